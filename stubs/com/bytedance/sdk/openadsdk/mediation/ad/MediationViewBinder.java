// Stand-in for the ad SDK (not served): only the types and members GromoreAdBinder calls.
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * The ids of an ad item's layout and of its views for each ad slot.
 */
public class MediationViewBinder {

    public int layoutId;
    public int titleId;
    public int sourceId;
    public int descriptionTextId;
    public int mediaViewId;
    public int callToActionId;
    public int logoLayoutId;
    public int iconImageId;

    public static class Builder {

        private final MediationViewBinder binder = new MediationViewBinder();

        public Builder(int layoutId) {
            binder.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            binder.titleId = id;
            return this;
        }

        public Builder sourceId(int id) {
            binder.sourceId = id;
            return this;
        }

        public Builder descriptionTextId(int id) {
            binder.descriptionTextId = id;
            return this;
        }

        public Builder mediaViewIdId(int id) {
            binder.mediaViewId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            binder.callToActionId = id;
            return this;
        }

        public Builder logoLayoutId(int id) {
            binder.logoLayoutId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            binder.iconImageId = id;
            return this;
        }

        public MediationViewBinder build() {
            return binder;
        }
    }
}
