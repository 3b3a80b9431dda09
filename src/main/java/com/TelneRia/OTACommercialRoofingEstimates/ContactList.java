/*
 * Shows the signed-in account's clients or crew members in one table and lets the user open, add
 * or import them. onCreate reads the serialized USER extra, wires the buttons to onClick, then
 * attaches two Firebase child listeners that fill AllClients and AllCrew with records whose owner
 * field matches the account email. DrawTableViewCellForRowAt rebuilds the table from whichever
 * list SelectedStyle names, and the two top buttons switch that field and redraw. Adding an entry
 * first prepares a blank record. It then opens an editor directly or, when contacts permission is
 * granted, offers a contact picker whose result onActivityResult copies into that record before
 * opening the editor.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Serves as the click listener for every button it wires up; onClick dispatches on the view id.
 */
public class ContactList extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds each Firebase query attached in ContactInfoPull and CrewInfoPull together with its
     * ChildEventListener, so onDestroy can release them all through removeAll.
     */
    AttachedListeners listeners = new AttachedListeners();

    Button TOPNAV1;
    Button TOPNAV3;
    Button BTMNAVE1;
    Button BTMNAVI1;
    Button BTMNAVW1;
    Button BTMNAVC1;
    Button BTMNAVS1;
    Button ClientContactNEW;
    ImageButton BTMNAVE2;
    ImageButton BTMNAVI2;
    ImageButton BTMNAVW2;
    ImageButton BTMNAVC2;
    ImageButton BTMNAVS2;

    TableLayout DisplayTable;
    /**
     * Reassigned for each row drawn, so it always refers to the last row built; each row's click
     * listener is attached while that row is the current one.
     */
    TableRow DisplayRow;
    Context context;

    /**
     * Request codes: the first tags the READ_CONTACTS permission request, the second is the only
     * code passed to startActivityForResult in this class.
     */
    private static final int REQUEST_READ_CONTACTS_PERMISSION = 0;
    private static final int REQUEST_CONTACT = 1;

    /**
     * Replaced in onCreate by the account passed in the userdata extra; this same object is then
     * passed to every screen this activity opens, carrying any client loaded or prepared here.
     */
    USER user = new USER();

    /**
     * Both lists are filled only by onChildAdded callbacks and re-sorted after each insert;
     * nothing in this class removes entries from them.
     */
    ArrayList<Client> AllClients = new ArrayList<Client>();
    ArrayList<CrewMember> AllCrew = new ArrayList<CrewMember>();

    /**
     * Chooses which list DrawTableViewCellForRowAt renders and which editor the add button opens;
     * only the literals "CLIENT" and "CREW" are assigned to it. Starting at "CLIENT" lets client
     * rows appear as soon as data arrives.
     */
    String SelectedStyle = "CLIENT"; // OR CREW
    /**
     * One crew record shared by the add button and the contact picker: onClick initialises it,
     * onActivityResult fills in name and phone, and both pass it to CrewDetailsEdit as crewdata.
     */
    CrewMember SelectedCrew = new CrewMember();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        Intent intent = getIntent();
        // getExtras() must be non-null and hold a serializable USER under "userdata"; the account
        // email read from it later drives both Firebase queries.
        user = (USER) intent.getExtras().getSerializable("userdata");
        context = ContactList.this;

        /**Find View**/
        DisplayTable = (TableLayout) findViewById(R.id.DisplayTable);
        TOPNAV1 = (Button) findViewById(R.id.TOPNAV1);
        TOPNAV3 = (Button) findViewById(R.id.TOPNAV3);
        BTMNAVE1 = (Button) findViewById(R.id.BTMNAVE1);
        BTMNAVI1 = (Button) findViewById(R.id.BTMNAVI1);
        BTMNAVW1 = (Button) findViewById(R.id.BTMNAVW1);
        BTMNAVC1 = (Button) findViewById(R.id.BTMNAVC1);
        BTMNAVS1 = (Button) findViewById(R.id.BTMNAVS1);
        BTMNAVE2 = (ImageButton) findViewById(R.id.BTMNAVE2);
        BTMNAVI2 = (ImageButton) findViewById(R.id.BTMNAVI2);
        BTMNAVW2 = (ImageButton) findViewById(R.id.BTMNAVW2);
        BTMNAVC2 = (ImageButton) findViewById(R.id.BTMNAVC2);
        BTMNAVS2 = (ImageButton) findViewById(R.id.BTMNAVS2);
        ClientContactNEW = (Button) findViewById(R.id.ClientContactNEW);

        /**Listener**/
        TOPNAV1.setOnClickListener(this);
        TOPNAV3.setOnClickListener(this);
        BTMNAVE1.setOnClickListener(this);
        BTMNAVI1.setOnClickListener(this);
        BTMNAVW1.setOnClickListener(this);
        BTMNAVC1.setOnClickListener(this);
        BTMNAVS1.setOnClickListener(this);
        BTMNAVE2.setOnClickListener(this);
        BTMNAVI2.setOnClickListener(this);
        BTMNAVW2.setOnClickListener(this);
        BTMNAVC2.setOnClickListener(this);
        BTMNAVS2.setOnClickListener(this);
        ClientContactNEW.setOnClickListener(this);

        // Views are looked up first because these callbacks call DrawTableViewCellForRowAt, which
        // writes into DisplayTable. Both queries deliver rows asynchronously, so the table stays
        // empty until the first matching client arrives.
        ContactInfoPull();
        CrewInfoPull();

        // Asked after the pulls start and the answer is not awaited; the add button checks the
        // permission again each time it is tapped.
        requestContactsPermission();

    }

    /**Permissions**/
    private boolean hasContactsPermission() {
        // True only when READ_CONTACTS is granted at the moment of the call; whether the import
        // dialog appears depends on it.
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)==PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Shows the system permission prompt only when the permission is not yet granted; if it is
     * already granted nothing happens.
     */
    private void requestContactsPermission() {
        /**Check if user has allowed permissions - if not request permissions**/

        if (hasContactsPermission() == false) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS_PERMISSION);

        }
    }

    /**Draw Views for Contacts & Crew**/
    public void DrawTableViewCellForRowAt() {

        // Rebuilds from scratch on every call, so the rows always follow the current list order;
        // e.g. a third client arriving clears two rows and adds three.
        DisplayTable.removeAllViews();

        // With any value other than the two literals, the table is simply left empty.
        if (SelectedStyle == "CLIENT") {

            for (int l = 0; l < AllClients.size(); l++) {
                LinearLayout Column1 = new LinearLayout(this);
                Column1.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout LeftColumn = new LinearLayout(this);
                LeftColumn.setOrientation(LinearLayout.VERTICAL);
                LinearLayout RightColumn = new LinearLayout(this);
                RightColumn.setOrientation(LinearLayout.VERTICAL);
                LinearLayout HorizontalLine = new LinearLayout(this);
                HorizontalLine.setOrientation(LinearLayout.HORIZONTAL);

                /**Finds the screen width**/
                Point size = new Point();
                // On API 17 and above the real display size is read; NoSuchMethodError is caught
                // in case getRealSize is absent, falling back to getSize.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        getWindowManager().getDefaultDisplay().getRealSize(size);
                    }
                } catch (NoSuchMethodError err) {
                    getWindowManager().getDefaultDisplay().getSize(size);
                }
                int width = size.x;
                int height = size.y;
                // LeftColumn gets the full screen width with weight 1, and the divider the same
                // width but a height of 1 pixel, so each row spans the screen with a thin rule
                // beneath it.
                LeftColumn.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                HorizontalLine.setLayoutParams(new LinearLayout.LayoutParams(width, 1 , 1));
                int color = Color.parseColor("#80000000");
                HorizontalLine.setBackgroundColor(color);
                DisplayRow = new TableRow(this);

                TextView tv1 = new TextView(context);
                // Company name in bold on top, contact name below in smaller text, indented 60
                // pixels against the 50 of the line above.
                tv1.setText(AllClients.get(l).getInContractWith());
                tv1.setTextSize(13);
                tv1.setTextColor(getResources().getColor(R.color.black));
                tv1.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                tv1.setPadding(50, 10, 0, 0);

                TextView tv2 = new TextView(context);
                tv2.setText(AllClients.get(l).InfoContactNameLBL());
                tv2.setTextSize(11);
                tv2.setTextColor(getResources().getColor(R.color.black));
                tv2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv2.setPadding(60, 3, 0, 10);

                // Nesting: both text views go in LeftColumn, LeftColumn in Column1, then Column1
                // and the divider are stacked in RightColumn, the row's single child.
                LeftColumn.addView(tv1);
                LeftColumn.addView(tv2);
                Column1.addView(LeftColumn);
                RightColumn.addView(Column1);
                RightColumn.addView(HorizontalLine);
                DisplayRow.addView(RightColumn);
                DisplayTable.addView(DisplayRow);

                // Copied per iteration so each row's listener keeps its own index; display refers
                // to the AllClients list itself, so the index is looked up in its contents at the
                // time of the tap.
                final int position = l;

                final ArrayList<Client> display = AllClients;

                DisplayRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**Load Select Client**/

                        user.ClientLoad(display.get(position));

                        // The chosen client reaches ClientDetails inside the USER extra after
                        // ClientLoad, not as a separate extra.
                        Intent intent = new Intent(ContactList.this, ClientDetails.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("userdata", user); //Opens Contact Info for selected Client
                        startActivity(intent);


                    }
                });

            }
        }
        else if (SelectedStyle == "CREW") {

            // Same layout as the client rows, with the crew member's name on top and the job title
            // beneath, indented 65 pixels.
            for (int l = 0; l < AllCrew.size(); l++) {
                LinearLayout Column1 = new LinearLayout(this);
                Column1.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout LeftColumn = new LinearLayout(this);
                LeftColumn.setOrientation(LinearLayout.VERTICAL);
                LinearLayout RightColumn = new LinearLayout(this);
                RightColumn.setOrientation(LinearLayout.VERTICAL);
                LinearLayout HorizontalLine = new LinearLayout(this);
                HorizontalLine.setOrientation(LinearLayout.HORIZONTAL);

                /**Finds the screen width**/
                Point size = new Point();
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        getWindowManager().getDefaultDisplay().getRealSize(size);
                    }
                } catch (NoSuchMethodError err) {
                    getWindowManager().getDefaultDisplay().getSize(size);
                }
                int width = size.x;
                int height = size.y;
                LeftColumn.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                HorizontalLine.setLayoutParams(new LinearLayout.LayoutParams(width, 1, 1));
                int color = Color.parseColor("#80000000");
                HorizontalLine.setBackgroundColor(color);
                DisplayRow = new TableRow(this);

                TextView tv1 = new TextView(context);
                tv1.setText(AllCrew.get(l).InfoCrewNameLBL());
                tv1.setTextSize(13);
                tv1.setTextColor(getResources().getColor(R.color.black));
                tv1.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                tv1.setPadding(50, 10, 0, 0);

                TextView tv2 = new TextView(context);
                tv2.setText(AllCrew.get(l).getCrewJobTitle());
                tv2.setTextSize(11);
                tv2.setTextColor(getResources().getColor(R.color.black));
                tv2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv2.setPadding(65, 0, 0, 10);

                LeftColumn.addView(tv1);
                LeftColumn.addView(tv2);
                Column1.addView(LeftColumn);
                RightColumn.addView(Column1);
                RightColumn.addView(HorizontalLine);
                DisplayRow.addView(RightColumn);
                DisplayTable.addView(DisplayRow);

                // As for clients, the index is looked up in AllCrew when the row is tapped.
                final int position = l;

                final ArrayList<CrewMember> display = AllCrew;

                DisplayRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(ContactList.this, CrewDetails.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("userdata", user);
                        // Unlike clients, the crew member is sent as its own crewdata extra next
                        // to the user.
                        intent.putExtra("crewdata", display.get(position)); //  Opens Crew Info
                        startActivity(intent);

                    }
                });
            }
        }
    }

    /**CONTACTS COLLECTION VIEW**/
    public void ContactInfoPull() {
        // orderByChild plus equalTo asks Firebase only for Contacts children whose "A) Main User"
        // equals the account email; onChildAdded fires once for each existing match and again for
        // each match added while the listener is attached.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Contacts").orderByChild("A) Main User").equalTo(user.getAccountUserEmailAddress()), new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {

                /**Checks if Client Email Address equals User Email Address**/
                if (String.valueOf(dataSnapshot.child("A) Main User").getValue()).equals(user.AccountUserEmailAddress)) {

                    // The field is compared again locally; String.valueOf turns a missing value
                    // into the text "null", which does not match an email address.
                    Client tmp = new Client();
                    tmp.ClientPullandSort(dataSnapshot, dataSnapshot.getKey());
                    // Inserted at the front, then the whole list is re-sorted, so the insert
                    // position has no effect. Sorting uses String.compareTo on getInContractWith,
                    // which is case-sensitive: "Zeta Roofing" sorts before "acme" because
                    // uppercase letters have lower code points.
                    AllClients.add(0,tmp);
                    Collections.sort(AllClients, new Comparator<Client>() { // Inline custom implementation of Comparator
                        @Override
                        public int compare(Client lhs, Client rhs) {
                            return lhs.getInContractWith().compareTo(rhs.getInContractWith());
                        }
                    });

                    // Redrawn after every matching client, in whichever style is current; an
                    // initial load of n clients rebuilds the table n times.
                    DrawTableViewCellForRowAt();
                }

            }

            // Changes, removals and moves are ignored, so an entry stays as first loaded for as
            // long as this activity lives.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            // A cancelled query leaves the list as it stands.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**CREW COLLECTION VIEW**/
    public void CrewInfoPull() {
        // Same pattern for the Crew node, filtered on the HE field instead.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Crew").orderByChild("HE").equalTo(user.getAccountUserEmailAddress()), new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {

                /**Checks if Crew Member's owner Email Address equals User Email Address**/
                if (String.valueOf(dataSnapshot.child("HE").getValue()).equals(user.AccountUserEmailAddress)) {

                    final CrewMember tmp = new CrewMember();
                    tmp.CrewMemberPullandSort(dataSnapshot, dataSnapshot.getKey());
                    tmp.setAccountEDIT(false);
                    // Sorted by getLastName with the same case-sensitive compareTo. No redraw
                    // follows, so crew rows appear the next time the table is drawn in CREW style,
                    // such as when TOPNAV3 is tapped.
                    AllCrew.add(0,tmp);
                    Collections.sort(AllCrew, new Comparator<CrewMember>() { // Inline custom implementation of Comparator
                        @Override
                        public int compare(CrewMember lhs, CrewMember rhs) {
                            return lhs.getLastName().compareTo(rhs.getLastName());
                        }
                    });

                }

            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    @Override
    public void onClick(View v) {

        // The text and image button of each bottom tab share a case. BTMNAVC1 and BTMNAVC2 have no
        // case, so tapping them does nothing here.
        switch (v.getId()) {

            /**NAVIGATION BUTTONS**/
            case R.id.TOPNAV1:
                /**Change Screens (Contacts & Crew) Button**/
                /**Redirect user to the Client Collection View**/

                TOPNAV1.setBackgroundColor(Color.parseColor("#FF164DF6"));
                // The two top buttons swap colours so the selected one has the coloured background
                // and white text and the other the reverse. Switching style redraws from the lists
                // already in memory without querying Firebase again.
                TOPNAV1.setTextColor(getResources().getColor(android.R.color.white));
                TOPNAV3.setBackgroundColor(getResources().getColor(android.R.color.white));
                TOPNAV3.setTextColor(Color.parseColor("#FF164DF6"));
                SelectedStyle = "CLIENT";
                DrawTableViewCellForRowAt();
                break;

            case R.id.TOPNAV3:
                /**Change Screens (Contacts & Crew) Button**/
                /**Redirect user to the Crew Collection View**/

                TOPNAV3.setBackgroundColor(Color.parseColor("#FF164DF6"));
                TOPNAV3.setTextColor(getResources().getColor(android.R.color.white));
                TOPNAV1.setBackgroundColor(getResources().getColor(android.R.color.white));
                TOPNAV1.setTextColor(Color.parseColor("#FF164DF6"));
                SelectedStyle = "CREW";
                DrawTableViewCellForRowAt();
                break;

            case R.id.BTMNAVE1: case R.id.BTMNAVE2:
                /**Bottom Tab Bar - Estimates Button at the bottom navigation bar**/
                Intent intent = new Intent(this, EstimateList.class);
                // Each bottom tab starts its screen with the same user extra and no transition
                // animation; this activity is not finished, so it stays beneath in the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                startActivity(intent);
                break;

            case R.id.BTMNAVI1: case R.id.BTMNAVI2:
                /**Bottom Tab Bar - Invoices Button at the bottom navigation bar**/
                Intent intent2 = new Intent(this, InvoiceList.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent2.putExtra("userdata", user);
                startActivity(intent2);
                break;

            case R.id.BTMNAVW1: case R.id.BTMNAVW2:
                /**Bottom Tab Bar - WorkOrders Button at the bottom navigation bar**/
                Intent intent4 = new Intent(this, WorkOrderList.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent4.putExtra("userdata", user);
                startActivity(intent4);
                break;

            case R.id.BTMNAVS1: case R.id.BTMNAVS2:
                /**Bottom Tab Bar - Settings Button at the bottom navigation bar**/
                Intent intent5 = new Intent(this, UserSettings.class);
                intent5.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent5.putExtra("userdata", user);
                startActivity(intent5);
                break;

            case R.id.ClientContactNEW:

                // A blank record is prepared before any screen opens: ClientNew and EditClient on
                // the user for clients, or CrewMemberAddNew on SelectedCrew, tagged with the
                // account email, for crew.
                if(SelectedStyle.equals("CLIENT")) {
                    user.ClientNew();
                    user.EditClient();
                }
                else if (SelectedStyle == "CREW"){
                    SelectedCrew.CrewMemberAddNew(user.getAccountUserEmailAddress());
                    SelectedCrew.setAccountEDIT(false);
                    // UpdatePost runs on the new crew record at this point, before any details are
                    // imported or typed in.
                    SelectedCrew.UpdatePost();

                }


                // The import choice is offered only while READ_CONTACTS is granted; otherwise the
                // else branch opens the matching editor directly.
                if (hasContactsPermission()) {

                    /**Clears Keyboard View - Allows Alert popup to have full view**/
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard through TOPNAV1's window token so the dialog is not
                    // covered.
                    inputManager.hideSoftInputFromWindow(TOPNAV1.getWindowToken(), 0);

            /**Custom dialog box interface - Custom UI****/
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(ContactList.this, R.style.AlertDialog);
                    // The inflated layout supplies the two buttons, and the builder adds the title
                    // and message above them.
                    View contactView = getLayoutInflater().inflate(R.layout.custom_alert2, null);
                    builder1.setView(contactView);
                    final Button yesButton = (Button) contactView.findViewById(R.id.BTN1); // Button IMPORT
                    final Button noButton2 =(Button) contactView.findViewById(R.id.BTN2); // Button MANUAL ENTRY
                    builder1.setTitle("Import?");
                    builder1.setMessage("Do you want to Import from your Contact List?");
                    yesButton.setText("Import");
                    noButton2.setText("Manual Entry");

                    final AlertDialog dialog = builder1.create();
                    dialog.show();

                    yesButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // ACTION_PICK with the phone content type lets the user choose a
                            // single phone entry; its URI returns to onActivityResult under
                            // REQUEST_CONTACT.
                            Intent intent5 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            intent5.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                            startActivityForResult(intent5, REQUEST_CONTACT);
                        }
                    });


                    noButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Manual entry opens the editor that matches the current style with
                            // the record prepared above, then closes the dialog.
                            if(SelectedStyle.equals("CLIENT")) {
                                Intent intent = new Intent(ContactList.this, ClientDetailsEdit.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                intent.putExtra("userdata", user);
                                startActivity(intent);
                            }
                            else {
                                Intent intent = new Intent(ContactList.this, CrewDetailsEdit.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                intent.putExtra("userdata", user);
                                intent.putExtra("crewdata", SelectedCrew);
                                startActivity(intent);
                            }
                            dialog.dismiss();
                        }
                    });

                }
                else{
                    // Without contact permission the same editors open immediately, with no
                    // dialog.
                    if(SelectedStyle.equals("CLIENT")) {
                        Intent intent3 = new Intent(ContactList.this, ClientDetailsEdit.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent3.putExtra("userdata", user);
                        startActivity(intent3);
                    }
                    else {
                        Intent intent3 = new Intent(ContactList.this, CrewDetailsEdit.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent3.putExtra("userdata", user);
                        intent3.putExtra("crewdata", SelectedCrew);
                        startActivity(intent3);
                    }
                }
                break;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**Picker was cancelled - nothing to import**/
        if (data == null) {
            return;
        }

        // The picker is the only activity started for a result here, so non-null data is read as a
        // picked phone row. Querying its URI gives that row, which carries both the display name
        // and the number column.
        Uri contactData = data.getData();
        Cursor c =  getContentResolver().query(contactData, null, null, null, null);
        // An empty cursor skips the import and no editor opens.
        if (c.moveToFirst()) {
            if (SelectedStyle.equals("CLIENT")) {
                // The whole display name goes into the user's last-name field and the number into
                // its account phone; ClientDetailsEdit receives both inside the user extra.
                String name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME));
                String cell = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                user.setLastName(name);
                user.setAccountPhone(cell);
                Intent intent1 = new Intent(ContactList.this, ClientDetailsEdit.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent1.putExtra("userdata", user);
                startActivity(intent1);

            } else if (SelectedStyle.equals("CREW")) {

                // For crew, the same two values go onto SelectedCrew, which is sent as crewdata
                // alongside the user.
                String name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME));
                String cell = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                SelectedCrew.setLastName(name);
                SelectedCrew.setCrewPhoneNumber(cell);
                Intent intent1 = new Intent(ContactList.this, CrewDetailsEdit.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent1.putExtra("userdata", user);
                intent1.putExtra("crewdata", SelectedCrew);
                startActivity(intent1);

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens EstimateList instead of finishing; super is not called, so this activity
        // stays in the back stack.
        Intent intent5 = new Intent(this, EstimateList.class);
        intent5.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION); //gets rid of animation
        intent5.putExtra("userdata", user);
        startActivity(intent5);
    }

    @Override
    protected void onDestroy() {
        // Detaches the queries added in ContactInfoPull and CrewInfoPull before the activity is
        // torn down.
        listeners.removeAll();
        super.onDestroy();
    }
}
