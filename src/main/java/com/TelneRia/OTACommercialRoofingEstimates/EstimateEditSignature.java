/*
 * Captures the client's and the contractor's signatures for an estimate on a single pad, with
 * STYLESELECTED choosing which one is being edited. DisplayInfo reads the chosen tab's JPEG from
 * the public Downloads directory into the pad, or clears the pad when there is none. SaveInfo
 * writes the pad's bitmap back to that file and uploads the same image to Firebase Storage. Client
 * images are keyed by the estimate's getAccountQueryKey and contractor images by
 * getAccountUserQueryKey. The tab buttons change STYLESELECTED before reloading, and both Back
 * paths start EstimatePDF with the user and the invoice.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Signature screen for a roofing-system estimate with two tabs, Client and Contractor, sharing one
 * pad; the tab decides which file and storage folder are read and written.
 */
public class EstimateEditSignature extends AppCompatActivity implements View.OnClickListener {

    Button MBackBTN,MNextBTN;
    Button TOPNAV1,TOPNAV3;
    Button ClearBTN, SaveBTN;

    Context context;
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();

    /**
     * The bitmap most recently read from or written to each tab's file; null when the file was
     * missing or could not be decoded.
     */
    Bitmap Clientbmp;
    Bitmap Contractorbmp;

    /**
     * Holds "Client" or "Contractor"; DisplayInfo and SaveInfo take their Client branch for any
     * value other than "Contractor", so Client is the default on launch.
     */
    String STYLESELECTED = "Client";

