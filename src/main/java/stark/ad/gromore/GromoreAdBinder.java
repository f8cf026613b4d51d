/*
 * Fills a large-video native feed ad item from a TTFeedAd. createView inflates the item once and
 * collects its views into a LargeVideoAdHolder together with a MediationViewBinder. It caches the
 * holder in the view's tag, so a recycled view skips the lookups. bindView then sets dislike and
 * compliance visibility, registers the click and call-to-action views with the ad, writes the
 * text, loads the icon and labels the action button by interaction type. The holder subclasses
 * differ only in which media views count as clickable.
 */
package stark.ad.gromore;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import dshark.fomat.tranf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Gromore广告视图绑定工具类
 */
public class GromoreAdBinder {
    /**
     * Common views for every ad layout; all start null and are set by whoever inflates the layout,
     * and binder lets a recycled view reuse its mapping.
     */
    public static class AdViewHolder {
        public MediationViewBinder binder = null;
        public ImageView ivIcon = null;
        public ImageView ivDislike = null;
        public Button btnCreative = null;
        public TextView tvTitle = null;
        public TextView tvDesc = null;
        public TextView tvSource = null;
        public LinearLayout appInfo = null;
    }

    public static class ImageAdHolder extends AdViewHolder {
        public ImageView ivImage = null;
    }

    public static class SingleImageAdHolder extends AdViewHolder {
        public ImageView ivImage = null;
    }

    public static class VideoAdHolder extends AdViewHolder {
        public ImageView ivImage = null;
    }

    public static class ThreeImageAdHolder extends AdViewHolder {
        public ImageView ivImageOne = null;
        public ImageView ivImageTwo = null;
        public ImageView ivImageThree = null;
    }

    public static class LargeVideoAdHolder extends AdViewHolder {
        public FrameLayout videoContainer = null;
    }

