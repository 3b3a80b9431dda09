/*
 * Checks that EstimateList shows only the signed-in account's estimates and that its top tabs
 * narrow them, and supplies sign-in and new-estimate steps that other test classes reuse.
 * signedInList registers through SignInJobsTest with a fixed password, which later tests pass
 * again when they sign in. newRoofingEstimate and newConstructionEstimate both skip the client
 * list with MNextBTN, type a client by hand and stop on the first screen after client info.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import static com.TelneRia.OTACommercialRoofingEstimates.AppDriver.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TableLayout;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** EstimateList shows the signed-in user's estimates of both kinds, and only theirs. */
@RunWith(RobolectricTestRunner.class)
public class EstimateListJobTest {
    /** Signs in through the real screens and lands on the estimate list. */
    static Activity signedInList(String email) throws Exception {
        // Every account shares this password, so any test that signs in again passes the same
        // string.
        SignInJobsTest.register("Owner", "Owner Co", email, "secret7");
        Activity list = next(SignInJobsTest.signIn(email, "secret7"));
        assertEquals(EstimateList.class, list.getClass());
        return list;
    }

    /** Starts a roofing-system estimate and types its client in by hand; ends on roof size. */
    static Activity newRoofingEstimate(Activity list, String client) throws Exception {
        click(list, R.id.EstimateNEW);
        // BTN1 picks the roofing-system kind; the class check below fails if the dialog's choices
        // change order.
        clickInDialog(R.id.BTN1);
        Activity contacts = next(list);
        assertEquals(createESTClientInfoContactList.class, contacts.getClass());
        Activity info = clickTo(contacts, R.id.MNextBTN);
        type(info, R.id.InContractWithTF, client);
        type(info, R.id.NameTF, "Pat");
        return clickTo(info, R.id.MNextBTN);
    }

    /** Starts a construction estimate and types its client in by hand; ends on its setup. */
    static Activity newConstructionEstimate(Activity list, String client) throws Exception {
        click(list, R.id.EstimateNEW);
        // BTN2 picks the construction kind, which opens a different client table.
        clickInDialog(R.id.BTN2);
        Activity contacts = next(list);
        assertEquals(NCPJobClientInfoTable.class, contacts.getClass());
        Activity info = clickTo(contacts, R.id.MNextBTN);
        type(info, R.id.InContractWithTF, client);
        type(info, R.id.NameTF, "Lee");
        return clickTo(info, R.id.MNextBTN);
    }

    static int rows(Activity list) {
        // Counts children only and reads no content, so every child of DisplayTable counts as a
        // row.
        return ((TableLayout) list.findViewById(R.id.DisplayTable)).getChildCount();
    }

    @Test
    public void listShowsOnlyTheUsersEstimatesAndTheTabsFilterThem() throws Exception {
        // Another account's estimate is saved first, so the list would show three rows below if it
        // were not filtered per user.
        newRoofingEstimate(signedInList("other@list.example"), "Other Client");

        Activity list = signedInList("gus@list.example");
        assertEquals(CreateESTRoofSize.class, newRoofingEstimate(list, "Acme Warehouse").getClass());
        assertEquals(NCPEstimateSetup.class, newConstructionEstimate(list, "Beta Offices").getClass());

        // Signing out and back in makes the list come from saved data rather than from the session
        // that created the estimates.
        FirebaseAuth.getInstance().signOut();
        list = next(SignInJobsTest.signIn("gus@list.example", "secret7"));
        assertEquals(2, rows(list));
        assertEquals("2 Estimates", text(list, R.id.TopTextLBL));
        click(list, R.id.TOPNAV2);
        assertEquals(1, rows(list));
        click(list, R.id.TOPNAV3);
        assertEquals(1, rows(list));
        // With one estimate the heading drops the plural.
        assertEquals("1 Estimate", text(list, R.id.TopTextLBL));
        click(list, R.id.TOPNAV1);
        assertEquals(2, rows(list));
    }
}
