/*
 * Lists the first four photo entries of a NonConklinProjectEstimate as image buttons with short
 * captions, and sends taps to the photo editor or back to estimate setup. onCreate unpacks the
 * user, invoice and estimate from the intent extras and shows placeholder images. It then starts
 * one Firebase Storage download per entry that has a file name; each finished download swaps its
 * bitmap into PHOTO1 to PHOTO4 and redraws through DisplayInfo. PHDescription, PHDetails and
 * PHFileName are parallel lists indexed by photo, with getPHNumbers() as the entry count, and
 * every screen change passes the same three extras onward.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.Serializable;

public class NCPJobPhoto extends AppCompatActivity implements View.OnClickListener {

    Button MBackBTN;
    Button MNextBTN;
    /**
     * These defaults are replaced in onCreate by the objects from the intent, so the extras must
     * carry all three keys.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();
    Context context;
    TextView Photo1LBL;
    TextView Photo2LBL;
    TextView Photo3LBL;
    TextView Photo4LBL;

    ImageButton Photo1IMGBTN, Photo2IMGBTN, Photo3IMGBTN, Photo4IMGBTN;

    /**
     * Bitmaps for slots 0 to 3, so an empty or still-loading slot shows the plus-sign image.
     */
    Bitmap PHOTO1, PHOTO2, PHOTO3, PHOTO4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncpjob_photo);
        Intent intent = getIntent();
        user = (USER) intent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) intent.getExtras().getSerializable("invoicedata");
        NCP = (NonConklinProjectEstimate) intent.getExtras().getSerializable("ncpdata");
        context = this;

        // Local Variable Storage
        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);
        // Click Listener
        MBackBTN.setOnClickListener(NCPJobPhoto.this);
        MNextBTN.setOnClickListener(NCPJobPhoto.this);

        Photo1IMGBTN= (ImageButton) findViewById(R.id.Photo1IMGBTN);
        Photo2IMGBTN= (ImageButton) findViewById(R.id.Photo2IMGBTN);
        Photo3IMGBTN= (ImageButton) findViewById(R.id.Photo3IMGBTN);
        Photo4IMGBTN= (ImageButton) findViewById(R.id.Photo4IMGBTN);
        Photo1IMGBTN.setOnClickListener(NCPJobPhoto.this);
        Photo2IMGBTN.setOnClickListener(NCPJobPhoto.this);
        Photo3IMGBTN.setOnClickListener(NCPJobPhoto.this);
        Photo4IMGBTN.setOnClickListener(NCPJobPhoto.this);
        Photo1LBL=(TextView) findViewById(R.id.Photo1LBL);
        Photo2LBL=(TextView) findViewById(R.id.Photo2LBL);
        Photo3LBL=(TextView) findViewById(R.id.Photo3LBL);
        Photo4LBL=(TextView) findViewById(R.id.Photo4LBL);

        // These must be set before the first DisplayInfo call, which draws all four of them.
        PHOTO1 = BitmapFactory.decodeResource(getResources(), R.drawable.plussign);
        PHOTO2 = BitmapFactory.decodeResource(getResources(), R.drawable.plussign);
        PHOTO3 = BitmapFactory.decodeResource(getResources(), R.drawable.plussign);
        PHOTO4 = BitmapFactory.decodeResource(getResources(), R.drawable.plussign);
        DisplayInfo();
        // Entries past index 3 are downloaded too, but PhotoInfoPull keeps no bitmap for them.
        for(int i=0;i<NCP.getPHNumbers();i++){
            // entries without an uploaded photo have an empty file name
            if(!NCP.PHFileName.get(i).equals("")){
                PhotoInfoPull(NCP.PHFileName.get(i),i);
            }
        }
    }
    /**
     * Resets every caption to the add prompt, then for each existing index from 0 to 3 writes up
     * to 15 characters of the description, a newline, and up to 15 of the details. For example,
     * the description "North parapet wall cracks" becomes "North parapet w". It ends by redrawing
     * all four buttons from the current bitmaps, so each download callback can call it again to
     * refresh the whole screen.
     */
    public void DisplayInfo(){
        Photo1LBL.setText("Click to add new");
        Photo2LBL.setText("Click to add new");
        Photo3LBL.setText("Click to add new");
        Photo4LBL.setText("Click to add new");
        Integer i=0;
        if((NCP.getPHNumbers())>i) {
            // Clamping the cut length keeps substring from running past a short string.
            int temp1=15;
            if(NCP.PHDescription.get(i).length()<temp1){
                temp1=NCP.PHDescription.get(i).length();
            }
            int temp2=15;
            if(NCP.PHDetails.get(i).length()<temp2){
                temp2=NCP.PHDetails.get(i).length();
            }
            Photo1LBL.setText(NCP.PHDescription.get(i).substring(0,temp1) + "\n" + NCP.PHDetails.get(i).substring(0,temp2));
        }
        i=1;
        if((NCP.getPHNumbers())>i) {
            int temp1=15;
            if(NCP.PHDescription.get(i).length()<temp1){
                temp1=NCP.PHDescription.get(i).length();
            }
            int temp2=15;
            if(NCP.PHDetails.get(i).length()<temp2){
                temp2=NCP.PHDetails.get(i).length();
            }
            Photo2LBL.setText(NCP.PHDescription.get(i).substring(0,temp1) + "\n" + NCP.PHDetails.get(i).substring(0,temp2));
        }
        i=2;
        if((NCP.getPHNumbers())>i) {
            int temp1=15;
            if(NCP.PHDescription.get(i).length()<temp1){
                temp1=NCP.PHDescription.get(i).length();
            }
            int temp2=15;
            if(NCP.PHDetails.get(i).length()<temp2){
                temp2=NCP.PHDetails.get(i).length();
            }
            Photo3LBL.setText(NCP.PHDescription.get(i).substring(0,temp1) + "\n" + NCP.PHDetails.get(i).substring(0,temp2));
        }
        i=3;
        if((NCP.getPHNumbers())>i) {
            int temp1=15;
            if(NCP.PHDescription.get(i).length()<temp1){
                temp1=NCP.PHDescription.get(i).length();
            }
            int temp2=15;
            if(NCP.PHDetails.get(i).length()<temp2){
                temp2=NCP.PHDetails.get(i).length();
            }
            Photo4LBL.setText(NCP.PHDescription.get(i).substring(0,temp1) + "\n" + NCP.PHDetails.get(i).substring(0,temp2));
        }
        Photo1IMGBTN.setImageBitmap(PHOTO1);
        Photo2IMGBTN.setImageBitmap(PHOTO2);
        Photo3IMGBTN.setImageBitmap(PHOTO3);
        Photo4IMGBTN.setImageBitmap(PHOTO4);
    }
    /**
     * Fetches EstPhotos/<PHFileName> asynchronously, passing Long.MAX_VALUE as the size cap.
     * photoindex is final so the callback can pick the slot. Downloads may finish in any order,
     * and each one redraws every slot. No failure listener is attached, so a failed download
     * leaves the placeholder.
     */
    public void PhotoInfoPull(String PHFileName,final Integer photoindex){
        StorageReference storageRef = FirebaseStorage.getInstance().getReference();// Create a storage reference from our app
        StorageReference spaceRef = storageRef.child("EstPhotos").child(PHFileName);// Create a reference child image
        spaceRef.getBytes(Long.MAX_VALUE).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                if(photoindex==0){PHOTO1 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);}
                else if(photoindex==1){PHOTO2 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);}
                else if(photoindex==2){PHOTO3 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);}
                else if(photoindex==3){PHOTO4 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);}
                DisplayInfo();
            }
        });
    }

    /**
     * Appends an empty entry to all three lists, selects it, raises the count and opens the
     * editor. The add and select calls read the count before setPHNumbers raises it, so the new
     * index is the old count whatever slot was tapped: with one photo, tapping slot 4 creates
     * entry 1.
     */
    public void CreateNewPhoto(){
NCP.PHDescription.add(NCP.getPHNumbers(),"");
        NCP.PHFileName.add(NCP.getPHNumbers(),"");
        NCP.PHDetails.add(NCP.getPHNumbers(),"");
        NCP.setNISelected(NCP.getPHNumbers());
        NCP.setPHNumbers((NCP.getPHNumbers())+1);

        Intent i = new Intent(NCPJobPhoto.this, NCPJobPhotoAdd.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.putExtra("userdata", user);
        i.putExtra("ncpdata", NCP);
        i.putExtra("invoicedata",(Serializable) ProjectInvoice);
        startActivity(i);
    }
    @Override
    public void onClick(View v) {
        // A slot button opens the editor on its index when that entry exists and otherwise creates
        // a new entry. Back and Next both go to NCPEstimateSetup.
        switch (v.getId()) {
            case R.id.Photo1IMGBTN:
                if (NCP.getPHNumbers() > 0) {
                    NCP.setNISelected(0);
                    Intent i = new Intent(NCPJobPhoto.this, NCPJobPhotoAdd.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    i.putExtra("userdata", user);
                    i.putExtra("ncpdata", NCP);
                    i.putExtra("invoicedata", (Serializable) ProjectInvoice);
                    startActivity(i);
                }else{CreateNewPhoto();}
                break;
        case R.id.Photo2IMGBTN:
        if (NCP.getPHNumbers() > 1) {
            NCP.setNISelected(1);
            Intent i = new Intent(NCPJobPhoto.this, NCPJobPhotoAdd.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            i.putExtra("userdata", user);
            i.putExtra("ncpdata", NCP);
            i.putExtra("invoicedata", (Serializable) ProjectInvoice);
            startActivity(i);
        }else{CreateNewPhoto();}
        break;
        case R.id.Photo3IMGBTN:
        if (NCP.getPHNumbers() > 2) {
            NCP.setNISelected(2);
            Intent i = new Intent(NCPJobPhoto.this, NCPJobPhotoAdd.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            i.putExtra("userdata", user);
            i.putExtra("ncpdata", NCP);
            i.putExtra("invoicedata", (Serializable) ProjectInvoice);
            startActivity(i);
        }else{CreateNewPhoto();}
        break;
        case R.id.Photo4IMGBTN:
        if (NCP.getPHNumbers() > 3) {
            NCP.setNISelected(3);
            Intent i = new Intent(NCPJobPhoto.this, NCPJobPhotoAdd.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            i.putExtra("ncpdata", NCP);
            i.putExtra("userdata", user);
            i.putExtra("invoicedata", (Serializable) ProjectInvoice);
            startActivity(i);
        }else{CreateNewPhoto();}
        break;
            case R.id.MBackBTN:
                onBackPressed();
                break;
            case R.id.MNextBTN: {
                Intent i = new Intent(NCPJobPhoto.this, NCPEstimateSetup.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata", user);
                i.putExtra("ncpdata", NCP);
                i.putExtra("invoicedata", (Serializable) ProjectInvoice);
                startActivity(i);
            }
        }
    }
    /**
     * Overrides the system back key without calling super, starting NCPEstimateSetup with the
     * current extras instead of finishing this screen.
     */
    public void onBackPressed(){
        Intent i = new Intent(NCPJobPhoto.this,NCPEstimateSetup.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.putExtra("userdata", user);
        i.putExtra("ncpdata", NCP);
        i.putExtra("invoicedata",(Serializable) ProjectInvoice);
        startActivity(i);
    }
}
