/*
 * Edit screen for one contact carried as a serialized USER in the "userdata" extra. onCreate binds
 * the text fields and fills them from the USER. Save copies the fields back and calls
 * user.EditClient(), then either opens ClientDetails with the updated object or, when every field
 * was left empty, offers to delete the contact. The delete button and the system back action both
 * ask for confirmation; confirming removes Contacts/<contact key> and opens ContactList with the
 * user after NilUser. All three dialogs are built from custom_alert2, whose BTN1 and BTN2 act as
 * Yes and Cancel.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;

public class ClientDetailsEdit extends AppCompatActivity implements View.OnClickListener {
    /**
     * Replaced in onCreate by the caller's USER; every read and write on this screen goes through
     * that one object.
     */
    USER user = new USER();
    EditText InContractWithTF, NameTF, LastNameTF, Address1TF, Address2TF, Address3TF, Address4TF,
            PhoneNoTF, PhoneNoExtTF, FaxNumberTF, EmailAddressTF;
    Button ContactDeleteBTN, ContactSaveBTN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_details_edit);
        user = (USER) getIntent().getExtras().getSerializable("userdata");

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
        ContactSaveBTN = (Button) findViewById(R.id.ContactSaveBTN);
        ContactDeleteBTN = (Button) findViewById(R.id.ContactDeleteBTN);
        ContactSaveBTN.setOnClickListener(this);
        ContactDeleteBTN.setOnClickListener(this);

        DisplayInfo();
    }

    /**
     * Puts the stored values into the fields, so Save writes them back unchanged unless the user
     * edits them.
     */
    public void DisplayInfo() {
        InContractWithTF.setText(user.getAccountInContractWith());
        NameTF.setText(user.getFirstName());
        LastNameTF.setText(user.getLastName());
        Address1TF.setText(user.getAccountAddress1());
        Address2TF.setText(user.getAccountAddress2());
        Address3TF.setText(user.getAccountAddress3());
        Address4TF.setText(user.getAccountAddress4());
        PhoneNoTF.setText(user.getAccountPhone());
        PhoneNoExtTF.setText(user.getAccountPhoneExtension());
        FaxNumberTF.setText(user.getAccountFaxNumber());
        EmailAddressTF.setText(user.getAccountEmailAddress());
    }

    /**
     * Copies every field into the user, cutting three address lines to fixed lengths, then calls
     * user.EditClient() and hides the keyboard; a field left blank is stored as "".
     */
    public void SaveTFInfo(){
        user.setAccountInContractWith(String.valueOf(InContractWithTF.getText()));
        user.setFirstName(String.valueOf(NameTF.getText()));
        user.setLastName(String.valueOf(LastNameTF.getText()));
        user.setAccountAddress1(String.valueOf(Address1TF.getText()));
        if(Address2TF.getText().length()>=21){
            user.setAccountAddress2(String.valueOf(Address2TF.getText().subSequence(0,21)));
        }else{user.setAccountAddress2(String.valueOf(Address2TF.getText()));}
        if(Address3TF.getText().length()>=2){
            user.setAccountAddress3(String.valueOf(Address3TF.getText().subSequence(0,2)));
        }else{user.setAccountAddress3(String.valueOf(Address3TF.getText()));}
        if(Address4TF.getText().length()>=5){
            user.setAccountAddress4(String.valueOf(Address4TF.getText().subSequence(0,5)));
        }else{user.setAccountAddress4(String.valueOf(Address4TF.getText()));}
        user.setAccountPhone(String.valueOf(PhoneNoTF.getText()));
        user.setAccountPhoneExtension(String.valueOf(PhoneNoExtTF.getText()));
        user.setAccountFaxNumber(String.valueOf(FaxNumberTF.getText()));
        user.setAccountEmailAddress(String.valueOf(EmailAddressTF.getText()));
        // Called after every setter has run, so the USER already holds the truncated values at
        // this point.
        user.EditClient();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(InContractWithTF.getWindowToken(), 0);
    }

    /**
     * Returns false only when all eleven getters return ""; a single non-empty field, such as a
     * lone phone extension, makes it true.
     */
    public Boolean ClientInfoCheck(){
        Boolean check = true;
        if(user.getAccountInContractWith().equals("") && user.getFirstName().equals("")
                && user.getLastName().equals("") && user.getAccountAddress1().equals("")
                && user.getAccountAddress2().equals("") && user.getAccountAddress3().equals("")
                && user.getAccountAddress4().equals("") && user.getAccountPhone().equals("")
                && user.getAccountPhoneExtension().equals("") && user.getAccountFaxNumber().equals("")
                && user.getAccountEmailAddress().equals(""))
        {check = false;}
        return check;
    }

    /**
     * Reads the contact key and requests the removal of Contacts/<key> before NilUser runs on the
     * same object.
     */
    public void DeleteContact(){
        FirebaseDatabase.getInstance().getReference().child("Contacts").child(user.getAccountContactQueryKey()).removeValue();
        user.NilUser();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // SaveTFInfo runs before the check, so an all-empty contact has already gone through
            // EditClient when the delete prompt appears; Cancel keeps this screen open.
            case R.id.ContactSaveBTN:
                SaveTFInfo();
                if(ClientInfoCheck()){
                    Intent intent1 = new Intent(this, ClientDetails.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent1.putExtra("userdata", user);
                    startActivity(intent1);
                }else{
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(InContractWithTF.getWindowToken(), 0);
                    // b is final so the anonymous Cancel listener can dismiss it; both buttons
                    // come from the inflated custom view, not from builder buttons.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
                    View mview = getLayoutInflater().inflate(R.layout.custom_alert2, null);
                    builder.setView(mview);
                    Button YesBTN = (Button) mview.findViewById(R.id.BTN1);
                    Button CancelBTN = (Button) mview.findViewById(R.id.BTN2);
                    builder.setTitle("Delete?");
                    builder.setMessage("You've made no changes, would you like to delete this?");
                    YesBTN.setText("Yes");
                    CancelBTN.setText("Cancel");
                    final AlertDialog b = builder.create();
                    b.show();
                    // Yes deletes the contact and opens ContactList with the user cleared by
                    // DeleteContact.
                    YesBTN.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DeleteContact();
                            Intent intent2 = new Intent(ClientDetailsEdit.this, ContactList.class);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            intent2.putExtra("userdata", user);
                            startActivity(intent2);
                        }
                    });
                    CancelBTN.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            b.dismiss();
                        }
                    });
                }
                break;
            // Hides the keyboard first, then shows the same Yes/Cancel confirmation before any
            // deletion happens.
            case R.id.ContactDeleteBTN:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(InContractWithTF.getWindowToken(), 0);
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
                View mview = getLayoutInflater().inflate(R.layout.custom_alert2, null);
                builder.setView(mview);
                Button Yes2BTN = (Button) mview.findViewById(R.id.BTN1);
                Button Cancel2BTN = (Button) mview.findViewById(R.id.BTN2);
                builder.setTitle("Delete?");
                builder.setMessage("Are you sure you'd like to delete this?");
                Yes2BTN.setText("Yes");
                Cancel2BTN.setText("Cancel");
                final AlertDialog b = builder.create();
                b.show();
                Yes2BTN.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeleteContact();
                        Intent intent2 = new Intent(ClientDetailsEdit.this, ContactList.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent2.putExtra("userdata", user);
                        startActivity(intent2);
                    }
                });
                Cancel2BTN.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        b.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(InContractWithTF.getWindowToken(), 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
        View mview = getLayoutInflater().inflate(R.layout.custom_alert2, null);
        builder.setView(mview);
        Button Yes2BTN = (Button) mview.findViewById(R.id.BTN1);
        Button Cancel2BTN = (Button) mview.findViewById(R.id.BTN2);
        builder.setTitle("Delete?");
        builder.setMessage("Are you sure you'd like to delete this?");
        Yes2BTN.setText("Yes");
        Cancel2BTN.setText("Cancel");
        final AlertDialog b = builder.create();
        b.show();
        Yes2BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteContact();
                Intent intent2 = new Intent(ClientDetailsEdit.this, ContactList.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent2.putExtra("userdata", user);
                startActivity(intent2);
            }
        });
        Cancel2BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b.dismiss();
            }
        });
    }
}
