/*
 * Shows the account's logo and replaces it with an image picked from the device gallery. The logo
 * lives in Firebase Storage under Logos/ followed by the account email with every "." and "@"
 * removed. DisplayInfo downloads it on start, and onActivityResult uploads a newly picked file to
 * that same key, overwriting the old one. A picked image is also shown at once and, when external
 * storage is mounted, written as a JPEG copy to Downloads/saved_images. Read-storage permission is
 * requested on start, a denial closes the screen, and both back paths reopen UserSettings with the
 * user.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.io.FileOutputStream;

public class UserSettingsUploadLogo extends AppCompatActivity implements View.OnClickListener {
    Button MyLBackBTN;
    ImageView USUL1IMG;
    Button USUL2BTN;
    /**
     * Request codes that let the permission callback and the activity-result callback recognise
     * their own replies.
     */
    private static final int PERMISSION_REQUEST = 0;
    private static final int RESULT_LOAD_IMAGE = 1;

    USER user = new USER();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_settings_upload_logo);

        //Get USER DATA
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The USER must arrive in the "userdata" extra; only its email address is used here, to
        // name the storage object.
        user = (USER) extras.getSerializable("userdata");

        //Linking Objects to buttons
        MyLBackBTN = findViewById(R.id.MyLBackBTN);
        MyLBackBTN.setOnClickListener(this);

        //Asks User for Permission to read storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission checks exist only from API 23; below that the install-time grant
            // applies, so no request is made.
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
            }
        }

        USUL1IMG = (ImageView) findViewById(R.id.USUL1IMG);

        USUL2BTN = (Button) findViewById(R.id.USUL2BTN);
        USUL2BTN.setOnClickListener(this);

        DisplayInfo();
    }

    public void DisplayInfo(){
        //PUT IMAGE INTO IMAGEVIEW
        FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference storageRef = storage.getReference();
        String TheStorageName = user.getAccountUserEmailAddress().replace(".","");
        TheStorageName = TheStorageName.replace("@","");

        StorageReference islandRef = storageRef.child("Logos").child(TheStorageName);

        // A failed download never runs the success listener. In that case the image view just
        // stays empty.
        islandRef.getBytes(Long.MAX_VALUE).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                USUL1IMG.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.MyLBackBTN:
                // Nothing needs saving here, because a picked logo is uploaded as soon as it is
                // chosen.
                Intent BackIntent = new Intent(UserSettingsUploadLogo.this, UserSettings.class);
                BackIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                BackIntent.putExtra("userdata", user);
                startActivity(BackIntent);
                break;

            //Picks an image from the gallery
            case R.id.USUL2BTN:
                Intent GPicIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The pick's result comes back in onActivityResult tagged with RESULT_LOAD_IMAGE.
                startActivityForResult(GPicIntent, RESULT_LOAD_IMAGE);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, as happens when the request is interrupted, is ignored.
        if (requestCode == PERMISSION_REQUEST && grantResults.length > 0){
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this,"Permission granted",Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this,"Permission not granted",Toast.LENGTH_SHORT).show();
                // On denial the screen closes without returning to UserSettings.
                finish();
            }
        }
    }

    //Uploads an image to storage
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            // The DATA column holds the file system path of the picked item; decoding and the
            // upload below both read that file by path rather than through the content URI.
            String[] filePathColumn = { MediaStore.Images.Media.DATA };

            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            // Returns without changes if the query yields no cursor, no row or no path.
            if (cursor == null) return;
            String picturePath = null;
            if (cursor.moveToFirst()) picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
            cursor.close();
            if (picturePath == null) return;

            // The file is decoded here for display and again below for saving, giving two separate
            // bitmaps.
            USUL1IMG.setImageBitmap(BitmapFactory.decodeFile(picturePath));

            //Saves the image
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            if(isExternalStorageWritable()){
                // A failed save does not stop the upload, since saveImage catches its own errors.
                saveImage(bitmap);
            }

            //Loads image to Firebase Storage
            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageRef = storage.getReference();
            String TheStorageName = user.getAccountUserEmailAddress().replace(".","");
            TheStorageName = TheStorageName.replace("@","");

            StorageReference islandRef = storageRef.child("Logos").child(TheStorageName);

            // Sends the original file bytes from picturePath, not the JPEG written by saveImage,
            // and replaces any logo already stored under this key.
            UploadTask uploadTask = islandRef.putFile(Uri.fromFile(new File(picturePath)));

            // The outcome is reported only by a toast; the image view already shows the new
            // picture either way.
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    // Handle unsuccessful uploads
                    Toast.makeText(UserSettingsUploadLogo.this, "Image Uploaded Unsucessfully", Toast.LENGTH_LONG).show();
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    Toast.makeText(UserSettingsUploadLogo.this, "Image Uploaded Sucessfully", Toast.LENGTH_LONG).show();
                }
            });


        }
    }

    //Checks whether external storage is mounted
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only the fully mounted state counts, so a read-only mount returns false and no copy is
        // written.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    //Saves image to Downloads/saved_images as PRELogo.jpg
    private void saveImage(Bitmap finalBitmap) {

        String root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).toString();
        File myDir = new File(root + "/saved_images");
        // Creates the folder when missing and leaves an existing one as it is.
        myDir.mkdirs();
        String fname = "PRELogo.jpg";
        File file = new File (myDir, fname);
        // Deleting first makes each pick replace PRELogo.jpg, so only the latest logo is kept.
        if (file.exists ()) file.delete ();

        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; any exception from opening, writing or
            // closing the file is printed and otherwise ignored.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Same navigation as the on-screen Back button, with the user passed back under
        // "userdata".
        Intent BackIntent = new Intent(UserSettingsUploadLogo.this, UserSettings.class);
        BackIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        BackIntent.putExtra("userdata", user);
        startActivity(BackIntent);
    }
}
