// Stand-in for the phone's media store and its document storage (Robolectric serves no provider
// for either), written from what the export code sends: rows inserted into the media collections
// (display name, MIME type, relative path, size, pending flag) whose bytes go to a file under
// relative_path/display_name in a folder of this machine, updates of a row's values, deletes, and
// the document storage's createDocument call for a folder picked in Settings (a tree URI), whose
// document lands under the tree's path. The start and the tests register it for the authorities
// "media" and "com.android.externalstorage.documents".
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The media store and document storage of the phone, keeping its files in one folder. */
public final class MediaStoreStandIn extends ContentProvider {
    /** The folder the files go to: the start's {@code -Dstart.media}, default target/standin-media. */
    public static File root() {
        return new File(System.getProperty("start.media", "target/standin-media"));
    }

    private final Map<Long, ContentValues> rows = new ConcurrentHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** A new row of the collection; its file is relative_path/_display_name under the folder. */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        ContentValues row = new ContentValues(values);
        File file = new File(new File(root(), values.getAsString("relative_path")), values.getAsString("_display_name"));
        file.getParentFile().mkdirs();
        row.put("_id", id);
        row.put("_data", file.getAbsolutePath());
        rows.put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentValues row = rows.remove(ContentUris.parseId(uri));
        return row != null && new File(row.getAsString("_data")).delete() ? 1 : 0;
    }

    /** The row of an item URI (all values, or those asked for); selections are not served. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (selection != null) {
            throw new UnsupportedOperationException("the media store stand-in answers item URIs only");
        }
        ContentValues row = rows.get(ContentUris.parseId(uri));
        String[] columns = projection != null ? projection : row != null ? row.keySet().toArray(new String[0]) : new String[0];
        MatrixCursor cursor = new MatrixCursor(columns);
        if (row != null) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = !"media".equals(uri.getAuthority()) ? null : rows.get(ContentUris.parseId(uri));
        return row == null ? null : row.getAsString("mime_type");
    }

    /** createDocument of the document storage: an empty file named displayName in the parent document's folder. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"android:createDocument".equals(method)) {
            throw new UnsupportedOperationException(method);
        }
        Uri parent = extras.getParcelable(DocumentsContract.EXTRA_URI, Uri.class);
        String documentId = DocumentsContract.getDocumentId(parent) + "/" + extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
        try {
            File file = documentFile(documentId);
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Bundle out = new Bundle();
        out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent, documentId));
        return out;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file;
        if (!"media".equals(uri.getAuthority())) {
            file = documentFile(DocumentsContract.getDocumentId(uri));
        } else {
            ContentValues row = rows.get(ContentUris.parseId(uri));
            if (row == null) {
                throw new FileNotFoundException(uri.toString());
            }
            file = new File(row.getAsString("_data"));
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** A document id such as "primary:Camera/IMG.JPG" is the file documents/primary/Camera/IMG.JPG. */
    private static File documentFile(String documentId) {
        return new File(new File(root(), "documents"), documentId.replace(':', '/'));
    }
}
