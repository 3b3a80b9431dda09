package com.TelneRia.OTACommercialRoofingEstimates;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Walks the app's real screens the way a person does, for the job tests. */
final class AppDriver {
    private AppDriver() {
    }

    /** Starts the app from its launcher intent, as the device's home screen does. */
    static Activity startApp() throws Exception {
        // The device's shared storage, with its public Downloads folder inside it.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Shared storage is the parent of Downloads, so paths the app builds from either one point
        // to the same place.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        // Created first, so the app can write into Downloads at once.
        downloads.mkdirs();
        // A fresh app process: FileProvider would keep the roots of an earlier test's storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // Null when the manifest declares no launcher activity.
        assertNotNull("no launcher activity", launch);
        return open(launch);
    }

    /** Builds the screen an Intent names, with the extras it carries, and lets it load. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        // Needs an explicit Intent; startedScreen skips Intents without a component.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the lifecycle through resume and makes the window visible, before idle runs
        // the work it posted.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The next screen that the given one started, opened with the Intent it sent. */
    static Activity next(Activity from) throws Exception {
        Intent intent = startedScreen(from);
        assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
        return open(intent);
    }

    /** The next Intent the screen started for one of the app's screens, or null. */
    static Intent startedScreen(Activity from) {
        // Each call takes the Intent off the queue, so a started screen is returned only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Permission requests go through the same queue, with no screen of the app's.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    static void idle() {
        // Runs everything queued on the main looper, so posted work and callbacks finish before
        // the test reads state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Clicks a button, then opens the screen that the click started. */
    static Activity clickTo(Activity activity, int id) throws Exception {
        click(activity, id);
        return next(activity);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    static void clickInDialog(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The records under a database node now, read back as the app reads them. */
    static List<DataSnapshot> records(String node) {
        List<DataSnapshot> found = new ArrayList<>();
        // Firebase delivers one onChildAdded per existing child on the main looper; idle below
        // flushes them into the list.
        FirebaseDatabase.getInstance().getReference().child(node).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                found.add(snapshot);
            }
            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {}
            @Override
            public void onChildRemoved(DataSnapshot snapshot) {}
            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}
            @Override
            public void onCancelled(DatabaseError error) {}
        });
        idle();
        return found;
    }

    /** The records of a node whose field equals the value. */
    static List<DataSnapshot> records(String node, String field, String value) {
        List<DataSnapshot> found = new ArrayList<>();
        for (DataSnapshot record : records(node)) {
            // String.valueOf compares numbers by their text, so a stored 5 matches "5", and a
            // missing field matches "null".
            if (value.equals(String.valueOf(record.child(field).getValue()))) {
                found.add(record);
            }
        }
        return found;
    }

    /** Draws the screen as a person sees it into a PNG file. */
    static void picture(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, which a view not yet laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
