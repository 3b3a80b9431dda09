package com.TelneRia.OTACommercialRoofingEstimates;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Starts the app as a device does (README's start command): MainActivity from the launcher intent,
 * then the screen it opens, which is printed and drawn to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void startWithNobodySignedInShowsTheSignInScreen() throws Exception {
        // Signed out, MainActivity must route to the sign-in screen, not the estimate list.
        FirebaseAuth.getInstance().signOut();
        Activity main = AppDriver.startApp();
        assertEquals(MainActivity.class, main.getClass());
        Activity showing = AppDriver.next(main);
        System.out.println("Showing: " + showing.getClass().getSimpleName());
        // Drawn before the class check, so the picture exists even when that check fails.
        AppDriver.picture(showing, new File("target/start.png"));
        assertEquals(MainLoginScreen1.class, showing.getClass());
    }
}
