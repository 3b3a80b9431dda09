/*
 * Shows an estimate's client details in a form and writes the edits back into the estimate.
 * DisplayInfo copies the estimate's account and project address fields into the text boxes.
 * SaveTFInfo copies them back, cutting the second, third and fourth address lines to at most 21, 2
 * and 5 characters, then calls the estimate's EstimatePost and EditClient and stores the estimate
 * key on the invoice. Leaving by Next, Back or the system back key always saves first and then
 * opens NCPEstimateSetup with the user, invoice and estimate as extras.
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

public class NCPJobClientInfo extends AppCompatActivity implements View.OnClickListener{

    Button MBackBTN,MNextBTN;
    Button CopyAddressBTN;

    Context context;
    /**
     * Placeholder instances; onCreate overwrites all three with the objects from the intent
     * extras.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();

    EditText InContractWithTF, NameTF, LastNameTF,
            Address1TF, Address2TF, Address3TF, Address4TF,
            PhoneNoTF, PhoneNoExtTF, FaxNumberTF, EmailAddressTF,
            ServiceAddress1TF, ServiceAddress2TF, ServiceAddress3TF, ServiceAddress4TF ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncpjob_client_info);

        //.........(Get Extras)..........//

        Intent getintent = getIntent();
        user = (USER) getintent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) getintent.getExtras().getSerializable("invoicedata");
        NCP = (NonConklinProjectEstimate) getintent.getExtras().getSerializable("ncpdata");

        //........(Initialize Variables)...........//

        context = this;

        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        InContractWithTF = findViewById(R.id.InContractWithTF);
        NameTF = findViewById(R.id.NameTF);
        LastNameTF = findViewById(R.id.LastNameTF);
        Address1TF = findViewById(R.id.Address1TF);
        Address2TF = findViewById(R.id.Address2TF);
        Address3TF = findViewById(R.id.Address3TF);
        Address4TF = findViewById(R.id.Address4TF);
        PhoneNoTF = findViewById(R.id.PhoneNoTF);
        PhoneNoExtTF = findViewById(R.id.PhoneNoExtTF);
        FaxNumberTF = findViewById(R.id.FaxNumberTF);
        EmailAddressTF = findViewById(R.id.EmailAddressTF);
        ServiceAddress1TF = findViewById(R.id.ServiceAddress1TF);
        ServiceAddress2TF = findViewById(R.id.ServiceAddress2TF);
        ServiceAddress3TF = findViewById(R.id.ServiceAddress3TF);
        ServiceAddress4TF = findViewById(R.id.ServiceAddress4TF);

        CopyAddressBTN = findViewById(R.id.CopyAddressBTN);
        CopyAddressBTN.setOnClickListener(this);

        // Fills the form from the estimate that came in the intent.
        DisplayInfo();
    }

    public void DisplayInfo(){

        InContractWithTF.setText(NCP.getAccountInContractWith());
        NameTF.setText(NCP.getFirstName());
        LastNameTF.setText(NCP.getLastName());
        Address1TF.setText(NCP.getAccountAddress1());
        Address2TF.setText(NCP.getAccountAddress2());
        Address3TF.setText(NCP.getAccountAddress3());
        Address4TF.setText(NCP.getAccountAddress4());
        PhoneNoTF.setText(NCP.getAccountPhone());
        PhoneNoExtTF.setText(NCP.getAccountPhoneExtension());
        FaxNumberTF.setText(NCP.getAccountFaxNumber());
        EmailAddressTF.setText(NCP.getAccountEmailAddress());
        ServiceAddress1TF.setText(NCP.getAccountProjectAddress1());
        ServiceAddress2TF.setText(NCP.getAccountProjectAddress2());
        ServiceAddress3TF.setText(NCP.getAccountProjectAddress3());
        ServiceAddress4TF.setText(NCP.getAccountProjectAddress4());
    }

    /**
     * All fields are written to NCP before EstimatePost and EditClient run, and the invoice key is
     * read only after those two calls.
     */
    public void SaveTFInfo(){

        NCP.setAccountInContractWith(String.valueOf(InContractWithTF.getText()));
        NCP.setFirstName(String.valueOf(NameTF.getText()));
        NCP.setLastName(String.valueOf(LastNameTF.getText()));
        NCP.setAccountAddress1(String.valueOf(Address1TF.getText()));

        // A length of 21 or more keeps the first 21 characters, so exactly 21 is unchanged.
        // Example: a 25-character entry is stored as its first 21.
        if(Address2TF.getText().length() >= 21){
            NCP.setAccountAddress2(String.valueOf(Address2TF.getText().subSequence(0,21)));
        } else {
            NCP.setAccountAddress2(String.valueOf(Address2TF.getText()));
        }

        // Example: "ABC" becomes "AB"; a single character or an empty box is stored as it is.
        if(Address3TF.getText().length() >= 2){
            NCP.setAccountAddress3(String.valueOf(Address3TF.getText().subSequence(0,2)));
        } else {
            NCP.setAccountAddress3(String.valueOf(Address3TF.getText()));
        }

        // Example: "1234567" is stored as "12345".
        if(Address4TF.getText().length() >= 5){
            NCP.setAccountAddress4(String.valueOf(Address4TF.getText().subSequence(0,5)));
        } else {
            NCP.setAccountAddress4(String.valueOf(Address4TF.getText()));
        }

        NCP.setAccountPhone(String.valueOf(PhoneNoTF.getText()));
        NCP.setAccountPhoneExtension(String.valueOf(PhoneNoExtTF.getText()));
        NCP.setAccountFaxNumber(String.valueOf(FaxNumberTF.getText()));
        NCP.setAccountEmailAddress(String.valueOf(EmailAddressTF.getText()));
        NCP.setAccountProjectAddress1(String.valueOf(ServiceAddress1TF.getText()));

        // Service address lines get the same 21, 2 and 5 character limits as the account address
        // lines.
        if(ServiceAddress2TF.getText().length() >= 21){
            NCP.setAccountProjectAddress2(String.valueOf(ServiceAddress2TF.getText().subSequence(0,21)));
        } else {
            NCP.setAccountProjectAddress2(String.valueOf(ServiceAddress2TF.getText()));
        }

        if(ServiceAddress3TF.getText().length() >= 2){
            NCP.setAccountProjectAddress3(String.valueOf(ServiceAddress3TF.getText().subSequence(0,2)));
        } else {
            NCP.setAccountProjectAddress3(String.valueOf(ServiceAddress3TF.getText()));
        }

        if(ServiceAddress4TF.getText().length() >= 5){
            NCP.setAccountProjectAddress4(String.valueOf(ServiceAddress4TF.getText().subSequence(0,5)));
        } else {
            NCP.setAccountProjectAddress4(String.valueOf(ServiceAddress4TF.getText()));
        }

        NCP.EstimatePost();
        NCP.EditClient();
        // Copies the estimate's account query key onto the invoice, which is then passed on as an
        // extra.
        ProjectInvoice.setEstimateQueryKey(NCP.getAccountQueryKey());

        // Hides the soft keyboard; any view's window token in this window would do, and
        // InContractWithTF supplies it.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(InContractWithTF.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.MBackBTN:
                // Back goes through onBackPressed, so it also saves before leaving.
                onBackPressed();
                break;

            case R.id.MNextBTN:
                // Saves, then opens NCPEstimateSetup, the same screen that Back opens.
                SaveTFInfo();
                Intent intent2 = new Intent(NCPJobClientInfo.this, NCPEstimateSetup.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent2.putExtra("userdata", user);
                intent2.putExtra("invoicedata", ProjectInvoice);
                intent2.putExtra("ncpdata", NCP);
                startActivity(intent2);
                break;

            case R.id.CopyAddressBTN:
                // Saves first so the current account address text, already truncated, is in NCP,
                // then copies it into the project address and redraws the form. The copied values
                // reach EstimatePost and EditClient only on the next save.
                SaveTFInfo();
                NCP.setAccountProjectAddress1(NCP.getAccountAddress1());
                NCP.setAccountProjectAddress2(NCP.getAccountAddress2());
                NCP.setAccountProjectAddress3(NCP.getAccountAddress3());
                NCP.setAccountProjectAddress4(NCP.getAccountAddress4());
                DisplayInfo();
                break;
        }
    }
    /**
     * super is not called, so nothing here finishes this activity; the saved estimate and invoice
     * are handed to a new NCPEstimateSetup with no transition animation.
     */
    @Override
    public void onBackPressed() {
        SaveTFInfo();
        Intent intent3 = new Intent(NCPJobClientInfo.this, NCPEstimateSetup.class);
        intent3.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent3.putExtra("userdata", user);
        intent3.putExtra("invoicedata", ProjectInvoice);
        intent3.putExtra("ncpdata", NCP);
        startActivity(intent3);
    }

}
