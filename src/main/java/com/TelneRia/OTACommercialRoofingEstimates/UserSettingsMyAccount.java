/*
 * Shows the signed-in user's account details in editable fields and writes each edit straight
 * back. The USER arrives in the Intent under "userdata". DisplayInfo fills every field from its
 * getters, then attaches a TextWatcher to each editable field. On every text change the watcher
 * copies the field's full text into the matching setter and calls UserAccountPost. Leaving through
 * the back button or the back key hides the keyboard and starts UserSettings with the edited USER.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.app.Activity;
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

public class UserSettingsMyAccount extends AppCompatActivity implements View.OnClickListener {

    //Dealing with User
    USER user = new USER();

    //Assets
    Button MyABackBTN;
    /**
     * Editable fields, each bound by DisplayInfo to one USER setter that saves on change.
     */
    EditText USMY2TF, USMY3TF, USMY6TF, USMY8TF;
    /**
     * The email address is shown in a plain label with no watcher, so this screen cannot edit it.
     */
    TextView USMY10LBL;
    EditText USMY12TF, USMY13TF, USMY14TF, USMY15TF, USMY16TF, USMY17TF;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching Intent must carry a serialized USER under "userdata"; it is read next and
        // is the object every edit writes into.
        setContentView(R.layout.activity_user_settings_my_account);

        //ReSet Class Items
        user = (USER) getIntent().getExtras().getSerializable("userdata");

        //Buttons
        MyABackBTN = (Button) findViewById(R.id.MyABackBTN);

        MyABackBTN.setOnClickListener(this);

        //Page Labels
        USMY2TF = (EditText) findViewById(R.id.USMY2TF);
        USMY3TF = (EditText) findViewById(R.id.USMY3TF);

        USMY6TF = (EditText) findViewById(R.id.USMY6TF);
        USMY8TF = (EditText) findViewById(R.id.USMY8TF);
        USMY10LBL = (TextView) findViewById(R.id.USMY10LBL);
        USMY12TF = (EditText) findViewById(R.id.USMY12TF);
        USMY13TF = (EditText) findViewById(R.id.USMY13TF);
        USMY14TF = (EditText) findViewById(R.id.USMY14TF);
        USMY15TF = (EditText) findViewById(R.id.USMY15TF);
        USMY16TF = (EditText) findViewById(R.id.USMY16TF);
        USMY17TF = (EditText) findViewById(R.id.USMY17TF);

        // Must run after every findViewById above, since it writes to and attaches listeners on
        // each of these views.
        DisplayInfo();
    }

    /**
     * Each setText runs before its field's watcher is attached, so filling the form does not
     * trigger UserAccountPost.
     */
    public void DisplayInfo() {

        USMY2TF.setText(user.getAccountUserName());
        USMY3TF.setText(user.getAccountUserBusinessName());
        USMY6TF.setText(user.getAccountUserPhone());
        USMY8TF.setText(user.getAccountUserFaxNumber());
        USMY10LBL.setText(user.getAccountUserEmailAddress());
        USMY12TF.setText(user.getAccountUserAddress1());
        USMY13TF.setText(user.getAccountUserAddress2());
        USMY14TF.setText(user.getAccountUserAddress3());
        USMY15TF.setText(user.getAccountUserAddress4());
        USMY16TF.setText(user.getAccountSalesRepName());
        USMY17TF.setText(user.getAccountSalesRepTitle());

        // Each watcher below follows the same pattern, differing only in the USER setter it calls;
        // the before and after callbacks do nothing.
        USMY2TF.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Fires on every keystroke, so one UserAccountPost call is made per character typed or
            // deleted.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the CharSequence into a new String before passing it to the setter.
                StringBuilder sb = new StringBuilder(s.length());
                sb.append(s);
                user.setAccountUserName(sb.toString());
                // The setter is called first, so the post always includes the latest text of this
                // field.
                user.UserAccountPost();

            }
        });

        // Business name field; same per-keystroke save.
        USMY3TF.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StringBuilder sb = new StringBuilder(s.length());
                sb.append(s);
                user.setAccountUserBusinessName(sb.toString());
                user.UserAccountPost();

            }
        });

        // Phone field; same per-keystroke save.
        USMY6TF.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StringBuilder sb = new StringBuilder(s.length());
                sb.append(s);
                user.setAccountUserPhone(sb.toString());
                user.UserAccountPost();

            }
        });

        // Fax field; same per-keystroke save.
        USMY8TF.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StringBuilder sb = new StringBuilder(s.length());
                sb.append(s);
                user.setAccountUserFaxNumber(sb.toString());
                user.UserAccountPost();

            }
        });

        USMY12TF.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StringBuilder sb = new StringBuilder(s.length());
                sb.append(s);
                user.setAccountUserAddress1(sb.toString());
                user.UserAccountPost();

            }
        });

        USMY13TF.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StringBuilder sb = new StringBuilder(s.length());
                sb.append(s);
                user.setAccountUserAddress2(sb.toString());
                user.UserAccountPost();

            }
        });

        USMY14TF.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StringBuilder sb = new StringBuilder(s.length());
                sb.append(s);
                user.setAccountUserAddress3(sb.toString());
                user.UserAccountPost();

            }
        });

        USMY15TF.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StringBuilder sb = new StringBuilder(s.length());
                sb.append(s);
                user.setAccountUserAddress4(sb.toString());
                user.UserAccountPost();

            }
        });

        // USMY16TF and USMY17TF feed the sales rep name and title.
        USMY16TF.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StringBuilder sb = new StringBuilder(s.length());
                sb.append(s);
                user.setAccountSalesRepName(sb.toString());
                user.UserAccountPost();

            }
        });

        USMY17TF.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StringBuilder sb = new StringBuilder(s.length());
                sb.append(s);
                user.setAccountSalesRepTitle(sb.toString());
                user.UserAccountPost();

            }
        });
    }

    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.MyABackBTN:
                // Hides the soft keyboard using USMY2TF's window token; every field shares one
                // window, so any open keyboard closes.
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(USMY2TF.getWindowToken(), 0);

                // Starts UserSettings with the edited USER, so the next screen sees the changes
                // already stored in it.
                Intent backIntent = new Intent(this, UserSettings.class);
                backIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                backIntent.putExtra("userdata", user);
                startActivity(backIntent);
                break;
            default:
                break;
        }
    }

    /**
     * The hardware back key repeats the MyABackBTN steps instead of the default back-stack pop.
     */
    public void onBackPressed() {
        //Closer Form /Windows
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(USMY2TF.getWindowToken(), 0);

        Intent backIntent = new Intent(this, UserSettings.class);
        backIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        backIntent.putExtra("userdata", user);
        startActivity(backIntent);

    }
}
