/*
 * A content provider the logo test registers under the MediaStore authority. Any query returns one
 * row whose DATA column is the absolute path of the static picture, and openFile opens that same
 * file read-only. The app therefore reaches one file whether it reads the picked image by path or
 * by stream. picture must be set before the first query or open; otherwise both throw
 * NullPointerException.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/** The device's photo gallery: a picked image resolves to its file through the DATA column, and its content opens as that file. */
public class DeviceGallery extends ContentProvider {
    static File picture;
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        cursor.addRow(new Object[]{picture.getAbsolutePath()});
        return cursor;
    }
    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
    }
    /**
     * Reports JPEG for every Uri, matching the format the logo test writes.
     */
    @Override public String getType(Uri uri) { return "image/jpeg"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