    SignaturePad signature_pad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimate_edit_signature);

        //.........(Get Extras)..........//

        Intent getintent = getIntent();
        // getExtras() is used directly, so every caller must pass both "userdata" and
        // "invoicedata".
        user = (USER) getintent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) getintent.getExtras().getSerializable("invoicedata");

        //........(Initialize Variables)...........//

        context = this;

        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        TOPNAV1 = findViewById(R.id.TOPNAV1);
        TOPNAV3 = findViewById(R.id.TOPNAV3);

        ClearBTN = findViewById(R.id.ClearBTN);
        SaveBTN = findViewById(R.id.SaveBTN);

        TOPNAV1.setOnClickListener(this);
        TOPNAV3.setOnClickListener(this);

        ClearBTN.setOnClickListener(this);
        SaveBTN.setOnClickListener(this);

        signature_pad = findViewById(R.id.signature_pad);

        // The signing callbacks do nothing; a drawing is persisted only through the Save dialog's
        // Yes button.
        signature_pad.setOnSignedListener(new SignaturePad.OnSignedListener() {

            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {

            }

            @Override
            public void onClear() {

            }
        });

        // Runs with STYLESELECTED still "Client", so the pad opens showing this estimate's client
        // signature, if one is on disk.
        DisplayInfo();
    }

    public void DisplayInfo(){

        if(STYLESELECTED == "Contractor"){
            try {
                // The contractor file is named by getAccountUserQueryKey, not by the estimate's
                // getAccountQueryKey as the client file is.
                String path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).toString();
                Bitmap b = BitmapFactory.decodeFile(path+"/saved_images/Contractor/"+ user.getAccountUserQueryKey() +".jpg");
                Contractorbmp = b;
                // decodeFile gives null for a missing or undecodable file; clearing the pad then
                // stops strokes from the other tab from being shown under this one.
                if(Contractorbmp != null){
                    signature_pad.setSignatureBitmap(Contractorbmp);
                } else{
                    signature_pad.clear();
                }
            }
            catch (Exception e) {
                // Errors are only logged, and the pad keeps whatever it was showing before.
                e.printStackTrace();
            }
        }else {
            try {
                String path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).toString();
                // Client signatures are keyed by the estimate's account query key, so each
                // estimate has its own client image at this path; EstimatePDF reads the same file.
                Bitmap b = BitmapFactory.decodeFile(path+"/saved_images/Client/"+ user.getAccountQueryKey() +".jpg");
                Clientbmp = b;
                if(Clientbmp != null){
                    signature_pad.setSignatureBitmap(Clientbmp);
                } else{
                    signature_pad.clear();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /* Checks if external storage is available for read and write */
    public boolean isExternalStorageWritable() {
        // Only MEDIA_MOUNTED counts as writable; a read-only mount or any other state returns
        // false.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }


    public void SaveInfo(){

        if(STYLESELECTED == "Contractor"){
            // The pad's bitmap is taken once and used both for the local file and for the upload.
            Contractorbmp = signature_pad.getSignatureBitmap();

            String path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).toString();

            File file = new File(path+"/saved_images/Contractor/");
            // mkdirs creates any missing part of saved_images/Contractor; its result is ignored,
            // so a failure only shows up when the stream below cannot be opened.
            file.mkdirs();

            String filename = user.getAccountUserQueryKey() + ".jpg";

            File sdCardFile = new File(file,filename);

            // The old file is deleted first so that the new JPEG replaces it rather than being
            // written over part of it.
            if (sdCardFile.exists ()) sdCardFile.delete ();

            //save to local folder
            try {
                FileOutputStream out = new FileOutputStream(sdCardFile);
                // Quality 100 is the highest JPEG quality setting.
                Contractorbmp.compress(Bitmap.CompressFormat.JPEG, 100, out);

                out.flush();
                out.close();

            } catch (Exception e) {
                // A failed local write is only logged; the upload below still runs with the same
                // bitmap.
                e.printStackTrace();
            }

            //save to firebase//

            // Create a storage reference from our app
            StorageReference storageRef = FirebaseStorage.getInstance().getReference().child( "ContractorSignatures").child(user.getAccountUserQueryKey());

            // Get the signature bitmap as bytes
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Compressed a second time into memory because putBytes takes a byte array; this step
            // does not depend on the file write succeeding.
            Contractorbmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] b = bos.toByteArray();

            // The upload replaces whatever object is stored at ContractorSignatures/<user query
            // key>, and its listeners report the outcome in a toast once it finishes.
            UploadTask uploadTask = storageRef.putBytes(b);

            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {

                    Toast.makeText(EstimateEditSignature.this, "Saved Unsuccessfully", Toast.LENGTH_LONG).show();
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                    Toast.makeText(EstimateEditSignature.this, "Saved Successfully", Toast.LENGTH_LONG).show();
                }
            });

        } else {
            // Same steps as the contractor branch, but with the Client folder, the estimate's
            // getAccountQueryKey and the ClientSignatures storage path.
            Clientbmp = signature_pad.getSignatureBitmap();

            String path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).toString();

            File file = new File(path+"/saved_images/Client/");
            file.mkdirs();

            String filename = user.getAccountQueryKey() + ".jpg";

            File sdCardFile = new File(file,filename);

            if (sdCardFile.exists ()) sdCardFile.delete ();

            //save to local folder
            try {
                FileOutputStream out = new FileOutputStream(sdCardFile);
                Clientbmp.compress(Bitmap.CompressFormat.JPEG, 100, out);

                out.flush();
                out.close();

            } catch (Exception e) {
                e.printStackTrace();
            }

            //save to firebase//

            // Create a storage reference from our app
            StorageReference storageRef = FirebaseStorage.getInstance().getReference().child( "ClientSignatures").child(user.getAccountQueryKey());

            // Get the signature bitmap as bytes
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Clientbmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] b = bos.toByteArray();

            // Stored at ClientSignatures/<estimate query key>, so each estimate keeps its own
            // client signature in storage.
            UploadTask uploadTask = storageRef.putBytes(b);

            uploadTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {

                    Toast.makeText(EstimateEditSignature.this, "Saved Unsuccessfully", Toast.LENGTH_LONG).show();
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                    Toast.makeText(EstimateEditSignature.this, "Saved Successfully", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.SaveBTN:

                //........(Save Info)...........//

                AlertDialog.Builder b2 = new AlertDialog.Builder(EstimateEditSignature.this, R.style.AlertDialog);
                // custom_alert2 supplies BTN1 and BTN2, which are relabelled Yes and No here; the
                // dialog's own buttons are not used.
                View mView2 = getLayoutInflater().inflate(R.layout.custom_alert2, null);

                b2.setView(mView2);
                Button BTN1 = (Button) mView2.findViewById(R.id.BTN1);
                Button BTN2 = (Button) mView2.findViewById(R.id.BTN2);

                b2.setTitle("Save Signature?");
                b2.setMessage("Would you like to save this signature?");

                BTN1.setText("Yes");
                BTN2.setText("No");

                final AlertDialog b = b2.create();
                b.show();

                BTN1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When storage is not mounted, nothing is written or uploaded, and the
                        // dialog just closes without a message.
                        if(isExternalStorageWritable()){
                            SaveInfo();
                        }
                        b.dismiss();

                    }
                });

                BTN2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        b.dismiss();

                    }
                });
                break;

            case R.id.ClearBTN:

                //........(Clear Signature)...........//

                AlertDialog.Builder b3 = new AlertDialog.Builder(EstimateEditSignature.this, R.style.AlertDialog);
                View mView = getLayoutInflater().inflate(R.layout.custom_alert2, null);

                b3.setView(mView);
                Button BTN3 = (Button) mView.findViewById(R.id.BTN1);
                Button BTN4 = (Button) mView.findViewById(R.id.BTN2);

                b3.setTitle("Clear Signature?");
                b3.setMessage("Would you like to clear this signature?");

                BTN3.setText("Yes");
                BTN4.setText("No");

                final AlertDialog bc = b3.create();
                bc.show();

                BTN3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the pad is cleared; the saved file and the uploaded image stay as
                        // they are until the next save.
                        signature_pad.clear();

                        bc.dismiss();
                    }
                });

                BTN4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        bc.dismiss();
                    }
                });
                break;

            case R.id.MBackBTN:
                // Returns to the PDF screen with the user and the invoice, so any edits held here go
                // forward with them.
                Intent intent3 = new Intent(this, EstimatePDF.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent3.putExtra("userdata", user);

                intent3.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent3);
                break;

            case R.id.TOPNAV1:

                // The active tab is filled blue with white text and the other tab is set white
                // with blue text.
                TOPNAV1.setBackgroundColor(Color.parseColor("#FF164DF6"));
                TOPNAV1.setTextColor(getResources().getColor(android.R.color.white));

                TOPNAV3.setBackgroundColor(getResources().getColor(android.R.color.white));
                TOPNAV3.setTextColor(Color.parseColor("#FF164DF6"));

                STYLESELECTED = "Client";

                // Reloading from the Client file drops any unsaved strokes made on the Contractor
                // tab.
                DisplayInfo();

                break;

            case R.id.TOPNAV3:

                TOPNAV3.setBackgroundColor(Color.parseColor("#FF164DF6"));
                TOPNAV3.setTextColor(getResources().getColor(android.R.color.white));

                TOPNAV1.setBackgroundColor(getResources().getColor(android.R.color.white));
                TOPNAV1.setTextColor(Color.parseColor("#FF164DF6"));

                STYLESELECTED = "Contractor";

                // Reloading from the Contractor file likewise drops any unsaved strokes made on
                // the Client tab.
                DisplayInfo();

                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Does the same as MBackBTN; because startActivity is called without finish, this screen
        // stays on the back stack under EstimatePDF.
        Intent intent3 = new Intent(EstimateEditSignature.this, EstimatePDF.class);
        intent3.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent3.putExtra("userdata", user);

        intent3.putExtra("invoicedata", ProjectInvoice);
        startActivity(intent3);
    }

}
