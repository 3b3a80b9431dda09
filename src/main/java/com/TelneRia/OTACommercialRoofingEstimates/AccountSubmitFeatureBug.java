/*
 * Sends a bug report or a feature request as free text to Firebase Realtime Database, tagged with
 * the account email from the USER passed in under "userdata". Each submit button hides the
 * keyboard and shows a warning dialog when its field is empty. Otherwise it writes the text as a
 * new child under BugReports or Features, clears the field and opens a dialog that can return to
 * UserSettings. The Back button and the back key both open UserSettings with the user passed
 * along.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

public class AccountSubmitFeatureBug extends AppCompatActivity implements View.OnClickListener {
    USER user = new USER();
    Context context;
    Button MBackBTN, MNextBTN,BugBTN,FeatureBTN;
    EditText BugCommentTF, FeatureCommentTF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_submit_feature_bug);

        user = (USER) (getIntent().getExtras().getSerializable("userdata"));
        context = this;
        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        BugBTN = (Button) findViewById(R.id.BugBTN);
        FeatureBTN = (Button) findViewById(R.id.FeatureBTN);
        BugBTN.setOnClickListener(this);
        FeatureBTN.setOnClickListener(this);
        FeatureCommentTF = (EditText) findViewById(R.id.FeatureCommentTF) ;
        BugCommentTF = (EditText) findViewById(R.id.BugCommentTF) ;
    }

    /**
     * Writes one record holding the comment and the email under a fresh key from push(), which the
     * Firebase client makes locally and in time order, so separate reports do not overwrite each
     * other. setValue returns at once and the write completes asynchronously.
     */
    public void AddBugtoDB(String CommentString){
        String EmailAddress = user.getAccountUserEmailAddress();

        Map<String, Object> map = new HashMap<>();
        map.put("Android Bug", CommentString);
        map.put("EmailAddress", EmailAddress);
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        String childID = ref.child("BugReports").push().getKey();
        ref.child("BugReports").child(childID).setValue(map);
    }

    /**
     * Works like AddBugtoDB, but writes under Features and stores the text under "Android
     * Feature".
     */
    public void AddFeaturetoDB(String CommentString){
        String EmailAddress = user.getAccountUserEmailAddress();

        Map<String, Object> map = new HashMap<>();
        map.put("Android Feature", CommentString);
        map.put("EmailAddress", EmailAddress);
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        String childID = ref.child("Features").push().getKey();
        ref.child("Features").child(childID).setValue(map);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.MBackBTN:
                Intent goBack = new Intent(AccountSubmitFeatureBug.this, UserSettings.class);
                goBack.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                goBack.putExtra("userdata", user);
                startActivity(goBack);
                break;
            case R.id.BugBTN:
                // The keyboard is hidden before either dialog opens, so it does not cover the
                // dialog.
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(BugCommentTF.getWindowToken(), 0);
                // Only an exactly empty string counts as empty; text made only of spaces is sent.
                if(BugCommentTF.getText().toString().equals("")){
                    EmptyAlert();
                }else{
                    AddBugtoDB(BugCommentTF.getText().toString());
                    // Clearing the field after the write means a second press shows EmptyAlert
                    // instead of sending the same text again.
                    BugCommentTF.setText("");
                    ThankYouAlert();
                }
                break;
            case R.id.FeatureBTN:
                InputMethodManager imm2 = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(FeatureCommentTF.getWindowToken(), 0);

                if(FeatureCommentTF.getText().toString().equals("")){
                    EmptyAlert();
                }else{
                    AddFeaturetoDB(FeatureCommentTF.getText().toString());
                    FeatureCommentTF.setText("");
                    ThankYouAlert();
                }

                break;
        }
    }

    /**
     * Uses the custom_alert1 layout; only BTN1 gets text and a handler, and that handler just
     * dismisses the dialog.
     */
    public void EmptyAlert(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AccountSubmitFeatureBug.this, R.style.AlertDialog);
        LayoutInflater layoutInflater = AccountSubmitFeatureBug.this.getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.custom_alert1, null);
        dialogBuilder.setView(dialogView);
        final Button BTN1 = (Button) dialogView.findViewById(R.id.BTN1);
        final Button BTN2 = (Button)dialogView.findViewById(R.id.BTN2);

        dialogBuilder.setTitle("No Text Detected");
        dialogBuilder.setMessage("Please add a comment for your comment to be included.");
        BTN1.setText("Okay");
        // The listeners are attached after show() and refer to b, which is final so the inner
        // classes can capture it.
        final AlertDialog b = dialogBuilder.create();
        b.show();

        BTN1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.dismiss();
            }
        });
    }

    /**
     * BTN1 opens UserSettings with the user passed along; BTN2 closes the dialog and leaves the
     * user on this page.
     */
    public void ThankYouAlert(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AccountSubmitFeatureBug.this, R.style.AlertDialog);
        LayoutInflater layoutInflater = AccountSubmitFeatureBug.this.getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.custom_alert2, null);
        dialogBuilder.setView(dialogView);
        final Button BTN1 = (Button) dialogView.findViewById(R.id.BTN1);
        final Button BTN2 = (Button)dialogView.findViewById(R.id.BTN2);

        dialogBuilder.setTitle("Thank You");
        dialogBuilder.setMessage("We're  adding this to our review list. Would you like to go back to your Settings?");
        BTN1.setText("Navigate");
        BTN2.setText("Stay on Page");
        final AlertDialog b = dialogBuilder.create();
        b.show();

        BTN1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goBack = new Intent(AccountSubmitFeatureBug.this, UserSettings.class);
                goBack.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                goBack.putExtra("userdata", user);
                startActivity(goBack);
            }
        });
        BTN2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // The back key opens UserSettings the same way as the Back button, carrying the user
        // along.
        Intent goBack = new Intent(AccountSubmitFeatureBug.this, UserSettings.class);
        goBack.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        goBack.putExtra("userdata", user);
        startActivity(goBack);
    }
}
