/*
 * Answers media queries from the static pictures list, where a picture's id is its position plus
 * one. A query whose last path segment is a number returns only that picture's row; any other
 * query returns every picture. The list is static, so what one test adds stays until it is
 * removed.
 */
package testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's media store for the tests (set up under the "media" authority): the pictures are
 * files the test made, numbered from 1 in the order added; it answers their ids and file paths.
 */
public final class MediaStoreStandIn extends ContentProvider {

    public static final List<File> pictures = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String last = uri.getLastPathSegment();
        // For a uri ending in 2, only is 2 and just the second file is listed; a missing or
        // non-numeric segment gives -1, which lists every picture.
        long only = last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < pictures.size(); i++) {
            if (only >= 0 && only != i + 1) continue;
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                // DATA columns get the file path, and every other column gets the id as a long,
                // for example 2 for the second picture.
                row[c] = MediaStore.Images.Media.DATA.equals(projection[c]) ? pictures.get(i).getPath() : (Object) (long) (i + 1);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every uri is reported as JPEG; insert, delete and update below change nothing.
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
