/*
 * Starts a new non-Conklin estimate draft and lets the user attach a client to it. onCreate reads
 * the user from the intent and attaches a Firebase listener on "Contacts" that keeps AllClients
 * filtered to this user's email and sorted. ProjectSetup then creates and posts the estimate and
 * its linked invoice. Each matching contact redraws the whole table, and tapping a row loads that
 * client into the estimate before passing user, invoice and estimate on to NCPJobClientInfo. Next
 * either offers contact-list import when READ_CONTACTS is granted or goes to manual entry, while
 * Back deletes both drafts and returns to EstimateList.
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
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class NCPJobClientInfoTable extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the Firebase listeners registered in ContactInfoPull so that onDestroy can detach all
     * of them with removeAll.
     */
    AttachedListeners listeners = new AttachedListeners();
    TableLayout DisplayTable;
    /**
     * Reassigned for each client row in DrawTableViewCellForRowAt, so after a redraw only the last
     * row built is left here.
     */
    TableRow DisplayRow;
    Context context;

    USER user = new USER();
    /**
     * The draft estimate and its invoice are built in ProjectSetup and handed on as intent extras.
     * Both are deleted through InvoiceDelete when the user backs out.
     */
    Invoice ProjectInvoice = new Invoice();
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();
    /**
     * Holds clients whose "A) Main User" matches the signed-in email, kept sorted by
     * getInContractWith. Table row i shows AllClients entry i.
     */
    ArrayList<Client> AllClients = new ArrayList<Client>();

    Button MBackBTN, MNextBTN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncpjob_client_info_table);

        Intent intent = getIntent();
        // The launching screen must supply the USER under "userdata". Its email filters the
        // contacts and becomes the estimate host.
        user = (USER) intent.getExtras().getSerializable("userdata");
        context = this;

        DisplayTable = findViewById(R.id.DisplayTable);
        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);

        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        // The contact listener is attached before ProjectSetup, but Firebase delivers its
        // callbacks later, so rows appear after onCreate has returned.
        ContactInfoPull();
        ProjectSetup();
        // hasContactsPermission is checked again when Next is tapped, so a grant from this request
        // enables the import dialog from then on.
        requestContactsPermission();
    }

    //Permission Approval process
    private boolean hasContactsPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestContactsPermission() {
        if (!hasContactsPermission()) {
            // Asks only when the permission is not yet granted, so reopening the screen after a
            // grant shows no prompt.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS_PERMISSION);
        }
    }

    /**
     * Order matters here. The estimate is posted before its account query key is read into the
     * invoice, and the invoice is posted before its query key is copied back into the estimate, so
     * each record holds the other's key. The final EstimatePost sends the estimate again with the
     * payment schedule, tax, line-item lists and photo lists filled in.
     */
    public void ProjectSetup(){
        //Setting up Date information
        final LocalDate date = LocalDate.now();
        // FormatStyle.LONG follows the device locale, so the stored account date is localized text
        // that changes with language, not an ISO date.
        final String formattedDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).format(date);
        System.out.println( formattedDate );
        NCP.setAccountDate(formattedDate);

        //Setting up User Information
        NCP.setHostEM(user.getAccountUserEmailAddress());

        //Setting up for 30 days
        NCP.setEstimateValidLength(30);

        //Pushing new data information
        NCP.EstimatePost();

        //Starting up a new ProjectInvoice
        ProjectInvoice.setEstimateQueryKey(NCP.getAccountQueryKey());
        ProjectInvoice.setEstimateType(false);
        ProjectInvoice.setPOComment("");
        ProjectInvoice.setLabor(0.0);
        ProjectInvoice.setMaterial(0.0);
        ProjectInvoice.setTransactionNumbers(0);
        // The key is cleared before InvoicePost, and the key read back after that post is the one
        // copied into the estimate.
        ProjectInvoice.setQueryKey("");

        //Posting Invoice to DataBase
        ProjectInvoice.InvoicePost();
        NCP.setInvoiceQueryKey(ProjectInvoice.getQueryKey());

        NCP.setPaymentSchedule("1/3 on signing contract, 1/3 with delivered materials, and balance on completion of job.");
        NCP.setSalesTax(7.0);

        // Starts with zero line items and selection index 0. The NI lists below start empty and
        // must grow in step, one entry per line item, because later screens index all of them by
        // NISelected.
        NCP.setNINumbers(0);
        NCP.setNISelected(0);

        //Line Items
        NCP.NIDescription = new ArrayList<>();
        NCP.NIPrice = new ArrayList<>();
        NCP.NIQTY = new ArrayList<>();
        NCP.NITotal = new ArrayList<>();
        NCP.NITaxable = new ArrayList<>();
        NCP.NIAdditionalDetails = new ArrayList<>();

        //Photos
        NCP.PHFileName = new ArrayList<>();
        NCP.PHDescription = new ArrayList<>();
        NCP.PHDetails = new ArrayList<>();

        NCP.EstimatePost();
    }

    public void DrawTableViewCellForRowAt(){
        // The table is rebuilt from scratch on each call, because a newly added client can shift
        // the sorted position of every other client.
        DisplayTable.removeAllViews();

        for (int i = 0; i < AllClients.size(); i++){
            //1.) Creating LinearLayout
            LinearLayout linearMain = new LinearLayout(this);
            linearMain.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout ll1 = new LinearLayout(this);
            ll1.setOrientation(LinearLayout.VERTICAL);
            LinearLayout ll2 = new LinearLayout(this);
            ll2.setOrientation(LinearLayout.VERTICAL);
            LinearLayout llLine = new LinearLayout(this);
            llLine.setOrientation(LinearLayout.HORIZONTAL);

            //set Linear to adjust to width of screen
            Point point = new Point();
            int screenWidth = 0;
            int screenHeight = 0;

            // getRealSize is used from API 17 on, and getSize runs only if getRealSize throws
            // NoSuchMethodError.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    getWindowManager().getDefaultDisplay().getRealSize(point);
                }
            } catch (NoSuchMethodError ignored) {
                getWindowManager().getDefaultDisplay().getSize(point);

            }
            screenWidth = point.x;
            screenHeight = point.y;

            // The row takes the full screen width in pixels with weight 1, so each client row
            // spans the screen.
            ll1.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
            // This 1-pixel-high strip in #80000000, which is half-transparent black, serves as the
            // divider under each row.
            llLine.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, 1, 1.0f));
            llLine.setBackgroundColor(Color.parseColor("#80000000"));

            DisplayRow = new TableRow(this);

            //2.) Creating label
            TextView labelName = new TextView(context);
            labelName.setText(AllClients.get(i).getInContractWith());
            labelName.setTextSize(13);
            labelName.setTextColor(getResources().getColor(R.color.black));
            labelName.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
            labelName.setPadding(50, 10, 0, 0);

            //3.) Creating Subtitle
            TextView labelType = new TextView(context);
            labelType.setText(AllClients.get(i).InfoContactNameLBL());
            labelType.setTextSize(10);
            labelType.setTextColor(getResources().getColor(R.color.black));
            labelType.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            // Left padding of 65 against the title's 50 indents the contact name 15 pixels under
            // the client title.
            labelType.setPadding(65, 0, 0, 10);

            //4.) Adding Text
            ll1.addView(labelName);
            ll1.addView(labelType);
            linearMain.addView(ll1);

            //5.) Making a Boundary
            ll2.addView(linearMain);
            ll2.addView(llLine);

            //6.) Adding to Display Row
            DisplayRow.addView(ll2);
            DisplayTable.addView(DisplayRow);

            //7.) DisplayRow Clickable
            final ArrayList finalAllDisplay = AllClients;
            final int finalN = i;
            DisplayRow.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    // Copies the tapped client into the estimate and posts it, then moves to
                    // NCPJobClientInfo with all three objects.
                    NCP.ClientLoad((Client)finalAllDisplay.get(finalN));
                    NCP.EstimatePost();

                    Intent intentPlaceHolder = new Intent(NCPJobClientInfoTable.this, NCPJobClientInfo.class);
                    intentPlaceHolder.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intentPlaceHolder.putExtra("userdata", user);
                    intentPlaceHolder.putExtra("invoicedata", ProjectInvoice);
                    intentPlaceHolder.putExtra("ncpdata", NCP);
                    startActivity(intentPlaceHolder);
                }
            });
        }
    }

    public void ContactInfoPull(){

        FirebaseDatabase database = FirebaseDatabase.getInstance();

        // The listener covers the whole "Contacts" node and filters on the client side, so
        // contacts of every user are delivered here and most may be skipped.
        DatabaseReference Work = database
                .getReference()
                .child("Contacts");

        ChildEventListener clientInfo = listeners.add(Work, new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildKey) {
                // String.valueOf turns a missing value into the text "null" rather than a null
                // reference, so the equals call below never throws.
                String ID = String.valueOf(dataSnapshot.child("A) Main User").getValue());

                if(ID.equals(user.getAccountUserEmailAddress()) ) {
                    Client FetchedClient = new Client();
                    FetchedClient.ClientPullandSort(dataSnapshot, dataSnapshot.getKey());

                    // The insert position does not matter because the sort fixes the order.
                    // String.compareTo is case-sensitive, so "acme" sorts after "Zeta".
                    AllClients.add(0, FetchedClient);

                    Collections.sort(AllClients, new Comparator<Client>() {
                        @Override
                        public int compare(Client o1, Client o2) {
                            return o1.getInContractWith().compareTo(o2.getInContractWith());
                        }

                    });
                    // The full table is redrawn for each matching child, so loading n clients
                    // builds 1 + 2 + … + n rows in total.
                    DrawTableViewCellForRowAt();
                }
            }

            // Changes, removals and moves are ignored, so edits to a contact or its deletion do
            // not show until this screen is opened again.
            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Deletes the draft estimate and invoice created by ProjectSetup, then calls NilUser on the
     * estimate. Both the Back button and the system back key use this path.
     */
    public void InvoiceDelete(String key, String AccountQueryKey){
        NCP.EstimateDelete();
        ProjectInvoice.InvoiceDelete();

        NCP.NilUser();
    }

    //Adding in a click interface to the event
    @Override
    public void onClick(View v) {
        int i = v.getId();

        if(i == R.id.MBackBTN) {
            InvoiceDelete(ProjectInvoice.getQueryKey(), NCP.AccountQueryKey);

            Intent intentPlaceHolder = new Intent(this, EstimateList.class);
            intentPlaceHolder.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intentPlaceHolder.putExtra("userdata", user);
            startActivity(intentPlaceHolder);
        }

        else if(i == R.id.MNextBTN) {
            //Create Client Format
            NCP.ClientNew();

            //Editing Data from last user
            NCP.EditClient();

            if(hasContactsPermission()) {
                // Hides any open keyboard before the dialog appears. MBackBTN only supplies a
                // window token here.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(MBackBTN.getWindowToken(), 0);

                AlertDialog.Builder builder = new AlertDialog.Builder(NCPJobClientInfoTable.this, R.style.AlertDialog);
                // custom_alert2 supplies the two buttons. Their handlers are attached after show()
                // and still take effect because they are ordinary view listeners.
                final View customLayout = getLayoutInflater().inflate(R.layout.custom_alert2, null);
                builder.setView(customLayout);

                //create variable names
                Button alert2BTN1 = customLayout.findViewById(R.id.BTN1);
                Button alert2BTN2 = customLayout.findViewById(R.id.BTN2);

                //creates the actual alert
                builder.setTitle("Import?");
                builder.setMessage("Do you want to Import from your Contact List?");
                alert2BTN1.setText("Import");
                alert2BTN2.setText("Manual Entry");

                AlertDialog dialog = builder.create();
                dialog.show();

                //When Import button is pressed
                alert2BTN1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking with Phone.CONTENT_TYPE returns a phone-number row, which is why
                        // onActivityResult can read both DISPLAY_NAME and NUMBER from one cursor.
                        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(contactPickerIntent, REQUEST_CONTACT);
                    }
                });

                alert2BTN2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intentPlaceHolder = new Intent(NCPJobClientInfoTable.this, NCPJobClientInfo.class);
                        intentPlaceHolder.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intentPlaceHolder.putExtra("userdata", user);
                        intentPlaceHolder.putExtra("invoicedata", ProjectInvoice);
                        intentPlaceHolder.putExtra("ncpdata", NCP);
                        startActivity(intentPlaceHolder);

                        dialog.dismiss();
                    }
                });
            }
            else{
                Intent intentPlaceHolder = new Intent(this, NCPJobClientInfo.class);
                intentPlaceHolder.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intentPlaceHolder.putExtra("userdata", user);
                intentPlaceHolder.putExtra("invoicedata", ProjectInvoice);
                intentPlaceHolder.putExtra("ncpdata", NCP);
                startActivity(intentPlaceHolder);
            }
        }
    }

    /**
     * Request codes: 1 tags the contact picker launched from the import dialog, and 0 tags the
     * READ_CONTACTS request.
     */
    private static final int REQUEST_CONTACT = 1;
    private static final int REQUEST_READ_CONTACTS_PERMISSION = 0;

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        //Picker was cancelled or returned nothing
        if (resultCode != RESULT_OK || data == null) return;

        Uri contactData = data.getData();
        // A null projection returns every column of the picked row, and only the first row is
        // read.
        Cursor c = getContentResolver().query(contactData, null, null, null, null);

        if (c != null && c.moveToFirst()) {
            String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            // The full display name goes into the last-name field and the number into the account
            // phone. NCPJobClientInfo receives both with the estimate.
            NCP.setLastName(name);

            String phone = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            NCP.setAccountPhone(phone);

            //DataBase Pull Up
            Intent intentPlaceHolder = new Intent(this, NCPJobClientInfo.class);
            intentPlaceHolder.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intentPlaceHolder.putExtra("userdata", user);
            intentPlaceHolder.putExtra("invoicedata", ProjectInvoice);
            intentPlaceHolder.putExtra("ncpdata", NCP);
            startActivity(intentPlaceHolder);
        }
        // The cursor is closed whether or not a row was read. An empty cursor leaves the user on
        // this screen with nothing set.
        if (c != null) c.close();
    }

    @Override
    public void onBackPressed(){
        // super.onBackPressed is not called, so the system back key does not finish this screen.
        // It deletes the drafts and opens EstimateList, just like the Back button.
        InvoiceDelete(ProjectInvoice.getQueryKey(), NCP.AccountQueryKey);

        Intent intentPlaceHolder = new Intent(this, EstimateList.class);
        intentPlaceHolder.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intentPlaceHolder.putExtra("userdata", user);
        startActivity(intentPlaceHolder);
    }

    @Override
    protected void onDestroy() {
        // Detaches the Contacts listener so it no longer adds to AllClients or redraws rows for a
        // destroyed activity.
        listeners.removeAll();
        super.onDestroy();
    }
}
