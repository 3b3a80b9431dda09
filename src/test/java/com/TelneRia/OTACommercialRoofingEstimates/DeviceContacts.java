/*
 * A content provider the import test registers under the contacts authority. Every query returns
 * the same one-row cursor of id, display name and phone number, whatever Uri, projection or
 * selection is asked for, and getType reports a single phone item. Inserts, deletes and updates
 * change nothing and report a null Uri or zero rows.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

/** The device's contacts: one picked phone row, as the phone picker's Uri points at. */
public class DeviceContacts extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER});
        // The number is stored with punctuation so the test can see that import strips it.
        cursor.addRow(new Object[]{7, "Dana Builder", "(555) 987-6543"});
        return cursor;
    }
    @Override public String getType(Uri uri) { return ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
