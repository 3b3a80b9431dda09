/*
 * Shows the material counts for a single-ply roof estimate, worked out from the measurements on
 * the USER object that the setup screen passes in. onCreate unpacks the user, invoice and
 * material-index extras and binds the eight labels. It then calls DisplayInfo, which writes
 * straight into those labels, so the views must be found first. DisplayInfo derives an adjusted
 * field area and perimeter, rounds each quantity up to whole units and fills the labels in pairs:
 * item names in one, counts in the other. The buttons and the system back key pass the same three
 * extras on to the next or previous screen.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CreateESTmsSPBreakdown extends AppCompatActivity implements View.OnClickListener{

    USER user = new USER();
    Context context;
    com.TelneRia.OTACommercialRoofingEstimates.Invoice ProjectInvoice = new com.TelneRia.OTACommercialRoofingEstimates.Invoice();
    MaterialIndex materialIndex = new MaterialIndex();

    Button MBackBTN;
    Button MNextBTN;

    TextView PDM1LBL, PDM2LBL, PWM1LBL, PWM2LBL, RM1LBL, RM2LBL, ISO1LBL, ISO2LBL;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estms_spbreakdown);

        Intent myIntent = getIntent();
        user = (USER) myIntent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) myIntent.getExtras().getSerializable("invoicedata");
        materialIndex = (MaterialIndex) myIntent.getExtras().getSerializable("materialIndexdata");

        context = this;
        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);

        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);



        PDM1LBL = (TextView)findViewById(R.id.PDM1LBL);
        PDM2LBL = (TextView)findViewById(R.id.PDM2LBL);
        PWM1LBL = (TextView)findViewById(R.id.PWM1LBL);
        PWM2LBL = (TextView)findViewById(R.id.PWM2LBL);
        RM1LBL = (TextView)findViewById(R.id.RM1LBL);
        RM2LBL = (TextView)findViewById(R.id.RM2LBL);
        ISO1LBL = (TextView)findViewById(R.id.ISO1LBL);
        ISO2LBL = (TextView)findViewById(R.id.ISO2LBL);

        DisplayInfo();

    }

    public void DisplayInfo(){

        Double trueperimeter = user.getRoofPerimeter();
        // Without explicit dimensions the roof is treated as a square, so a 10,000 sq ft roof
        // gives 100 ft by 100 ft; a nonzero stored length or width replaces the matching side.
        Double truepwidthlinear = Math.sqrt(user.getRoofSize());
        Double truepheightlinear = Math.sqrt(user.getRoofSize());

        if(user.getRoofSizeLength()!=0){
            truepwidthlinear = user.getRoofSizeLength();
        }
        if(user.getRoofSizeWidth()!=0){
            truepheightlinear = user.getRoofSizeWidth();
        }

        //Perimeter
        Double adjustedperimeter = 0.0;
        Double adjustedPSQFT = 0.0;
        // A picture-frame layout trims 12 off each side of the field and builds a perimeter run of
        // (P - 12) + (P - 36). For a 100 by 100 roof with perimeter 400 that is 88 x 88 = 7,744 sq
        // ft and 388 + 364 = 752 ft. Otherwise the perimeter stays 0 and the whole area is field.
        if(user.getRoofSizePictureFrame()){
            adjustedPSQFT = truepwidthlinear-12.0;
            adjustedPSQFT = adjustedPSQFT*(truepheightlinear-12.0);

            adjustedperimeter=trueperimeter-12.0;
            adjustedperimeter=(adjustedperimeter+(trueperimeter-36.0));
        }
        else{
            adjustedPSQFT = truepwidthlinear*truepheightlinear;
        }

        // Math.ceil turns partial rolls, sheets and boxes into whole ones. With 10,000 sq ft of
        // field, 39 in rolls come to ceil(100 / 3) = 34 and 78 in rolls to ceil(100 / 6) = 17,
        // that is 300 and 600 sq ft per roll.
        Double PDMRollUsed = Math.ceil(adjustedperimeter/100.0);
        Double RMRoll39Used = Math.ceil(((adjustedPSQFT/100.0)/3.0));
        Double RMRoll78Used = Math.ceil(((adjustedPSQFT/100.0)/6.0));
        Double PWMRollUsed = Math.ceil(user.getRoofSizePPWidth()/100.0);

        // One unit per 300 of PPWidth times PPHeight: 200 by 3 gives ceil(2.0) = 2.
        Double PWMAdheciveUsed = Math.ceil(((user.getRoofSizePPWidth()*user.getRoofSizePPHeight())/300));

        Double PDMSlipSheetUsed = Math.ceil(adjustedperimeter/250.0);
        Double RMSlipSheetUsed = Math.ceil(adjustedPSQFT/1000.0);

        // Perimeter plates and fasteners share one formula of three per 2,500 ft, so 752 ft gives
        // ceil(0.9024) = 1. Field plates and fasteners are one per 2,500 sq ft, so 10,000 gives 4.
        Double PDMplatesUsed = Math.ceil((adjustedperimeter/2500.0)*3.0);
        Double RMplatesUsed = Math.ceil((adjustedPSQFT/2500.0));

        Double PDMfastersUsed = Math.ceil((adjustedperimeter/2500.0)*3.0);
        Double RMfastersUsed = Math.ceil((adjustedPSQFT/2500.0));




        if(user.getRoofSizePictureFrame()){
            PDM1LBL.setText("Flexion Roll 39in x 100ft\nSlip Sheet 4ft by 250ft\nFasteners 5in\nPlates 2in Barbed");
            PDM2LBL.setText("x"+String.format("%.0f",PDMRollUsed)+"\nx"+String.format("%.0f",PDMSlipSheetUsed)+"\nx"+String.format("%.0f",PDMplatesUsed)+"\nx"+String.format("%.0f",PDMfastersUsed));
        }
        else{
            PDM1LBL.setText("No Perimeter\nSee Roof Materials Section");
            PDM2LBL.setText("");
        }
        // The height test changes only the roll name shown; both branches print the same
        // PWMRollUsed count, one per 100 of PPWidth.
        if(user.getRoofSizePPHeight()>2.75){
            PWM1LBL.setText("Flexion Roll 78in x 100ft\nFlexion Bonding Adhesive (5 GAL)");
            PWM2LBL.setText("x"+String.format("%.0f",PWMRollUsed)+"\nx"+String.format("%.0f",PWMAdheciveUsed));
        }
        else{
            PWM1LBL.setText("Flexion Roll 39in x 100ft\nFlexion Bonding Adhesive (5 GAL)");
            PWM2LBL.setText("x"+String.format("%.0f",PWMRollUsed)+"\nx"+String.format("%.0f",PWMAdheciveUsed));
        }

        // A true 3or6 flag shows the 39 in roll count and false shows the 78 in count; slip
        // sheets, plates and fasteners are the same either way.
        if(user.getRoofSize3or6()){
            RM1LBL.setText("Flexion Roll 39in x 100ft\nSlip Sheet 4ft by 250ft\nFasteners 5in\nPlates 2in Barbed\n");
            RM2LBL.setText("x"+ String.format("%.0f",RMRoll39Used)+"\nx"+String.format("%.0f",RMSlipSheetUsed)+"\nx"+String.format("%.0f",RMplatesUsed)+"\nx"+String.format("%.0f",RMfastersUsed));
        }
        else{
            RM1LBL.setText("Flexion Roll 78in x 100ft\nSlip Sheet 4ft by 250ft\nFasteners 5in\nPlates 2in Barbed\n");
            RM2LBL.setText("x"+String.format("%.0f",RMRoll78Used)+"\nx"+String.format("%.0f",RMSlipSheetUsed)+"\nx"+String.format("%.0f",RMplatesUsed)+"\nx"+String.format("%.0f",RMfastersUsed));
        }
        if(user.getRoofSizeISOBoardUseage()){
            // Plates and fasteners share one count: the board number times the stored
            // ISOPlatesFasteners value over 1,000, rounded up. For example, 50 boards and 20 give
            // ceil(1.0) = 1.
            Double ISOPlatesFastenersUsed = Math.ceil((user.ISOBoardNumberCalc()*user.getRoofSizeISOPlatesFasteners()/1000.0));
            ISO1LBL.setText("ISO Board Cost\nISO Boards\nPlates 3in\nFasteners 5in");
            ISO2LBL.setText("$"+String.format("%.2f",user.ISOBoardCostCalc())+"\nx"+String.format("%.0f",user.ISOBoardNumberCalc())+"\nx"+String.format("%.0f",ISOPlatesFastenersUsed)+"\nx"+String.format("%.0f",ISOPlatesFastenersUsed));
        }
        else{
            ISO1LBL.setText("ISO Board Not Included");
            ISO2LBL.setText("$0.00");
        }
        // This runs last so that incomplete setup info overwrites the perimeter, PWM and roof
        // counts already written; the ISO labels keep what was set above.
        if(!user.CheckSPSetupInfo()){
            PDM2LBL.setText("Use Setup Screen\n to add the\nInfo needed");
            PWM2LBL.setText("");
            RM2LBL.setText("");
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.MNextBTN:
                // Next opens CreateESTmsSP and Back returns to setup; each carries all three
                // objects under the keys onCreate reads.
                Intent myIntent1 = new Intent(CreateESTmsSPBreakdown.this, CreateESTmsSP.class);
                myIntent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent1.putExtra("userdata", user);
                myIntent1.putExtra("invoicedata", ProjectInvoice);
                myIntent1.putExtra("materialIndexdata", materialIndex);
                startActivity(myIntent1);
                break;
            case R.id.MBackBTN:

                Intent myIntent = new Intent(CreateESTmsSPBreakdown.this, CreateESTmsSPsetup.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.putExtra("userdata", user);
                myIntent.putExtra("invoicedata", ProjectInvoice);
                myIntent.putExtra("materialIndexdata", materialIndex);
                startActivity(myIntent);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // Mirrors the Back button. super.onBackPressed() is not called, so the default finish does
        // not run and this screen stays beneath the setup screen it starts.
        Intent myIntent = new Intent(CreateESTmsSPBreakdown.this, CreateESTmsSPsetup.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        myIntent.putExtra("userdata", user);
        myIntent.putExtra("invoicedata", ProjectInvoice);
        myIntent.putExtra("materialIndexdata", materialIndex);
        startActivity(myIntent);
    }
}
