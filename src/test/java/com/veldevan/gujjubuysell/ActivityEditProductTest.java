/*
 * Robolectric tests of the ad edit screen, reached through the user's ad list as a user would
 * reach it. editBike seeds the preferences, opens ActivityMoklelJaherat, taps Edit on row 3 and
 * returns the ActivityEditProduct it started. The tests then change fields or photos and submit.
 * They check the record held in server.products, the dialogs and toasts shown, and the screen
 * started afterwards. The myAds and list fields keep the ad list reachable while the edit screen
 * is open, so the refusal test can delete the ad before submitting.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.activity.ActivityEditProduct;
import com.veldevan.gujjubuysell.activity.ActivityMoklelJaherat;
import com.veldevan.gujjubuysell.activity.ActivityServerDown;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ActivityEditProductTest extends AppTestSupport {

    /**
     * editBike sets this, and the first test replaces it when it opens the list again from the
     * intent the edit screen started.
     */
    private ActivityMoklelJaherat myAds;
    private RecyclerView list;

    /** My ads of Ramesh; the edit form of his bike ad (102), opened with its Edit button. */
    private ActivityEditProduct editBike() {
        // commit writes synchronously, so the activity sees this user and limit when it reads them
        // during setup. Row 3 of this user's list is the bike ad 102, as the title and price
        // assertions show.
        prefs().edit().putString("user_id", "1000000001").putString("remaining_limit", "3").commit();
        myAds = Robolectric.buildActivity(ActivityMoklelJaherat.class).setup().get();
        list = myAds.findViewById(R.id.recyclerView);
        waitUntil("ads", () -> list.getAdapter() != null);
        click(ActivityMoklelJaheratTest.row(list, 3).findViewById(R.id.edit));
        return startNext(ActivityEditProduct.class);
    }

    /** Skips the gallery pick started before, up to the start of this activity. */
    private static Intent startOf(Class<? extends Activity> type) {
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand back the intent it finds.
        Intent[] found = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            Intent next = nextStartedIntent();
            // Intents that name no component, such as the implicit gallery pick, or that name
            // another class are read and dropped until one names the requested activity.
            if (next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static TextView field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void pick(String item) {
        ListView items = latestDialog().findViewById(R.id.listView);
        // populateItems makes the ListView build its item views, so performItemClick has a row at
        // that position to click.
        shadowOf(items).populateItems();
        for (int i = 0; i < items.getCount(); i++) {
            // The item must equal the text exactly. If no item matches, the AssertionError below
            // fails the test.
            if (items.getItemAtPosition(i).equals(item)) {
                shadowOf(items).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    @Test
    public void editedValuesAndANewPhotoReachTheServerAndMyAdsShowThem() throws Exception {
        ActivityEditProduct edit = editBike();
        assertEquals("Hero Splendor 2019", field(edit, R.id.titleEdTxt).getText().toString());
        assertEquals("38000", field(edit, R.id.priceedt).getText().toString());
        assertEquals("1", edit.getIntent().getStringExtra("status"));
        assertEquals("રાજકોટ", field(edit, R.id.jillo).getText().toString());
        assertTrue(((RadioButton) edit.findViewById(R.id.radioButton1)).isChecked());
        ImageView photo = edit.findViewById(R.id.img1);
        ImageView emptySlot = edit.findViewById(R.id.img2);
        // The ad's photo counts as loaded once img1's drawable width differs from that of the
        // empty slot img2.
        waitUntil("the ad's photo", () -> photo.getDrawable().getIntrinsicWidth() != emptySlot.getDrawable().getIntrinsicWidth());

        field(edit, R.id.titleEdTxt).setText("Hero Splendor 2019, new tyres");
        field(edit, R.id.priceedt).setText("36000");
        click(edit.findViewById(R.id.img2));
        ListView options = ((AlertDialog) latestDialog()).getListView();
        // Position 1 of the photo source dialog starts the gallery pick that the next lines check.
        options.performItemClick(null, 1, 1);
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A real 40x30 PNG is written to a temp file so the screen has an actual image to decode
        // and compress from the returned Uri.
        File picked = File.createTempFile("bike", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The test waits for the compression dialog to close before submitting.
        waitUntil("compressed photo", () -> !latestDialog().isShowing());

        click(edit.findViewById(R.id.submit_ad));
        waitUntil("success", () -> latestDialog().findViewById(R.id.okBtn) != null);
        Map<String, String> ad = server.products.get("102");
        assertEquals("Hero Splendor 2019, new tyres", ad.get("p_name"));
        assertEquals("36000", ad.get("price"));
        // img1 keeps the ad's existing file, while the new photo in slot 2 is stored under an
        // uploaded file name.
        assertTrue(ad.get("img1").endsWith("ad-bike.png"));
        assertTrue(ad.get("img2").contains("/files/upload-"));

        click(latestDialog().findViewById(R.id.okBtn));
        assertTrue(edit.isFinishing());
        Intent again = startOf(ActivityMoklelJaherat.class);
        // The edit screen restarts the list with FLAG_ACTIVITY_CLEAR_TOP. The test builds a fresh
        // list from that same intent to check the saved title.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        myAds = Robolectric.buildActivity(ActivityMoklelJaherat.class, again).setup().get();
        RecyclerView fresh = myAds.findViewById(R.id.recyclerView);
        waitUntil("ads", () -> fresh.getAdapter() != null);
        View row = ActivityMoklelJaheratTest.row(fresh, 3);
        assertEquals("Hero Splendor 2019, new tyres", ((TextView) row.findViewById(R.id.txtProductName)).getText().toString());
        // After the edit, the ad shows Checking even though its status extra was "1" when the edit
        // opened.
        assertEquals("Checking", ((TextView) row.findViewById(R.id.statusTxt)).getText().toString());
    }

    @Test
    public void turningThePhoneWhileANewPhotoIsCompressedKeepsTheAppRunning() throws Exception {
        // A second controller is built from the edit screen's own intent so that the test can turn
        // the screen while compression runs.
        ActivityController<ActivityEditProduct> screen = Robolectric.buildActivity(ActivityEditProduct.class, editBike().getIntent()).setup();
        click(screen.get().findViewById(R.id.img2));
        ((AlertDialog) latestDialog()).getListView().performItemClick(null, 1, 1);
        turnWhileCompressing(screen, ActivitySignupTest.galleryPng());
    }

    @Test
    public void requiredFieldsAreCheckedInPostingOrderAndANewDistrictNeedsItsTaluka() {
        ActivityEditProduct edit = editBike();
        int[] fields = {R.id.titleEdTxt, R.id.descEdTxt, R.id.priceedt};
        // Each field is emptied in turn and then restored, so each submit fails only on that
        // field. The toasts come in title, description, price order.
        String[] messages = {"Please enter a title", "Please enter a description", "Please enter a price"};
        for (int i = 0; i < fields.length; i++) {
            String kept = field(edit, fields[i]).getText().toString();
            field(edit, fields[i]).setText("");
            click(edit.findViewById(R.id.submit_ad));
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            field(edit, fields[i]).setText(kept);
        }
        click(edit.findViewById(R.id.jillo));
        pick("સુરત");
        // Picking a new district clears the taluka, so submit is refused until one of that
        // district's talukas is chosen.
        assertEquals("", field(edit, R.id.taluko).getText().toString());
        click(edit.findViewById(R.id.submit_ad));
        assertEquals("Please select your taluka", ShadowToast.getTextOfLatestToast());

        click(edit.findViewById(R.id.taluko));
        pick("બારડોલી");
        click(edit.findViewById(R.id.submit_ad));
        // The district is saved together with the new taluka, and img1 keeps the ad's photo
        // because no new one was picked.
        waitUntil("saved", () -> "બારડોલી".equals(server.products.get("102").get("taluka")));
        assertEquals("સુરત", server.products.get("102").get("district"));
        assertTrue(server.products.get("102").get("img1").endsWith("ad-bike.png"));
    }

    @Test
    public void refusedEditShowsTheServersMessageAndNoServerOpensServerDown() {
        ActivityEditProduct edit = editBike();
        // The edit screen is still open over the list. Deleting ad 102 here makes the later submit
        // refer to an ad the server no longer has.
        click(ActivityMoklelJaheratTest.row(list, 3).findViewById(R.id.delete));
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil("deleted", () -> !server.products.containsKey("102"));

        click(edit.findViewById(R.id.submit_ad));
        // The server's refusal message is shown as a toast and the edit screen stays open.
        waitUntil("refusal", () -> "Ad not found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        // With the server stopped, the same submit opens ActivityServerDown instead of showing a
        // toast.
        server.stop();
        click(edit.findViewById(R.id.submit_ad));
        startNext(ActivityServerDown.class);
    }
}