    /**
     * 绑定视图；AdInteractionListener需由调用者处理广告曝光用户的点击回调处理
     */
    public static void bindView(View convertView, AdViewHolder holder, TTFeedAd feedAd, MediationViewBinder binder,
                                Activity activity, TTNativeAd.AdInteractionListener listener) {
        //设置dislike监听
        if (feedAd.getMediationManager().hasDislike()) {
            // The dialog is built from the activity each time the view is bound, and the dislike
            // icon is shown and wired to a DislikeClickListener holding it.
            TTAdDislike dislikeDialog = feedAd.getDislikeDialog(activity);
            holder.ivDislike.setVisibility(View.VISIBLE);
            holder.ivDislike.setOnClickListener(new DislikeClickListener(dislikeDialog));
        } else if (holder.ivDislike != null) {
            holder.ivDislike.setVisibility(View.GONE);
        }

        //设置ComplianceInfo
        if (feedAd.getComplianceInfo() == null) {
            // The app info block is shown only when the ad carries compliance info.
            holder.appInfo.setVisibility(View.GONE);
        } else {
            holder.appInfo.setVisibility(View.VISIBLE);
        }

        List<View> clickViews = new ArrayList<>();
        // The whole item plus the title, source, description and icon are clickable; the media
        // view added below depends on the holder's subclass, and a plain AdViewHolder adds none.
        clickViews.add(convertView);
        clickViews.add(holder.tvSource);
        clickViews.add(holder.tvTitle);
        clickViews.add(holder.tvDesc);
        clickViews.add(holder.ivIcon);

        if (holder instanceof ImageAdHolder) {
            clickViews.add(((ImageAdHolder) holder).ivImage);
        } else if (holder instanceof VideoAdHolder) {
            clickViews.add(((VideoAdHolder) holder).ivImage);
        } else if (holder instanceof SingleImageAdHolder) {
            clickViews.add(((SingleImageAdHolder) holder).ivImage);
        } else if (holder instanceof LargeVideoAdHolder) {
            clickViews.add(((LargeVideoAdHolder) holder).videoContainer);
        } else if (holder instanceof ThreeImageAdHolder) {
            ThreeImageAdHolder threeHolder = (ThreeImageAdHolder) holder;
            clickViews.add(threeHolder.ivImageOne);
            clickViews.add(threeHolder.ivImageTwo);
            clickViews.add(threeHolder.ivImageThree);
        }

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(holder.btnCreative);
        // convertView must be a ViewGroup or this cast throws; the button is registered separately
        // as a creative view rather than as a click view.
        feedAd.registerViewForInteraction(activity, (ViewGroup) convertView, clickViews, creativeViews, null, listener, binder);

        //渲染view
        holder.tvTitle.setText(feedAd.getTitle());
        holder.tvDesc.setText(feedAd.getDescription());
        // A null or empty source becomes an empty string; for example, getSource() returning null
        // shows blank text.
        holder.tvSource.setText(TextUtils.isEmpty(feedAd.getSource()) ? "" : feedAd.getSource());

        String iconPath = feedAd.getIcon() != null ? feedAd.getIcon().getImageUrl() : null;
        // Without an icon or URL, Glide is not called and ivIcon keeps whatever it showed before,
        // which on a recycled view is the previous ad's icon.
        if (!TextUtils.isEmpty(iconPath)) {
            Glide.with(activity).load(iconPath).into(holder.ivIcon);
        }

        Button creativeButton = holder.btnCreative;
        // Types 2, 3 and 4 use the ad's button text when it has one and a fixed label otherwise,
        // while type 5 always shows a fixed label. Any other type hides the button and shows a
        // toast. For example, type 3 with empty button text gets the same default label as type 2.
        switch (feedAd.getInteractionType()) {
            case 4:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(TextUtils.isEmpty(feedAd.getButtonText()) ? "立即下载" : feedAd.getButtonText());
                break;
            case 5:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText("立即拨打");
                break;
            case 3:
            case 2:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(TextUtils.isEmpty(feedAd.getButtonText()) ? "查看详情" : feedAd.getButtonText());
                break;
            default:
                creativeButton.setVisibility(View.GONE);
                Toast.makeText(activity, "交互类型异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 创建大图广告视图
     */
    public static View createView(ViewGroup viewGroup, View convertView, TTFeedAd feedAd,
                                  Activity activity, TTNativeAd.AdInteractionListener listener) {
        LargeVideoAdHolder holder;
        MediationViewBinder binder;

        if (convertView == null) {
            // Inflated without a parent, so the caller decides where the item is attached.
            convertView = LayoutInflater.from(activity).inflate(R.layout.mediation_listitem_ad_large_video, null, false);
            holder = new LargeVideoAdHolder();
            holder.tvTitle = convertView.findViewById(R.id.tv_listitem_ad_title);
            holder.tvDesc = convertView.findViewById(R.id.tv_listitem_ad_desc);
            holder.tvSource = convertView.findViewById(R.id.tv_listitem_ad_source);
            holder.videoContainer = convertView.findViewById(R.id.iv_listitem_video);
            holder.ivIcon = convertView.findViewById(R.id.iv_listitem_icon);
            holder.ivDislike = convertView.findViewById(R.id.iv_listitem_dislike);
            holder.btnCreative = convertView.findViewById(R.id.btn_listitem_creative);
            RelativeLayout logo = convertView.findViewById(R.id.tt_ad_logo);
            holder.appInfo = convertView.findViewById(R.id.app_info);
            TextView appName = convertView.findViewById(R.id.app_name);
            TextView authorName = convertView.findViewById(R.id.author_name);
            TextView packageSize = convertView.findViewById(R.id.package_size);
            TextView permissionsUrl = convertView.findViewById(R.id.permissions_url);
            TextView permissionsContent = convertView.findViewById(R.id.permissions_content);
            TextView privacyAgreement = convertView.findViewById(R.id.privacy_agreement);
            TextView versionName = convertView.findViewById(R.id.version_name);

            // The binder tells the mediation layer which ids hold the title, source, description,
            // media view, call-to-action, logo layout and icon.
            binder = new MediationViewBinder.Builder(R.layout.listitem_ad_large_video)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();

            holder.binder = binder;
            // Caching the holder, with its binder, in the tag lets the reuse branch below skip
            // every findViewById.
            convertView.setTag(holder);
        } else {
            // Assumes convertView came from this method; any other tag fails the cast, and a view
            // without a tag gives a null holder.
            holder = (LargeVideoAdHolder) convertView.getTag();
            binder = holder.binder;
        }

        bindView(convertView, holder, feedAd, binder, activity, listener);

        return convertView;
    }
}
