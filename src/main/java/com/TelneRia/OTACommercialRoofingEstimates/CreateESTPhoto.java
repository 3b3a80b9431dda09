/*
 * Shows up to four estimate photo slots. Each slot is labelled with the start of its photo's
 * description and details and shows a plus-sign image until its stored photo is downloaded from
 * Firebase Storage. onCreate sets placeholders, draws labels, then starts one download per photo
 * that has a file name; each finished download fills its slot's bitmap and redraws all four slots.
 * Tapping a filled slot selects that photo index on the user and opens CreateESTPhotoAdd; tapping
 * an empty slot appends a blank photo entry and opens the same screen for it. Back and Next both
 * go to EstimateEdit with the user and invoice.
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

public class CreateESTPhoto extends AppCompatActivity implements View.OnClickListener {

    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    Context context;
    Button MBackBTN;
    Button MNextBTN;

    ImageButton Photo1IMGBTN;
    ImageButton Photo2IMGBTN;
    ImageButton Photo3IMGBTN;
    ImageButton Photo4IMGBTN;

    TextView Photo1LBL;
    TextView Photo2LBL;
    TextView Photo3LBL;
    TextView Photo4LBL;

    /**
     * Bitmaps for the four image buttons; they start as the plus-sign drawable and are replaced by
     * PhotoInfoPull as downloads finish.
     */
    Bitmap PHOTO1;
    Bitmap PHOTO2;
    Bitmap PHOTO3;
    Bitmap PHOTO4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estphoto);

        Intent intent = getIntent();
        // Only user and invoice are read here; there is no material index extra, so none is passed
        // on from this screen.
        user = (USER) intent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) intent.getExtras().getSerializable("invoicedata");
        context = this;

        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);


        Photo1IMGBTN = findViewById(R.id.Photo1IMGBTN);
        Photo2IMGBTN = findViewById(R.id.Photo2IMGBTN);
        Photo3IMGBTN = findViewById(R.id.Photo3IMGBTN);
        Photo4IMGBTN = findViewById(R.id.Photo4IMGBTN);

        Photo1IMGBTN.setOnClickListener(this);
        Photo2IMGBTN.setOnClickListener(this);
        Photo3IMGBTN.setOnClickListener(this);
        Photo4IMGBTN.setOnClickListener(this);

        Photo1LBL = findViewById(R.id.Photo1LBL);
        Photo2LBL = findViewById(R.id.Photo2LBL);
        Photo3LBL = findViewById(R.id.Photo3LBL);
        Photo4LBL = findViewById(R.id.Photo4LBL);

        // Placeholders must exist before DisplayInfo, which puts these bitmaps into the buttons.
        PHOTO1 = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.plussign);
        PHOTO2 = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.plussign);
        PHOTO3 = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.plussign);
        PHOTO4 = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.plussign);

        // Labels are drawn right away from the user's text, while images fill in later as each
        // download completes.
        DisplayInfo();

        // Entries with an empty file name keep the plus sign. A download for an index above 3
        // still runs, but PhotoInfoPull has no slot for it, so it only redraws.
        for(int i =0; i < user.getPHNumbers(); i++)
        {
          if(!user.PHFileName.get(i).equals(""))
          {
              PhotoInfoPull(user.PHFileName.get(i), i);
          }
        }




    }

    /**
     * Rebuilds all four slots from scratch on each call, so it can be rerun after every download,
     * and slots at or past getPHNumbers() keep the add prompt. A filled label holds at most 15
     * characters of description, a line break, then at most 15 of details. For example, "North
     * parapet wall crack" shows as "North parapet w" while details "Seam" show whole. The
     * description and details lists need an entry at each index below getPHNumbers().
     */
    public void DisplayInfo()
    {
        Photo1LBL.setText("Click to add new");
        Photo2LBL.setText("Click to add new");
        Photo3LBL.setText("Click to add new");
        Photo4LBL.setText("Click to add new");

        if(user.getPHNumbers() > 0)
        {
            int Count1 = 15;
            int Count2 = 15;

            if(user.PHDescription.get(0).length() < 15)
            {
                Count1 = user.PHDescription.get(0).length();
            }

            if(user.PHDetails.get(0).length() < 15)
            {
                Count2 = user.PHDetails.get(0).length();
            }

            Photo1LBL.setText(user.PHDescription.get(0).substring(0,Count1) + "\n" + user.PHDetails.get(0).substring(0,Count2));
        }
        if(user.getPHNumbers() > 1)
        {
            int Count1 = 15;
            int Count2 = 15;

            if(user.PHDescription.get(1).length() < 15)
            {
                Count1 = user.PHDescription.get(1).length();
            }

            if(user.PHDetails.get(1).length() < 15)
            {
                Count2 = user.PHDetails.get(1).length();
            }

            Photo2LBL.setText(user.PHDescription.get(1).substring(0,Count1) + "\n" + user.PHDetails.get(1).substring(0,Count2));
        }
        if(user.getPHNumbers() > 2)
        {
            int Count1 = 15;
            int Count2 = 15;

            if(user.PHDescription.get(2).length() < 15)
            {
                Count1 = user.PHDescription.get(2).length();
            }

            if(user.PHDetails.get(2).length() < 15)
            {
                Count2 = user.PHDetails.get(2).length();
            }

            Photo3LBL.setText(user.PHDescription.get(2).substring(0,Count1) + "\n" + user.PHDetails.get(2).substring(0,Count2));
        }
        if(user.getPHNumbers() > 3)
        {
            int Count1 = 15;
            int Count2 = 15;

            if(user.PHDescription.get(3).length() < 15)
            {
                Count1 = user.PHDescription.get(3).length();
            }

            if(user.PHDetails.get(3).length() < 15)
            {
                Count2 = user.PHDetails.get(3).length();
            }

            Photo4LBL.setText(user.PHDescription.get(3).substring(0,Count1) + "\n" + user.PHDetails.get(3).substring(0,Count2));
        }


        // Images are set on every call, so any bitmap filled in by a finished download appears
        // here.
        Photo1IMGBTN.setImageBitmap(PHOTO1);
        Photo2IMGBTN.setImageBitmap(PHOTO2);
        Photo3IMGBTN.setImageBitmap(PHOTO3);
        Photo4IMGBTN.setImageBitmap(PHOTO4);




    }

    /**
     * photoindex picks which of the four bitmaps receives the decoded image; it is final so the
     * callback can use it.
     */
    public void PhotoInfoPull(String FILENAME, final Integer photoindex)
    {
        // Create a storage reference from our app
        StorageReference storageRef = FirebaseStorage.getInstance().getReference();

        // Files are looked up under EstPhotos by the stored name; getBytes with Long.MAX_VALUE
        // sets no size limit, so the whole file is held in memory.
        storageRef = storageRef.child("EstPhotos").child(FILENAME);

        // With only a success listener attached, a failed download leaves the placeholder in
        // place.
        storageRef.getBytes(Long.MAX_VALUE).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {

                // Decodes into the slot for photoindex, then redraws all slots; an index above 3
                // matches no branch and only triggers the redraw.
                if(photoindex == 0)
                {
                    PHOTO1 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
                else if(photoindex == 1)
                {
                    PHOTO2 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
                else if(photoindex == 2)
                {
                    PHOTO3 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
                else if(photoindex == 3)
                {
                    PHOTO4 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }

                DisplayInfo();
            }
        });
    }

    /**
     * Inserts an empty description, file name and details at index getPHNumbers(), selects that
     * index, and only then raises the count, so the selection points at the new entry. With 2
     * photos, the new one goes to index 2 and the count becomes 3. Each list must hold at least
     * getPHNumbers() entries, or add throws IndexOutOfBoundsException.
     */
    public void CreateNewPhoto()
    {
        user.PHDescription.add(user.getPHNumbers(), "");
        user.PHFileName.add(user.getPHNumbers(), "");
        user.PHDetails.add(user.getPHNumbers(), "");
        user.setNISelected(user.getPHNumbers());
        user.setPHNumbers(user.getPHNumbers() + 1);

                Intent intent = new Intent(CreateESTPhoto.this, CreateESTPhotoAdd.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId())
        {
            // Routes through onBackPressed so the button and the system back key reach
            // EstimateEdit the same way.
            case R.id.MBackBTN:
                onBackPressed();
                break;
            // Next opens EstimateEdit, the same target as back.
            case R.id.MNextBTN:

                intent = new Intent(CreateESTPhoto.this, EstimateEdit.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent);

                break;

            // A slot whose photo exists opens it for editing. An empty slot calls CreateNewPhoto,
            // which appends at the end of the lists rather than at this slot. For example, tapping
            // slot 3 with one photo creates index 1, which then shows in slot 2.
            case R.id.Photo1IMGBTN:

            if(user.getPHNumbers() > 0)
            {
                user.setNISelected(0);

                intent = new Intent(CreateESTPhoto.this, CreateESTPhotoAdd.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent);
            }
            else{
                CreateNewPhoto();
            }

                break;

            case R.id.Photo2IMGBTN:

                if(user.getPHNumbers() > 1)
                {
                    user.setNISelected(1);

                    intent = new Intent(CreateESTPhoto.this, CreateESTPhotoAdd.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("userdata", user);
                    intent.putExtra("invoicedata", ProjectInvoice);
                    startActivity(intent);
                }
                else{
                    CreateNewPhoto();
                }

                break;

            case R.id.Photo3IMGBTN:

                if(user.getPHNumbers() > 2)
                {
                    user.setNISelected(2);

                    intent = new Intent(CreateESTPhoto.this, CreateESTPhotoAdd.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("userdata", user);
                    intent.putExtra("invoicedata", ProjectInvoice);
                    startActivity(intent);
                }
                else{
                    CreateNewPhoto();
                }

                break;

            case R.id.Photo4IMGBTN:

                if(user.getPHNumbers() > 3)
                {
                    user.setNISelected(3);

                    intent = new Intent(CreateESTPhoto.this, CreateESTPhotoAdd.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("userdata", user);
                    intent.putExtra("invoicedata", ProjectInvoice);
                    startActivity(intent);
                }
                else{
                    CreateNewPhoto();
                }

                break;

        }
    }

    /**
     * Does not call super, so this screen is not finished; instead it starts EstimateEdit with the
     * current user and invoice.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(CreateESTPhoto.this, EstimateEdit.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("userdata", user);
        intent.putExtra("invoicedata", ProjectInvoice);
        startActivity(intent);
    }
}
