/*
 * Edits the user's clause text and three estimate settings on one screen, working on a USER object
 * handed in through the "userdata" extra. onCreate wires every button to onClick, which first
 * copies the text field into user. It then either posts a changed setting and redraws the labels
 * through DisplayInfo, or leaves for another screen with user attached. SaveInfo, reached by Next
 * and Back, posts the account and hides the keyboard. DisplayInfo rewrites the text field from
 * user, so the copy at the top of onClick must come before any branch that calls it.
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

public class UserSettingsMyClause extends AppCompatActivity implements View.OnClickListener {
    Button MBackBTN;
    Button MNextBTN;
    Button UseDefaultBTN;
    EditText MyClauseTF;
    Context context;
    Button EstPrefBTN;
    Button EstPageDescriptionsBTN;
    Button TestingandApprovalsBTN;
    Button BetterBusinessBureauBTN;


    /**
     * Overwritten in onCreate by the USER carried in the intent, and that object is the one every
     * method here reads, changes and posts.
     */
    USER user = new USER();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_settings_my_clause);

        //Get USER DATA
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The launching intent must carry a serialized USER under "userdata"; every screen opened
        // from here receives it under the same key.
        user = (USER) extras.getSerializable("userdata");
        context = this;


        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);
        UseDefaultBTN = findViewById(R.id.UseDefaultBTN);
        MyClauseTF = findViewById(R.id.MyClauseTF);
        EstPrefBTN = findViewById(R.id.EstPrefBTN);
        EstPageDescriptionsBTN = findViewById(R.id.EstPageDescriptionsBTN);
        TestingandApprovalsBTN = findViewById(R.id.TestingandApprovalsBTN);
        BetterBusinessBureauBTN = findViewById(R.id.BetterBusinessBureauBTN);

        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);
        UseDefaultBTN.setOnClickListener(this);
        EstPrefBTN.setOnClickListener(this);
        EstPageDescriptionsBTN.setOnClickListener(this);
        TestingandApprovalsBTN.setOnClickListener(this);
        BetterBusinessBureauBTN.setOnClickListener(this);


        // Fills the clause field and the three labels from the incoming user before any click can
        // happen.
        DisplayInfo();

    }

    /**
     * Draws from user alone, so calling it replaces whatever is typed in the field unless that
     * text was copied into user first. The two toggle labels are worked out in opposite ways but
     * agree: "On" when the flag is true, "Off" when it is false.
     */
    public void DisplayInfo() {
        MyClauseTF.setText(user.getAccountUserClause());
        EstPrefBTN.setText("Est Preference : " + user.getAccountUserEstPreference());

        String TorOff = "Off";
        if (user.getAccountUserTestingApprovals() == true) {
            TorOff = "On";
        }
        ;

        TestingandApprovalsBTN.setText("Testing and Approvals : " + TorOff);

        String TFOff = "On";
        if (user.getAccountUserBetterBusinessBureau() == false) {
            TFOff = "Off";
        }
        ;

        BetterBusinessBureauBTN.setText("Better Business Bureau : " + TFOff);
    }

    /**
     * Copies the text field into user before posting. Edits typed into the clause are saved when
     * this runs (Next or Back), and with the settings that the other buttons post.
     */
    public void SaveInfo() {
        user.setAccountUserClause(MyClauseTF.getText().toString());

        // Posting comes after the copy, so the sent account carries the latest clause text.
        user.UserAccountPost();

        //Close Keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(MyClauseTF.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // The typed clause is kept before any button redraws the field from user.
        user.setAccountUserClause(MyClauseTF.getText().toString());
        switch (v.getId()) {
            case R.id.MBackBTN:
                // Routed through onBackPressed so the on-screen Back saves and navigates exactly
                // like the system back key.
                onBackPressed();
                break;

            case R.id.MNextBTN:
                // Saving before building the intent means the posted account and the user passed
                // to UserSettings hold the same clause.
                SaveInfo();
                Intent NextIntent = new Intent(UserSettingsMyClause.this, UserSettings.class);
                NextIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                NextIntent.putExtra("userdata", user);
                startActivity(NextIntent);
                break;

            case R.id.UseDefaultBTN:
                // Only fills the field and posts nothing. The text reaches user when the next
                // button click copies the field, and it is posted by Next, Back, a toggle or an
                // estimate preference choice.
                String Defaulttxt = "Due to increasing material prices and shortages, " + user.getAccountUserBusinessName() + " has revised the payment terms. " + user.getAccountUserBusinessName() + " is now requiring a 50% down payment upon signing of the contract in order to secure 100% of the material needed for the job immediately and at the current pricing. If any price increases occur on materials, it will be the responsibility of the customer to pay the difference of the increase. " + user.getAccountUserBusinessName() + " will assume no responsibility for material delays or shortages. Any modifications or roof projections made without the approval of " + user.getAccountUserBusinessName() + " will void any and all warranties. Please see our warranty agreement for details. We also offer maintenance agreements as an alternative to the warranty agreement and to keep your roof trouble free and well-maintained.";
                MyClauseTF.setText(Defaulttxt);

                //Close Keyboard
                InputMethodManager imm2 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(MyClauseTF.getWindowToken(), 0);

                break;

            //Sets the default Estimate Preference
            case R.id.EstPrefBTN:
                // The custom layout's own two buttons take the place of the builder's standard
                // buttons, so each one gets its own listener and must dismiss the dialog itself.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this, R.style.AlertDialog);
                View dialogView2 = getLayoutInflater().inflate(R.layout.custom_alert2, null);
                builder2.setView(dialogView2);

                Button BTN1 = dialogView2.findViewById(R.id.BTN1);
                Button BTN2 = dialogView2.findViewById(R.id.BTN2);

                builder2.setTitle("Estimate Style Preference");

                builder2.setMessage("What would you like your preset Estimate Style to be?");

                BTN1.setText("Professional");
                BTN2.setText("Informational");

                final AlertDialog dialog2 = builder2.create();

                dialog2.show();

                //Professional button
                BTN1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //Sets Account Estimate Preference
                        user.setAccountUserEstPreference("Professional");
                        // Redraws the label at once; the clause field is redrawn too, but it
                        // already matches user because onClick copied it when the dialog was
                        // opened.
                        DisplayInfo();
                        user.UserAccountPost();

                        dialog2.dismiss();
                    }
                });


                //Informational button
                BTN2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //Sets Account Estimate Preference
                        user.setAccountUserEstPreference("Informational");
                        DisplayInfo();
                        user.UserAccountPost();
                        dialog2.dismiss();
                    }
                });

                break;

            //Opens the screen that describes the sections on an estimate
            case R.id.EstPageDescriptionsBTN:
                // The clause copied into user travels with the intent but has not been posted at
                // this point.
                startActivity(new Intent(UserSettingsMyClause.this, AccountConklinDetails.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        .putExtra("userdata", user));
                break;

            case R.id.TestingandApprovalsBTN:
                // Flips the stored flag and posts at once. For example, false becomes true and the
                // label then reads "Testing and Approvals : On".
                user.setAccountUserTestingApprovals(!user.getAccountUserTestingApprovals());
                user.UserAccountPost();
                DisplayInfo();
                break;

            case R.id.BetterBusinessBureauBTN:
                // Same pattern as the testing toggle: flip, post, then redraw so the label shows
                // the new state.
                user.setAccountUserBetterBusinessBureau(!user.getAccountUserBetterBusinessBureau());
                user.UserAccountPost();
                DisplayInfo();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving this screen by either path posts the clause first, then opens UserSettings
        // through a new intent carrying the updated user instead of running the default back
        // behaviour.
        SaveInfo();
        Intent BackIntent = new Intent(UserSettingsMyClause.this, UserSettings.class);
        BackIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        BackIntent.putExtra("userdata", user);
        startActivity(BackIntent);
    }
}
