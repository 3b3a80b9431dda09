package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Settings hub: opens the feature/bug report, material price list, logo upload, account, clause
 * and address book screens (each returns here), shows the app version and logs out.
 * US1IAPBTN, US2VAFBTN and US6YESBTN have no target and stay without a handler.
 */
public class UserSettings extends AppCompatActivity implements View.OnClickListener {

    /**
     * Replaced in onCreate by the user sent with the intent.
     */
    USER user = new USER();

    Button US1FeaBugBTN, US3MPLBTN, US4ULBTN, US5MABTN, US6MCBTN, US7LOBTN, US8ADDRESS;
    Button BTMNAVE1, BTMNAVI1, BTMNAVW1, BTMNAVC1, BTMNAVS1;
    ImageButton BTMNAVE2, BTMNAVI2, BTMNAVW2, BTMNAVC2, BTMNAVS2;
    TextView AppVersionLBL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_user_settings);
        // Every caller sends the signed-in user as "userdata"; it is passed on to each sub-screen.
        user = (USER) getIntent().getExtras().getSerializable("userdata");

        US1FeaBugBTN = findViewById(R.id.US1FeaBugBTN); US3MPLBTN = findViewById(R.id.US3MPLBTN); US4ULBTN = findViewById(R.id.US4ULBTN);
        US5MABTN = findViewById(R.id.US5MABTN); US6MCBTN = findViewById(R.id.US6MCBTN); US7LOBTN = findViewById(R.id.US7LOBTN); US8ADDRESS = findViewById(R.id.US8ADDRESS);
        BTMNAVE1 = findViewById(R.id.BTMNAVE1); BTMNAVI1 = findViewById(R.id.BTMNAVI1); BTMNAVW1 = findViewById(R.id.BTMNAVW1); BTMNAVC1 = findViewById(R.id.BTMNAVC1); BTMNAVS1 = findViewById(R.id.BTMNAVS1);
        BTMNAVE2 = findViewById(R.id.BTMNAVE2); BTMNAVI2 = findViewById(R.id.BTMNAVI2); BTMNAVW2 = findViewById(R.id.BTMNAVW2); BTMNAVC2 = findViewById(R.id.BTMNAVC2); BTMNAVS2 = findViewById(R.id.BTMNAVS2);
        US1FeaBugBTN.setOnClickListener(this); US3MPLBTN.setOnClickListener(this); US4ULBTN.setOnClickListener(this);
        US5MABTN.setOnClickListener(this); US6MCBTN.setOnClickListener(this); US7LOBTN.setOnClickListener(this); US8ADDRESS.setOnClickListener(this);
        BTMNAVE1.setOnClickListener(this); BTMNAVI1.setOnClickListener(this); BTMNAVW1.setOnClickListener(this); BTMNAVC1.setOnClickListener(this); BTMNAVS1.setOnClickListener(this);
        BTMNAVE2.setOnClickListener(this); BTMNAVI2.setOnClickListener(this); BTMNAVW2.setOnClickListener(this); BTMNAVC2.setOnClickListener(this); BTMNAVS2.setOnClickListener(this);

        AppVersionLBL = findViewById(R.id.AppVersionLBL);
        // The label always shows the version name of the build that is running.
        AppVersionLBL.setText(BuildConfig.VERSION_NAME);
    }

    /** Starts the given screen with the user, without animation. */
    public void OpenPage(Class<?> page) {
        Intent intent = new Intent(this, page);
        // No animation, so moving between screens and tabs shows no transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Sub-screens and tabs read the user from this extra; onCreate here expects the same key.
        intent.putExtra("userdata", user);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Each bottom tab has a text button and an icon; both ids of a tab open the same screen.
        switch (v.getId()) {
            case R.id.US1FeaBugBTN: OpenPage(AccountSubmitFeatureBug.class); break;
            case R.id.US3MPLBTN: OpenPage(MaterialReferenceList.class); break;
            case R.id.US4ULBTN: OpenPage(UserSettingsUploadLogo.class); break;
            case R.id.US5MABTN: OpenPage(UserSettingsMyAccount.class); break;
            case R.id.US6MCBTN: OpenPage(UserSettingsMyClause.class); break;
            case R.id.US8ADDRESS: OpenPage(UserSettingsAddressBook.class); break;

            case R.id.US7LOBTN: {
                // Log out: end the Firebase session, clear the account and return to sign-in,
                // which reads no extras.
                FirebaseAuth.getInstance().signOut();
                user.AccountNil();
                Intent intent = new Intent(this, MainLoginScreen1.class);
                // CLEAR_TASK with NEW_TASK empties the back stack, so Back from sign-in cannot
                // return to a screen still holding the old account.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            }

            /**Bottom Tab Bar**/
            case R.id.BTMNAVE1: case R.id.BTMNAVE2: OpenPage(EstimateList.class); break;
            case R.id.BTMNAVI1: case R.id.BTMNAVI2: OpenPage(InvoiceList.class); break;
            case R.id.BTMNAVW1: case R.id.BTMNAVW2: OpenPage(WorkOrderList.class); break;
            case R.id.BTMNAVC1: case R.id.BTMNAVC2: OpenPage(ContactList.class); break;
            case R.id.BTMNAVS1: case R.id.BTMNAVS2:
                // This is the current page
                break;
        }
    }

    /** Back goes to the estimate list with the user passed along. */
    @Override
    public void onBackPressed() {
        // The default back action is not called, so this screen is not finished and stays under
        // the estimate list.
        OpenPage(EstimateList.class);
    }
}
