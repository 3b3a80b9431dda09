// A stand-in for Firebase Cloud Storage's StorageReference, in memory, for running the app under Robolectric.
// Uploads complete at once and overwrite; listeners still run later, posted to the main looper by the Task.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    // "a/b" is the same as child("a").child("b").
    public StorageReference child(String pathString) {
        StringBuilder p = new StringBuilder(path);
        for (String name : pathString.split("/")) {
            if (!name.isEmpty()) {
                p.append(p.length() == 0 ? "" : "/").append(name);
            }
        }
        return new StorageReference(storage, p.toString());
    }

    // Reads what the Uri names (a file:// or content:// Uri) through the app's ContentResolver;
    // fails when it cannot be read.
    public UploadTask putFile(Uri uri) {
        try (InputStream in = ActivityThread.currentApplication().getContentResolver().openInputStream(uri)) {
            return putBytes(in.readAllBytes());
        } catch (IOException e) {
            return new UploadTask(new IOException("Cannot read " + uri + ": " + e.getMessage(), e));
        }
    }

    // null bytes delete the object (later getBytes fails as for a missing object); the upload still succeeds.
    public UploadTask putBytes(byte[] bytes) {
        // The real putBytes rejects null with IllegalArgumentException instead of deleting the
        // object.
        if (bytes == null) {
            storage.objects.remove(path);
        } else {
            storage.objects.put(path, bytes.clone());
        }
        return new UploadTask(null);
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] bytes = storage.objects.get(path);
        if (bytes == null) {
            // The real task fails with a StorageException whose error code is
            // ERROR_OBJECT_NOT_FOUND, not a plain Exception.
            return Tasks.forException(new Exception("Object does not exist at location: " + path));
        }
        if (bytes.length > maxDownloadSizeBytes) {
            return Tasks.forException(new Exception("Object at " + path + " is " + bytes.length
                    + " bytes, more than the maximum of " + maxDownloadSizeBytes));
        }
        return Tasks.forResult(bytes.clone());
    }
}
