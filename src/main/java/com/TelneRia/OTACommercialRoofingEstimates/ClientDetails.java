/*
 * Read-only screen for one contact: it receives a serialized USER under the "userdata" extra,
 * shows its account fields in labels and formats the phone and fax numbers when they have 10 or 11
 * characters. The same USER object goes on to ClientDetailsEdit from the edit button. The back
 * button and the system back action pass it to ContactList after user.NilUser().
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ClientDetails extends AppCompatActivity implements View.OnClickListener {
    /**
     * Default instance that onCreate replaces with the one passed in the intent, so every use
     * after onCreate sees the caller's data.
     */
    USER user = new USER();
    TextView InContractWithLBL, NameLBL, LastNameLBL, ContactPhoneLBL, ContactFaxLBL, ContactEmailLBL,
            StreetAddressLBL, CityAddressLBL, StateAddressLBL, ZipcodeAddressLBL;
    Button ContactEditBTN, ContactBackBTN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_details);
        // The intent has to carry a USER under "userdata"; every label set later reads from this
        // object.
        user = (USER) getIntent().getExtras().getSerializable("userdata");

        InContractWithLBL = (TextView) findViewById(R.id.InContractWithLBL);
        NameLBL = (TextView) findViewById(R.id.NameLBL);
        LastNameLBL = (TextView) findViewById(R.id.LastNameLBL);
        ContactPhoneLBL = (TextView) findViewById(R.id.ContactPhoneLBL);
        ContactFaxLBL = (TextView) findViewById(R.id.ContactFaxLBL);
        ContactEmailLBL = (TextView) findViewById(R.id.ContactEmailLBL);
        StreetAddressLBL = (TextView) findViewById(R.id.StreetAddressLBL);
        CityAddressLBL = (TextView) findViewById(R.id.CityAddressLBL);
        StateAddressLBL = (TextView) findViewById(R.id.StateAddressLBL);
        ZipcodeAddressLBL = (TextView) findViewById(R.id.ZipcodeAddressLBL);

        ContactEditBTN = (Button) findViewById(R.id.ContactEditBTN);
        ContactBackBTN = (Button) findViewById(R.id.ContactBackBTN);
        ContactEditBTN.setOnClickListener(this);
        ContactBackBTN.setOnClickListener(this);

        // Runs only after all views are bound, since DisplayInfo writes into each label.
        DisplayInfo();
    }

    /**
     * Each label first gets the raw value; the phone and fax labels are then overwritten only when
     * their raw text has exactly 10 or 11 characters, and any other length stays as stored.
     */
    public void DisplayInfo() {
        String Area1Code, Prefix1, LastPhoneN, Area2Code, Prefix2, LastFaxN;
        InContractWithLBL.setText(user.getAccountInContractWith());
        NameLBL.setText(user.getFirstName());
        LastNameLBL.setText(user.getLastName());
        ContactPhoneLBL.setText(user.getAccountPhone());
        ContactFaxLBL.setText(user.getAccountFaxNumber());
        // Ten characters split 3-3-4: "5551234567" with extension "12" shows "(555)123-4567+12";
        // with an empty extension the label ends in a bare "+".
        if (user.AccountPhone.length() == 10) {
            Area1Code = user.AccountPhone.substring(0, 3);
            Prefix1 = user.AccountPhone.substring(3, 6);
            LastPhoneN = user.AccountPhone.substring(6, 10);
            ContactPhoneLBL.setText("(" + Area1Code + ")" + Prefix1 + "-" + LastPhoneN + "+" + user.getAccountPhoneExtension());
        }
        // Eleven characters take the first as a country code: "15551234567" becomes
        // "1(555)123-4567+" followed by the extension.
        if (user.AccountPhone.length() == 11) {
            String Country1Code = user.AccountPhone.substring(0, 1);
            Area1Code = user.AccountPhone.substring(1, 4);
            Prefix1 = user.AccountPhone.substring(4, 7);
            LastPhoneN = user.AccountPhone.substring(7, 11);
            ContactPhoneLBL.setText(Country1Code + "(" + Area1Code + ")" + Prefix1 + "-" + LastPhoneN + "+" + user.getAccountPhoneExtension());
        }
        // The fax number uses the same splits without an extension, so "5559876543" shows
        // "(555)987-6543".
        if (user.AccountFaxNumber.length() == 10) {
            Area2Code = user.AccountFaxNumber.substring(0, 3);
            Prefix2 = user.AccountFaxNumber.substring(3, 6);
            LastFaxN = user.AccountFaxNumber.substring(6, 10);
            ContactFaxLBL.setText("(" + Area2Code + ")" + Prefix2 + "-" + LastFaxN);
        }
        if (user.AccountFaxNumber.length() == 11) {
            String Country2Code = user.AccountFaxNumber.substring(0, 1);
            Area2Code = user.AccountFaxNumber.substring(1, 4);
            Prefix2 = user.AccountFaxNumber.substring(4, 7);
            LastFaxN = user.AccountFaxNumber.substring(7, 11);
            ContactFaxLBL.setText(Country2Code + "(" + Area2Code + ")" + Prefix2 + "-" + LastFaxN);
        }
        ContactEmailLBL.setText(user.getAccountEmailAddress());
        StreetAddressLBL.setText(user.getAccountAddress1());
        CityAddressLBL.setText(user.getAccountAddress2());
        StateAddressLBL.setText(user.getAccountAddress3());
        ZipcodeAddressLBL.setText(user.getAccountAddress4());
    }

    @Override
    public void onClick(View view) {
        // Edit passes the user unchanged, so the edit screen starts from the shown values; back
        // clears it with NilUser before opening ContactList.
        switch (view.getId()) {
            case R.id.ContactEditBTN:
                Intent intent1 = new Intent(this, ClientDetailsEdit.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent1.putExtra("userdata", user);
                startActivity(intent1);
                break;
            case R.id.ContactBackBTN:
                user.NilUser();
                Intent intent2 = new Intent(this, ContactList.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent2.putExtra("userdata", user);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onBackPressed(){
        user.NilUser();
        Intent intent2 = new Intent(this, ContactList.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent2.putExtra("userdata", user);
        startActivity(intent2);
    }
}
