/*
 * Lists the saved conversion records, which are stored as a JSON list of TransferBean under the
 * preferences key "format", newest first, and lets the user open, rename or delete them. initView
 * builds the list and adapter once, and initData rereads the stored JSON into that list. Every
 * edit writes the whole list back under the same key and then calls initData, so the stored JSON
 * and the shown list stay in step. Tapping a row's more button records its position in mCurrent
 * and opens a menu dialog. That menu leads to a delete confirmation or a rename dialog, and both
 * act on mCurrent.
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
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.adapter.TransferAdapter;
import flc.ast.bean.TransferBean;
import flc.ast.databinding.ActivityTransferRecordBinding;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import stark.common.basic.view.StkEditText;

public class TransferRecordActivity extends BaseAc<ActivityTransferRecordBinding> {
    /**
     * In-memory records in newest-first order; it is handed to the adapter after sorting, so a row
     * position is also an index here.
     */
    private List<TransferBean> transferBeanList;
    /**
     * Each of these dialogs is recreated every time it is shown; the fields keep the latest one so
     * onClick can dismiss it.
     */
    private Dialog mDialogEdit;
    private Dialog mDialogDelete;
    private Dialog mDialogRename;
    /**
     * Assigned each time the rename dialog is built and read when its confirm button is pressed.
     */
    private StkEditText etNewName;
    private TransferAdapter transferAdapter;
    /**
     * Position of the row whose more button was tapped last; the delete and rename handlers use it
     * as an index into transferBeanList.
     */
    private int mCurrent;

    /**
     * Sorts the list in place by each record's date string, parsed with the same pattern that
     * rename uses to stamp a new date.
     */
    private void sortNewestFirst(List<TransferBean> transferBeans) {
        Collections.sort(transferBeans, new Comparator<TransferBean>() {
            @Override
            public int compare(TransferBean b1, TransferBean b2) {

                // Both strings are parsed again on every comparison, so a stored date must match
                // this pattern from its first character.
                Date date1 = stringToDate(b1.date, "yyyy-MM-dd HH:mm:ss");
                Date date2 = stringToDate(b2.date, "yyyy-MM-dd HH:mm:ss");

                // Positive when b1 is earlier places b1 after b2, so later dates come first.
                return date2.compareTo(date1);
            }
        });
    }

    /**
     * Centered confirmation dialog at 80% of screen width, e.g. 1080 px gives 864 px; its two
     * buttons are handled in onClick.
     */
    private void showDeleteFile() {
        mDialogDelete = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_file, null);

        TextView tvDeleteCancel = inflate.findViewById(R.id.tvDeleteCancel);
        TextView tvDeleteConfirm = inflate.findViewById(R.id.tvDeleteConfirm);
        // The activity is the listener, so these button ids are handled by the switch in onClick.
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
     * Action menu anchored to the bottom at full screen width, offering rename, delete and cancel,
     * all routed to onClick.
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
     * Rename dialog, centered at 70% of screen width, e.g. 1080 px gives 756 px; it replaces
     * etNewName with the new dialog's field.
     */
    private void showRenameDialog() {
        mDialogRename = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_style, null);

        etNewName = inflate.findViewById(R.id.etName);
        ImageView ivRenameConfirm = inflate.findViewById(R.id.ivRenameConfirm);
        ImageView ivRenameCancel = inflate.findViewById(R.id.ivRenameCancel);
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

    /**
     * Parses from index 0 with a ParsePosition, so a string that doesn't match returns null
     * instead of throwing, and any text after a matched prefix is ignored.
     */
    public static Date stringToDate(String strTime, String formatType) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        ParsePosition pos = new ParsePosition(0);
        return formatter.parse(strTime, pos);
    }


    /**
     * Sets up the back button, title and recycler; plain row taps and taps on a row's ivMore child
     * both reach onItemClickCallback.
     */
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.topPart.tvTitle.setText("转换记录");
        // The list and adapter made here are reused by every later initData call.
        transferBeanList = new ArrayList<>();
        mDataBinding.rvProcess.setLayoutManager(new LinearLayoutManager(this));
        transferAdapter = new TransferAdapter();
        mDataBinding.rvProcess.setAdapter(transferAdapter);

        transferAdapter.setOnItemClickListener(this);
        transferAdapter.addChildClickViewIds(R.id.ivMore);
        transferAdapter.setOnItemChildClickListener(this);
    }


    /**
     * Loads the records from preferences; an absent key parses from "" and counts as empty, like
     * an empty list, showing the placeholder and hiding the recycler.
     */
    @Override
    public void initData() {
        // Cleared first so that reloading after each edit doesn't duplicate entries.
        transferBeanList.clear();
        List<TransferBean> formatRecordBeanList = GsonUtils.fromJson(SPUtils.getInstance().getString("format", ""), new TypeToken<List<TransferBean>>() {
        }.getType());
        if (formatRecordBeanList == null || formatRecordBeanList.size() == 0) {
            mDataBinding.ivNotData.setVisibility(View.VISIBLE);
            mDataBinding.rvProcess.setVisibility(View.GONE);
        } else {
            transferBeanList.addAll(formatRecordBeanList);
            mDataBinding.ivNotData.setVisibility(View.GONE);
            mDataBinding.rvProcess.setVisibility(View.VISIBLE);
            // Sorted before being handed to the adapter so that row positions and list indices
            // both run newest first.
            sortNewestFirst(transferBeanList);
            transferAdapter.setList(transferBeanList);
        }
    }


    /**
     * Layout resource that the base activity inflates for this screen.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_transfer_record;
    }


    /**
     * Handles the buttons of all three dialogs, which register this activity as their click
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCancel:
                mDialogEdit.dismiss();
                break;
            case R.id.ivDelete:
                // The menu is closed before the delete confirmation opens, so only one dialog is
                // shown at a time.
                mDialogEdit.dismiss();
                showDeleteFile();
                break;
            case R.id.ivRename:
                mDialogEdit.dismiss();
                showRenameDialog();
                break;
            case R.id.tvDeleteCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.tvDeleteConfirm:
                // Removes the record at mCurrent, saves the shortened list, then reloads, which
                // sorts it again and refreshes the adapter.
                transferBeanList.remove(mCurrent);
                SPUtils.getInstance().put("format", GsonUtils.toJson(transferBeanList));
                initData();
                ToastUtils.showShort("删除成功");
                mDialogDelete.dismiss();
                break;
            case R.id.ivRenameCancel:
                // With no break here, control falls through to default, so super.onClick also
                // receives this view.
                mDialogRename.dismiss();
            default:
                super.onClick(v);
                break;
            case R.id.ivRenameConfirm:
                // An empty name is refused with a toast and leaves the rename dialog open.
                if (TextUtils.isEmpty(etNewName.getText().toString())) {
                    Toast.makeText(mContext, "请先输入文件名称", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A typed name equal to any stored record's name is refused, as is one that the
                // record's extension (case aside) makes equal to it, e.g. "b" beside "b.png".
                boolean isHaveFile = false;
                for (TransferBean bean : transferBeanList) {
                    if (bean.name.equals(etNewName.getText().toString()) || bean.name.equalsIgnoreCase(etNewName.getText() + "." + FileUtils.getFileExtension(transferBeanList.get(mCurrent).name))) {
                        isHaveFile = true;
                        break;
                    }
                }
                if (isHaveFile) {
                    Toast.makeText(mContext, "已经有该文件了，请换一个名称", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The extension is picked by substring test in the order jpg, png, jpeg, webp, and
                // always written in lowercase; e.g. "photo.PNG" renamed to "trip" becomes
                // "trip.png", while any other extension is refused.
                String newName = null;
                if (transferBeanList.get(mCurrent).name.contains(".jpg") || transferBeanList.get(mCurrent).name.contains(".JPG")) {
                    newName = etNewName.getText().toString() + ".jpg";
                } else if (transferBeanList.get(mCurrent).name.contains(".png") || transferBeanList.get(mCurrent).name.contains(".PNG")) {
                    newName = etNewName.getText().toString() + ".png";
                } else if (transferBeanList.get(mCurrent).name.contains(".jpeg") || transferBeanList.get(mCurrent).name.contains(".JPEG")) {
                    newName = etNewName.getText().toString() + ".jpeg";
                } else if (transferBeanList.get(mCurrent).name.contains(".webp") || transferBeanList.get(mCurrent).name.contains(".WEBP")) {
                    newName = etNewName.getText().toString() + ".webp";
                } else {
                    ToastUtils.showShort("该格式不支持修改名称");
                    return;
                }
                transferBeanList.get(mCurrent).name = newName;
                // The date is restamped with the current time, so after initData re-sorts, the
                // renamed record moves to the top.
                transferBeanList.get(mCurrent).date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                // Saved before the dialog closes and the list reloads, so initData sees the new
                // name.
                SPUtils.getInstance().put("format", GsonUtils.toJson(transferBeanList));
                mDialogRename.dismiss();
                initData();
                break;
        }
    }

    /**
     * Only the menu dialog is dismissed here; the delete and rename dialogs are not.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mDialogEdit) {
            mDialogEdit.dismiss();
        }
    }

    /**
     * A tap on ivMore stores the position and opens the menu. Any other tap passes the row's url
     * and name through static fields on PhotoDetailActivity, which must be set before it starts.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        int id = view.getId();
        if (id != R.id.ivMore) {
            PhotoDetailActivity.photoUrl = transferAdapter.getItem(i).url;
            PhotoDetailActivity.photoTitle = transferAdapter.getItem(i).name;
            startActivity(PhotoDetailActivity.class);
        } else {
            mCurrent = i;
            showEditDialog();
        }
    }

}
