/*
 * Drives the app under Robolectric through its sign-in jobs: creating an account, signing in, auto
 * sign-in at start, password reset, logging out, and a logo picked before the account exists. The
 * static register and signIn helpers start the app signed out, so MainActivity hands over to the
 * sign-in screen. Accounts stay in the in-memory FirebaseAuth singleton for the whole process, so
 * each test uses its own address; creating the same address twice fails as already in use. Checks
 * read the screen that opened, toast text, database records and stored bytes.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import static com.TelneRia.OTACommercialRoofingEstimates.AppDriver.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The sign-in jobs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    @Before
    public void nobodySignedIn() {
        // The singleton keeps its current user between tests; without this, a user left signed in
        // could send the app past the sign-in screen.
        FirebaseAuth.getInstance().signOut();
    }

    /** Registers through the sign-in and create-account screens; ends on the screen that opens. */
    static Activity register(String name, String company, String email, String password) throws Exception {
        // Signing out first makes startApp land on the sign-in screen even when a caller is still
        // signed in.
        FirebaseAuth.getInstance().signOut();
        Activity signIn = next(startApp());
        Activity create = clickTo(signIn, R.id.TOPNAV3);
        assertEquals(MainLoginScreen2.class, create.getClass());
        type(create, R.id.NameTF, name);
        type(create, R.id.BusinessNameTF, company);
        type(create, R.id.EmailAddressTF, email);
        type(create, R.id.PasswordTF, password);
        // The screen returned depends on whether the create succeeded, so callers assert its class
        // themselves.
        return clickTo(create, R.id.CreateAccountBTN);
    }

    /** Signs in on a fresh start of the app; ends on the sign-in screen, whatever it opened. */
    static Activity signIn(String email, String password) throws Exception {
        FirebaseAuth.getInstance().signOut();
        Activity signIn = next(startApp());
        type(signIn, R.id.EmailAddressTF, email);
        type(signIn, R.id.PasswordTF, password);
        click(signIn, R.id.LoginBTN);
        // Returns the sign-in screen rather than what it started, so callers can check that
        // nothing opened or step on with next.
        return signIn;
    }

    @Test
    public void registerCreatesTheAccountAndOpensSettings() throws Exception {
        Activity settings = register("Ann Roofer", "Ann Roofing", "Ann@Roof.example", "secret1");
        assertEquals(UserSettings.class, settings.getClass());
        // The lookup uses the lower-case form of the mixed-case address typed above, so the stored
        // EmailAddress must be lower-cased.
        List<DataSnapshot> accounts = records("UserAccountInfo", "EmailAddress", "ann@roof.example");
        assertEquals(1, accounts.size());
        assertEquals("Ann Roofing", accounts.get(0).child("Company Name").getValue());
        assertEquals("Ann Roofer", accounts.get(0).child("FullName").getValue());
    }

    @Test
    public void signInOpensTheUsersEstimateListAndRefusesWrongOrEmptyInput() throws Exception {
        register("Bob", "Bob Co", "bob@roof.example", "secret2");

        Activity wrong = signIn("bob@roof.example", "nope");
        // Only the prefix is fixed; the failure text after it may vary.
        assertTrue(toast().startsWith("Authentication failed. "));
        assertNull(startedScreen(wrong));

        // An empty password is refused with its own toast, not the authentication-failure one.
        Activity empty = signIn("bob@roof.example", "");
        assertEquals("Add your login credentials. Try again.", toast());
        assertNull(startedScreen(empty));

        Activity list = next(signIn("BOB@roof.example", "secret2"));
        assertEquals(EstimateList.class, list.getClass());
        USER user = (USER) list.getIntent().getSerializableExtra("userdata");
        assertEquals("bob@roof.example", user.getAccountUserEmailAddress());
        assertEquals("Bob Co", user.getAccountUserBusinessName());
    }

    @Test
    public void autoSignInNeedsAVerifiedEmail() throws Exception {
        register("Cy", "Cy Co", "cy@roof.example", "secret3");
        // Registering sent the verification mail, which this account followed.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("cy@roof.example", "secret3");
        // A verified user who is still signed in skips the sign-in screen entirely.
        assertEquals(EstimateList.class, next(startApp()).getClass());

        // An account whose mail was never followed.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("dee@roof.example", "secret4");
        // The create above also signed dee in, unverified, so MainActivity opens no screen and
        // waits on a dialog instead.
        Activity main = startApp();
        assertNull(startedScreen(main));
        clickInDialog(R.id.BTN1);
        assertEquals(MainLoginScreen1.class, next(main).getClass());
    }

    @Test
    public void forgotPasswordReportsSuccessOnlyForAKnownAddress() throws Exception {
        register("Eve", "Eve Co", "eve@roof.example", "secret5");
        FirebaseAuth.getInstance().signOut();
        Activity signIn = next(startApp());
        type(signIn, R.id.EmailAddressTF, "eve@roof.example");
        click(signIn, R.id.PasswordForgotBTN);
        assertEquals("Check email to reset your password!", toast());
        type(signIn, R.id.EmailAddressTF, "nobody@roof.example");
        click(signIn, R.id.PasswordForgotBTN);
        assertEquals("Fail to send reset password email!", toast());
    }

    @Test
    public void logOutReturnsToSignInAndTheNextStartAsksAgain() throws Exception {
        Activity settings = register("Fay", "Fay Co", "fay@roof.example", "secret6");
        assertEquals(MainLoginScreen1.class, clickTo(settings, R.id.US7LOBTN).getClass());
        // Logging out must clear the auth session, not just change screens.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(MainLoginScreen1.class, next(startApp()).getClass());
    }

    @Test
    public void aLogoPickedBeforeCreateIsStoredUnderTheTypedEmailAndLoadedAtSignIn() throws Exception {
        File logo = RoofingEstimateDetailsJobsTest.devicePhoto("gil-logo.jpg", Color.BLUE);
        Activity create = clickTo(next(startApp()), R.id.TOPNAV3);
        type(create, R.id.NameTF, "Gil");
        type(create, R.id.EmailAddressTF, "Gil@roof.example");
        type(create, R.id.PasswordTF, "secret8");
        click(create, R.id.USUL2BTN);
        DeviceGallery.picture = logo;
        // Answers the picker request with a content Uri, as if a picture had been chosen in the
        // gallery.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://f.pictures/images/1")));
        // Listeners of completed tasks are posted to the main looper, so they run only once it
        // idles.
        idle();
        assertEquals(UserSettings.class, clickTo(create, R.id.CreateAccountBTN).getClass());
        byte[] stored = FirebaseStorage.getInstance().getReference().child("Logos/gilroofexample").getBytes(1 << 20).getResult();
        assertArrayEquals(Files.readAllBytes(logo.toPath()), stored);

        // External storage must count as mounted for the Downloads path to be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File preLogo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "saved_images/PRELogo.jpg");
        // Deleting any earlier copy means the check below proves this sign-in wrote the file;
        // decodeFile returns null if it is missing.
        preLogo.delete();
        next(signIn("gil@roof.example", "secret8"));
        assertEquals(40, BitmapFactory.decodeFile(preLogo.getPath()).getWidth());
    }
}
