package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Screen for a client's contact and service address. It reads the USER, Invoice and MaterialIndex
 * it was started with, and passes them on to the next screen.
 */
public class CreateESTClientInfo extends AppCompatActivity implements View.OnClickListener{

    Context context;
    //Button
    Button MBackBTN;
    Button MNextBTN;
    Button CopyAddressBTN;
    // textfield
    EditText InContractWithTF;
    EditText NameTF;
    EditText LastNameTF;
    EditText Address1TF, Address2TF, Address3TF, Address4TF;
    EditText PhoneNoTF, PhoneNoExtTF, FaxNumberTF, EmailAddressTF;
    EditText ServiceAddress1TF, ServiceAddress2TF, ServiceAddress3TF, ServiceAddress4TF;
    //Class
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estclient_info);
        // user class
        Intent intent = getIntent();
        // All three extras must be present. If the extras bundle is missing, getExtras() returns
        // null and the activity fails here.
        user = (USER) intent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) intent.getExtras().getSerializable("invoicedata");
        // materialIndex is not used on this screen. It is only passed on so that the roof-size and
        // edit screens receive it.
        materialIndex = (MaterialIndex) intent.getExtras().getSerializable("materialIndexdata");

        // Connect context
        context = this;
        // Connect object to xml
        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        InContractWithTF = (EditText) findViewById(R.id.InContractWithTF);
        NameTF = (EditText) findViewById(R.id.NameTF);
        LastNameTF = (EditText) findViewById(R.id.LastNameTF);
        Address1TF = (EditText) findViewById(R.id.Address1TF);
        Address2TF = (EditText) findViewById(R.id.Address2TF);
        Address3TF = (EditText) findViewById(R.id.Address3TF);
        Address4TF = (EditText) findViewById(R.id.Address4TF);
        PhoneNoTF = (EditText) findViewById(R.id.PhoneNoTF);
        PhoneNoExtTF = (EditText) findViewById(R.id.PhoneNoExtTF);
        FaxNumberTF = (EditText) findViewById(R.id.FaxNumberTF);
        EmailAddressTF = (EditText) findViewById(R.id.EmailAddressTF);
        ServiceAddress1TF = (EditText) findViewById(R.id.ServiceAddress1TF);
        ServiceAddress2TF = (EditText) findViewById(R.id.ServiceAddress2TF);
        ServiceAddress3TF = (EditText) findViewById(R.id.ServiceAddress3TF);
        ServiceAddress4TF = (EditText) findViewById(R.id.ServiceAddress4TF);
        CopyAddressBTN = (Button) findViewById(R.id.CopyAddressBTN);
        CopyAddressBTN.setOnClickListener(this);

        //Display Info
        DisplayInfo();
    }
    // Function to Display the stored data from the USER class
    public void DisplayInfo(){
        // Display InContractWith value from user.getAccountInContractWith
        InContractWithTF.setText(user.getAccountInContractWith());
        // Display Name value from user.getFirstName
        NameTF.setText(user.getFirstName());
        // Display LastName value from user.getLastName
        LastNameTF.setText(user.getLastName());
        // Display Address1 value from user.getAccountAddress1
        Address1TF.setText(user.getAccountAddress1());
        // Display Address2 value from user.getAccountAddress2
        Address2TF.setText(user.getAccountAddress2());
        // Display Address3 value from user.getAccountAddress3
        Address3TF.setText(user.getAccountAddress3());
        // Display Address4 value from user.getAccountAddress4
        Address4TF.setText(user.getAccountAddress4());
        // Display PhoneNo value from user.getAccountPhone
        PhoneNoTF.setText(user.getAccountPhone());
        // Display PhoneNoExt value from user.getAccountPhoneExtension
        PhoneNoExtTF.setText(user.getAccountPhoneExtension());
        // Display FaxNumber value from user.getAccountFaxNumber
        FaxNumberTF.setText(user.getAccountFaxNumber());
        // Display EmailAddress value from user.getAccountEmailAddress
        EmailAddressTF.setText(user.getAccountEmailAddress());
        // Display ServiceAddress1 value from user.getAccountProjectAddress1
        ServiceAddress1TF.setText(user.getAccountProjectAddress1());
        // Display ServiceAddress2 value from user.getAccountProjectAddress2
        ServiceAddress2TF.setText(user.getAccountProjectAddress2());
        // Display ServiceAddress3 value from user.getAccountProjectAddress3
        ServiceAddress3TF.setText(user.getAccountProjectAddress3());
        // Display ServiceAddress4 value from user.getAccountProjectAddress4
        ServiceAddress4TF.setText(user.getAccountProjectAddress4());

        // In edit mode, Back is blanked and coloured to match the background. Next is relabelled
        // Save, and onClick then returns to EstimateEdit.
        if(user.getAccountEDIT()) {
            MBackBTN.setText("");
            MBackBTN.setBackgroundColor(getResources().getColor(R.color.PREBlue));
            MNextBTN.setText("Save");
        }
    }
    // Function To save Textfield data to the USER class
    public void SaveTFInfo() {
        // Save InContractWith value to user to , setAccountInContractWith.
        user.setAccountInContractWith(String.valueOf(InContractWithTF.getText()));
        // Save Name value to user to, setFirstName.
        user.setFirstName(String.valueOf(NameTF.getText()));
        // Save LastName value to user to, setLastName.
        user.setLastName(String.valueOf(LastNameTF.getText()));
        // Save Address1 value to user to, setAccountAddress1.
        user.setAccountAddress1(String.valueOf(Address1TF.getText()));
        // Save Address2 value to user to, setAccountAddress2.
        if(Address2TF.getText().length() > 20){
            // Values longer than 20 characters keep their first 21 characters. For example, a
            // 30-character entry is stored as characters 0 to 20.
            user.setAccountAddress2(String.valueOf(Address2TF.getText().subSequence(0, 20 + 1)));
        }else{
            user.setAccountAddress2(String.valueOf(Address2TF.getText()));
        }
        // Save Address3 value to user to, setAccountAddress3.
        if(Address3TF.getText().length() >= 2){
            // Values of two or more characters are cut to their first two. For example, "Texas" is
            // stored as "Te".
            user.setAccountAddress3(String.valueOf(Address3TF.getText().subSequence(0, 1 + 1)));
        }else{
            user.setAccountAddress3(String.valueOf(Address3TF.getText()));
        }
        // Save Address4 value to user to, setAccountAddress4.
        if(Address4TF.getText().length() >= 5){
            // Values of five or more characters are cut to their first five. For example,
            // "12345-6789" is stored as "12345".
            user.setAccountAddress4(String.valueOf(Address4TF.getText().subSequence(0, 4 + 1)));
        }else{
            user.setAccountAddress4(String.valueOf(Address4TF.getText()));
        }
        // Save PhoneNo value to user to, setAccountPhone.
        user.setAccountPhone(String.valueOf(PhoneNoTF.getText()));
        // Save PhoneNoExt value to user to, setAccountPhoneExtension.
        user.setAccountPhoneExtension(String.valueOf(PhoneNoExtTF.getText()));
        // Save FaxNumber value to user to, setAccountFaxNumber.
        user.setAccountFaxNumber(String.valueOf(FaxNumberTF.getText()));
        // Save EmailAddress value to user to, setAccountEmailAddress.
        user.setAccountEmailAddress(String.valueOf(EmailAddressTF.getText()));
        // Save ServiceAddress1 value to user to, setAccountProjectAddress1.
        user.setAccountProjectAddress1(String.valueOf(ServiceAddress1TF.getText()));
        // Save ServiceAddress2 value to user to, setAccountProjectAddress2.
        if(ServiceAddress2TF.getText().length() > 20){
            // Same rule as Address2: over 20 characters keeps the first 21.
            user.setAccountProjectAddress2(String.valueOf(ServiceAddress2TF.getText().subSequence(0, 20 + 1)));
        }else{
            user.setAccountProjectAddress2(String.valueOf(ServiceAddress2TF.getText()));
        }
        // Save ServiceAddress3 value to user to, setAccountProjectAddress3.
        if(ServiceAddress3TF.getText().length() >= 2){
            // Same rule as Address3: keeps at most the first two characters.
            user.setAccountProjectAddress3(String.valueOf(ServiceAddress3TF.getText().subSequence(0, 1 + 1)));
        }else{
            user.setAccountProjectAddress3(String.valueOf(ServiceAddress3TF.getText()));
        }
        // Save ServiceAddress4 value to user to, setAccountProjectAddress4.
        if(ServiceAddress4TF.getText().length() >= 5){
            // Same rule as Address4: keeps at most the first five characters.
            user.setAccountProjectAddress4(String.valueOf(ServiceAddress4TF.getText().subSequence(0, 4 + 1)));
        }else{
            user.setAccountProjectAddress4(String.valueOf(ServiceAddress4TF.getText()));
        }
        // Update the client record
        user.EditClient();
        // Post the Estimate
        user.EstimatePost();
        // Save EstimateQueryKey value to ProjectInvoice to , setEstimateQueryKey.
        ProjectInvoice.setEstimateQueryKey(user.getAccountQueryKey());
        // Manage Keyboard
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // The window token of any attached field works here. It only closes the soft keyboard that
        // is open for this window.
        imm.hideSoftInputFromWindow(InContractWithTF.getWindowToken(), 0);
    }
    // Check if all textfiled is empty
    public void ClientInfoCheck(){
        // Check if All textField is empty to delete Contact from Database
        if(user.getAccountInContractWith().equals("")&&
                user.getFirstName().equals("")&&
                user.getLastName().equals("")&&
                user.getAccountAddress1().equals("")&&
                user.getAccountAddress2().equals("")&&
                user.getAccountAddress3().equals("")&&
                user.getAccountAddress4().equals("")&&
                user.getAccountPhone().equals("")&&
                user.getAccountPhoneExtension().equals("")&&
                user.getAccountFaxNumber().equals("")&&
                user.getAccountEmailAddress().equals("")) {
            // Delete Contact from Database
            DeleteContact();
        }
    }
    // Function to Delete the Contact with query key from current location
    public void DeleteContact(){
        //Connect to Firebase Database
        DatabaseReference fbdb = FirebaseDatabase.getInstance().getReference();
        // Remove Contact Value from referred location
        fbdb.child("Contacts").child(user.getAccountContactQueryKey()).removeValue();
    }

    @Override
    public void onClick(View v) {
        // Each branch saves the fields before leaving. This way the USER passed in the intent
        // carries the edited values.
        switch (v.getId()){
            case R.id.MNextBTN:{
                // Saving runs before the mode check, so both the create and edit paths persist the
                // changes.
                SaveTFInfo();

                // Not in edit mode: the estimate-creation flow moves forward to roof size.
                if(!user.getAccountEDIT()) {
                    // Navigation direction flag
                    user.setAccountFORWARD(true);
                    // Activity Switch
                    Intent in = new Intent(this, CreateESTRoofSize.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    in.putExtra("userdata", user);
                    in.putExtra("invoicedata", ProjectInvoice);
                    in.putExtra("materialIndexdata", materialIndex);
                    startActivity(in);
                }else{
                    // Activity Switch
                    Intent in = new Intent(this, EstimateEdit.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    in.putExtra("userdata", user);
                    in.putExtra("invoicedata", ProjectInvoice);
                    in.putExtra("materialIndexdata", materialIndex);
                    startActivity(in);
                }
                break;
            }
            case R.id.MBackBTN: {
                // In edit mode, Back does nothing. The button is also blanked in DisplayInfo.
                if(!user.getAccountEDIT()) {
                    // Navigation direction flag
                    user.setAccountFORWARD(false);
                    // Save Values to the USER class
                    SaveTFInfo();
                    // Remove Empty Contact
                    ClientInfoCheck();
                    // Activity Switch
                    Intent in = new Intent(this, createESTClientInfoContactList.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    in.putExtra("userdata", user);
                    in.putExtra("invoicedata", ProjectInvoice);
                    in.putExtra("materialIndexdata", materialIndex);
                    startActivity(in);
                }
                break;
            }
            // The fields are saved first so the copied values reflect the current input. After
            // that, DisplayInfo redraws all fields, including the service address.
            case R.id.CopyAddressBTN:{
                // Saves Values to the USER class
                SaveTFInfo();
                // Actions
                user.setAccountProjectAddress1(user.getAccountAddress1());
                // These copy the already-truncated values, so the service address follows the same
                // length limits.
                user.setAccountProjectAddress2(user.getAccountAddress2());
                user.setAccountProjectAddress3(user.getAccountAddress3());
                user.setAccountProjectAddress4(user.getAccountAddress4());
                // Display Info
                DisplayInfo();
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode the system Back press is consumed and ignored. It mirrors MBackBTN, so
        // leaving edit mode needs Save.
        if(!user.getAccountEDIT()) {
            // Navigation direction flag
            user.setAccountFORWARD(false);
            // Save Values to the USER class
            SaveTFInfo();
            // Remove Empty Contact
            ClientInfoCheck();
            // Activity Switch
            Intent in = new Intent(this, createESTClientInfoContactList.class);
            in.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            in.putExtra("userdata", user);
            in.putExtra("invoicedata", ProjectInvoice);
            in.putExtra("materialIndexdata", materialIndex);
            startActivity(in);
        }
    }
}
