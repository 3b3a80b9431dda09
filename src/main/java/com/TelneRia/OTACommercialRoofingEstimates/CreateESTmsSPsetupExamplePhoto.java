/*
 * Shows one of three example photos for the roofing estimate setup screen and returns to that
 * screen. onCreate reads four serializable extras from the starting intent, wires the two buttons
 * to this activity as click listener, then calls DisplayInfo to pick a drawable from
 * examplenumber. Both the back button and the system back key start a new CreateESTmsSPsetup with
 * the same user, invoice and material index extras, so the estimate in progress is carried back;
 * examplenumber is not passed on.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class CreateESTmsSPsetupExamplePhoto extends AppCompatActivity implements View.OnClickListener{
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();
    /**
     * Index of the example to show, supplied by the caller under the "examplenumber" extra; only
     * 0, 1 and 2 map to an image.
     */
    Integer examplenumber;
    ImageView ExampleIMG;

    Button MBackBTN,MNextBTN;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estms_spsetup_example_photo);

        Intent i = getIntent();
        user = (USER) i.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) i.getExtras().getSerializable("invoicedata");
        materialIndex = (MaterialIndex) i.getExtras().getSerializable("materialIndexdata");
        // Every extra must be present, because the casts and the later comparisons in DisplayInfo
        // use the values directly.
        examplenumber = (Integer) i.getExtras().getSerializable("examplenumber");


        context=this;
        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);


        ExampleIMG = findViewById(R.id.ExampleIMG);

        DisplayInfo();
    }

    /**
     * Decodes the chosen drawable into a Bitmap and puts it in ExampleIMG: 0 gives perimeter, 1
     * parapet_wall_height, 2 parapet_wall_length; any other value leaves the image view as the
     * layout set it.
     */
    public void DisplayInfo(){
        if(examplenumber == 0){
            Bitmap img = BitmapFactory.decodeResource( getResources(), R.drawable.perimeter );
            ExampleIMG.setImageBitmap(img);
        }else if(examplenumber == 1){
            Bitmap img = BitmapFactory.decodeResource( getResources(), R.drawable.parapet_wall_height );
            ExampleIMG.setImageBitmap(img);
        }else  if(examplenumber == 2){
            Bitmap img = BitmapFactory.decodeResource( getResources(), R.drawable.parapet_wall_length );
            ExampleIMG.setImageBitmap(img);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; the next button is registered as a listener but has no
        // branch, so tapping it does nothing.
        if(v.getId()==R.id.MBackBTN){
            Intent i = new Intent(CreateESTmsSPsetupExamplePhoto.this, CreateESTmsSPsetup.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            i.putExtra("userdata",user);
            i.putExtra("invoicedata", ProjectInvoice);
            i.putExtra("materialIndexdata", materialIndex);
            startActivity(i);
        }

    }
    /**
     * Overrides the default back behaviour so the setup screen is rebuilt from the passed objects
     * rather than simply popped.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(CreateESTmsSPsetupExamplePhoto.this, CreateESTmsSPsetup.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.putExtra("userdata",user);
        i.putExtra("invoicedata", ProjectInvoice);
        i.putExtra("materialIndexdata", materialIndex);
        startActivity(i);
    }
}
