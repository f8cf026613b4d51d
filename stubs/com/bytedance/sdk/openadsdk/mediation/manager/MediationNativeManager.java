// Stand-in for the ad SDK (not served): only the types and members GromoreAdBinder calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {

    boolean hasDislike();
}
