/*
 * Edits one crew member and saves it to the Firebase "Crew" node, or deletes it. onCreate reads
 * the user and crew member from the intent and DisplayInfo prefills nine text fields from it.
 * Saving copies the fields back and writes the record with CrewMember.UpdatePost, then
 * CrewInfoCheck decides the next step. If any field has text, CrewDetails opens with the updated
 * member. If all are empty, a dialog offers deletion. The delete button and the system back key
 * both show a delete confirmation built from the custom_alert2 layout. Confirming deletion removes
 * the database node and opens ContactList.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class CrewDetailsEdit extends AppCompatActivity implements View.OnClickListener{
    USER user = new USER();
    CrewMember SelectedCrew = new CrewMember();

    EditText InContractWithTF, NameTF, LastNameTF, Address1TF, Address2TF,
            Address3TF, Address4TF, PhoneNoTF, EmailAddressTF;
    Button CrewSaveBTN,CrewDeleteBTN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crew_details_edit);

        Intent i = getIntent();
        user = (USER) i.getExtras().getSerializable("userdata");
        SelectedCrew = (CrewMember) i.getExtras().getSerializable("crewdata");

        // create instances of buttons and text
        InContractWithTF = findViewById(R.id.InContractWithTF);
        NameTF = findViewById(R.id.NameTF);
        LastNameTF = findViewById(R.id.LastNameTF);
        Address1TF = findViewById(R.id.Address1TF);
        Address2TF = findViewById(R.id.Address2TF);
        Address3TF = findViewById(R.id.Address3TF);
        Address4TF = findViewById(R.id.Address4TF);
        PhoneNoTF = findViewById(R.id.crewPhoneNoTF);
        EmailAddressTF = findViewById(R.id.crewEmailAddressTF);
        CrewSaveBTN = findViewById(R.id.CrewSaveBTN);
        CrewDeleteBTN = findViewById(R.id.CrewDeleteBTN);
        CrewSaveBTN.setOnClickListener(this);
        CrewDeleteBTN.setOnClickListener(this);

        DisplayInfo();
    }

    public void DisplayInfo(){
        NameTF.setText(SelectedCrew.getFirstName());
        LastNameTF.setText(SelectedCrew.getLastName());
        InContractWithTF.setText(SelectedCrew.getCrewJobTitle());
        Address1TF.setText(SelectedCrew.getAddress1());
        Address2TF.setText(SelectedCrew.getAddress2());
        Address3TF.setText(SelectedCrew.getAddress3());
        Address4TF.setText(SelectedCrew.getAddress4());
        PhoneNoTF.setText(SelectedCrew.getCrewPhoneNumber());
        EmailAddressTF.setText(SelectedCrew.getCrewEmail());
    }

    /**
     * Returns false only when all nine fields equal ""; a single non-empty field gives true.
     * onClick calls it after SaveTFInfo, which sets every field from String.valueOf of an
     * EditText, so none is null at that point.
     */
    public Boolean CrewInfoCheck(){
        if(SelectedCrew.getFirstName().equals("")&&SelectedCrew.getLastName().equals("")
                &&SelectedCrew.getCrewJobTitle().equals("")&&SelectedCrew.getAddress1().equals("")
                &&SelectedCrew.getAddress2().equals("")&&SelectedCrew.getAddress3().equals("")
                &&SelectedCrew.getAddress4().equals("")&&SelectedCrew.getCrewPhoneNumber().equals("")
                &&SelectedCrew.getCrewEmail().equals("") ){
            return false;
        }else{
            return true;
        }
    }

    /**
     * Copies every text field into SelectedCrew, then persists it and hides the keyboard.
     */
    public void SaveTFInfo(){
        SelectedCrew.setFirstName(String.valueOf(NameTF.getText()));
        SelectedCrew.setLastName(String.valueOf(LastNameTF.getText()));
        SelectedCrew.setCrewJobTitle(String.valueOf(InContractWithTF.getText()));
        SelectedCrew.setAddress1(String.valueOf(Address1TF.getText()));
        SelectedCrew.setAddress2(String.valueOf(Address2TF.getText()));
        SelectedCrew.setAddress3(String.valueOf(Address3TF.getText()));
        SelectedCrew.setAddress4(String.valueOf(Address4TF.getText()));

        // The setter strips brackets, spaces and hyphens, so "(555) 123-4567" is stored as
        // "5551234567".
        SelectedCrew.setCrewPhoneNumber(String.valueOf(PhoneNoTF.getText()));
        SelectedCrew.setCrewEmail(String.valueOf(EmailAddressTF.getText()));

        // Writes to the database before the caller runs CrewInfoCheck, so a record whose fields
        // are all empty is stored before the delete dialog appears.
        SelectedCrew.UpdatePost();

        // The window token can come from any view in this window; the InContractWithTF field is
        // used here and in the dialogs below.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(InContractWithTF.getWindowToken(), 0);
    }

    /**
     * Removes the node Crew/<QueryKey> and then blanks the local object with NilUser. The removal
     * must come first, because NilUser sets QueryKey to null.
     */
    public void DeleteContact(){
        DatabaseReference database = FirebaseDatabase.getInstance().getReference();
        database.child("Crew").child(SelectedCrew.getQueryKey()).removeValue();
        SelectedCrew.NilUser();
    }



    @Override
    public void onClick(View v) {
        int i = v.getId();
        switch (i) {
            case R.id.CrewSaveBTN:
                // Saving always happens first, and the check then reads the values just saved.
                SaveTFInfo();
                if(CrewInfoCheck()==true){
                    Intent ECbuttonSelected = new Intent(CrewDetailsEdit.this, CrewDetails.class);
                    ECbuttonSelected.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    ECbuttonSelected.putExtra("userdata",user);
                    ECbuttonSelected.putExtra("crewdata",SelectedCrew);
                    startActivity(ECbuttonSelected);
                }else{
                    // Hides the keyboard before the dialog opens so it does not cover the dialog.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(InContractWithTF.getWindowToken(), 0);

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CrewDetailsEdit.this, R.style.AlertDialog);
                    View dialogView = this.getLayoutInflater().inflate(R.layout.custom_alert2, null);
                    dialogBuilder.setView(dialogView);

                    // In custom_alert2, BTN1 is held as NO but labelled "Yes" and confirms
                    // deletion. BTN2 is held as YES but labelled "Cancel".
                    Button NO = (Button) dialogView.findViewById(R.id.BTN1);
                    Button YES = (Button) dialogView.findViewById(R.id.BTN2);
                    dialogBuilder.setTitle("Delete?");
                    dialogBuilder.setMessage("You've made no changes, would you like to delete this?");
                    NO.setText("Yes");
                    YES.setText("Cancel");
                    // The dialog is final so the button listeners can dismiss it.
                    final AlertDialog b = dialogBuilder.create();

                    b.show();
                    //listener for buttons
                    NO.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletes, then opens the contact list without dismissing the dialog.
                            DeleteContact();

                            Intent i = new Intent(CrewDetailsEdit.this, ContactList.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            i.putExtra("userdata",user);
                            startActivity(i);
                        }
                    });
                    YES.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel in this dialog does not return to editing. It opens the
                            // contact list and keeps the already saved empty record.
                            Intent i = new Intent(CrewDetailsEdit.this, ContactList.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            i.putExtra("userdata",user);
                            startActivity(i);

                            b.dismiss();
                        }
                    });
                }

                break;
            // Asks before deleting. Confirming removes the record and goes to ContactList, and
            // Cancel only closes the dialog.
            case R.id.CrewDeleteBTN:
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(InContractWithTF.getWindowToken(), 0);

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CrewDetailsEdit.this, R.style.AlertDialog);
                View dialogView = this.getLayoutInflater().inflate(R.layout.custom_alert2, null);
                dialogBuilder.setView(dialogView);

                Button NO = (Button) dialogView.findViewById(R.id.BTN1);
                Button YES = (Button) dialogView.findViewById(R.id.BTN2);
                dialogBuilder.setTitle("Delete?");
                dialogBuilder.setMessage("Are you sure you'd like to delete this?");
                NO.setText("Yes");
                YES.setText("Cancel");
                final AlertDialog b = dialogBuilder.create();

                b.show();
                //listener for buttons
                NO.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteContact();

                        Intent i = new Intent(CrewDetailsEdit.this, ContactList.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        i.putExtra("userdata",user);
                        startActivity(i);
                    }
                });
                // Dismissing leaves the user on this editor with the fields as they were.
                YES.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b.dismiss();
                    }
                });
                break;
        }
    }


    /**
     * The system back key shows the same delete confirmation as CrewDeleteBTN instead of leaving.
     * Leaving without deleting needs the save path.
     */
    @Override
    public void onBackPressed() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(InContractWithTF.getWindowToken(), 0);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CrewDetailsEdit.this, R.style.AlertDialog);
        View dialogView = this.getLayoutInflater().inflate(R.layout.custom_alert2, null);
        dialogBuilder.setView(dialogView);

        Button NO = (Button) dialogView.findViewById(R.id.BTN1);
        Button YES = (Button) dialogView.findViewById(R.id.BTN2);
        dialogBuilder.setTitle("Delete?");
        dialogBuilder.setMessage("Are you sure you'd like to delete this?");
        NO.setText("Yes");
        YES.setText("Cancel");
        final AlertDialog b = dialogBuilder.create();

        b.show();
        //listener for buttons
        NO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteContact();

                Intent i = new Intent(CrewDetailsEdit.this, ContactList.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata",user);
                startActivity(i);
            }
        });
        YES.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.dismiss();
            }
        });
    }
}
