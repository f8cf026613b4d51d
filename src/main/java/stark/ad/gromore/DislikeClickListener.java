package stark.ad.gromore;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Opens the ad's dislike dialog when the dislike icon is tapped.
 */
public class DislikeClickListener implements View.OnClickListener {

    private final TTAdDislike dislikeDialog;

    public DislikeClickListener(TTAdDislike dislikeDialog) {
        this.dislikeDialog = dislikeDialog;
    }

    @Override
    public void onClick(View v) {
        dislikeDialog.showDislikeDialog();
    }
}
