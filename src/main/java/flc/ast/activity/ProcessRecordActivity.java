/*
 * Lists the saved processing records from the "process" preference, newest first, opens a tapped
 * record's image in PhotoDetailActivity, and lets the user delete or rename a record. The more
 * icon stores the row position in mCurrent and opens a bottom sheet; the delete and rename dialogs
 * opened from it then act on that index. Every change rewrites the whole list to preferences and
 * calls initData, which reloads, re-sorts and redisplays it. Only the stored records change here,
 * and this code never touches the image files. Dialog buttons route to onClick; row and child
 * clicks route to onItemClickCallback.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.adapter.TransferAdapter;
import flc.ast.bean.TransferBean;
import flc.ast.databinding.ActivityProcessRecordBinding;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import stark.common.basic.view.StkEditText;

public class ProcessRecordActivity extends BaseAc<ActivityProcessRecordBinding> {
    /**
     * Shown rows come from transferBeanList after sorting, so adapter positions index the same
     * list.
     */
    private TransferAdapter transferAdapter;
    private List<TransferBean> transferBeanList;
    /**
     * Row position picked through the more icon; the delete and rename handlers use it as the
     * index into transferBeanList.
     */
    private int mCurrent;
    /**
     * These three fields hold the most recently built instance of each dialog, which onClick
     * dismisses.
     */
    private Dialog mDialogEdit;
    private Dialog mDialogDelete;
    private Dialog mDialogRename;
    /**
     * Rename text field, reassigned each time the rename dialog is built and read when the rename
     * is confirmed.
     */
    private StkEditText etNewName;

    @Override
    public int onCreate() {
        return R.layout.activity_process_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);

        // Back leaves directly, since nothing on this screen is pending.
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.topPart.tvTitle.setText("转换记录");

        transferBeanList = new ArrayList<>();

        mDataBinding.rvProcess.setLayoutManager(new LinearLayoutManager(this));
        transferAdapter = new TransferAdapter();
        mDataBinding.rvProcess.setAdapter(transferAdapter);
        // The row and its more icon share this activity as listener, and onItemClickCallback tells
        // them apart by view id.
        transferAdapter.setOnItemClickListener(this);
        transferAdapter.addChildClickViewIds(R.id.ivMore);
        transferAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {

        // Cleared so that the reload after a delete or rename replaces the list instead of
        // appending to it.
        transferBeanList.clear();
        List<TransferBean> processRecordBeanList = GsonUtils.fromJson(SPUtils.getInstance().getString("process", ""), new TypeToken<List<TransferBean>>() {
        }.getType());
        // With records present, the list is shown sorted; a null or empty stored list shows the
        // placeholder and hides the list instead.
        if (processRecordBeanList != null && processRecordBeanList.size() != 0) {
            transferBeanList.addAll(processRecordBeanList);
            mDataBinding.ivNotData.setVisibility(View.GONE);
            mDataBinding.rvProcess.setVisibility(View.VISIBLE);

            sortNewestFirst(transferBeanList);
            transferAdapter.setList(transferBeanList);
        } else {
            mDataBinding.ivNotData.setVisibility(View.VISIBLE);
            mDataBinding.rvProcess.setVisibility(View.GONE);
        }


    }

    /**
     * Sorts the list in place by the date field, latest first, so a record saved or renamed more
     * recently comes before an older one.
     */
    private void sortNewestFirst(List<TransferBean> processRecordBeanList) {
        Collections.sort(processRecordBeanList, new Comparator<TransferBean>() {
            public int compare(TransferBean p1, TransferBean p2) {
                // Passing p2 before p1 reverses the natural date order, which gives descending
                // order.
                return stringToDate(p2.date, "yyyy-MM-dd HH:mm:ss").compareTo(stringToDate(p1.date, "yyyy-MM-dd HH:mm:ss"));
            }
        });
    }

    /**
     * Parses text in the given pattern using a ParsePosition, so a mismatch returns null instead
     * of throwing. Dates must use the "yyyy-MM-dd HH:mm:ss" form that the preview screens write.
     */
    public static Date stringToDate(String dateString, String pattern) {
        ParsePosition position = new ParsePosition(0);
        return new SimpleDateFormat(pattern).parse(dateString, position);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivMore:
                // Remembers which record the later delete or rename dialog applies to.
                mCurrent = position;
                showEditDialog();
                break;
            default:

                // The image path and name are handed over through static fields before the detail
                // screen starts.
                PhotoDetailActivity.photoUrl = transferAdapter.getItem(position).url;
                PhotoDetailActivity.photoTitle = transferAdapter.getItem(position).name;
                startActivity(PhotoDetailActivity.class);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The sheet is closed before the follow-up dialog opens, so only one dialog shows at a
            // time.
            case R.id.ivDelete:
                mDialogEdit.dismiss();
                showDeleteFile();
                break;
            case R.id.ivRename:
                mDialogEdit.dismiss();
                showRenameDialog();
                break;
            case R.id.ivCancel:
                mDialogEdit.dismiss();
                break;
            case R.id.tvDeleteConfirm:
                // Removes the record at mCurrent, saves the shortened list, and reloads it. When
                // the last record goes, initData shows the placeholder.
                transferBeanList.remove(mCurrent);
                SPUtils.getInstance().put("process", GsonUtils.toJson(transferBeanList));
                initData();
                ToastUtils.showShort("删除成功");
                mDialogDelete.dismiss();
                break;
            case R.id.tvDeleteCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.ivRenameConfirm:
                // An empty name is rejected with a toast, and the rename dialog stays open.
                if (TextUtils.isEmpty(etNewName.getText().toString())) {
                    Toast.makeText(mContext, "请先输入文件名称", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    boolean isHas = false;
                    // Compared with the stored names as typed, and with the extension the record
                    // keeps (case aside), e.g. "b" is taken when renaming "a.png" beside "b.png".
                    for (TransferBean bean : transferBeanList) {
                        // The record being renamed is checked too, so renaming "a.png" to "a"
                        // counts as taken.
                        if (bean.name.equals(etNewName.getText().toString()) || bean.name.equalsIgnoreCase(etNewName.getText() + "." + FileUtils.getFileExtension(transferBeanList.get(mCurrent).name))) {
                            isHas = true;
                            break;
                        }
                    }
                    if (isHas) {
                        Toast.makeText(mContext, "已经有该文件了，请换一个名称", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        String name = null;
                        // The extension comes from the old name, tested in the order jpg, png,
                        // jpeg, webp, and is always written in lowercase; for example, "b.JPG"
                        // renamed to "c" becomes "c.jpg".
                        if (transferBeanList.get(mCurrent).name.contains(".jpg") || transferBeanList.get(mCurrent).name.contains(".JPG")) {
                            name = etNewName.getText().toString() + ".jpg";
                        } else if (transferBeanList.get(mCurrent).name.contains(".png") || transferBeanList.get(mCurrent).name.contains(".PNG")) {
                            name = etNewName.getText().toString() + ".png";
                        } else if (transferBeanList.get(mCurrent).name.contains(".jpeg") || transferBeanList.get(mCurrent).name.contains(".JPEG")) {
                            name = etNewName.getText().toString() + ".jpeg";
                        } else if (transferBeanList.get(mCurrent).name.contains(".webp") || transferBeanList.get(mCurrent).name.contains(".WEBP")) {
                            name = etNewName.getText().toString() + ".webp";
                        } else {
                            name = null;
                            ToastUtils.showShort("该格式不支持修改名称");
                            break;
                        }
                        transferBeanList.get(mCurrent).name = name;
                        // The date is reset to now, so after re-sorting the renamed record moves
                        // to the top.
                        transferBeanList.get(mCurrent).date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                        SPUtils.getInstance().put("process", GsonUtils.toJson(transferBeanList));
                        mDialogRename.dismiss();
                        initData();
                        break;
                    }
                }
            // Cancel closes the rename dialog.
            case R.id.ivRenameCancel:
                mDialogRename.dismiss();
                // falls through to the base handling
            default:
                super.onClick(view);
        }
    }

    /**
     * Builds a full-width sheet at the bottom of the screen with rename, delete and cancel
     * actions, each handled in onClick.
     */
    private void showEditDialog() {
        mDialogEdit = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_hit_style, null);
        ImageView ivRename = inflate.findViewById(R.id.ivRename);
        ImageView ivDelete = inflate.findViewById(R.id.ivDelete);
        ImageView ivCancel = inflate.findViewById(R.id.ivCancel);
        ivRename.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        mDialogEdit.setContentView(inflate);
        Window dialogWindow = mDialogEdit.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = displayMetrics.widthPixels;
        dialogWindow.setAttributes(params);
        mDialogEdit.show();
    }

    /**
     * Builds a centered confirmation dialog at 80% of the screen width; for example, 1080 px gives
     * 864 px.
     */
    private void showDeleteFile() {
        mDialogDelete = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_file, null);
        TextView tvDeleteCancel = inflate.findViewById(R.id.tvDeleteCancel);
        TextView tvDeleteConfirm = inflate.findViewById(R.id.tvDeleteConfirm);
        tvDeleteCancel.setOnClickListener(this);
        tvDeleteConfirm.setOnClickListener(this);
        mDialogDelete.setContentView(inflate);
        Window dialogWindow = mDialogDelete.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.8);
        dialogWindow.setAttributes(params);
        mDialogDelete.show();
    }

    /**
     * Builds a centered dialog at 70% of the screen width; for example, 1080 px gives 756 px. It
     * also rebinds etNewName to this dialog's field.
     */
    private void showRenameDialog() {
        mDialogRename = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_style, null);
        etNewName = inflate.findViewById(R.id.etName);
        ImageView ivRenameConfirm = inflate.findViewById(R.id.ivRenameConfirm);
        ImageView ivRenameCancel = inflate.findViewById(R.id.ivRenameCancel);
        // The text field's clicks have no case in onClick, so they reach the base handling through
        // default.
        etNewName.setOnClickListener(this);
        ivRenameConfirm.setOnClickListener(this);
        ivRenameCancel.setOnClickListener(this);
        mDialogRename.setContentView(inflate);
        Window dialogWindow = mDialogRename.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.7);
        dialogWindow.setAttributes(params);
        mDialogRename.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mDialogEdit is null until the more icon has been tapped once.
        if (mDialogEdit != null) {
            mDialogEdit.dismiss();
        }
    }
}
