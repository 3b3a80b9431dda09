/*
 * Lets the user enter an invoice's actual labor and material totals. onCreate takes the user and
 * the invoice from the Intent extras and shows any nonzero totals. Leaving by the on-screen back
 * button or the system back key saves both fields and posts the invoice to the database. It then
 * opens InvoicePDF with the updated invoice.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class InvoiceActuals extends AppCompatActivity implements View.OnClickListener  {
    Context context;
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();
    EditText INALTF;
    EditText INAMTF;
    Button MBackBTN;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_actuals);
        Intent callingIntent=getIntent();
        // Both the "userdata" and "invoicedata" extras must be present; they replace the default
        // objects set on the fields.
        user =(USER) callingIntent.getExtras().getSerializable( "userdata" );
        ProjectInvoice =(Invoice) callingIntent.getExtras().getSerializable( "invoicedata" );
        context=this;
        MBackBTN=findViewById(R.id.MBackBTN);
        MBackBTN.setOnClickListener(this);
        INALTF=findViewById(R.id.INALTF);
        INAMTF=findViewById(R.id.INAMTF);
        DisplayInfo();
    }
    public void DisplayInfo(){
        // A zero total leaves its field empty. Locale.US keeps a dot as the decimal mark, so
        // 1234.5 shows as "1234.50", which Double.valueOf in SaveInfo can read back.
        if (ProjectInvoice.getLabor()!=0) {
            INALTF.setText(String.format(Locale.US, "%.2f", ProjectInvoice.getLabor() ));
        }
        if (ProjectInvoice.getMaterial()!=0){
            INAMTF.setText(String.format(Locale.US, "%.2f", ProjectInvoice.getMaterial()));
        }
    }
    public void SaveInfo(){
        // An empty field saves as 0, matching how DisplayInfo leaves zero totals empty.
        if (!String.valueOf(INALTF.getText()).equals("")) {
            ProjectInvoice.setLabor(Double.valueOf(String.valueOf(INALTF.getText())));
        } else {
            ProjectInvoice.setLabor( 0);
        }
        if (!String.valueOf(INAMTF.getText()).equals("")){
            ProjectInvoice.setMaterial(Double.valueOf(String.valueOf(INAMTF.getText())));
        } else {
            ProjectInvoice.setMaterial(0);
        }
        // Posting writes the whole invoice node, so the other fields carried in ProjectInvoice are
        // written back along with the new totals.
        ProjectInvoice.InvoicePost();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(INALTF.getWindowToken(), 0);
    }
    @Override
    public void onClick(View v) {
        Intent switchActivityIntent ;
        switch (v.getId()) {
            // Saves before building the Intent so the invoice passed to InvoicePDF carries the
            // totals just entered.
            case R.id.MBackBTN:
                SaveInfo();
                switchActivityIntent = new Intent(this, InvoicePDF.class);
                switchActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                switchActivityIntent.putExtra("userdata", user);
                switchActivityIntent.putExtra("invoicedata", ProjectInvoice);
                startActivity(switchActivityIntent);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        Intent switchActivityIntent;
        SaveInfo();
        switchActivityIntent = new Intent(this, InvoicePDF.class);
        switchActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        switchActivityIntent.putExtra("userdata", user);
        switchActivityIntent.putExtra("invoicedata", ProjectInvoice);
        startActivity(switchActivityIntent);
    }
}
