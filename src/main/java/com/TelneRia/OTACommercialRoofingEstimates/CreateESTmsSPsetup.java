/*
 * Collects the single-ply setup inputs (perimeter, PP height and width, ISO board settings) and
 * three two-way choices, and stores them on the USER object passed between screens. onCreate
 * unpacks the three extras and binds the views. DisplayInfo then fills the form from user and
 * replays each stored choice through its Pressed handler, so the radio images and hidden sections
 * match. Each handler writes its choice to user and calls EstimatePost at once. Typed values reach
 * user only in SaveInfo, which every navigation path calls before packing user into the next
 * Intent.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class CreateESTmsSPsetup extends AppCompatActivity implements View.OnClickListener {

    USER user = new USER();
    Context context;
    com.TelneRia.OTACommercialRoofingEstimates.Invoice ProjectInvoice = new com.TelneRia.OTACommercialRoofingEstimates.Invoice();
    MaterialIndex materialIndex = new MaterialIndex();

    Button MBackBTN;
    Button MNextBTN;

    /**
     * Each option has an image button and a text button, and onClick routes both to the same
     * handler, so tapping either one selects the option.
     */
    ImageButton NoPictureFrameIBTN, PictureFrameIBTN;
    Button NoPictureFrameBTN, PictureFrameBTN;
    /**
     * PerimeterHIDEVIEW and ISOHIDEVIEW are switched between VISIBLE and GONE by the choice
     * handlers below.
     */
    View PerimeterHIDEVIEW;

    ImageButton ThirtyNineIBTN, SeventyEightIBTN;
    Button ThirtyNineBTN, SeventyEightBTN;

    ImageButton ISOYESIBTN, ISONOIBTN;
    Button ISOYESBTN, ISONOBTN;
    View ISOHIDEVIEW;


    TextView SPSQFTLBL;

    EditText LinearFeetTF, HeightFeetTF, HeightInchTF, LengthTF, ISOCoverageTF, ISOPlatesFastenersTF, ISOCostPerBoardTF;

    Button ExampleTotalLinearBTN, ExamplePPHeightBTN, ExamplePPLengthBTN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estms_spsetup);

        Intent myIntent = getIntent();
        user = (USER) myIntent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) myIntent.getExtras().getSerializable("invoicedata");
        materialIndex = (MaterialIndex) myIntent.getExtras().getSerializable("materialIndexdata");

        context = this;
        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);


        NoPictureFrameIBTN = (ImageButton) findViewById(R.id.NoPictureFrameIBTN);
        NoPictureFrameBTN = (Button) findViewById(R.id.NoPictureFrameBTN);
        PictureFrameIBTN = (ImageButton) findViewById(R.id.PictureFrameIBTN);
        PictureFrameBTN = (Button) findViewById(R.id.PictureFrameBTN);
        NoPictureFrameIBTN.setOnClickListener(this);
        NoPictureFrameBTN.setOnClickListener(this);
        PictureFrameIBTN.setOnClickListener(this);
        PictureFrameBTN.setOnClickListener(this);
        PerimeterHIDEVIEW = (View) findViewById(R.id.PerimeterHIDEVIEW);


        ThirtyNineIBTN = (ImageButton) findViewById(R.id.ThirtyNineIBTN);
        ThirtyNineBTN = (Button) findViewById(R.id.ThirtyNineBTN);
        SeventyEightIBTN = (ImageButton) findViewById(R.id.SeventyEightIBTN);
        SeventyEightBTN = (Button) findViewById(R.id.SeventyEightBTN);
        ThirtyNineIBTN.setOnClickListener(this);
        ThirtyNineBTN.setOnClickListener(this);
        SeventyEightIBTN.setOnClickListener(this);
        SeventyEightBTN.setOnClickListener(this);


        ISOYESIBTN = (ImageButton) findViewById(R.id.ISOYESIBTN);
        ISOYESBTN = (Button) findViewById(R.id.ISOYESBTN);
        ISONOIBTN = (ImageButton) findViewById(R.id.ISONOIBTN);
        ISONOBTN = (Button) findViewById(R.id.ISONOBTN);
        ISOYESIBTN.setOnClickListener(this);
        ISOYESBTN.setOnClickListener(this);
        ISONOIBTN.setOnClickListener(this);
        ISONOBTN.setOnClickListener(this);
        ISOHIDEVIEW = (View) findViewById(R.id.ISOHIDEVIEW);


        ISOCoverageTF = (EditText) findViewById(R.id.ISOCoverageTF);
        ISOPlatesFastenersTF = (EditText) findViewById(R.id.ISOPlatesFastenersTF);
        ISOCostPerBoardTF = (EditText) findViewById(R.id.ISOCostPerBoardTF);


        SPSQFTLBL = (TextView) findViewById(R.id.SPSQFTLBL);
        LinearFeetTF = (EditText) findViewById(R.id.LinearFeetTF);
        HeightFeetTF = (EditText) findViewById(R.id.HeightFeetTF);
        HeightInchTF = (EditText) findViewById(R.id.HeightInchTF);

        LengthTF = (EditText) findViewById(R.id.LengthTF);

        ExampleTotalLinearBTN = (Button) findViewById(R.id.ExampleTotalLinearBTN);
        ExamplePPHeightBTN = (Button) findViewById(R.id.ExamplePPHeightBTN);
        ExamplePPLengthBTN = (Button) findViewById(R.id.ExamplePPLengthBTN);
        ExampleTotalLinearBTN.setOnClickListener(this);
        ExamplePPHeightBTN.setOnClickListener(this);
        ExamplePPLengthBTN.setOnClickListener(this);


        // DisplayInfo must come after every findViewById above, because it writes text and images
        // into those views and may call the choice handlers.
        DisplayInfo();
    }

    public void DisplayInfo() {
        // Roof area appears only as a label; SaveInfo never writes it back.
        SPSQFTLBL.setText(String.format("%.0f", user.getRoofSize()));

        // A stored 0 is shown as an empty field rather than "0"; because SaveInfo skips empty
        // fields, leaving the field empty keeps the stored 0.
        if (user.getRoofPerimeter() != 0) {
            LinearFeetTF.setText(String.format("%.0f", user.getRoofPerimeter()));
        } else {
            LinearFeetTF.setText("");
        }
        if (user.getRoofSizePPHeight() != 0) {
            // PP height is stored as decimal feet and split for display, so 3.5 shows as 3 ft and
            // 6 in. The inch part is rounded by %.0f, so 3.99 shows as 3 ft and 12 in.
            Double HeightFeet = Math.floor(user.getRoofSizePPHeight());
            Double HeightInch = (user.getRoofSizePPHeight() - HeightFeet) * 12;

            HeightFeetTF.setText(String.format("%.0f", HeightFeet));
            HeightInchTF.setText(String.format("%.0f", HeightInch));

        } else {
            HeightFeetTF.setText("");
            HeightInchTF.setText("");
        }

        if (user.getRoofSizePPWidth() != 0) {
            LengthTF.setText(String.format("%.0f", user.getRoofSizePPWidth()));
        } else {
            LengthTF.setText("");
        }
        if (user.getRoofSizeISOCoverage() != 0) {
            ISOCoverageTF.setText(String.format("%.0f", user.getRoofSizeISOCoverage()));
        } else {
            ISOCoverageTF.setText("");
        }
        if (user.getRoofSizeISOPlatesFasteners() != 0) {
            ISOPlatesFastenersTF.setText(String.format("%.0f", user.getRoofSizeISOPlatesFasteners()));
        } else {
            ISOPlatesFastenersTF.setText("");
        }
        if (user.getRoofSizeISOCost() != 0) {
            // The cost keeps two decimals and uses Locale.US, so it shows a dot as the decimal
            // separator whatever the device locale.
            ISOCostPerBoardTF.setText(String.format(Locale.US, "%.2f", user.getRoofSizeISOCost()));
        } else {
            ISOCostPerBoardTF.setText("");
        }
        // The choices are replayed after the text fields are filled, so a stored "no picture
        // frame" or "no ISO" empties the perimeter or ISO fields just set. Each replay also stores
        // its choice again and calls EstimatePost.
        if (!user.getRoofSizePictureFrame()) {
            NoPictureFrameBTNPressed();
        } else {
            PictureFrameBTNPressed();
        }
        if (!user.getRoofSize3or6()) {
            SixFootBTNPressed();
        } else {
            ThreeFootBTNPressed();
        }
        if (!user.getRoofSizeISOBoardUseage()) {
            ISOBoardNOBTNPressed();
        } else {
            ISOBoardYESBTNPressed();
        }
    }

    /**
     * Clearing the picture frame also zeroes the stored perimeter and empties its field, so a
     * later SaveInfo has no old perimeter to keep. PerimeterHIDEVIEW is made VISIBLE here and GONE
     * when the picture frame is chosen.
     */
    public void NoPictureFrameBTNPressed() {
        NoPictureFrameIBTN.setImageResource(R.drawable.radio_button_checked);
        PictureFrameIBTN.setImageResource(R.drawable.radio_button_unchecked);
        user.setRoofSizePictureFrame(false);
        user.setRoofPerimeter(0.0);
        LinearFeetTF.setText("");
        PerimeterHIDEVIEW.setVisibility(View.VISIBLE);
        user.EstimatePost();
    }

    public void PictureFrameBTNPressed() {
        PictureFrameIBTN.setImageResource(R.drawable.radio_button_checked);
        NoPictureFrameIBTN.setImageResource(R.drawable.radio_button_unchecked);
        user.setRoofSizePictureFrame(true);
        PerimeterHIDEVIEW.setVisibility(View.GONE);
        user.EstimatePost();
    }

    /**
     * The 3or6 flag is true for the 39 in roll and false for the 78 in roll, which matches the
     * counts CreateESTmsSPBreakdown picks from it.
     */
    public void ThreeFootBTNPressed() {
        ThirtyNineIBTN.setImageResource(R.drawable.radio_button_checked);
        SeventyEightIBTN.setImageResource(R.drawable.radio_button_unchecked);
        user.setRoofSize3or6(true);
        user.EstimatePost();
    }

    public void SixFootBTNPressed() {
        SeventyEightIBTN.setImageResource(R.drawable.radio_button_checked);
        ThirtyNineIBTN.setImageResource(R.drawable.radio_button_unchecked);
        user.setRoofSize3or6(false);
        user.EstimatePost();
    }

    /**
     * Turning ISO on keeps whatever coverage, plates/fasteners and cost values are already stored.
     */
    public void ISOBoardYESBTNPressed() {
        ISOYESIBTN.setImageResource(R.drawable.radio_button_checked);
        ISONOIBTN.setImageResource(R.drawable.radio_button_unchecked);
        user.setRoofSizeISOBoardUseage(true);
        ISOHIDEVIEW.setVisibility(View.GONE);
        user.EstimatePost();
    }

    /**
     * Turning ISO off resets coverage, plates/fasteners and cost to 0 and empties their fields, so
     * they do not carry over if ISO is turned back on.
     */
    public void ISOBoardNOBTNPressed() {
        ISONOIBTN.setImageResource(R.drawable.radio_button_checked);
        ISOYESIBTN.setImageResource(R.drawable.radio_button_unchecked);
        user.setRoofSizeISOBoardUseage(false);
        user.setRoofSizeISOCoverage(0.0);
        user.setRoofSizeISOPlatesFasteners(0.0);
        user.setRoofSizeISOCost(0.0);

        ISOCoverageTF.setText("");
        ISOPlatesFastenersTF.setText("");
        ISOCostPerBoardTF.setText("");

        ISOHIDEVIEW.setVisibility(View.VISIBLE);
        user.EstimatePost();
    }


    public void SaveInfo() {

        // An empty field leaves the stored value unchanged. Text that is not a number, such as a
        // lone decimal point, counts as 0.
        if (!LinearFeetTF.getText().toString().equals("")) {
            user.setRoofPerimeter(USER.ParseOrZero(LinearFeetTF.getText().toString()));
        }

        // Unlike the other fields, height is always written, and two empty boxes store 0. For
        // example, feet 3 and inches 6 give 3.5, inches 6 alone give 0.5, and feet alone are used
        // as they are.
        Double PheightValue = 0.0;
        if (!HeightFeetTF.getText().toString().equals("") && !HeightInchTF.getText().toString().equals("")) {
            PheightValue = USER.ParseOrZero(HeightFeetTF.getText().toString()) + (USER.ParseOrZero(HeightInchTF.getText().toString()) / 12.0);
        } else if (!HeightFeetTF.getText().toString().equals("")) {
            PheightValue = USER.ParseOrZero(HeightFeetTF.getText().toString());
        } else if (!HeightInchTF.getText().toString().equals("")) {
            PheightValue = USER.ParseOrZero(HeightInchTF.getText().toString()) / 12.0;
        }
        user.setRoofSizePPHeight(PheightValue);

        if (!LengthTF.getText().toString().equals("")) {
            user.setRoofSizePPWidth(USER.ParseOrZero(LengthTF.getText().toString()));
        }
        if (!ISOCoverageTF.getText().toString().equals("")) {
            user.setRoofSizeISOCoverage(USER.ParseOrZero(ISOCoverageTF.getText().toString()));
        }
        if (!ISOPlatesFastenersTF.getText().toString().equals("")) {
            user.setRoofSizeISOPlatesFasteners(USER.ParseOrZero(ISOPlatesFastenersTF.getText().toString()));
        }
        if (!ISOCostPerBoardTF.getText().toString().equals("")) {
            user.setRoofSizeISOCost(USER.ParseOrZero(ISOCostPerBoardTF.getText().toString()));
        }

        // TotalCostCalc runs after every field is stored so that it sees the new values;
        // EstimatePost follows it.
        user.TotalCostCalc();
        user.EstimatePost();

        // The window token identifies the whole window, so the keyboard is hidden whichever field
        // has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(LinearFeetTF.getWindowToken(), 0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.MNextBTN:
                // Every navigation case saves first so that the Intent carries the typed values;
                // Next opens the breakdown and Back returns to CreateESTmsSP.
                SaveInfo();
                Intent myIntent1 = new Intent(CreateESTmsSPsetup.this, CreateESTmsSPBreakdown.class);
                myIntent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent1.putExtra("userdata", user);
                myIntent1.putExtra("invoicedata", ProjectInvoice);
                myIntent1.putExtra("materialIndexdata", materialIndex);
                startActivity(myIntent1);
                break;
            case R.id.MBackBTN:
                SaveInfo();
                Intent myIntent = new Intent(CreateESTmsSPsetup.this, CreateESTmsSP.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.putExtra("userdata", user);
                myIntent.putExtra("invoicedata", ProjectInvoice);
                myIntent.putExtra("materialIndexdata", materialIndex);
                startActivity(myIntent);
                break;
            // The example screen gets examplenumber to pick what to show: 1 from the height
            // button, 2 from the length button and 0 from the total linear button.
            case R.id.ExamplePPHeightBTN:
                SaveInfo();
                Intent myIntent2 = new Intent(CreateESTmsSPsetup.this, CreateESTmsSPsetupExamplePhoto.class);
                myIntent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent2.putExtra("userdata", user);
                myIntent2.putExtra("invoicedata", ProjectInvoice);
                myIntent2.putExtra("materialIndexdata", materialIndex);
                int examplenumber1 = 1;
                myIntent2.putExtra("examplenumber", examplenumber1);
                startActivity(myIntent2);
                break;
            case R.id.ExamplePPLengthBTN:
                SaveInfo();
                Intent myIntent3 = new Intent(CreateESTmsSPsetup.this, CreateESTmsSPsetupExamplePhoto.class);
                myIntent3.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent3.putExtra("userdata", user);
                myIntent3.putExtra("invoicedata", ProjectInvoice);
                myIntent3.putExtra("materialIndexdata", materialIndex);
                int examplenumber2 = 2;
                myIntent3.putExtra("examplenumber", examplenumber2);
                startActivity(myIntent3);
                break;
            case R.id.ExampleTotalLinearBTN:
                SaveInfo();
                Intent myIntent4 = new Intent(CreateESTmsSPsetup.this, CreateESTmsSPsetupExamplePhoto.class);
                myIntent4.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent4.putExtra("userdata", user);
                myIntent4.putExtra("invoicedata", ProjectInvoice);
                myIntent4.putExtra("materialIndexdata", materialIndex);
                int examplenumber3 = 0;
                myIntent4.putExtra("examplenumber", examplenumber3);
                startActivity(myIntent4);
                break;
            // The choice cases only update the stored flags and the form; they do not call
            // SaveInfo and do not leave the screen.
            case R.id.PictureFrameIBTN:
                PictureFrameBTNPressed();
                break;
            case R.id.PictureFrameBTN:
                PictureFrameBTNPressed();
                break;
            case R.id.NoPictureFrameIBTN:
                NoPictureFrameBTNPressed();
                break;
            case R.id.NoPictureFrameBTN:
                NoPictureFrameBTNPressed();
                break;
            case R.id.SeventyEightIBTN:
                SixFootBTNPressed();
                break;
            case R.id.SeventyEightBTN:
                SixFootBTNPressed();
                break;
            case R.id.ThirtyNineIBTN:
                ThreeFootBTNPressed();
                break;
            case R.id.ThirtyNineBTN:
                ThreeFootBTNPressed();
                break;
            case R.id.ISOYESIBTN:
                ISOBoardYESBTNPressed();
                break;
            case R.id.ISOYESBTN:
                ISOBoardYESBTNPressed();
                break;
            case R.id.ISONOIBTN:
                ISOBoardNOBTNPressed();
                break;
            case R.id.ISONOBTN:
                ISOBoardNOBTNPressed();
                break;


        }
    }

    @Override
    public void onBackPressed() {
        // Saves, then opens CreateESTmsSP like the Back button. Without a super call the default
        // finish does not run, so this screen stays beneath the one it starts.
        SaveInfo();
        Intent myIntent = new Intent(CreateESTmsSPsetup.this, CreateESTmsSP.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        myIntent.putExtra("userdata", user);
        myIntent.putExtra("invoicedata", ProjectInvoice);
        myIntent.putExtra("materialIndexdata", materialIndex);
        startActivity(myIntent);
    }
}
