// Stand-in for the device's media store provider (authority "media"), which Robolectric lacks: keeps each inserted item as a file.
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaStoreProvider extends ContentProvider {
    private long next;

    @Override public boolean onCreate() { return true; }
    public File file(Uri uri) { return new File(getContext().getCacheDir(), "media-" + ContentUris.parseId(uri)); }
    @Override public synchronized Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, ++next); }
    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return file(uri).exists() ? 1 : 0; }
    /**
     * Queries give null, unlike the real media store's cursor.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) { return null; }
    /**
     * Every item is image/png; the real store reports each item's own type.
     */
    @Override public String getType(Uri uri) { return "image/png"; }
    @Override public int delete(Uri uri, String selection, String[] args) { return file(uri).delete() ? 1 : 0; }
}
