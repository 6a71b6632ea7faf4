/*
 * Robolectric tests of the signup screen, plus helpers the profile test reuses: a gallery answer
 * that serves a generated PNG through the content resolver, a picker-dialog chooser, and a wait
 * for the next started screen. A signup is checked end to end, from form fields, place pickers,
 * terms checkbox and photo upload to the record the server holds for the new number and the login
 * values written to preferences. Validation is checked one field at a time, in the order the
 * screen asks.
 */
package com.veldevan.gujjubuysell;

import static com.veldevan.gujjubuysell.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.veldevan.gujjubuysell.activity.ActivitySelectCategory;
import com.veldevan.gujjubuysell.activity.ActivityServerDown;
import com.veldevan.gujjubuysell.activity.ActivitySignup;
import com.veldevan.gujjubuysell.activity.ActivityTermAndConditions;
import com.veldevan.gujjubuysell.activity.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ActivitySignupTest extends AppTestSupport {

    /**
     * The mobile number passed as the "mob" extra; newUser() finds the created record by it.
     */
    private static final String NEW_NUMBER = "919811111111";

    /** A 40x30 PNG the gallery hands back under a content Uri. */
    static Uri galleryPng() throws IOException {
        // A black 40 by 30 image with a single red pixel at (5,5).
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(5, 5, Color.RED.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        byte[] png = out.toByteArray();
        // The Uri of row 42 in the external images collection. Registering a supplier makes each
        // openInputStream on it return a fresh stream of the PNG bytes.
        Uri uri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/42");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        return uri;
    }

    /** Answers the gallery request the activity made with the picked photo, and waits for its compression. */
    static void answerGallery(Activity activity) throws IOException {
        // The activity must have asked for a result, and that request must be a pick.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        // If the pick is also queued on the application, it is consumed here so a later
        // nextStartedIntent returns the screen under test instead.
        Intent pending = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (pending != null && Intent.ACTION_PICK.equals(pending.getAction())) {
            nextStartedIntent();
        }
        // Delivers RESULT_OK with the PNG Uri as data, as a gallery app would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(galleryPng()));
        // The compression dialog is the newest dialog right after the result, and the wait ends
        // when it closes.
        Dialog compressing = latestDialog();
        waitUntil("compressed photo", () -> !compressing.isShowing());
        // The dialog also closes when compression fails, so the error toast must be absent.
        assertFalse("Error while compressing image".equals(ShadowToast.getTextOfLatestToast()));
    }

    static void pick(Dialog picker, String item) {
        ListView list = picker.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        // A linear search by equals; the click passes the position as both the position and the
        // row id.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (item.equals(adapter.getItem(i))) {
                list.performItemClick(adapter.getView(i, null, list), i, i);
                return;
            }
        }
        // An item that is not listed fails the test with its name.
        fail(item + " is not in the list");
    }

    static void pickPlace(Activity activity, String district, String taluka) {
        // The district picker (jilo) comes first, then the taluka picker (districtBOX), because
        // the taluka list needs a district.
        click(activity.findViewById(R.id.jilo));
        pick(latestDialog(), district);
        click(activity.findViewById(R.id.districtBOX));
        pick(latestDialog(), taluka);
    }

    static void waitForStart(Class<?> type) {
        // The one-element array lets the lambda keep the intent it found.
        Intent[] started = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> (started[0] = nextStartedIntent()) != null);
        // Compares class names, so the start of any other screen fails.
        assertEquals(type.getName(), started[0].getComponent().getClassName());
    }

    private static ActivitySignup signup(boolean fromSendAd) {
        // fromSendAd picks the destination after a successful signup: the dashboard when false,
        // category selection when true.
        Intent intent = new Intent().putExtra("mob", NEW_NUMBER).putExtra("fromSendAd", fromSendAd);
        return Robolectric.buildActivity(ActivitySignup.class, intent).setup().get();
    }

    private Map<String, String> newUser() {
        // Users are keyed by server id, so the new one is found by mobile number; the result is
        // null when no signup reached the server.
        Map<String, Map<String, String>> users = server.users;
        for (Map<String, String> user : users.values()) {
            if (NEW_NUMBER.equals(user.get("mobile"))) {
                return user;
            }
        }
        return null;
    }

    private static String toast(Activity activity, int id) {
        return activity.getString(id);
    }

    @Test
    public void signUpWithPhotoSavesTheUserAndGoesHome() throws Exception {
        // The device token stored beforehand must arrive at the server as "token".
        prefs().edit().putString("device_token", "fcm-token-9").apply();
        ActivitySignup signup = signup(false);
        click(signup.findViewById(R.id.imageView));
        answerGallery(signup);
        type(signup, R.id.nameET, "Mehul");
        type(signup, R.id.surnameET, "Desai");
        pickPlace(signup, "રાજકોટ", "ગોંડલ");
        type(signup, R.id.cityET, "Gondal");
        type(signup, R.id.addressET, "Kailash Bag");
        type(signup, R.id.pincode, "360311");
        ((CheckBox) signup.findViewById(R.id.check1)).setChecked(true);
        click(signup.findViewById(R.id.txtSignUp));
        waitForStart(DashboardActivity.class);
        assertTrue(signup.isFinishing());

        Map<String, String> user = newUser();
        assertEquals("Mehul", user.get("name"));
        assertEquals("Desai", user.get("last_name"));
        assertEquals("ગોંડલ", user.get("district"));
        assertEquals("રાજકોટ", user.get("taluka"));
        // State is expected to be "Gujarat" although the form has no field for it.
        assertEquals("Gujarat", user.get("state"));
        assertEquals("Gondal", user.get("city"));
        assertEquals("Kailash Bag", user.get("address"));
        assertEquals("360311", user.get("pin"));
        assertEquals("fcm-token-9", user.get("token"));
        String img = user.get("img");
        assertTrue(img, img.startsWith(server.baseUrl() + "files/upload-"));
        // Fetching the returned URL shows the upload stored non-empty bytes on the server.
        HttpURLConnection photo = (HttpURLConnection) new URL(img).openConnection();
        try (InputStream in = photo.getInputStream()) {
            assertEquals(200, photo.getResponseCode());
            assertTrue(in.readAllBytes().length > 0);
        }

        assertEquals(user.get("user_id"), prefs().getString("user_id", ""));
        assertEquals("Mehul", prefs().getString("name", ""));
        assertEquals(NEW_NUMBER, prefs().getString("mobile", ""));
        assertEquals("રાજકોટ", prefs().getString("taluka", ""));
        assertEquals("ગોંડલ", prefs().getString("district", ""));
        assertEquals(img, prefs().getString("img", ""));
        // A new user starts with remaining_limit 5 in preferences.
        assertEquals("5", prefs().getString("remaining_limit", ""));
    }

    @Test
    public void turningThePhoneWhileThePhotoIsCompressedKeepsTheAppRunning() throws Exception {
        // Built as a controller so the helper can rotate it; fromSendAd is left unset.
        ActivityController<ActivitySignup> screen = Robolectric.buildActivity(ActivitySignup.class, new Intent().putExtra("mob", NEW_NUMBER)).setup();
        click(screen.get().findViewById(R.id.imageView));
        turnWhileCompressing(screen, galleryPng());
    }

    @Test
    public void signUpWithoutPhotoFromSendAdGoesToCategorySelection() {
        ActivitySignup signup = signup(true);
        type(signup, R.id.nameET, "Mehul");
        type(signup, R.id.surnameET, "Desai");
        pickPlace(signup, "સુરત", "બારડોલી");
        ((CheckBox) signup.findViewById(R.id.check1)).setChecked(true);
        click(signup.findViewById(R.id.txtSignUp));
        waitForStart(ActivitySelectCategory.class);
        // Without a photo the record's img is an empty string.
        assertEquals("", newUser().get("img"));
        assertEquals("બારડોલી", newUser().get("district"));
        assertEquals(newUser().get("user_id"), prefs().getString("user_id", ""));
    }

    @Test
    public void requiredFieldsAreAskedForInOrderAndTermsMustBeAccepted() {
        ActivitySignup signup = signup(false);
        // Submitting the empty form reports the name first.
        click(signup.findViewById(R.id.txtSignUp));
        assertEquals(toast(signup, R.string.name_comp), ShadowToast.getTextOfLatestToast());
        type(signup, R.id.nameET, "Mehul");
        click(signup.findViewById(R.id.txtSignUp));
        assertEquals(toast(signup, R.string.surname_comp), ShadowToast.getTextOfLatestToast());
        type(signup, R.id.surnameET, "Desai");
        click(signup.findViewById(R.id.txtSignUp));
        assertEquals(toast(signup, R.string.jillo_comp), ShadowToast.getTextOfLatestToast());
        // The taluka list refuses to open before a district is set.
        click(signup.findViewById(R.id.districtBOX));
        assertEquals(toast(signup, R.string.select_district_first), ShadowToast.getTextOfLatestToast());

        click(signup.findViewById(R.id.jilo));
        Dialog picker = latestDialog();
        ListView list = picker.findViewById(R.id.listView);
        ((EditText) picker.findViewById(R.id.editText)).setText("સુર");
        waitUntil("filtered list", () -> list.getAdapter().getCount() == 2);
        pick(picker, "સુરત");
        // Picking an item closes the dialog.
        assertFalse(picker.isShowing());
        click(signup.findViewById(R.id.txtSignUp));
        assertEquals(toast(signup, R.string.taluko_comp), ShadowToast.getTextOfLatestToast());

        click(signup.findViewById(R.id.districtBOX));
        pick(latestDialog(), "બારડોલી");
        click(signup.findViewById(R.id.txtSignUp));
        // With everything filled but the terms box unticked, a terms dialog opens instead of
        // sending.
        Dialog terms = latestDialog();
        assertTrue(terms.isShowing());
        assertEquals(toast(signup, R.string.accepted_desc), ((TextView) terms.findViewById(R.id.agree)).getText().toString());
        click(terms.findViewById(R.id.okBtn));
        assertFalse(terms.isShowing());
        // The read-terms link opens the terms screen, which is the only screen this test starts,
        // and no user is created.
        click(signup.findViewById(R.id.readTermsAndCondition));
        assertEquals(ActivityTermAndConditions.class.getName(), nextStartedIntent().getComponent().getClassName());
        assertNull(nextStartedIntent());
        assertNull(newUser());
    }

    @Test
    public void anotherDistrictClearsTheTalukaOfTheFormerOne() {
        ActivitySignup signup = signup(false);
        type(signup, R.id.nameET, "Mehul");
        type(signup, R.id.surnameET, "Desai");
        pickPlace(signup, "રાજકોટ", "ગોંડલ");
        click(signup.findViewById(R.id.jilo));
        pick(latestDialog(), "સુરત");
        // Choosing another district empties the taluka, so the old one cannot be sent with the new
        // district.
        assertEquals("", ((TextView) signup.findViewById(R.id.districtBOX)).getText().toString());
        ((CheckBox) signup.findViewById(R.id.check1)).setChecked(true);
        click(signup.findViewById(R.id.txtSignUp));
        assertEquals(toast(signup, R.string.taluko_comp), ShadowToast.getTextOfLatestToast());
        assertNull(newUser());
    }

    @Test
    public void unreachableServerOpensTheServerDownScreen() {
        ActivitySignup signup = signup(false);
        type(signup, R.id.nameET, "Mehul");
        type(signup, R.id.surnameET, "Desai");
        pickPlace(signup, "રાજકોટ", "ગોંડલ");
        ((CheckBox) signup.findViewById(R.id.check1)).setChecked(true);
        // Stopping the server after filling the form turns the submit into a network failure.
        server.stop();
        click(signup.findViewById(R.id.txtSignUp));
        waitForStart(ActivityServerDown.class);
        // The signup screen stays open and no user id is stored.
        assertFalse(signup.isFinishing());
        assertEquals("", prefs().getString("user_id", ""));
    }
}
