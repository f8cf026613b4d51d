/*
 * Backs a content provider registered under the "media" authority with a throwaway SQLite table,
 * so inserts, queries, updates, deletes and file opens behave like a small MediaStore. Every URI,
 * whatever its media type, maps to the one files table; query treats a URI whose last segment is a
 * number as that row and any other as the whole table. insert gives rows without a DATA path one
 * under root, and openFile opens whatever path a row holds.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

import org.robolectric.Robolectric;

/**
 * The device's "media" provider for tests, kept in SQLite: utilcodex's save2Album inserts, writes and
 * updates through it, and MediaLoader queries it. Files live under root.
 */
public class FakeMediaProvider extends ContentProvider {
    public final File root = new File("target/media");
    private SQLiteDatabase db;

    public static FakeMediaProvider install() {
        return Robolectric.buildContentProvider(FakeMediaProvider.class).create("media").get();
    }

    @Override
    public boolean onCreate() {
        // An in-memory database, so each installed provider starts empty and nothing carries over
        // between tests.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                + " relative_path TEXT, is_pending INTEGER, date_added INTEGER, date_modified INTEGER)");
        return true;
    }

    /** Registers an image file that is already on disk, as the media scanner would. */
    public void addImage(File file, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        values = new ContentValues(values);
        if (!values.containsKey(MediaStore.MediaColumns.DATA)) {
            // For example RELATIVE_PATH "Pictures/" and DISPLAY_NAME "a.png" give
            // target/media/Pictures/a.png as an absolute path; with no relative path,
            // String.valueOf makes the folder "null".
            File dir = new File(root, String.valueOf(values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)));
            values.put(MediaStore.MediaColumns.DATA, new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getAbsolutePath());
        }
        // The new row id is appended to the given URI, so the caller gets back an item URI that
        // query, update, delete and openFile accept.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (isItem(uri)) {
            return db.query("files", projection, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null);
        }
        return db.query("files", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Selection is ignored: only the row named by the URI's last segment changes, so a
        // collection URI matches no row and returns 0.
        return db.update("files", values, "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            File file = new File(c.getString(0));
            // The parent folder is made first so that writing to a path built by insert can create
            // the file.
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static boolean isItem(Uri uri) {
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }
}
