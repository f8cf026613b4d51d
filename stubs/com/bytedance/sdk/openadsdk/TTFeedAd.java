// Stand-in for the ad SDK (not served): only the types and members GromoreAdBinder calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

public interface TTFeedAd extends TTNativeAd {

    MediationNativeManager getMediationManager();

    TTAdDislike getDislikeDialog(Activity activity);

    Object getComplianceInfo();

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                    List<View> creativeViews, List<View> directDownloadViews,
                                    AdInteractionListener listener, MediationViewBinder binder);

    String getTitle();

    String getDescription();

    String getSource();

    TTImage getIcon();

    int getInteractionType();

    String getButtonText();
}
