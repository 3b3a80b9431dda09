/*
 * Collects crew size, hours, days and pay for an estimate's labor step and recomputes the labor
 * total on every keystroke. Each entry is stored on the USER object that came in the launching
 * Intent. Every field change runs Calculate, which does four things in turn. It copies the fields
 * into the user once SAVEINFO is set, asks the user for labor and total cost, and posts the
 * estimate. It then copies labor and material cost into the invoice and posts that too. Back
 * navigation picks the prior screen from the first nonzero material index entry, forward goes to
 * material cost, and each transition passes the user, invoice and material index on as extras.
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

public class CreateESTPLabor extends AppCompatActivity implements View.OnClickListener {

    /**
     * These defaults are replaced in onCreate by the objects read from the Intent extras; all
     * edits go to those objects, and they are what gets forwarded when leaving.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();
    Context context;
    Button MBackBTN;
    Button MNextBTN;
    EditText PLNoEmpTF;
    EditText PLNoHrsTF;
    EditText PLNoDayTF;
    EditText PLPayTF;
    TextView PLTotalLBL;
    /**
     * Guards SaveInfo and stays false while DisplayInfo fills the fields. Each setText there fires
     * a watcher and so Calculate. Without the guard, setting the employee count would run SaveInfo
     * while the hours field is still empty, storing "0" as the user's hours before they are shown.
     */
    Boolean SAVEINFO = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estplabor);

        Intent intent = getIntent();
        // The extras bundle and each of the three keys must be present; a missing key leaves the
        // field null and the first getter call on it throws.
        user = (USER) intent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) intent.getExtras().getSerializable("invoicedata");
        // Read only to choose the back target and passed on as-is to the next screen.
        materialIndex = (MaterialIndex) intent.getExtras().getSerializable("materialIndexdata");
        context = this;

        PLNoEmpTF = findViewById(R.id.PLNoEmpTF);
        PLNoHrsTF = findViewById(R.id.PLNoHrsTF);
        PLNoDayTF = findViewById(R.id.PLNoDayTF);
        PLPayTF = findViewById(R.id.PLPayTF);
        PLTotalLBL = findViewById(R.id.PLTotalLBL);

        // Each of the four watchers recalculates on every character change, so the estimate and
        // invoice are posted once per keystroke, including for the changes DisplayInfo makes.
        PLNoEmpTF.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Calculate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        PLNoHrsTF.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Calculate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        PLNoDayTF.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Calculate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        PLPayTF.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Calculate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });





        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        // Runs after all watchers are attached, so its setText calls already trigger Calculate,
        // with saving still off.
        DisplayInfo();

    }

    /**
     * A stored "0" means nothing was entered, since SaveInfo writes "0" for an empty field, so
     * such values stay blank instead of showing a zero. The final Calculate refreshes the total
     * label even when no field was filled.
     */
    public void DisplayInfo()
    {

        if(!user.getNoEmployees().equals("0"))
        {
            PLNoEmpTF.setText(String.valueOf(user.getNoEmployees()));
        }
        if(!user.getNoHours().equals("0"))
        {
            PLNoHrsTF.setText(String.valueOf(user.getNoHours()));
        }
        if(!user.getNoDays().equals("0"))
        {
            PLNoDayTF.setText(String.valueOf(user.getNoDays()));
        }
        if(!user.getEmployeePay().equals("0"))
        {
            PLPayTF.setText(String.valueOf(user.getEmployeePay()));
        }

        // From here on every field change saves to the user before calculating.
        SAVEINFO = true;

        Calculate();


    }

    /**
     * Copies each field's raw text into the user, substituting "0" for an empty field; the text is
     * not checked for being numeric here.
     */
    public void SaveInfo()
    {

       if(!PLNoEmpTF.getText().toString().equals(""))
       {
           user.setNoEmployees(PLNoEmpTF.getText().toString());
       }
       else
       {
           user.setNoEmployees("0");
       }

        if(!PLNoHrsTF.getText().toString().equals(""))
        {
            user.setNoHours(PLNoHrsTF.getText().toString());
        }
        else
        {
            user.setNoHours("0");
        }


        if(!PLNoDayTF.getText().toString().equals(""))
        {
            user.setNoDays(PLNoDayTF.getText().toString());
        }
        else
        {
            user.setNoDays("0");
        }

        if(!PLPayTF.getText().toString().equals(""))
        {
            user.setEmployeePay(PLPayTF.getText().toString());
        }
        else
        {
            user.setEmployeePay("0");
        }

    }

    /**
     * The pay field's window token identifies this activity's window, so the keyboard is hidden
     * whichever field has focus.
     */
    public void CloseKeyboard()
    {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(PLPayTF.getWindowToken(), 0);
    }


    /**
     * Order matters: fields are saved first so LaborCostCalc sees current entries. The invoice is
     * updated last, reading the user's labor and material cost after TotalCostCalc and
     * EstimatePost have run.
     */
    public void Calculate()
    {
        if(SAVEINFO)
        {
            SaveInfo();

        }

        Double TempTotalPrice = user.LaborCostCalc();

            // A total of exactly 0.0 clears the label; any other value shows two decimals, e.g.
            // 1234.5 becomes "$1234.50".
            if(!TempTotalPrice.equals(0.00))
            {
                PLTotalLBL.setText("$" + String.format("%.2f", TempTotalPrice));
            }
            else
            {
                PLTotalLBL.setText("");
            }

            user.TotalCostCalc();

            user.EstimatePost();

        ProjectInvoice.setLabor(user.getLaborCost());
        ProjectInvoice.setMaterial(user.getMaterialCost());
        ProjectInvoice.InvoicePost();


    }

    @Override
    public void onClick(View v) {

        Intent intent;
        switch (v.getId())
        {


            // Back marks the user as moving backward and returns to the screen for the first
            // nonzero material entry. Entries are checked in the order MAO, MSE, MCA, MFT, MSF,
            // MSP, MTC, MBC, MPR, MCL, and MSE leads to CreateESTmsSL. With all zero it returns to
            // EstimateEditConklinDetails.
            case R.id.MBackBTN:

                CloseKeyboard();

                user.setAccountFORWARD(false);

                intent = new Intent(CreateESTPLabor.this, CreateESTmsAO.class);
                if(!materialIndex.getMAO().equals(0))
                {
                    intent = new Intent(CreateESTPLabor.this, CreateESTmsAO.class);
                }
                else if(!materialIndex.getMSE().equals(0))
                {
                    intent = new Intent(CreateESTPLabor.this, CreateESTmsSL.class);
                }
                else if(!materialIndex.getMCA().equals(0))
                {
                    intent = new Intent(CreateESTPLabor.this, CreateESTmsCA.class);
                }
                else if(!materialIndex.getMFT().equals(0))
                {
                    intent = new Intent(CreateESTPLabor.this, CreateESTmsFT.class);
                }
                else if(!materialIndex.getMSF().equals(0))
                {
                    intent = new Intent(CreateESTPLabor.this, CreateESTmsSF.class);
                }
                else if(!materialIndex.getMSP().equals(0))
                {
                    intent = new Intent(CreateESTPLabor.this, CreateESTmsSP.class);
                }
                else if(!materialIndex.getMTC().equals(0))
                {
                    intent = new Intent(CreateESTPLabor.this, CreateESTmsTC.class);
                }
                else if(!materialIndex.getMBC().equals(0))
                {
                    intent = new Intent(CreateESTPLabor.this, CreateESTmsBC.class);
                }
                else if(!materialIndex.getMPR().equals(0))
                {
                    intent = new Intent(CreateESTPLabor.this, CreateESTmsPR.class);
                }
                else if(!materialIndex.getMCL().equals(0))
                {
                    intent = new Intent(CreateESTPLabor.this, CreateESTmsCL.class);
                }
                else
                {
                    intent = new Intent(CreateESTPLabor.this, EstimateEditConklinDetails.class);
                }
                // All three objects go under the same keys this screen reads, so the target's
                // onCreate can read them the same way.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("invoicedata", ProjectInvoice);
                intent.putExtra("materialIndexdata", materialIndex);
                startActivity(intent);

                break;

            case R.id.MNextBTN:
                CloseKeyboard();

                // The forward flag is set before the user is put into the extra, so the next
                // screen receives it.
                user.setAccountFORWARD(true);

                intent = new Intent(CreateESTPLabor.this, CreateESTMatCost.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("invoicedata", ProjectInvoice);
                intent.putExtra("materialIndexdata", materialIndex);
                startActivity(intent);

                break;
        }
    }
    /**
     * Repeats the Back button's routing and does not call super, so the system back key starts the
     * chosen screen instead of finishing this one; keep it in step with the MBackBTN case.
     */
    @Override
    public void onBackPressed() {
        CloseKeyboard();

        user.setAccountFORWARD(false);

        Intent intent = new Intent(CreateESTPLabor.this, CreateESTmsAO.class);

        if(!materialIndex.getMAO().equals(0))
        {
            intent = new Intent(CreateESTPLabor.this, CreateESTmsAO.class);
        }
        else if(!materialIndex.getMSE().equals(0))
        {
            intent = new Intent(CreateESTPLabor.this, CreateESTmsSL.class);
        }
        else if(!materialIndex.getMCA().equals(0))
        {
            intent = new Intent(CreateESTPLabor.this, CreateESTmsCA.class);
        }
        else if(!materialIndex.getMFT().equals(0))
        {
            intent = new Intent(CreateESTPLabor.this, CreateESTmsFT.class);
        }
        else if(!materialIndex.getMSF().equals(0))
        {
            intent = new Intent(CreateESTPLabor.this, CreateESTmsSF.class);
        }
        else if(!materialIndex.getMSP().equals(0))
        {
            intent = new Intent(CreateESTPLabor.this, CreateESTmsSP.class);
        }
        else if(!materialIndex.getMTC().equals(0))
        {
            intent = new Intent(CreateESTPLabor.this, CreateESTmsTC.class);
        }
        else if(!materialIndex.getMBC().equals(0))
        {
            intent = new Intent(CreateESTPLabor.this, CreateESTmsBC.class);
        }
        else if(!materialIndex.getMPR().equals(0))
        {
            intent = new Intent(CreateESTPLabor.this, CreateESTmsPR.class);
        }
        else if(!materialIndex.getMCL().equals(0))
        {
            intent = new Intent(CreateESTPLabor.this, CreateESTmsCL.class);
        }
        else
        {
            intent = new Intent(CreateESTPLabor.this, EstimateEditConklinDetails.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("userdata", user);
        intent.putExtra("invoicedata", ProjectInvoice);
        intent.putExtra("materialIndexdata", materialIndex);
        startActivity(intent);
    }
}
