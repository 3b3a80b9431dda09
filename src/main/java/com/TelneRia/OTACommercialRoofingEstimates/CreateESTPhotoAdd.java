/*
 * Edits one photo slot of an estimate, chosen by user.getNISelected(), with the slot's title and
 * details held in the USER object's parallel lists PHDescription, PHDetails and PHFileName. On
 * start it fills the text fields and downloads the slot's image from the "EstPhotos" folder in
 * Firebase Storage to preview it. It also downloads every filled slot's bytes into PHOTO1 to
 * PHOTO4, which DeletePhoto later writes back one slot lower. Picking an image uploads it under a
 * per-slot name, Next saves the text, and Back or the system back key deletes the slot. Each path
 * that changes the lists calls EstimatePost, and the two that navigate pass user and
 * ProjectInvoice on to CreateESTPhoto.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

public class CreateESTPhotoAdd extends AppCompatActivity implements android.view.View.OnClickListener {

    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    private static final int RESULT_LOAD_IMAGE = 1;
    /**
     * Request code for the storage permission, matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST =  0;

    ImageView PhotoIMG;
    Button PhotoUploadBTN;
    Button MBackBTN, MNextBTN;
    EditText PhotoTitleTF, PhotoDetailsTF;

    Context context;

    /**
     * Downloaded bytes of slots 0 to 3, in that order. Each stays null until its download
     * succeeds.
     */
    byte [] PHOTO1, PHOTO2, PHOTO3, PHOTO4;

    /**
     * Placeholders that onCreate replaces with the objects passed in the launching intent.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estphoto_add);

        Intent viewIntent = getIntent();
        // The launching intent must carry extras under both "userdata" and "invoicedata".
        // getExtras() returns null when there are none.
        user = (USER) viewIntent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) viewIntent.getExtras().getSerializable("invoicedata");
        context = this;


        // Reading the picked image needs storage permission. At API 23+ it is
        // requested at runtime, and onRequestPermissionsResult closes the screen if it is denied.
        if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            String [] permission_list = new String[1];
            permission_list[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
            ActivityCompat.requestPermissions(this, permission_list, PERMISSION_REQUEST);
        }


        MBackBTN = (Button)findViewById(R.id.MBackBTN);
        MNextBTN = (Button)findViewById(R.id.MNextBTN);

        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        PhotoIMG = (ImageView)findViewById(R.id.PhotoIMG);
        PhotoUploadBTN = (Button)findViewById(R.id.PhotoUploadBTN);

        PhotoUploadBTN.setOnClickListener(this);

        PhotoTitleTF = (EditText)findViewById(R.id.PhotoTitleTF);
        PhotoDetailsTF = (EditText)findViewById(R.id.PhotoDetailsTF);

        // DisplayInfo shows the stored text at once, before any download has finished.
        DisplayInfo();
        PhotoInfoPull();

        // Starts one download per slot below getPHNumbers() whose file name is not empty. The
        // selected slot is fetched here as well as in PhotoInfoPull, because this copy feeds the
        // PHOTO fields.
        for (int i = 0; i < user.getPHNumbers(); i++) {
            if (!user.PHFileName.get(i).equals("")) {
                AllPhotoInfoPull(user.PHFileName.get(i), i);
            }
        }

    }

    /**
     * Resets both text fields from the lists at the selected index. Every download callback calls
     * it again, so the fields return to the stored text whenever a download finishes.
     */
    public void DisplayInfo() {

        PhotoTitleTF.setText(user.PHDescription.get(user.getNISelected()));
        PhotoDetailsTF.setText(user.PHDetails.get(user.getNISelected()));

    }

    public void PhotoInfoPull() {

        // An empty file name marks a slot with no uploaded image, so no request is made and the
        // preview keeps its layout default.
        if (!user.PHFileName.get(user.getNISelected()).equals("")) {

            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageRef = storage.getReference();
            StorageReference profilepicRef = storageRef.child("EstPhotos").child(user.PHFileName.get(user.getNISelected()));

            // Long.MAX_VALUE places no practical cap on the download, so the whole file is held in
            // memory before decoding.
            profilepicRef.getBytes(Long.MAX_VALUE).addOnSuccessListener(new OnSuccessListener<byte[]>() {
                @Override
                public void onSuccess(byte[] bytes) {

                    Bitmap bMap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    PhotoIMG.setImageBitmap(bMap);
                    DisplayInfo();
                }
            });

        }

    }

    /**
     * Copies the typed text into the selected slot before posting, so the extras passed on by Next
     * carry the edits. Called only from the Next button.
     */
    public void SaveInfo() {

        user.PHDescription.set(user.getNISelected(),PhotoTitleTF.getText().toString());
        user.PHDetails.set(user.getNISelected(),PhotoDetailsTF.getText().toString());
        user.EstimatePost();

        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(PhotoDetailsTF.getWindowToken(), 0);


    }

    /**
     * Downloads one stored file and keeps its bytes in the field chosen by photoindex. Indexes
     * above 3 are fetched but their bytes are dropped.
     */
    public void AllPhotoInfoPull(String fileName, final Integer photoindex) {

        FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference storageRef = storage.getReference();
        StorageReference profilepicRef = storageRef.child("EstPhotos");
        StorageReference photoRef = profilepicRef.child(fileName);

        // Only a success listener is attached, so a failed download leaves its field unset.
        photoRef.getBytes(Long.MAX_VALUE).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {

                // For example, photoindex 2 stores the bytes in PHOTO3.
                if (photoindex == 0) {

                    PHOTO1 = bytes;

                } else if (photoindex == 1) {

                    PHOTO2 = bytes;

                } else if (photoindex == 2) {

                    PHOTO3 = bytes;

                } else if (photoindex == 3) {

                    PHOTO4 = bytes;

                }

                DisplayInfo();
            }
        });


    }

    /**
     * Removes the selected photo's slot, then shifts later photos down. The count is decremented
     * first, so after deleting from 3 photos getPHNumbers() is 2 and PHFileName loses index 2, its
     * last slot. Descriptions and details drop the selected index, but the file name list drops
     * the tail, so names stay in slot order.
     */
    public void DeletePhoto() {

        // Each clause covers one later slot that will move down. If that slot has a file name but
        // its bytes have not arrived, deleting now would upload null data. For example, with 3
        // photos, selected slot 0, PHOTO2 still null and PHFileName.get(1) set, only the toast
        // appears and nothing changes.
        if ((user.getNISelected() == 0 && user.getPHNumbers() >= 2 && PHOTO2 == null && !user.PHFileName.get(1).equals(""))
                || (user.getNISelected() <= 1 && user.getPHNumbers() >= 3 && PHOTO3 == null && !user.PHFileName.get(2).equals(""))
                || (user.getNISelected() <= 2 && user.getPHNumbers() >= 4 && PHOTO4 == null && !user.PHFileName.get(3).equals(""))) {
            Toast.makeText(this, "Photos are still loading, please try again", Toast.LENGTH_SHORT).show();
            return;
        }

        // The count must drop before the file name removal below, which uses the new count as its
        // index.
        user.setPHNumbers(user.getPHNumbers() - 1);
        user.PHDescription.remove(user.getNISelected());
        user.PHFileName.remove(user.getPHNumbers());
        user.PHDetails.remove(user.getNISelected());
        user.EstimatePost();

        // Shift the following photos down one slot in storage

        if ((user.getNISelected() == 0) && (user.getPHNumbers() >= 1)) {

            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageRef = storage.getReference();
            StorageReference profilepicRef = storageRef.child("EstPhotos");

            StorageReference PIC2 = profilepicRef.child(user.PHFileName.get(0));
            UploadTask uploadTask = PIC2.putBytes(PHOTO2);
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    Toast.makeText(CreateESTPhotoAdd.this, "Image Uploaded Unsucessfully", Toast.LENGTH_LONG).show();
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    Toast.makeText(CreateESTPhotoAdd.this, "Image Uploaded Sucessfully", Toast.LENGTH_LONG).show();
                }
            });

        }

        // Runs when slot 2 moves to slot 1, that is when the deleted slot was 0 or 1 and at least
        // two photos remain.
        if ((user.getNISelected() <= 1) && (user.getPHNumbers() >= 2)) {

            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageRef = storage.getReference();
            StorageReference profilepicRef = storageRef.child("EstPhotos");

            StorageReference PIC3 = profilepicRef.child(user.PHFileName.get(1));
            UploadTask uploadTask = PIC3.putBytes(PHOTO3);
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    Toast.makeText(CreateESTPhotoAdd.this, "Image Uploaded Unsucessfully", Toast.LENGTH_LONG).show();
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    Toast.makeText(CreateESTPhotoAdd.this, "Image Uploaded Sucessfully", Toast.LENGTH_LONG).show();
                }
            });

        }

        // Runs when slot 3 moves to slot 2, that is when the deleted slot was 2 or lower and three
        // photos remain.
        if ((user.getNISelected() <= 2) && (user.getPHNumbers() >= 3)) {

            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageRef = storage.getReference();
            StorageReference profilepicRef = storageRef.child("EstPhotos");

            StorageReference PIC4 = profilepicRef.child(user.PHFileName.get(2));
            UploadTask uploadTask = PIC4.putBytes(PHOTO4);
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    Toast.makeText(CreateESTPhotoAdd.this, "Image Uploaded Unsucessfully", Toast.LENGTH_LONG).show();
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    Toast.makeText(CreateESTPhotoAdd.this, "Image Uploaded Sucessfully", Toast.LENGTH_LONG).show();
                }
            });

        }

        // Navigation starts as soon as the uploads begin, without waiting for them. Their toasts
        // still use this activity as context.
        Intent swapPage = new Intent(this, CreateESTPhoto.class);
        swapPage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        swapPage.putExtra("userdata", user);
        swapPage.putExtra("invoicedata", ProjectInvoice);
        startActivity(swapPage);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.MBackBTN:
                // The on-screen back button deletes the current slot, the same as the system back
                // key.
                DeletePhoto();
                break;

            case R.id.MNextBTN:
                // Saving first makes the extras below carry the updated lists.
                SaveInfo();
                Intent swapPage = new Intent(this, CreateESTPhoto.class);
                swapPage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                swapPage.putExtra("userdata", user);
                swapPage.putExtra("invoicedata", ProjectInvoice);
                startActivity(swapPage);
                break;

            case R.id.PhotoUploadBTN:
                // Opens the gallery. The chosen image comes back through onActivityResult with
                // RESULT_LOAD_IMAGE.
                Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, RESULT_LOAD_IMAGE);
                break;

        }



    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PERMISSION_REQUEST is the only request this screen makes.
        if (requestCode == PERMISSION_REQUEST && grantResults.length > 0) {
            // Denial closes the screen, because picking and uploading need read access.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show();
                finish();
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, or any other request code, leaves the slot unchanged.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK) {

            // The preview and the upload use the picked content URI.
            Uri uri = data.getData();
            PhotoIMG.setImageURI(uri);

            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageRef = storage.getReference();

            // The name is the account key, then "PH", then the slot digit. For key "abc" and slot
            // 2 this gives "abcPH2". A selected index outside 0 to 3 adds no digit.
            String myRefTemp = user.getAccountQueryKey() + "PH";
            if (user.getNISelected() == 0) {
                myRefTemp = myRefTemp + 0;
            } else if (user.getNISelected() == 1) {
                myRefTemp = myRefTemp + 1;
            } else if (user.getNISelected() == 2) {
                myRefTemp = myRefTemp + 2;
            } else if (user.getNISelected() == 3) {
                myRefTemp = myRefTemp + 3;
            }

            final String myRef = myRefTemp;

            StorageReference profilepicRef = storageRef.child("EstPhotos");
            StorageReference PIC = profilepicRef.child(myRef);

            // The name is recorded and posted before the upload ends. Because the name depends
            // only on the account and slot, picking again for the same slot writes to the same
            // storage path.
            user.PHFileName.set(user.getNISelected(), myRef);
            user.EstimatePost();


            // Uploads the original file from its picked content URI, not a decoded bitmap.
            UploadTask uploadTask = PIC.putFile(uri);
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    Toast.makeText(CreateESTPhotoAdd.this, "Image Uploaded Unsucessfully", Toast.LENGTH_LONG).show();
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    Toast.makeText(CreateESTPhotoAdd.this, "Image Uploaded Sucessfully", Toast.LENGTH_LONG).show();
                }
            });

        }

    }

    /**
     * The system back key deletes the slot instead of calling super, so the screen is left only
     * through the navigation in DeletePhoto. If photos are still loading, DeletePhoto returns
     * early and the screen stays open.
     */
    @Override
    public void onBackPressed() {

        DeletePhoto();
    }
}
