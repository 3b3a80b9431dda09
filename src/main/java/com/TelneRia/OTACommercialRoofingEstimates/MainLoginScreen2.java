/*
 * Account-creation screen: it gathers an e-mail, password and profile details, lets the user pick
 * a logo from the device gallery, and registers the account with Firebase Authentication. Picking
 * an image in onActivityResult shows it, keeps it in bmp and uploads the file at once to Firebase
 * Storage under a name built from the typed e-mail. Pressing Create runs SaveInfo, which copies
 * the fields into the shared user object. Once Firebase reports success, sendEmailVerification
 * posts that user, sends the verification mail and opens UserSettings, and then bmp is written to
 * public storage. DisplayInfo, run from onCreate, asks for read access and shows a default logo.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public class MainLoginScreen2 extends AppCompatActivity implements View.OnClickListener

{
    private static final String TAG = "EmailPassword";

    Context context;

    private FirebaseAuth mAuth;

    EditText
            EmailAddressTF,
            PasswordTF,
            NameTF,
            BusinessNameTF,
            PhoneNoTF,
            FaxNumberTF,
            Address1TF,
            Address2TF,
            Address3TF,
            Address4TF;

    Button
            TOPNAV1,
            TOPNAV3,
            CreateAccountBTN,
            USUL2BTN;

    ImageView USUL1IMG;

    /**
     * Request code that onActivityResult checks to recognise the result of the gallery pick
     * started from USUL2BTN.
     */
    private static final int RESULT_LOAD_IMAGE = 1;
    /**
     * Matched in onRequestPermissionsResult to recognise the storage-permission answer asked for
     * in DisplayInfo.
     */
    private static final int PERMISSION_REQUEST = 0; // Using 0 for the request code

    /**
     * Logo later written by saveImage; it starts as the default upload drawable from DisplayInfo
     * and is replaced when an image is picked, so a file is written even if the user never picks
     * one.
     */
    Bitmap bmp;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_login_screen2);

        getIntent();
        context = this;
        mAuth = FirebaseAuth.getInstance();

        EmailAddressTF = (EditText)findViewById(R.id.EmailAddressTF);
        PasswordTF = (EditText)findViewById(R.id.PasswordTF);
        NameTF = (EditText)findViewById(R.id.NameTF);
        BusinessNameTF = (EditText)findViewById(R.id.BusinessNameTF);
        PhoneNoTF = (EditText)findViewById(R.id.PhoneNoTF);
        FaxNumberTF = (EditText)findViewById(R.id.FaxNumberTF);
        Address1TF = (EditText)findViewById(R.id.Address1TF);
        Address2TF = (EditText)findViewById(R.id.Address2TF);
        Address3TF = (EditText)findViewById(R.id.Address3TF);
        Address4TF = (EditText)findViewById(R.id.Address4TF);
        TOPNAV1 = (Button)findViewById(R.id.TOPNAV1);
        TOPNAV3 = (Button)findViewById(R.id.TOPNAV3);
        CreateAccountBTN = (Button)findViewById(R.id.CreateAccountBTN);
        USUL1IMG = (ImageView)findViewById(R.id.USUL1IMG);
        USUL2BTN = (Button)findViewById(R.id.USUL2BTN);
        // All four buttons share this activity as listener, and onClick tells them apart by view
        // id.
        USUL2BTN.setOnClickListener(this);
        TOPNAV1.setOnClickListener(this);
        TOPNAV3.setOnClickListener(this);
        CreateAccountBTN.setOnClickListener(this);

        // Must run after the views are bound because it sets USUL1IMG.
        DisplayInfo();
    }

    public void DisplayInfo()
    {
        // Runtime permission requests exist only from API 23; below that the manifest grant
        // applies at install.
        if(Build.VERSION.SDK_INT >= 23) {
            int hasStoragePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives later in onRequestPermissionsResult, and a denial closes this
                // screen.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST);
            }
        }

        USUL1IMG.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),R.drawable.upload));
        bmp = BitmapFactory.decodeResource(context.getResources(),R.drawable.upload);

    }

    public void SaveInfo()
    {
        // Only e-mail and password are required; if either is empty the button does nothing and
        // shows no message, while the other fields may be blank.
        if(!PasswordTF.getText().toString().equals("") && !EmailAddressTF.getText().toString().equals("")) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(EmailAddressTF.getWindowToken(), 0);

            // Lower-cased with Locale.ROOT so the stored address does not depend on the device
            // language; onActivityResult lower-cases the same way when naming the logo.
            String UserEmail = EmailAddressTF.getText().toString().toLowerCase(Locale.ROOT);
            user.setAccountUserEmailAddress(UserEmail);
            user.setAccountUserName(NameTF.getText().toString());
            user.setAccountUserBusinessName(BusinessNameTF.getText().toString());
            user.setAccountUserPhone(PhoneNoTF.getText().toString());
            user.setAccountUserFaxNumber(FaxNumberTF.getText().toString());
            user.setAccountUserAddress1(Address1TF.getText().toString());
            user.setAccountUserAddress2(Address2TF.getText().toString());
            user.setAccountUserAddress3(Address3TF.getText().toString());
            user.setAccountUserAddress4(Address4TF.getText().toString());
            // New accounts start unsubscribed, with an empty estimate preference and empty sales
            // rep fields.
            user.setAccountUserSubscription(false);
            user.setAccountUserEstPreference("");
            user.setAccountSalesRepName("");
            user.setAccountSalesRepTitle("");

            String password = PasswordTF.getText().toString();
            // The call is asynchronous and the listener is scoped to this activity, so it is
            // dropped if the activity stops before Firebase answers.
            mAuth.createUserWithEmailAndPassword(user.getAccountUserEmailAddress(), password)
                    .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task)
                        {
                            if (task.isSuccessful()) { // Account created
                                Log.d(TAG, "createUserWithEmail:success");
                                Toast.makeText(getApplicationContext(), "Creation Sucessful",Toast.LENGTH_LONG).show();

                                mAuth.getCurrentUser();
                                // Must follow success, because sendEmailVerification uses
                                // mAuth.getCurrentUser(), which is the new account only once
                                // creation has signed it in.
                                sendEmailVerification();

                                if (isExternalStorageWritable()) { //only save the logo when storage is writable

                                    // Runs after UserSettings has been started; startActivity does
                                    // not block, so the file is still written.
                                    saveImage(bmp);
                                }
                            } else { // If account creation fails, display a message to the user.
                                Log.w(TAG, "createUserWithEmail:failure", task.getException());
                                Toast.makeText(getApplicationContext(), "There was an error. " + task.getException().getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }

    /**
     * Created when the activity is built, so it exists before any click handler runs; SaveInfo
     * fills it and it travels to the next screen as the userdata extra.
     */
    USER user = new USER();
    private void sendEmailVerification()
    {
        user.UserAccountPost(); //create account in database for new user

        mAuth.getCurrentUser().sendEmailVerification()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() { //send an activation email
                    @Override
                    public void onComplete(@NonNull Task<Void> task)
                    {
                    }
                });
        // UserSettings is opened without waiting for the verification mail to be sent.
        Intent intent = new Intent(this, UserSettings.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("userdata",user);
        startActivity(intent);
    }


    @Override
    public void onClick(View view)
    {
        Intent intent;
        switch (view.getId())
        {
            case R.id.TOPNAV1:

                intent = new Intent(this, MainLoginScreen1.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The user object is passed even if Create was never pressed, in which case its
                // fields are still unset.
                intent.putExtra("userdata",user);
                startActivity(intent);
                break;

            case R.id.CreateAccountBTN:
                SaveInfo();
                break;

            case R.id.USUL2BTN:

                // Opens the gallery picker; the chosen image comes back to onActivityResult with
                // RESULT_LOAD_IMAGE.
                Intent intentt = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intentt, RESULT_LOAD_IMAGE);
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Make sure it's our storage permission request
        if (requestCode == PERMISSION_REQUEST && grantResults.length > 0) {
            // Only the first result is checked because exactly one permission was requested.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show();
                finish(); //close the screen because permission was denied

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and cancelled picks are ignored.
        if (requestCode==RESULT_LOAD_IMAGE && resultCode==RESULT_OK)
        {
            Uri selectedImage=data.getData();

            // Asks the media provider for the DATA column, the picked image's file path, which is
            // then decoded and uploaded.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            // With no cursor or no row, nothing changes: bmp keeps its previous image and no
            // upload starts.
            if (cursor == null) return;
            String picturePath = null;
            if (cursor.moveToFirst()) picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
            cursor.close();
            if (picturePath == null) return;

            USUL1IMG.setImageBitmap(BitmapFactory.decodeFile(picturePath));
            // Replacing bmp makes saveImage write the picked image instead of the default.
            bmp = BitmapFactory.decodeFile(picturePath);

            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageRef = storage.getReference();

            // The typed e-mail names the logo, since the user is given it only on Create.
            String orgp = EmailAddressTF.getText().toString().toLowerCase(Locale.ROOT).replace(".","");
            String orgd = orgp.replace("@","");

            // A later pick under the same e-mail uploads to the same path and replaces the earlier
            // logo.
            StorageReference logoimages = storageRef.child("Logos"+"/"+orgd);
            // The original file is uploaded from its path, not the decoded bmp, so its format and
            // size are unchanged.
            Uri file = Uri.fromFile(new File(picturePath));

            // Starts as soon as the image is picked, before any account exists; its outcome only
            // shows a toast and does not affect SaveInfo.
            logoimages.putFile(file)
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            // Handle unsuccessful uploads
                            Toast.makeText(MainLoginScreen2.this, "Image Uploaded Unsucessfully", Toast.LENGTH_LONG).show();
                        }
                    })
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot)
                        {
                            Toast.makeText(MainLoginScreen2.this, "Image Uploaded Sucessfully",Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

    //the following code handles saving the logo image to the device at Downloads/saved_images/
    /* Checks if external storage is available for us to write */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only a read-write mount counts; MEDIA_MOUNTED_READ_ONLY and every other state return
        // false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    //method to write the logo to Downloads/saved_images
    private void saveImage(Bitmap finalBitmap)
    {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        File myDir = new File(root + "/saved_images");
        // mkdirs returns false when the folder already exists; the result is not checked, and a
        // missing folder makes the write below fail into the catch.
        myDir.mkdirs();
        String fname = "PRELogo"+".jpg";
        File file = new File(myDir, fname);
        // The name is fixed, so each save replaces the previous PRELogo.jpg.
        if (file.exists()) file.delete ();
        try
        {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; the bitmap is re-encoded as JPEG whatever
            // its source format was.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG,100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            // Failures are only printed to the log and not reported to the user.
            e.printStackTrace();
        }
    }

    /**
     * Since super is not called, the back key leaves this activity on screen.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

}
