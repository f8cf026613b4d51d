// Stand-in for the ad SDK (not served): only the types and members GromoreAdBinder calls.
package com.bytedance.sdk.openadsdk;

public interface TTNativeAd {

    interface AdInteractionListener {
    }
}
