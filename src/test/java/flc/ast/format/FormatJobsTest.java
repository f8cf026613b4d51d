/*
 * Drives the image format conversion screens under Robolectric, starting at HomeActivity and
 * moving between screens by taking each started Intent from the shadow and building the target
 * activity with it. Real PNG and JPEG files are written under target/format-test and offered
 * through FakeMediaProvider. Saved conversions are read back from the "format" SPUtils key as a
 * JSON list of TransferBean. Every test starts with that key removed, a fresh provider and
 * ChoosePhotoActivity.hasPermission false, and media permissions are granted only where a test
 * calls grant.
 */
package flc.ast.format;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.*;
import java.math.BigInteger;
import java.nio.file.*;
import java.util.*;

import dshark.fomat.tranf.R;
import flc.ast.FakeMediaProvider;
import flc.ast.TestSupport;
import flc.ast.activity.*;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.TransferBean;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Format conversion reached from the home screen, on real image files and the album provider. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormatJobsTest {
    private static final Bitmap.CompressFormat PNG = Bitmap.CompressFormat.PNG, JPEG = Bitmap.CompressFormat.JPEG;
    /**
     * PRESETS and LABELS are parallel: the home button at index i opens the format named
     * LABELS[i], and the magic table in the save test uses the same index.
     */
    private static final int[] PRESETS = {R.id.tvHomePng, R.id.tvHomeJpg, R.id.tvHomeJpeg, R.id.tvHomeWebp};
    private static final String[] LABELS = {"png", "jpg", "jpeg", "webp"};
    private FakeMediaProvider media;

    @Before
    public void setUp() {
        media = FakeMediaProvider.install();
        // With the key gone, records() falls back to "[]", so each test begins with no saved
        // conversions.
        SPUtils.getInstance().remove("format");
        // hasPermission is static, so a value set by one test would otherwise carry into the next.
        ChoosePhotoActivity.hasPermission = false;
    }

    @Test
    public void pickerTipsOrAlbumNewestFirstAndReturnsTheCheckedPath() throws Exception {
        FormatChargeActivity charge = open(home(), R.id.tvHomeCharge, FormatChargeActivity.class);
        charge.findViewById(R.id.rlPhoto).performClick();
        // Without a granted permission the photo row starts some other activity instead of the
        // picker, and the static flag stays false.
        assertNotEquals(ChoosePhotoActivity.class.getName(), shadowOf(charge).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ChoosePhotoActivity.hasPermission);
        // With the provider still empty, both flag values hide the grid, and only the tips text
        // tells them apart: false gives the permission message, true the no-images message.
        for (boolean granted : new boolean[]{false, true}) {
            ChoosePhotoActivity.hasPermission = granted;
            ChoosePhotoActivity tips = Robolectric.buildActivity(ChoosePhotoActivity.class).setup().get();
            // The album loads off the main thread, so the test idles until the grid is gone before
            // reading the tips.
            TestSupport.idleUntil(() -> tips.findViewById(R.id.rvPhoto).getVisibility() == View.GONE);
            assertTrue(tips.findViewById(R.id.tvPhotoDataTips).isShown());
            assertEquals(granted ? "暂无图片" : "获取权限失败\n请在手机设置里打开相关权限", text(tips, R.id.tvPhotoDataTips));
        }

        File a = image("a.png", 300, 200, PNG), b = image("b.jpg", 640, 480, JPEG), c = image("c.png", 64, 96, PNG);
        // The number passed to addImage sets the grid order, highest first: b 300, c 200, a 100,
        // which the assertion below expects.
        media.addImage(a, 100);
        media.addImage(b, 300);
        media.addImage(c, 200);
        grant(); // the grid, the check mark that moves, next → path
        ChoosePhotoActivity pick = open(charge, R.id.rlPhoto, ChoosePhotoActivity.class);
        RecyclerView rv = pick.findViewById(R.id.rvPhoto);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == 3);
        AlbumAdapter album = (AlbumAdapter) rv.getAdapter();
        assertEquals(Arrays.asList(b.getPath(), c.getPath(), a.getPath()),
                Arrays.asList(album.getItem(0).getPath(), album.getItem(1).getPath(), album.getItem(2).getPath()));
        // Next with nothing checked only shows a toast and leaves the picker open.
        pick.findViewById(R.id.ivNext).performClick();
        assertEquals("请先选择图片,再进行该操作", TestSupport.lastToast());

        // Taps position 2 and then 1; afterwards only row 1 shows the check, so a second tap moves
        // the single selection rather than adding one.
        for (int tapped : new int[]{2, 1}) {
            // Laying out again before each tap makes sure the tapped row has a bound view holder;
            // otherwise findViewHolderForAdapterPosition returns null.
            layout(pick);
            rv.findViewHolderForAdapterPosition(tapped).itemView.performClick();
        }
        layout(pick);
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 1, rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivSelector).isShown());
        }
        shown(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAlbumImage));
        TestSupport.snap(pick, "format_pick");
        pick.findViewById(R.id.ivNext).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // Row 1 holds c, so the returned path is c's.
        assertEquals(c.getPath(), shadowOf(pick).getResultIntent().getStringExtra("path"));
        assertTrue(pick.isFinishing());
    }

    @Test
    public void formatChargeHighlightsOneFormatAndHandsTheBitmapOn() throws Exception {
        FormatChargeActivity charge = open(home(), R.id.tvHomeCharge, FormatChargeActivity.class);
        // Next before any photo is chosen toasts and starts nothing.
        charge.findViewById(R.id.ivNext).performClick();
        assertEquals("请先选择图片", TestSupport.lastToast());
        assertNull(shadowOf(charge).getNextStartedActivity());

        pickInto(charge, image("src.png", 120, 90, PNG));
        shown(charge.findViewById(R.id.ivCover));
        // jpg is tapped and then webp; only webp keeps the highlight colour and the other three
        // are white.
        charge.findViewById(R.id.tvJpg).performClick();
        charge.findViewById(R.id.tvWebp).performClick();
        for (int id : new int[]{R.id.tvPng, R.id.tvJpg, R.id.tvJpeg, R.id.tvWebp}) {
            int color = ((ColorDrawable) charge.findViewById(id).getBackground()).getColor();
            assertEquals(id == R.id.tvWebp ? Color.parseColor("#F8D912") : Color.WHITE, color);
        }
        TestSupport.snap(charge, "format_charge");
        PreviewFormatActivity preview = open(charge, R.id.ivNext, PreviewFormatActivity.class);
        assertEquals("当前图片格式：webp", text(preview, R.id.tvFormat));
        // previewBitmap is a static on the preview screen; its width of 120 matches the 120×90
        // source.
        assertEquals(120, PreviewFormatActivity.previewBitmap.getWidth());
    }

    @Test
    public void homePresetsShowTheirFormatAndPreviewIt() throws Exception {
        Activity home = home();
        ChooseFormatActivity choose = null;
        // Every preset opens its own ChooseFormatActivity from the same home screen; the loop ends
        // holding the webp one, which is what the preview label expects.
        for (int i = 0; i < 4; i++) {
            choose = open(home, PRESETS[i], ChooseFormatActivity.class);
            assertEquals(LABELS[i], text(choose, R.id.tvFormat));
        }
        // The source is a JPEG, yet the preview reports webp, so the label follows the chosen
        // target and not the source file.
        pickInto(choose, image("tall.jpg", 200, 300, JPEG));
        shown(choose.findViewById(R.id.ivCover));
        TestSupport.snap(choose, "format_choose");
        assertEquals("当前图片格式：webp", text(open(choose, R.id.ivNext, PreviewFormatActivity.class), R.id.tvFormat));
    }

    @Test
    public void previewSavesToAlbumAndAsksBeforeLeavingUnsaved() throws Exception {
        PreviewFormatActivity preview = preview(R.id.tvHomeJpeg, image("p.png", 80, 60, PNG));
        shown(preview.findViewById(R.id.ivPreviewImage));
        TestSupport.snap(preview, "format_preview");
        // Back with nothing saved opens a confirm dialog; cancel closes it and the screen stays
        // open.
        preview.findViewById(R.id.ivBack).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.ivCancel).performClick();
        assertFalse(ask.isShowing() || preview.isFinishing());

        // The save runs asynchronously, so the test waits for the first record to appear under the
        // "format" key.
        preview.findViewById(R.id.ivSave).performClick();
        TestSupport.idleUntil(() -> records().size() == 1);
        assertEquals("已保存到相册", TestSupport.lastToast());
        // After a save, back finishes at once: the count of shown dialogs must not grow.
        int dialogs = ShadowDialog.getShownDialogs().size();
        preview.findViewById(R.id.ivBack).performClick();
        assertTrue(preview.isFinishing());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        PreviewFormatActivity other = preview(R.id.tvHomePng, image("q.png", 30, 30, PNG));
        other.findViewById(R.id.ivBack).performClick();
        // On an unsaved preview, confirm in the dialog is what finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void savedFileFormatMatchesTheChoiceAndRecordsAppend() throws Exception {
        // Expected leading hex of each saved file, indexed like PRESETS; jpg and jpeg share one
        // entry.
        String[] magic = {"89504E47", "FFD8FF", "FFD8FF", "52494646"};
        for (int i = 0; i < 4; i++) {
            // Every source is a JPEG, with widths 50, 90, 130 and 170, so each output must have
            // been re-encoded into the chosen format.
            preview(PRESETS[i], image("m" + i + ".jpg", 50 + i * 40, 70, JPEG)).findViewById(R.id.ivSave).performClick();
            // Copied into a final local because the lambda below cannot capture the changing loop
            // index.
            int n = i + 1;
            TestSupport.idleUntil(() -> records().size() == n);
            TransferBean saved = records().get(i);
            assertEquals(LABELS[i], saved.format);
            // Takes the first 12 bytes (Arrays.copyOf pads with zeros if the file is shorter) as
            // an unsigned number; %024X restores the leading zeros BigInteger would drop, giving
            // exactly 24 hex digits.
            String head = String.format("%024X", new BigInteger(1, Arrays.copyOf(Files.readAllBytes(Paths.get(saved.url)), 12)));
            // Only the webp case (i == 3) also checks the last four of the 12 bytes; the failure
            // message carries the record name and the header.
            assertTrue(saved.name + " " + head, head.startsWith(magic[i]) && (i < 3 || head.endsWith("57454250")));
        }
    }

    @Test
    public void recordsNewestFirstOrEmptyAndOpenTheImage() throws Exception {
        TransferRecordActivity empty = open(home(), R.id.tvHomeRecord, TransferRecordActivity.class);
        // With no records the empty-state image is shown and the list is hidden.
        assertTrue(empty.findViewById(R.id.ivNotData).isShown() && !empty.findViewById(R.id.rvProcess).isShown());

        // All three records point at the same image file and are stored out of date order.
        store(image("mid.png", 90, 160, PNG), "old.PNG png 2024-01-01", "new.JPG jpg 2024-03-01", "mid.WEBP webp 2024-02-01");
        TransferRecordActivity rec = open(home(), R.id.tvHomeRecord, TransferRecordActivity.class);
        RecyclerView rv = layout(rec).findViewById(R.id.rvProcess);
        // Rows come back sorted newest first: new, mid, old. The size line is the stored "1KB"
        // text.
        assertEquals("new.JPG\n格式：jpg\n大小：1KB\nmid.WEBP\n格式：webp\n大小：1KB\nold.PNG\n格式：png\n大小：1KB\n", TestSupport.texts(rv));
        shown(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivImage));
        TestSupport.snap(rec, "format_records");

        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // clickId 0 opens the detail screen the row click above already started.
        PhotoDetailActivity detail = open(rec, 0, PhotoDetailActivity.class);
        // ivPhotoBack is read as a TextView and carries the record's name.
        assertEquals("mid.WEBP", text(detail, R.id.ivPhotoBack));
        shown(detail.findViewById(R.id.ivPhotoImage));
        TestSupport.snap(detail, "format_detail");
        detail.findViewById(R.id.ivPhotoBack).performClick();
        assertTrue(detail.isFinishing());

        // 32 records of three times, saved in the same seconds, still sort newest first
        String[] many = new String[32];
        // Each date's day digit is the character one past TestSupport.SAME_SECONDS at that index,
        // and store gives every record the same time of day.
        for (int i = 0; i < 32; i++) many[i] = "n" + i + ".png png 2024-01-0" + (char) (TestSupport.SAME_SECONDS.charAt(i) + 1);
        store(image("n.png", 20, 20, PNG), many);
        RecyclerView sorted = layout(open(home(), R.id.tvHomeRecord, TransferRecordActivity.class)).findViewById(R.id.rvProcess);
        // Only the first two rows are checked; n0 followed by n5 is the order those day digits
        // must produce.
        assertTrue(TestSupport.texts(sorted).startsWith("n0.png\n格式：png\n大小：1KB\nn5.png\n"));
    }

    @Test
    public void renameRulesAndDeleteReloadTheList() throws Exception {
        store(image("r.png", 40, 40, PNG), "a.JPG jpg 2024-03-01", "b.png png 2024-02-01", "c.gif gif 2024-01-01");
        TransferRecordActivity rec = open(home(), R.id.tvHomeRecord, TransferRecordActivity.class);
        // Rows sort newest first, so row 0 is a.JPG.
        Dialog rename = menu(rec, 0, R.id.ivRename);
        // An empty name and a name already in use (b.png) each leave the dialog open, with their
        // own toast.
        for (String[] refused : new String[][]{{"", "请先输入文件名称"}, {"b.png", "已经有该文件了，请换一个名称"}}) {
            assertTrue(rename(rename, refused[0]).isShowing());
            assertEquals(refused[1], TestSupport.lastToast());
        }
        // An accepted rename closes the dialog, and the new name ends in the record's format,
        // giving x.jpg instead of the old .JPG.
        assertFalse(rename(rename, "x").isShowing());
        assertEquals("x.jpg", records().get(0).name);

        // Row 2 is the oldest record, c.gif; its format is refused and the stored name stays
        // unchanged.
        rename(menu(rec, 2, R.id.ivRename), "y");
        assertEquals("该格式不支持修改名称", TestSupport.lastToast());
        assertEquals("c.gif", records().get(2).name);

        // Row 1 is b.png; deleting it leaves two records, and the list reloads to show x.jpg and
        // c.gif.
        menu(rec, 1, R.id.ivDelete).findViewById(R.id.tvDeleteConfirm).performClick();
        assertEquals("删除成功", TestSupport.lastToast());
        assertEquals(2, records().size());
        assertEquals("x.jpg\n格式：jpg\n大小：1KB\nc.gif\n格式：gif\n大小：1KB\n", TestSupport.texts(layout(rec).findViewById(R.id.rvProcess)));
        // Two more deletes at row 0 empty the list, which brings the empty-state image back.
        menu(rec, 0, R.id.ivDelete).findViewById(R.id.tvDeleteConfirm).performClick();
        menu(rec, 0, R.id.ivDelete).findViewById(R.id.tvDeleteConfirm).performClick();
        assertTrue(rec.findViewById(R.id.ivNotData).isShown());
    }

    private static File image(String name, int w, int h, Bitmap.CompressFormat format) throws Exception {
        // An absolute path, so the returned File can be handed to the provider and the picker
        // result as is; mkdirs lets the first call create the folder.
        File file = new File("target/format-test", name).getAbsoluteFile();
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The colour comes from the size, so images of different sizes differ in pixels; w % 256
        // and h % 256 keep each channel within 0..255.
        bitmap.eraseColor(Color.rgb(w % 256, h % 256, 160));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
        return file;
    }

    private static void grant() {
        // Grants both media permissions on the application shadow, so every later permission check
        // in the test passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    private static Activity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Clicks clickId (0: none) and starts the activity that asked for, which must be cls. */
    private static <T extends Activity> T open(Activity from, int clickId, Class<T> cls) {
        // getNextStartedActivity removes the Intent it returns, so each started activity can be
        // opened only once.
        if (clickId != 0) from.findViewById(clickId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the returned activity is already visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The picker's answer handed back as the system does (the picker itself is tested above). */
    private static void pickInto(Activity screen, File file) {
        // Granting first makes the click reach the picker; receiveResult then hands over a path
        // the same way the picker's own result does.
        grant();
        screen.findViewById(R.id.rlPhoto).performClick();
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChoosePhotoActivity.class.getName(), asked.getComponent().getClassName());
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
    }

    private static PreviewFormatActivity preview(int preset, File file) {
        // Chains a home preset, the format screen, a picked file and next into a ready preview.
        ChooseFormatActivity choose = open(home(), preset, ChooseFormatActivity.class);
        pickInto(choose, file);
        return open(choose, R.id.ivNext, PreviewFormatActivity.class);
    }

    private static <T extends Activity> T layout(T activity) {
        View root = activity.getWindow().getDecorView();
        // A fixed 1080×1920 measure and layout makes the RecyclerViews bind rows without a real
        // window.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static void shown(ImageView view) throws InterruptedException {
        // Images load asynchronously, so this idles until the view has a drawable.
        TestSupport.idleUntil(() -> view.getDrawable() != null);
    }

    /** Row's more button, then choice in the edit dialog; returns the dialog that follows. */
    private static Dialog menu(Activity rec, int row, int choice) {
        // Lays out first so the row's view holder exists; each click opens a new dialog, and the
        // latest one is taken each time.
        RecyclerView rv = layout(rec).findViewById(R.id.rvProcess);
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog rename(Dialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        // Returns the same dialog so callers can check whether it is still showing after the
        // confirm.
        dialog.findViewById(R.id.ivRenameConfirm).performClick();
        return dialog;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Stores "name format date" records that all show file. */
    private static void store(File file, String... records) {
        // Each record splits on single spaces into name, format and date, so names must not
        // contain spaces; the size is always "1KB" and the time is "10:00:00".
        List<TransferBean> list = new ArrayList<>();
        for (String r : records) {
            String[] p = r.split(" ");
            list.add(new TransferBean(p[0], file.getPath(), p[1], "1KB", false, p[2] + " 10:00:00"));
        }
        // Replaces the whole stored list rather than adding to it.
        SPUtils.getInstance().put("format", GsonUtils.toJson(list));
    }

    private static List<TransferBean> records() {
        // A missing key reads as "[]", an empty list; the TypeToken keeps the element type for
        // Gson.
        return GsonUtils.fromJson(SPUtils.getInstance().getString("format", "[]"), new TypeToken<List<TransferBean>>() {
        }.getType());
    }
}
