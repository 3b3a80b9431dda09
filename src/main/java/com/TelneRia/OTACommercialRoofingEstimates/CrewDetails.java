/*
 * Shows a read-only view of one crew member passed in the "crewdata" extra, along with the
 * signed-in user in "userdata". onCreate looks up the labels and buttons, then DisplayInfo copies
 * the member's fields into them, reformatting the phone number when it has 10 or 11 digits. The
 * edit button opens CrewDetailsEdit with the same user and crew member. The back button and the
 * system back key both open ContactList, passing only the user.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CrewDetails extends AppCompatActivity implements View.OnClickListener{
    USER user = new USER();
    CrewMember SelectedCrew = new CrewMember();

    TextView NameLBL,LastNameLBL,Contact2LBL,ContactPhoneLBL,ContactEmailLBL,ContactAddressLBL,Address1LBL,Address2LBL,Address3LBL,Address4LBL;
    Button CrewEditBTN,CrewBackBTN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crew_details);

        Intent i = getIntent();
        user = (USER) i.getExtras().getSerializable("userdata");
        // The CrewMember arrives serialized, so it is a separate object from the one on the screen
        // that started this activity.
        SelectedCrew = (CrewMember) i.getExtras().getSerializable("crewdata");

        // create instances of buttons and text
        NameLBL = findViewById(R.id.NameLBL);
        LastNameLBL = findViewById(R.id.LastNameLBL);
        Contact2LBL = findViewById(R.id.crewContact2LBL);
        ContactPhoneLBL = findViewById(R.id.crewContactPhoneLBL);
        ContactEmailLBL = findViewById(R.id.crewContactEmailLBL);
        Address1LBL = findViewById(R.id.Address1LBL);
        Address2LBL = findViewById(R.id.Address2LBL);
        Address3LBL = findViewById(R.id.Address3LBL);
        Address4LBL = findViewById(R.id.Address4LBL);
        CrewEditBTN = findViewById(R.id.CrewEditBTN);
        CrewBackBTN = findViewById(R.id.CrewBackBTN);
        CrewEditBTN.setOnClickListener(this);
        CrewBackBTN.setOnClickListener(this);

        DisplayInfo();
    }

    /**
     * Fills each label from the getters; every getter must return non-null for the phone-length
     * checks below to work.
     */
    public void DisplayInfo(){
        NameLBL.setText(SelectedCrew.getFirstName());
        LastNameLBL.setText(SelectedCrew.getLastName());
        Contact2LBL.setText(SelectedCrew.getCrewJobTitle());
        // The raw digits are shown first and stay on screen for any length other than 10 or 11.
        ContactPhoneLBL.setText(SelectedCrew.getCrewPhoneNumber());
        // Ten digits split 3-3-4: "5551234567" becomes "(555)123-4567".
        if(SelectedCrew.getCrewPhoneNumber().length()==10){
            String areacode = SelectedCrew.getCrewPhoneNumber().substring(0, 3);
            String prefix = SelectedCrew.getCrewPhoneNumber().substring(3, 6);
            String linenumber = SelectedCrew.getCrewPhoneNumber().substring(6, 10);
            ContactPhoneLBL.setText("("+areacode+")"+prefix+"-"+linenumber);
        }
        // Eleven digits take one leading country digit: "15551234567" becomes "1(555)123-4567".
        if(SelectedCrew.getCrewPhoneNumber().length()==11){
            String countrycode = SelectedCrew.getCrewPhoneNumber().substring(0, 1);
            String areacode = SelectedCrew.getCrewPhoneNumber().substring(1, 4);
            String prefix = SelectedCrew.getCrewPhoneNumber().substring(4, 7);
            String linenumber = SelectedCrew.getCrewPhoneNumber().substring(7, 11);
            ContactPhoneLBL.setText(countrycode+"("+areacode+")"+prefix+"-"+linenumber);
        }
        ContactEmailLBL.setText(SelectedCrew.getCrewEmail());
        Address1LBL.setText(SelectedCrew.getAddress1());
        Address2LBL.setText(SelectedCrew.getAddress2());
        Address3LBL.setText(SelectedCrew.getAddress3());
        Address4LBL.setText(SelectedCrew.getAddress4());
    }

    /**
     * Both branches start a new activity with no animation; edit forwards the crew member so the
     * editor can prefill its fields.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        switch (i) {
            case R.id.CrewEditBTN:
                Intent CrewEdit = new Intent(CrewDetails.this, CrewDetailsEdit.class);
                CrewEdit.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                CrewEdit.putExtra("userdata",user);
                CrewEdit.putExtra("crewdata",SelectedCrew);
                startActivity(CrewEdit);
                break;
            case R.id.CrewBackBTN:
                Intent CrewBack = new Intent(CrewDetails.this, ContactList.class);
                CrewBack.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                CrewBack.putExtra("userdata",user);
                startActivity(CrewBack);
                break;
        }
    }

    /**
     * Same target and extras as CrewBackBTN, so the system back key and the on-screen button lead
     * to the same place.
     */
    @Override
    public void onBackPressed() {
        Intent CrewBack = new Intent(CrewDetails.this, ContactList.class);
        CrewBack.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        CrewBack.putExtra("userdata",user);
        startActivity(CrewBack);
    }
}
