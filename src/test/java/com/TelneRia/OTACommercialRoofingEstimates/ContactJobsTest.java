/*
 * Drives the contact and crew screens end to end under Robolectric, checking both what ContactList
 * shows and what lands in the database for the signed-in account. contactList signs in through
 * EstimateListJobTest and opens the list. addClientByHand and addCrew walk the add screens and
 * hand back the screen they end on, so tests can chain them. rows and openRow read and click
 * DisplayTable by each row's visible first line. Granting READ_CONTACTS changes what the new
 * button does, so each test settles that before pressing it.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import static com.TelneRia.OTACommercialRoofingEstimates.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Contacts and crew (jobs 29-32): clients and crew members kept for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    /** Signs in and opens ContactList from EstimateList's bottom bar. */
    static Activity contactList(String email) throws Exception {
        // The class check makes a wrong bottom-bar target fail here, before callers look up views
        // that only ContactList has.
        Activity contacts = clickTo(EstimateListJobTest.signedInList(email), R.id.BTMNAVC1);
        assertEquals(ContactList.class, contacts.getClass());
        return contacts;
    }

    /** The first line of each row ContactList shows now. */
    static List<String> rows(Activity contacts) {
        TableLayout table = contacts.findViewById(R.id.DisplayTable);
        List<String> names = new ArrayList<>();
        // Rows come back in table order, so callers can compare whole lists: two clients added in
        // turn read as [first, second].
        for (int i = 0; i < table.getChildCount(); i++) {
            ViewGroup view = (ViewGroup) table.getChildAt(i);
            // Descends through first children until the first child is a TextView, so each row
            // needs one down that chain. A child that is neither a ViewGroup nor a TextView throws
            // ClassCastException. The tests show a client row yields its company and a crew row
            // yields first and last name.
            while (!(view.getChildAt(0) instanceof TextView)) {
                view = (ViewGroup) view.getChildAt(0);
            }
            names.add(((TextView) view.getChildAt(0)).getText().toString());
        }
        return names;
    }

    static Activity openRow(Activity contacts, String name) throws Exception {
        TableLayout table = contacts.findViewById(R.id.DisplayTable);
        // The name must be one that rows returns. Otherwise indexOf gives -1, getChildAt(-1)
        // returns null and performClick throws NullPointerException. With duplicate names, the
        // first matching row is clicked.
        table.getChildAt(rows(contacts).indexOf(name)).performClick();
        // next yields the screen the row click started, which callers then check by class.
        return next(contacts);
    }

    /** ContactList -> new -> Manual Entry -> ClientDetailsEdit, typed and saved; ends on ClientDetails. */
    static Activity addClientByHand(Activity contacts, String company, String first) throws Exception {
        // Expects READ_CONTACTS already granted: only then does the new button ask how to add, and
        // BTN2 is the manual choice. The second test shows that without the grant, no such dialog
        // appears.
        click(contacts, R.id.ClientContactNEW);
        clickInDialog(R.id.BTN2); // Manual Entry
        Activity edit = next(contacts);
        assertEquals(ClientDetailsEdit.class, edit.getClass());
        type(edit, R.id.InContractWithTF, company);
        type(edit, R.id.NameTF, first);
        // A fixed ten-digit number, whose formatted form the first test asserts on ClientDetails.
        type(edit, R.id.PhoneNoTF, "5551234567");
        return clickTo(edit, R.id.ContactSaveBTN);
    }

    static void grantContacts() {
        // Grants through Robolectric's shadow application for the rest of the test, so it must run
        // before the new button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @Test
    public void addingAClientByHandSavesItForThisUserAndListsIt() throws Exception {
        grantContacts();
        Activity details = addClientByHand(contactList("j1@roof.example"), "Acme Warehouse", "Pat");
        assertEquals(ClientDetails.class, details.getClass());
        assertEquals("Acme Warehouse", text(details, R.id.InContractWithLBL));
        // Ten typed digits come back grouped as (555)123-4567 with a trailing plus, so a change to
        // the phone formatting breaks this check.
        assertEquals("(555)123-4567+", text(details, R.id.ContactPhoneLBL));

        // Filtering Contacts by the main-user child keeps other accounts out, so a count of one
        // proves a single save rather than one per screen.
        List<DataSnapshot> saved = records("Contacts", "A) Main User", "j1@roof.example");
        assertEquals(1, saved.size());
        assertEquals("Pat", saved.get(0).child("B) Name").getValue());

        // Back from ClientDetails yields ContactList again, and the new row shows without signing
        // in again.
        Activity contacts = clickTo(details, R.id.ContactBackBTN);
        assertEquals(List.of("Acme Warehouse"), rows(contacts));
    }

    @Test
    public void savingANewClientWithNothingEnteredOffersToDeleteIt() throws Exception {
        Activity contacts = contactList("j1b@roof.example");
        // Without the contacts permission the manual form opens at once.
        Activity edit = clickTo(contacts, R.id.ClientContactNEW);
        assertEquals(ClientDetailsEdit.class, edit.getClass());
        // Saving with every field empty starts no screen, yet a record already exists: the count
        // is 1 before the user answers.
        click(edit, R.id.ContactSaveBTN);
        assertNull(startedScreen(edit));
        assertEquals(1, records("Contacts", "A) Main User", "j1b@roof.example").size());

        clickInDialog(R.id.BTN1); // Yes
        // Answering yes returns to ContactList and removes that record, leaving zero for this
        // account.
        assertEquals(ContactList.class, next(edit).getClass());
        assertEquals(0, records("Contacts", "A) Main User", "j1b@roof.example").size());
    }

    @Test
    public void importingAClientFromThePhoneFillsInAndSavesIt() throws Exception {
        grantContacts();
        // Registers DeviceContacts under the contacts authority before the pick result arrives, so
        // the Uri the app receives resolves to its one row.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        Activity contacts = contactList("j2@roof.example");
        click(contacts, R.id.ClientContactNEW);
        clickInDialog(R.id.BTN1); // Import

        // The import choice starts ACTION_PICK for a result; the test answers it directly through
        // the shadow, without showing a picker.
        ShadowActivity.IntentForResult pick = shadowOf(contacts).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The id 7 matches the DeviceContacts row, though that provider returns the same row for
        // any Uri.
        Uri picked = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7");
        shadowOf(contacts).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        idle();

        Activity edit = next(contacts);
        assertEquals(ClientDetailsEdit.class, edit.getClass());
        // The provider's display name lands in LastNameTF, and its number loses its brackets,
        // space and dash: (555) 987-6543 becomes 5559876543.
        assertEquals("Dana Builder", text(edit, R.id.LastNameTF));
        assertEquals("5559876543", text(edit, R.id.PhoneNoTF));
        // The provider row has no e-mail column, so the address is typed by hand before saving.
        type(edit, R.id.EmailAddressTF, "dana@builder.example");
        assertEquals(ClientDetails.class, clickTo(edit, R.id.ContactSaveBTN).getClass());

        List<DataSnapshot> saved = records("Contacts", "A) Main User", "j2@roof.example");
        assertEquals(1, saved.size());
        assertEquals("Dana Builder", saved.get(0).child("B) Last Name").getValue());
        assertEquals("5559876543", saved.get(0).child("B) Phone No").getValue());
        assertEquals("dana@builder.example", saved.get(0).child("B) Email Address").getValue());
    }

    @Test
    public void editingOneClientAndDeletingAnotherChangesOnlyThose() throws Exception {
        grantContacts();
        Activity contacts = contactList("j3@roof.example");
        // Each add ends on ClientDetails; its back button yields the list used for the next add.
        contacts = clickTo(addClientByHand(contacts, "Acme", "Pat"), R.id.ContactBackBTN);
        contacts = clickTo(addClientByHand(contacts, "Beta", "Lee"), R.id.ContactBackBTN);
        // Insertion order is kept: the first client added is the first row.
        assertEquals(List.of("Acme", "Beta"), rows(contacts));

        // The edit button on ClientDetails reopens the form filled from the saved record, as the
        // NameTF check shows.
        Activity edit = clickTo(openRow(contacts, "Acme"), R.id.ContactEditBTN);
        assertEquals("Pat", text(edit, R.id.NameTF));
        type(edit, R.id.InContractWithTF, "Acme Roofs");
        Activity details = clickTo(edit, R.id.ContactSaveBTN);
        assertEquals("Acme Roofs", text(details, R.id.InContractWithLBL));
        contacts = clickTo(details, R.id.ContactBackBTN);

        edit = clickTo(openRow(contacts, "Beta"), R.id.ContactEditBTN);
        // Delete asks for confirmation first; only after yes does next give ContactList with the
        // other client alone.
        click(edit, R.id.ContactDeleteBTN);
        clickInDialog(R.id.BTN1); // Yes
        contacts = next(edit);
        assertEquals(List.of("Acme Roofs"), rows(contacts));

        // One record left, with the new company and the untouched first name, shows the edit
        // updated in place and the delete removed only its own record.
        List<DataSnapshot> saved = records("Contacts", "A) Main User", "j3@roof.example");
        assertEquals(1, saved.size());
        assertEquals("Acme Roofs", saved.get(0).child("B) In Contract With").getValue());
        assertEquals("Pat", saved.get(0).child("B) Name").getValue());
    }

    /** Crew tab -> new -> CrewDetailsEdit, typed and saved; ends back on ContactList's crew tab. */
    static Activity addCrew(Activity contacts, String first, String last, String title) throws Exception {
        // TOPNAV3 switches to the crew tab, so the same new button opens CrewDetailsEdit instead
        // of the client flow.
        click(contacts, R.id.TOPNAV3);
        Activity edit = clickTo(contacts, R.id.ClientContactNEW);
        assertEquals(CrewDetailsEdit.class, edit.getClass());
        type(edit, R.id.NameTF, first);
        type(edit, R.id.LastNameTF, last);
        // Crew screens reuse the client field ids; InContractWithTF takes the title argument.
        type(edit, R.id.InContractWithTF, title);
        Activity details = clickTo(edit, R.id.CrewSaveBTN);
        assertEquals(CrewDetails.class, details.getClass());
        assertEquals(last, text(details, R.id.LastNameLBL));
        contacts = clickTo(details, R.id.CrewBackBTN);
        // The list reached by CrewBackBTN is put on the crew tab again before returning, so a
        // caller's rows reads crew and not clients.
        click(contacts, R.id.TOPNAV3);
        return contacts;
    }

    @Test
    public void crewMembersAreAddedEditedAndDeletedForThisUserOnly() throws Exception {
        // A crew member for another account is added first, so the counts below prove the list and
        // records are filtered per user.
        addCrew(contactList("j4other@roof.example"), "Otto", "Other", "Roofer");

        Activity contacts = contactList("j4@roof.example");
        contacts = addCrew(contacts, "Ann", "Able", "Foreman");
        contacts = addCrew(contacts, "Bo", "Baker", "Roofer");
        // Crew rows read first and last name joined by one space.
        assertEquals(List.of("Ann Able", "Bo Baker"), rows(contacts));

        Activity edit = clickTo(openRow(contacts, "Ann Able"), R.id.CrewEditBTN);
        assertEquals("Foreman", text(edit, R.id.InContractWithTF));
        type(edit, R.id.InContractWithTF, "Supervisor");
        // Save ends on CrewDetails and its back button on the list, which then needs the crew tab
        // chosen again.
        contacts = clickTo(clickTo(edit, R.id.CrewSaveBTN), R.id.CrewBackBTN);
        click(contacts, R.id.TOPNAV3);

        edit = clickTo(openRow(contacts, "Bo Baker"), R.id.CrewEditBTN);
        click(edit, R.id.CrewDeleteBTN);
        clickInDialog(R.id.BTN1); // Yes
        contacts = next(edit);
        click(contacts, R.id.TOPNAV3);
        assertEquals(List.of("Ann Able"), rows(contacts));

        // Crew records are filtered by the HE child. One record for each account shows that the
        // edit and delete stayed within this user.
        List<DataSnapshot> crew = records("Crew", "HE", "j4@roof.example");
        assertEquals(1, crew.size());
        assertEquals("Supervisor", crew.get(0).child("JT").getValue());
        assertEquals(1, records("Crew", "HE", "j4other@roof.example").size());
    }

    @Test
    public void bottomBarOpensTheOtherListsAndSettings() throws Exception {
        Activity contacts = contactList("j5@roof.example");
        // The two arrays pair by index: the button at position i must open the screen at position
        // i.
        int[] buttons = {R.id.BTMNAVE1, R.id.BTMNAVI1, R.id.BTMNAVW1, R.id.BTMNAVS1};
        Class<?>[] screens = {EstimateList.class, InvoiceList.class, WorkOrderList.class, UserSettings.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each round clicks from the same ContactList instance; the screens opened earlier are
            // not finished first.
            Activity opened = clickTo(contacts, buttons[i]);
            assertEquals(screens[i], opened.getClass());
            // Every screen receives the account through the userdata extra, so the e-mail must
            // survive each hop.
            USER user = (USER) opened.getIntent().getSerializableExtra("userdata");
            assertEquals("j5@roof.example", user.getAccountUserEmailAddress());
        }
    }
}
