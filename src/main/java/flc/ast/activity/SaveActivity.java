/*
 * Saves the static saveBitmap, which the opening screen must set beforehand, to the album as a PNG
 * as soon as this screen starts, and shows a toast for success or failure. The share button sends
 * the saved file through the system chooser. The back and again buttons both just close this
 * screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySaveBinding;

import java.io.File;

/**
 * Saves the graffiti result to the album as soon as it opens; the file can then be shared.
 */
public class SaveActivity extends BaseAc<ActivitySaveBinding> {

    public static Bitmap saveBitmap;
    private File savedFile;

    @Override
    public int onCreate() {
        return R.layout.activity_save;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        mDataBinding.ivSaveAgain.setOnClickListener(this);
        mDataBinding.ivSaveBack.setOnClickListener(this);
        mDataBinding.ivSaveShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // savedFile is null when the save fails, and the toast text is chosen by that.
        savedFile = ImageUtils.save2Album(saveBitmap, Bitmap.CompressFormat.PNG);
        ToastUtils.showShort(savedFile != null ? "已保存到相册" : "保存失败");
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSaveShare:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(savedFile));
                // Lets the receiving app read the content Uri made by UriUtils.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "分享到"));
                break;
            case R.id.ivSaveBack:
            // Both buttons close this screen and return to the one below it.
            case R.id.ivSaveAgain:
                finish();
                break;
        }
    }
}
