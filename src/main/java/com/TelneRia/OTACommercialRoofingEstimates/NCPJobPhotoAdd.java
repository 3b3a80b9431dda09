/*
 * Edits one photo entry of the estimate, the one at getNISelected(): its title, details and stored
 * image. onCreate unpacks the three intent extras and asks for storage read permission on API 23
 * and later. It then fills the text fields, downloads the selected image for the preview, and
 * caches the raw bytes of every stored photo in PHOTO1 to PHOTO4. Picking an image uploads it
 * under a name built from the account key and slot index, and Next saves the text. Back, from the
 * button or the system key, deletes the entry and re-uploads later photos one slot lower; every
 * exit returns to NCPJobPhoto.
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

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.Serializable;

public class NCPJobPhotoAdd extends AppCompatActivity implements View.OnClickListener {

    Button MBackBTN;
    Button MNextBTN;
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();
    Context context;

    EditText PhotoTitleTF;
    EditText PhotoDetailsTF;
Button PhotoUploadBTN;
    ImageView PhotoIMG;
    /**
     * Raw bytes of the stored photos at indices 0 to 3. Each stays null until its download
     * succeeds, and DeletePhoto re-uploads them.
     */
    byte[] PHOTO1, PHOTO2, PHOTO3, PHOTO4;
    /**
     * Request codes matched in onRequestPermissionsResult and onActivityResult.
     */
    private static final int PERMISSION_REQUEST = 0;
    private static final int RESULT_LOAD_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncpjob_photo_add);
        Intent intent = getIntent();
        user = (USER) intent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) intent.getExtras().getSerializable("invoicedata");
        NCP = (NonConklinProjectEstimate) intent.getExtras().getSerializable("ncpdata");
        context = this;

        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
            }
        }
        // Local Variable Storage
        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);
        // Click Listener
        MBackBTN.setOnClickListener(NCPJobPhotoAdd.this);
        MNextBTN.setOnClickListener(NCPJobPhotoAdd.this);

        PhotoIMG= (ImageView) findViewById(R.id.PhotoIMG);
        PhotoUploadBTN=(Button) findViewById(R.id.PhotoUploadBTN);
        PhotoUploadBTN.setOnClickListener(NCPJobPhotoAdd.this);
        PhotoTitleTF=(EditText) findViewById(R.id.PhotoTitleTF);
        PhotoDetailsTF=(EditText) findViewById(R.id.PhotoDetailsTF);
        DisplayInfo();
        // The preview download and the per-slot caching run independently, and each calls
        // DisplayInfo when it finishes.
        PhotoInfoPull();
        for (int i = 0; i < NCP.getPHNumbers(); i++) {
            if(!NCP.PHFileName.get(i).equals("")){
                AllPhotoInfoPull(NCP.PHFileName.get(i), i);
            }
        }
    }
    /**
     * Refills both text fields from the selected entry; the download callbacks call it again on
     * each completion.
     */
    public void DisplayInfo() {
        PhotoTitleTF.setText(NCP.PHDescription.get(NCP.getNISelected()));
        PhotoDetailsTF.setText(NCP.PHDetails.get(NCP.getNISelected()));
    }
    /**
     * An entry with no file name starts no download, and the preview keeps the layout's image.
     */
    public void PhotoInfoPull(){
        if(!NCP.PHFileName.get(NCP.getNISelected()).equals("")) {
            StorageReference storageRef = FirebaseStorage.getInstance().getReference();// Create a storage reference from our app
            StorageReference spaceRef = storageRef.child("EstPhotos").child(NCP.PHFileName.get(NCP.getNISelected()));// Create a reference child image
            spaceRef.getBytes(Long.MAX_VALUE).addOnSuccessListener(new OnSuccessListener<byte[]>() {
                @Override
                public void onSuccess(byte[] bytes) {

                        Bitmap PHOTO = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        PhotoIMG.setImageBitmap(PHOTO);

                    DisplayInfo();
                }
            });
        }
    }
    /**
     * Writes the typed title and details into the selected entry, posts the estimate and hides the
     * keyboard. Only the Next path calls it, so typed text is stored only there.
     */
    public void SaveInfo() {
        NCP.PHDescription.set(NCP.getNISelected(), PhotoTitleTF.getText().toString());
        NCP.PHDetails.set(NCP.getNISelected(), PhotoDetailsTF.getText().toString());
        NCP.EstimatePost();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(PhotoTitleTF.getWindowToken(), 0);
    }
    /**
     * Keeps the undecoded bytes, the form putBytes needs for re-upload. Indices above 3 are
     * fetched but not stored.
     */
    public void AllPhotoInfoPull(String PHFileName,final Integer photoindex){
        StorageReference storageRef = FirebaseStorage.getInstance().getReference();// Create a storage reference from our app
        StorageReference spaceRef = storageRef.child("EstPhotos").child(PHFileName);// Create a reference child image
        spaceRef.getBytes(Long.MAX_VALUE).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                if(photoindex==0){PHOTO1 = bytes;}
                else if(photoindex==1){PHOTO2 = bytes;}
                else if(photoindex==2){PHOTO3 = bytes;}
                else if(photoindex==3){PHOTO4 = bytes;}
                DisplayInfo();
            }
        });
    }

    /**
     * Removes the selected entry and shifts later photos down. Stored file names stay tied to slot
     * positions. So description and details are removed at the selected index, the file name list
     * loses its last element, and each later photo's bytes are uploaded over the name one slot
     * lower. For example, with four photos and entry 1 selected, the count drops to 3, PHOTO3 goes
     * to name 1 and PHOTO4 to name 2.
     */
    public void DeletePhoto() {
        // For example, with three photos and entry 0 selected, this returns early if names 1 or 2
        // are set while PHOTO2 or PHOTO3 is still null. Nothing has changed at that point, so the
        // user can retry.
        if ((NCP.getNISelected() == 0 && NCP.getPHNumbers() >= 2 && PHOTO2 == null && !NCP.PHFileName.get(1).equals(""))
                || (NCP.getNISelected() <= 1 && NCP.getPHNumbers() >= 3 && PHOTO3 == null && !NCP.PHFileName.get(2).equals(""))
                || (NCP.getNISelected() <= 2 && NCP.getPHNumbers() >= 4 && PHOTO4 == null && !NCP.PHFileName.get(3).equals(""))) {
            Toast.makeText(this, "Photos are still loading, please try again", Toast.LENGTH_SHORT).show();
            return;
        }
        // The decremented count is the index of the last file name, which the removal below relies
        // on.
        NCP.setPHNumbers(NCP.getPHNumbers()-1);
        NCP.PHDescription.remove(NCP.getNISelected());

        NCP.PHFileName.remove(NCP.getPHNumbers());
        NCP.PHDetails.remove(NCP.getNISelected());
        NCP.EstimatePost();

        // The re-uploads use the PHOTO2 to PHOTO4 bytes cached in onCreate; the check above waits
        // for each of them that has a stored file.
        if(NCP.getNISelected()==0&&NCP.getPHNumbers()>=1){
            StorageReference storageRef = FirebaseStorage.getInstance().getReference();
            StorageReference spaceRef = storageRef.child("EstPhotos")
                    .child(NCP.PHFileName.get(0));
            UploadTask uploadTask = spaceRef.putBytes(PHOTO2);
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {// Handle unsuccessful uploads
                    Toast.makeText(context, "Image Uploaded Unsucessfully", Toast.LENGTH_LONG).show();
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {// taskSnapshot.getMetadata() contains file metadata such as size, content-type, and download URL.

                    Toast.makeText(context, "Image Uploaded Sucessfully", Toast.LENGTH_LONG).show();
                }
            });
        }
        // Old photo 2 moves into slot 1 when the deleted entry was 0 or 1 and there were at least
        // three photos.
        if(NCP.getNISelected()<=1&&NCP.getPHNumbers()>=2){
            StorageReference storageRef = FirebaseStorage.getInstance().getReference();
            StorageReference spaceRef = storageRef.child("EstPhotos")
                    .child(NCP.PHFileName.get(1));
            UploadTask uploadTask = spaceRef.putBytes(PHOTO3);
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {// Handle unsuccessful uploads
                    Toast.makeText(context, "Image Uploaded Unsucessfully", Toast.LENGTH_LONG).show();
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {// taskSnapshot.getMetadata() contains file metadata such as size, content-type, and download URL.

                    Toast.makeText(context, "Image Uploaded Sucessfully", Toast.LENGTH_LONG).show();
                }
            });
        }
        // Old photo 3 moves into slot 2 when there were four photos and the deleted entry was at
        // or before 2.
        if(NCP.getNISelected()<=2&&NCP.getPHNumbers()>=3){
            StorageReference storageRef = FirebaseStorage.getInstance().getReference();
            StorageReference spaceRef = storageRef.child("EstPhotos")
                    .child(NCP.PHFileName.get(2));
            UploadTask uploadTask = spaceRef.putBytes(PHOTO4);
            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {// Handle unsuccessful uploads
                    Toast.makeText(context, "Image Uploaded Unsucessfully", Toast.LENGTH_LONG).show();
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {// taskSnapshot.getMetadata() contains file metadata such as size, content-type, and download URL.

                    Toast.makeText(context, "Image Uploaded Sucessfully", Toast.LENGTH_LONG).show();
                }
            });
        }

        // Returns to the list without waiting for the uploads above; their toasts report the
        // outcome.
        Intent i = new Intent(NCPJobPhotoAdd.this, NCPJobPhoto.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.putExtra("userdata", user);
        i.putExtra("ncpdata", NCP);
        i.putExtra("invoicedata", (Serializable) ProjectInvoice);
        startActivity(i);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the gallery picker, whose result arrives in onActivityResult under
            // RESULT_LOAD_IMAGE.
            case R.id.PhotoUploadBTN:{
                Intent i = new Intent(
                        Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, RESULT_LOAD_IMAGE);

            }break;
            // Back deletes the entry being edited, including one that the list screen has just
            // created.
            case R.id.MBackBTN: {
                DeletePhoto();
            }break;
            // Next stores the typed text, posts the estimate and returns to the list.
            case R.id.MNextBTN: {
                SaveInfo();
                Intent i = new Intent(NCPJobPhotoAdd.this, NCPJobPhoto.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata", user);
                i.putExtra("ncpdata", NCP);
                i.putExtra("invoicedata",(Serializable) ProjectInvoice);
                startActivity(i);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An interrupted request delivers no results.
        if (grantResults.length == 0) return;
        switch (requestCode) {
            case PERMISSION_REQUEST:
                // Only PERMISSION_REQUEST is handled. Denial finishes the
                // activity.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(NCPJobPhotoAdd.this, "Permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show();
                    this.finish();
                }
                break;

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from this activity's own request is handled, so a cancelled
        // picker changes nothing.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK) {
            // The preview and the upload below use the picked content URI.
            Uri selectedImage = data.getData();
            PhotoIMG.setImageURI(selectedImage);

            StorageReference storageRef = FirebaseStorage.getInstance().getReference();
            // The name is the account key plus "PH" plus the slot index, so picking again for a
            // slot overwrites the same storage object. Slot 2 gets a name ending in "PH2".
            String fileName = NCP.getAccountQueryKey() + "PH";
            if (NCP.getNISelected() == 0) {
                fileName += "0";
            } else if (NCP.getNISelected() == 1) {
                fileName += "1";
            } else if (NCP.getNISelected() == 2) {
                fileName += "2";
            } else if (NCP.getNISelected() == 3) {
                fileName += "3";
            }
            StorageReference spaceRef = storageRef.child("EstPhotos").child(fileName);
            // The name is recorded and the estimate posted before the upload starts, whatever the
            // upload's outcome.
            NCP.PHFileName.set(NCP.getNISelected(), fileName);

            NCP.EstimatePost();
            UploadTask uploadTask = spaceRef.putFile(selectedImage);

            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {// Handle unsuccessful uploads
                    Toast.makeText(context, "Image Uploaded Unsucessfully", Toast.LENGTH_LONG).show();
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {// taskSnapshot.getMetadata() contains file metadata such as size, content-type, and download URL.

                    Toast.makeText(context, "Image Uploaded Sucessfully", Toast.LENGTH_LONG).show();
                }
            });
        }
    }
/**
 * The system back key also deletes the entry rather than just leaving, and super is not called.
 */
public void onBackPressed(){
                        DeletePhoto();
}
}
