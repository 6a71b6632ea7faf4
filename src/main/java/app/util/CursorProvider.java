/*
 * Source of cursors queried by URI, projection and selection arguments; can be closed.
 */
package app.util;

import android.database.Cursor;
import android.net.Uri;

public interface CursorProvider {


    void close();

    Cursor query(Uri uri, String[] projection, String[] selectionArgs);
}
