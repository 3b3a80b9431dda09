/*
 * Android screen in the estimate flow that takes the roof size either as a length and a width or
 * as one total area. It reads the user, invoice and material-index objects from the launching
 * intent and pre-fills the fields from sizes already stored on the user. Every edit to any field
 * runs Calculate, which writes the sizes back to the user, sets whether Next is active and calls
 * EstimatePost. Back, by button or system key, opens the client-info screen with the forward flag
 * false. Next, when active, opens the next screen with the flag true, and every move passes the
 * three objects on under the same extra keys.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;

public class CreateESTRoofSize extends AppCompatActivity implements View.OnClickListener {

    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();

    Context context;

    EditText RSLengthTF, RSWidthTF, RSTotalTF;

    Button MBackBTN, MNextBTN;
    TextView RSTotalLBL;

    /**
     * Only Calculate sets this flag. It decides whether the Next button acts, and while it is
     * false the button also shows empty text.
     */
    Boolean SHOWNEXTBTN = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estroof_size);

        Intent bgnd = getIntent();
        // These extra keys must match the ones put on the intent by the screen that starts this
        // one, as the keys used below do for the screens this one starts.
        user = (USER) bgnd.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) bgnd.getExtras().getSerializable("invoicedata");
        materialIndex = (MaterialIndex) bgnd.getExtras().getSerializable("materialIndexdata");
        context = CreateESTRoofSize.this;

        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);

        RSTotalLBL = (TextView) findViewById(R.id.RSTotalLBL);

        RSLengthTF = (EditText) findViewById(R.id.RSLengthTF);
        RSWidthTF = (EditText) findViewById(R.id.RSWidthTF);
        RSTotalTF = (EditText) findViewById(R.id.RSTotalTF);


        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        // Each watcher calls Calculate in onTextChanged, so every keystroke in any of the three
        // fields recomputes and posts at once.
        RSLengthTF.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Calculate();
            }

            @Override
            public void afterTextChanged(final Editable editable) {

            }
        });

        RSWidthTF.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Calculate();
            }

            @Override
            public void afterTextChanged(final Editable editable) {

            }
        });

        RSTotalTF.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Calculate();
            }

            @Override
            public void afterTextChanged(final Editable editable) {

            }
        });


        // This runs after the watchers are set, so each setText in DisplayInfo also fires
        // Calculate through them.
        DisplayInfo();

    }
    ///// END ONCREATE ------------------------------------------------------------------------------------------------------------------------------



    public void DisplayInfo(){

        // A stored length and width take priority, then a stored total. With neither, Calculate
        // runs on empty fields and resets everything to zero.
        if (user.getRoofSizeLength() != 0 && user.getRoofSizeWidth() != 0){
            Double      Length      = user.getRoofSizeLength();
            Double      Width       = user.getRoofSizeWidth();

            RSLengthTF.setText(sizeText(Length));
            RSWidthTF.setText(sizeText(Width));
            Calculate();

        } else if (user.getRoofSize() !=0) {
            RSTotalTF.setText(sizeText(user.getRoofSize()));
            Calculate();

        }else {
            Calculate();
        }
    }

    /**
     * Strips trailing zeros and avoids exponent form. For example, 100.0 becomes 1E+2 after
     * stripping, and toPlainString turns it into "100"; 12.50 gives "12.5".
     */
    private String sizeText(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }



    public void Calculate(){

        // Length and width are used whenever both are filled. The total field counts only when
        // either of them is empty.
        if (RSLengthTF.getText().toString().equals("") || RSWidthTF.getText().toString().equals("")){

            if (RSTotalTF.getText().toString().equals("")){

                // With all three fields empty, the stored sizes go to zero and Next is disabled,
                // but EstimatePost still runs below.
                user.setRoofSizeLength(0.0);
                user.setRoofSizeWidth(0.0);
                user.setRoofSize(0.0);

                RSTotalLBL.setText("0");

                SHOWNEXTBTN = false;
                MNextBTN.setText("");

            } else {

                try {
                    // This path changes only the total. The stored length, width and the total
                    // label stay as they were.
                    user.setRoofSize(Double.parseDouble(RSTotalTF.getText().toString()));
                } catch (NumberFormatException e) {
                    // Partial input such as "." or "-" does not parse. The method then returns
                    // with the user data and Next state unchanged and skips EstimatePost.
                    return;
                }

                SHOWNEXTBTN = true;
                MNextBTN.setText("Next");

            }

        } else {


            double length, width;
            try {
                length = Double.parseDouble(RSLengthTF.getText().toString());
                width = Double.parseDouble(RSWidthTF.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            user.setRoofSizeLength(length);
            user.setRoofSizeWidth(width);

            // The area is length × width. For example, 12.5 × 3.3 gives 41.25, which the label
            // shows rounded as "41" by "%.0f" in the default locale.
            Double Area = user.getRoofSizeLength() * user.getRoofSizeWidth();

            user.setRoofSize(Area);
            RSTotalLBL.setText(String.format("%.0f", Area));

            SHOWNEXTBTN = true;
            MNextBTN.setText("Next");


        }

        user.EstimatePost();

    }
    ////// END CALCULATE ---------------------------------------------------------------------------------------------------------




    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {

            ////////////////////////////////////////
            case R.id.MBackBTN:

                // Any view's window token hides the keyboard for the whole window, so RSTotalTF's
                // token works whichever field has focus.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(RSTotalTF.getWindowToken(), 0);

                user.setAccountFORWARD(false);

                Intent a = new Intent(CreateESTRoofSize.this, CreateESTClientInfo.class);
                a.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                a.putExtra("userdata",user);
                a.putExtra("invoicedata",ProjectInvoice);
                a.putExtra("materialIndexdata",materialIndex);
                startActivity(a);
                break;


            ////////////////////////////////////////
            case R.id.MNextBTN:

                // When the flag is false, control falls through to default and the click does
                // nothing.
                if (SHOWNEXTBTN){

                    InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm2.hideSoftInputFromWindow(RSTotalTF.getWindowToken(), 0);


                    user.setAccountFORWARD(true);

                    // Recalculating just before leaving makes the user object carry the latest
                    // field values.
                    Calculate();



                    Intent q = new Intent(CreateESTRoofSize.this, EstimateEditConklinDetails.class);
                    q.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    q.putExtra("userdata",user);
                    q.putExtra("invoicedata",ProjectInvoice);
                    q.putExtra("materialIndexdata",materialIndex);
                    startActivity(q);
                    break;
                }

            default:
                break;
        }

    }



    @Override
    public void onBackPressed(){
        // Super is not called, so the default back behaviour does not run. The method repeats the
        // Back button's steps instead.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(RSTotalTF.getWindowToken(), 0);

        user.setAccountFORWARD(false);

        Intent a = new Intent(CreateESTRoofSize.this, CreateESTClientInfo.class);
        a.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        a.putExtra("userdata",user);
        a.putExtra("invoicedata",ProjectInvoice);
        a.putExtra("materialIndexdata",materialIndex);
        startActivity(a);
        return;
    }




}
