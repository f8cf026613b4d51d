/*
 * Loads the device's images in the background, shows them in a three-column grid, tracks one
 * checked item and returns its path as the "path" extra with RESULT_OK. Callers set the static
 * hasPermission before starting this screen. When it is false, the grid is hidden and a hint text
 * is shown instead. initView creates the list and adapter that the background result fills.
 * mCurrent and path keep track of the single selection between item clicks.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.ActivityChoosePhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class ChoosePhotoActivity extends BaseAc<ActivityChoosePhotoBinding> {

    /**
     * Static and never reset here, so once a caller sets it to true it stays true for later
     * openings.
     */
    public static boolean hasPermission;
    private String path;//图片路径
    /**
     * Index of the checked item; it starts at 0, so the first click unchecks item 0 even if that
     * item was never checked.
     */
    private int mCurrent;
    private List<SelectMediaEntity> mSelectMediaEntityList;
    private AlbumAdapter albumAdapter;

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Runs off the main thread; the second argument 1 is passed to the loader
                // unchanged.
                emitter.onNext(MediaLoader.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (hasPermission) {
                    // Appended into the list created in initView rather than replacing it.
                    mSelectMediaEntityList.addAll(selectMediaEntities);
                    if (mSelectMediaEntityList.size() == 0) {
                        mDataBinding.tvPhotoDataTips.setVisibility(View.VISIBLE);
                        mDataBinding.rvPhoto.setVisibility(View.GONE);
                    } else {
                        mDataBinding.tvPhotoDataTips.setVisibility(View.GONE);
                        mDataBinding.rvPhoto.setVisibility(View.VISIBLE);
                    }
                    // The adapter is given the same list object, so it shows every loaded entry.
                    albumAdapter.setNewInstance(mSelectMediaEntityList);
                } else {
                    mDataBinding.tvPhotoDataTips.setText("获取权限失败\n请在手机设置里打开相关权限");
                    mDataBinding.rvPhoto.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mCurrent = 0;
        mSelectMediaEntityList = new ArrayList<>();
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.topPart.tvTitle.setText("选择图片");
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.rvPhoto.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        mDataBinding.next.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivNext) {
            // path stays null until an item is clicked, so the result can only be sent after a
            // choice.
            if (path == null) {
                ToastUtils.showShort("请先选择图片,再进行该操作");
            } else {
                Intent intent = new Intent();
                intent.putExtra("path", path);
                setResult(RESULT_OK, intent);
                // Leaving through the back path delivers the result set just above to the caller's
                // onActivityResult.
                onBackPressed();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecking the previous item first keeps exactly one item checked; clicking the same
        // position unchecks it and then rechecks it.
        albumAdapter.getItem(mCurrent).setChecked(false);
        albumAdapter.getItem(position).setChecked(true);
        mCurrent = position;
        path = albumAdapter.getItem(mCurrent).getPath();
        // Refreshes the whole grid because two items may have changed.
        albumAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_choose_photo;
    }
}
