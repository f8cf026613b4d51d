/*
 * Robolectric tests that drive each image tool from HomeActivity's process tab to its preview and
 * the saved album image, plus the records list with open, delete and rename. Each test calls open
 * to click the tab and a tile, builds the started screen with next, feeds a generated picture
 * through pick, and reads results back with shown, text or save. Records live as a JSON list under
 * the SPUtils key "process", which setUp empties so save can count records from zero. The
 * generated pixels change red and green only every 50 px, so crop checks survive a pixel of
 * rounding.
 */
package flc.ast.tools;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.*;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.*;
import java.util.Arrays;

import dshark.fomat.tranf.R;
import flc.ast.*;
import flc.ast.activity.*;
import flc.ast.bean.TransferBean;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The image tools, each screen reached from the 图片工具 tab of HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {

    @Before
    public void setUp() {
        // Empties every stored preference, so each test starts with no records and the url count
        // in save starts from the expected number.
        SPUtils.getInstance().clear();
        // Installed before any screen runs; the compress test later counts the album rows it
        // holds.
        FakeMediaProvider.install();
        // Grants both media read permissions to the application before any screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Red/green name the pixel's 50 px block, blue is noise. */
    static File image(String name, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Red is x/50*15 and green y/50*13, so pixel (85, 10) gives red 15 and green 0; pixels in
        // one 50 px block share red and green, while blue differs from pixel to pixel.
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) b.setPixel(x, y, Color.rgb(x / 50 * 15, y / 50 * 13, (x ^ y) & 255));
        // The path is relative to the working directory; the records tests look files up under
        // this same folder.
        File file = new File("target/tools-img", name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The extension picks the encoder: a .png name stays lossless, and any other name is
            // JPEG at quality 95.
            b.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    static Activity open(int tile) throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabProcess).performClick();
        // Runs work posted by the tab switch before the tile is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(tile).performClick();
        return next(home);
    }

    static Activity next(Activity from) throws Exception {
        // getNextStartedActivity consumes the intent, so each started screen can be built only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent goes to buildActivity so the new screen sees its extras; setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Taps the photo area and hands the picker's result back as the system does. */
    static void pick(Activity a, File file) {
        a.findViewById(R.id.rlPhoto).performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        // The picker is never run; the test returns RESULT_OK itself with the file under the
        // "path" extra.
        assertTrue(picker.getComponent().getClassName().endsWith("ChoosePhotoActivity"));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        // Lets work posted by the result handler run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Bitmap shown(Activity a, int id) {
        // Assumes a BitmapDrawable; any other drawable throws ClassCastException.
        return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
    }

    /** Saves in a preview; returns the album image of the new last record under "process". */
    static Bitmap save(Activity preview, int records) throws Exception {
        preview.findViewById(R.id.ivSave).performClick();
        // Each record holds one "url" key, so splitting the stored JSON on it gives records + 1
        // pieces once the save has been stored.
        TestSupport.idleUntil(() -> SPUtils.getInstance().getString("process").split("\"url\"").length == records + 1);
        assertEquals("已保存到相册", TestSupport.lastToast());
        String json = SPUtils.getInstance().getString("process");
        // Takes the text after the last "url":" marker (7 characters) up to the next quote, the
        // newest record's file path, and decodes it.
        return BitmapFactory.decodeFile(json.substring(json.lastIndexOf("\"url\":\"") + 7).split("\"")[0]);
    }

    @Test
    public void compressPreviewsSavesAndAsksBeforeLeavingUnsaved() throws Exception {
        Activity a = open(R.id.ivCompress);
        a.findViewById(R.id.ivNext).performClick();
        // Next with no picture only toasts; no screen starts.
        assertEquals("请先选择图片", TestSupport.lastToast());
        File src = image("big.jpg", 1200, 800);
        pick(a, src);
        // The before-size label must equal FileUtils.getSize of the source file.
        assertEquals(FileUtils.getSize(src), text(a, R.id.tvBeforeSize));
        ((SeekBar) a.findViewById(R.id.sbSize)).setProgress(10);
        assertEquals("10%", text(a, R.id.tvPercent));
        assertNotEquals("--", text(a, R.id.tvAfterSize));

        a.findViewById(R.id.ivNext).performClick();
        Activity low = next(a);
        // The preview image arrives asynchronously, so wait for its drawable.
        TestSupport.idleUntil(() -> ((ImageView) low.findViewById(R.id.ivPreviewImage)).getDrawable() != null);
        // the preview writes nothing to the album until save
        assertEquals(0, low.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount());
        low.findViewById(R.id.ivBack).performClick();
        // Back on an unsaved preview opens a dialog; cancel must close it and keep the screen.
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.ivCancel).performClick();
        assertFalse(exit.isShowing() || low.isFinishing());
        // One record is stored, and the album image keeps the source's full 1200 px width.
        assertEquals(1200, save(low, 1).getWidth());
        low.findViewById(R.id.ivBack).performClick();
        // Once saved, back finishes at once with no dialog.
        assertTrue(low.isFinishing());

        // lower quality, fewer bytes; confirm leaves unsaved
        ((SeekBar) a.findViewById(R.id.sbSize)).setProgress(100);
        assertEquals("90%", text(a, R.id.tvPercent)); // the slider stops at MAX_PROGRESS
        a.findViewById(R.id.ivNext).performClick();
        Activity high = next(a);
        String lowKb = text(low, R.id.tvSize), highKb = text(high, R.id.tvSize);
        // The KB suffix is stripped before parsing; the 10% preview must be smaller than the 90%
        // one.
        assertTrue(lowKb + " < " + highKb, Float.parseFloat(lowKb.replace("KB", "")) < Float.parseFloat(highKb.replace("KB", "")));
        high.findViewById(R.id.ivBack).performClick();
        // Confirm leaves the preview without saving.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm).performClick();
        assertTrue(high.isFinishing());
    }

    @Test
    public void radiusRoundsLiveWithTheSizeChosenBeforeThePick() throws Exception {
        Activity a = open(R.id.ivRadius);
        SeekBar bar = a.findViewById(R.id.sbCornerSize);
        // The radius is set before the pick, so the first rounding must already use it.
        bar.setProgress(100);
        pick(a, image("r.png", 400, 300));
        // At 100 the corner pixel (0, 0) is fully transparent.
        assertEquals(0, Color.alpha(shown(a, R.id.ivCover).getPixel(0, 0)));
        bar.setProgress(0);
        assertEquals(255, Color.alpha(shown(a, R.id.ivCover).getPixel(0, 0)));
        bar.setProgress(60);
        Bitmap rounded = shown(a, R.id.ivCover);
        // At 60 the point (2, 2) is still cut away while the centre (200, 150) stays opaque.
        assertEquals(0, Color.alpha(rounded.getPixel(2, 2)));
        assertEquals(255, Color.alpha(rounded.getPixel(200, 150)));

        a.findViewById(R.id.ivNext).performClick();
        Activity preview = next(a);
        assertEquals("图片圆角", text(preview, R.id.tvTitle));
        assertEquals(View.INVISIBLE, preview.findViewById(R.id.llCenter).getVisibility());
        // The preview shows the very bitmap object the radius screen made, not a decoded copy.
        assertSame(rounded, shown(preview, R.id.ivPreviewImage));
        save(preview, 1);
    }

    @Test
    public void shrinkRefusesEmptyZeroOrLargerSizesAndScalesToTheRest() throws Exception {
        Activity a = open(R.id.ivShrink);
        pick(a, image("s.jpg", 640, 480));
        assertEquals("宽:640 高:480", text(a, R.id.tvWidth) + " " + text(a, R.id.tvHeight));
        // Each row is width, height and expected toast: empty or zero is refused first, 641 wide
        // or 481 high exceeds the 640 x 480 source, and 320 x 100 with null is the one valid
        // entry.
        String[][] sizes = {{"", "10", "设置数据不能为空或为0"}, {"10", "0", "设置数据不能为空或为0"},
                {"641", "10", "设置的数据必须小于尺寸的大小"}, {"10", "481", "设置的数据必须小于尺寸的大小"}, {"320", "100", null}};
        for (String[] s : sizes) {
            ((TextView) a.findViewById(R.id.etWidth)).setText(s[0]);
            ((TextView) a.findViewById(R.id.etHeight)).setText(s[1]);
            a.findViewById(R.id.ivNext).performClick();
            if (s[2] != null) assertEquals(s[2], TestSupport.lastToast());
            // peekNextStartedActivity leaves the intent queued, so the valid last row's intent is
            // the one next consumes below.
            assertEquals(s[2] == null, shadowOf(a).peekNextStartedActivity() != null);
        }
        Activity preview = next(a);
        assertEquals("图片缩放 宽:320 高:100", text(preview, R.id.tvTitle) + " " + text(preview, R.id.tvWidth) + " " + text(preview, R.id.tvHeight));
        Bitmap scaled = shown(preview, R.id.ivPreviewImage), saved = save(preview, 1);
        // Shown and saved images are exactly 320 x 100, so the aspect ratio is not kept.
        assertEquals("320x100 320x100", scaled.getWidth() + "x" + scaled.getHeight() + " " + saved.getWidth() + "x" + saved.getHeight());
    }

    /** Taps a ratio button, then next; returns the preview of the crop. */
    static Activity crop(Activity a, int ratio) throws Exception {
        a.findViewById(ratio).performClick();
        assertTrue(a.findViewById(ratio).isSelected());
        a.findViewById(R.id.ivNext).performClick();
        // The crop finishes asynchronously, so wait until the preview intent appears.
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return next(a);
    }

    /** The preview holds the w x h part of src at (left, top), give or take a pixel of rounding. */
    static void assertPart(Activity preview, File src, int left, int top, int w, int h) {
        Bitmap part = shown(preview, R.id.ivPreviewImage), whole = BitmapFactory.decodeFile(src.getPath());
        assertEquals(w, part.getWidth(), 1);
        assertEquals(h, part.getHeight(), 1);
        // Samples 10 px in from two opposite corners.
        for (int[] p : new int[][]{{10, 10}, {w - 10, h - 10}}) {
            int got = part.getPixel(p[0], p[1]), want = whole.getPixel(left + p[0], top + p[1]);
            // Compares red and green only; they change every 50 px, so a one-pixel shift still
            // matches, while blue would not.
            assertEquals(Color.red(want) + "," + Color.green(want), Color.red(got) + "," + Color.green(got));
        }
    }

    @Test
    public void tailorCropsTheLargestBoxOfEachRatioFromTheOriginal() throws Exception {
        Activity a = open(R.id.ivTailor);
        a.findViewById(R.id.tvOneToOne).performClick();
        // Ratio taps before a pick only toast.
        assertEquals("请先选择图片", TestSupport.lastToast());
        File src = image("t.png", 600, 900);
        pick(a, src);
        assertEquals("宽:600 高:900", text(a, R.id.tvWidth) + " " + text(a, R.id.tvHeight));
        RectF image = ((ImageViewTouch) a.findViewById(R.id.ivCover)).getBitmapRect();
        CropImageView box = a.findViewById(R.id.cropImgView);
        // The crop box starts as the fitted bitmap rect.
        assertEquals(image, box.getCropRect());
        // The tall 600 x 900 image fills the view's full height.
        assertEquals(a.findViewById(R.id.ivCover).getHeight(), image.height(), 0.5f);

        // For 1:2 the box is 900 × 0.5 = 450 wide and sits at left (600 − 450) / 2 = 75, the
        // centred largest box as in CropImageView.setRatioCropRect.
        assertPart(crop(a, R.id.tvOneToTwo), src, 75, 0, 450, 900);
        assertFalse(a.findViewById(R.id.tvFree).isSelected());
        assertEquals(image.centerX(), box.getCropRect().centerX(), 0.01f);
        // For 3:4, 600/900 < 0.75, so height = 600 / 0.75 = 800 and top = (900 − 800) / 2 = 50;
        // 1:1 gives 600 x 600 at top 150.
        assertPart(crop(a, R.id.tvThreeToFour), src, 0, 50, 600, 800);
        assertPart(crop(a, R.id.tvOneToOne), src, 0, 150, 600, 600);
        Activity preview = crop(a, R.id.tvFree);
        // Free resets the box to the whole image rect.
        assertEquals(image, box.getCropRect());
        assertEquals("图片裁剪", text(preview, R.id.tvTitle));
        assertPart(preview, src, 0, 0, 600, 900);
        assertEquals(600, save(preview, 1).getWidth(), 1);
    }

    /** Stores records under "process" as the previews write them, then opens the records screen. */
    static Activity records(String... nameAndDate) throws Exception {
        // Arguments come as name, date pairs; a trailing unpaired name is dropped.
        TransferBean[] beans = new TransferBean[nameAndDate.length / 2];
        for (int i = 0; i < beans.length; i++) {
            File f = image(nameAndDate[2 * i], 60, 40);
            // Every record's format is "jpg" whatever its extension, as the row text check later
            // expects.
            beans[i] = new TransferBean(f.getName(), f.getPath(), "jpg", FileUtils.getSize(f), false, nameAndDate[2 * i + 1]);
        }
        SPUtils.getInstance().put("process", GsonUtils.toJson(Arrays.asList(beans)));
        return open(R.id.ivProcess);
    }

    static View row(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.rvProcess);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        // Rows are bound only on layout, so measure and lay out before asking for a holder; a
        // position not laid out gives null.
        rv.layout(0, 0, 1080, 1600);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String names(Activity a) {
        row(a, 0);
        // Lays rows out first, then drops each row's format and size lines and joins the names
        // with spaces.
        return TestSupport.texts(a.findViewById(R.id.rvProcess)).replaceAll("(格式|大小).*\n", "").trim().replace('\n', ' ');
    }

    static Dialog more(Activity a, int position, int action) {
        row(a, position).findViewById(R.id.ivMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        // Returns the latest dialog, the one the action opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void recordsListNewestFirstOpenAndDelete() throws Exception {
        Activity empty = open(R.id.ivProcess);
        assertTrue(empty.findViewById(R.id.ivNotData).isShown());
        assertFalse(empty.findViewById(R.id.rvProcess).isShown());

        Activity a = records("one.jpg", "2024-01-01 10:00:00", "two.png", "2024-02-01 10:00:00", "three.webp", "2023-05-01 10:00:00");
        assertFalse(a.findViewById(R.id.ivNotData).isShown());
        // Sorted by date, newest first: 2024-02 two.png, 2024-01 one.jpg, 2023-05 three.webp.
        assertEquals("two.png one.jpg three.webp", names(a));
        assertTrue(TestSupport.texts(row(a, 0)).contains("格式：jpg\n大小：" + FileUtils.getSize("target/tools-img/two.png")));
        // Thumbnails load asynchronously.
        TestSupport.idleUntil(() -> ((ImageView) row(a, 0).findViewById(R.id.ivImage)).getDrawable() != null);

        row(a, 1).performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().endsWith("PhotoDetailActivity"));
        // The row click leaves the record's name and path in PhotoDetailActivity's static fields.
        assertEquals("one.jpg target/tools-img/one.jpg", PhotoDetailActivity.photoTitle + " " + PhotoDetailActivity.photoUrl);

        more(a, 0, R.id.ivDelete).findViewById(R.id.tvDeleteConfirm).performClick();
        assertEquals("删除成功", TestSupport.lastToast());
        assertEquals("one.jpg three.webp", names(a));
        // Deleting removes the record from storage too, not only from the list.
        assertFalse(SPUtils.getInstance().getString("process").contains("two.png"));

        // 32 records of three times, saved in the same seconds, still sort newest first
        String[] many = new String[64];
        for (int i = 0; i < 32; i++) {
            many[2 * i] = "n" + i + ".jpg";
            // Each day digit is the matching character of TestSupport.SAME_SECONDS moved up by
            // one.
            many[2 * i + 1] = "2024-01-0" + (char) (TestSupport.SAME_SECONDS.charAt(i) + 1) + " 10:00:00";
        }
        assertTrue(names(records(many)).startsWith("n0.jpg n5.jpg n7.jpg"));
    }

    @Test
    public void renameKeepsTheExtensionAndRefusesEmptyTakenAndUnknownNames() throws Exception {
        Activity a = records("a.png", "2024-03-01 10:00:00", "b.jpg", "2024-02-01 10:00:00", "c.gif", "2024-01-01 10:00:00");
        // Rows sort newest first: 0 is a.png, 1 b.jpg, 2 c.gif; empty and taken names are refused,
        // the gif row refuses any name, and b.jpg becomes neu.
        String[][] tries = {{"0", "", "请先输入文件名称"}, {"0", "b.jpg", "已经有该文件了，请换一个名称"}, {"2", "x", "该格式不支持修改名称"}, {"1", "neu", null}};
        for (String[] t : tries) {
            Dialog rename = more(a, Integer.parseInt(t[0]), R.id.ivRename);
            ((TextView) rename.findViewById(R.id.etName)).setText(t[1]);
            rename.findViewById(R.id.ivRenameConfirm).performClick();
            if (t[2] != null) assertEquals(t[2], TestSupport.lastToast());
            // A refused name keeps the dialog open and success closes it; dismiss clears it either
            // way.
            assertEquals(t[2] != null, rename.isShowing());
            rename.dismiss();
        }
        // neu gains .jpg, and the renamed record lists first.
        assertEquals("neu.jpg a.png c.gif", names(a));
        assertTrue(SPUtils.getInstance().getString("process").contains("\"c.gif\""));
    }
}
