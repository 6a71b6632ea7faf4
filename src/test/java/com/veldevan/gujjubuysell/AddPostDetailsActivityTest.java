/*
 * Tests the post-an-ad flow against the stub server: reaching the form from the dashboard's
 * category grid, filling it, attaching photos from the gallery or camera, and submitting. The
 * server's stored products, uploaded files and user limits are then read back to check what was
 * sent. Helpers log a user in by writing the app's shared preferences and open the form with a
 * category extra. They also do Android's part where Robolectric does not: answering a for-result
 * start with a photo, stepping past permission-request starts, and picking from the app's list
 * dialogs. Photo handling runs off the main thread, so helpers wait for the compressing dialog to
 * close and for intents to appear before asserting.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.activity.ActivitySelectCategory;
import com.veldevan.gujjubuysell.activity.ActivityServerDown;
import com.veldevan.gujjubuysell.activity.AddAdPlanActivity;
import com.veldevan.gujjubuysell.activity.AddPostDetailsActivity;
import com.veldevan.gujjubuysell.activity.DashboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class AddPostDetailsActivityTest extends AppTestSupport {

    /**
     * Category extra handed to the form; with the locale preference en the form shows its English
     * label, as the first test checks.
     */
    private static final String CATEGORY = "મોબાઈલ લે-વેચ";
    /**
     * Action Robolectric records when an activity asks for runtime permissions; nextForResult
     * skips starts with it.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * Writes the session the form reads from optPreference: user id, mobile, place fields, a
     * remaining ad limit of 5 and the en locale; commit() makes the values visible before the
     * activity is built.
     */
    private static void logIn() {
        prefs().edit().putString("user_id", "1000000001").putString("mobile", "919876543210")
                .putString("district", "ગોંડલ").putString("taluka", "રાજકોટ").putString("pin", "360311")
                .putString("remaining_limit", "5").putString("locale", "en")
                .putString("device_token", "device-token-1").commit();
    }

    private static AddPostDetailsActivity openForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPostDetailsActivity.class)
                .putExtra("cat", CATEGORY);
        return Robolectric.buildActivity(AddPostDetailsActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fills the three fields the form checks first, in the order the required-fields test shows:
     * title, description, price.
     */
    private static void fillRequired(Activity form) {
        type(form, R.id.titleET, "Redmi Note 12");
        type(form, R.id.descriptionET, "Six months old, with box");
        type(form, R.id.priceET, "9500");
    }

    /** A 400x200 photo stored sideways (EXIF: rotate 90), as a phone camera writes it. */
    private static byte[] sidewaysPhoto() throws Exception {
        // Draws a solid 400x200 landscape JPEG, then tags it EXIF rotate-90, so a loader that
        // honours orientation yields a 200x400 portrait; the upload tests assert exactly that
        // swapped size.
        BufferedImage image = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 400, 200);
        g.dispose();
        File file = File.createTempFile("photo", ".jpg");
        ImageIO.write(image, "jpg", file);
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return Files.readAllBytes(file.toPath());
    }

    private static Uri galleryPhoto() throws Exception {
        File file = File.createTempFile("gallery", ".jpg");
        Files.write(file.toPath(), sidewaysPhoto());
        return Uri.fromFile(file);
    }

    /**
     * Taps a photo slot and picks an item from the options dialog; in these tests 0 leads to the
     * camera and 1 to the gallery.
     */
    private static void chooseSource(Activity form, int slot, int option) {
        click(form.findViewById(slot));
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(form.getString(R.string.optionss), shadowOf(chooser).getTitle().toString());
        shadowOf(chooser).clickOnItem(option);
    }

    /** Hands the started activity's result back, as Android does when the gallery or camera returns. */
    private static ShadowActivity.IntentForResult answer(Activity form, String action, Intent result) {
        // After the result is delivered the latest dialog is taken to be the compressing dialog,
        // and the helper waits until it has closed.
        ShadowActivity.IntentForResult started = nextForResult(form);
        assertEquals(action, started.intent.getAction());
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, result);
        Dialog compressing = ShadowDialog.getLatestDialog();
        waitUntil("photo compressed", () -> !compressing.isShowing());
        return started;
    }

    /** The next activity started for a result, past the system's permission prompts. */
    private static ShadowActivity.IntentForResult nextForResult(Activity form) {
        ShadowActivity.IntentForResult started;
        // Permission requests are also recorded as for-result starts; the loop discards them, and
        // the assertEquals keeps the application's started-activity queue in step so later
        // nextStartedIntent calls see only what comes after.
        do {
            started = shadowOf(form).getNextStartedActivityForResult();
            assertEquals(started.intent, nextStartedIntent());
        } while (REQUEST_PERMISSIONS.equals(started.intent.getAction()));
        return started;
    }

    private BufferedImage uploaded(String url) throws Exception {
        // The stub server keys uploads by file name, so the name is cut from the URL after its
        // last slash.
        byte[] photo = server.files.get(url.substring(url.lastIndexOf('/') + 1));
        return ImageIO.read(new ByteArrayInputStream(photo));
    }

    private static void pick(String item) {
        // Looks the item up in the latest dialog's list by its text and clicks it, then idles so
        // the selection handler runs; an item not in the list fails the test.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(item + " not in the list");
    }

    private static String toastAfterSubmit(Activity form) {
        click(form.findViewById(R.id.submit_ad));
        return ShadowToast.getTextOfLatestToast();
    }

    private static Intent nextActivity() {
        // The one-element array lets the lambda keep the intent it polled, because a local
        // captured by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        waitUntil("next activity", () -> (next[0] = nextStartedIntent()) != null);
        return next[0];
    }

    @Test
    public void sendAdShowsTheCategoriesAndATapOpensThePostForm() {
        logIn();
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        click(home.findViewById(R.id.send_post));
        ActivitySelectCategory categories = startNext(ActivitySelectCategory.class);
        RecyclerView grid = categories.findViewById(R.id.categoryRecy);
        waitUntil("categories", () -> grid.getAdapter() != null);
        // Expects 8 tiles from the stub server's category data.
        assertEquals(8, grid.getAdapter().getItemCount());
        waitUntil("first tile", () -> grid.findViewHolderForAdapterPosition(0) != null);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        AddPostDetailsActivity form = startNext(AddPostDetailsActivity.class);
        assertEquals(CATEGORY, form.getIntent().getStringExtra("cat"));
        assertEquals("Mobile Buy-Sell", text(form, R.id.category_name));
    }

    @Test
    public void unreachableServerOpensServerDownFromTheCategories() {
        server.stop();
        Robolectric.buildActivity(ActivitySelectCategory.class).setup();
        assertEquals(ActivityServerDown.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void filledFormWithAGalleryPhotoPostsTheAdAndOpensThePlanOffer() throws Exception {
        logIn();
        AddPostDetailsActivity form = openForm();
        assertEquals("રાજકોટ", text(form, R.id.jillo));
        assertEquals("ગોંડલ", text(form, R.id.taluko));
        // radioButton1 chooses the seller side, which reaches the server as buyer_saller "Seller".
        click(form.findViewById(R.id.radioButton1));
        fillRequired(form);
        type(form, R.id.city, "Gondal");
        chooseSource(form, R.id.img1, 1);
        answer(form, Intent.ACTION_PICK, new Intent().setData(galleryPhoto()));

        click(form.findViewById(R.id.submit_ad));
        Intent next = nextActivity();
        assertEquals(AddAdPlanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(form.isFinishing());
        Map<String, String> ad = server.products.get(next.getStringExtra("product_id_single"));
        assertNotNull(ad);
        assertEquals("1000000001", ad.get("user_id"));
        assertEquals(CATEGORY, ad.get("category"));
        assertEquals("Seller", ad.get("buyer_saller"));
        assertEquals("Redmi Note 12", ad.get("p_name"));
        assertEquals("Six months old, with box", ad.get("details"));
        assertEquals("9500", ad.get("price"));
        assertEquals("Gujarat", ad.get("state"));
        assertEquals("રાજકોટ", ad.get("district"));
        assertEquals("ગોંડલ", ad.get("taluka"));
        assertEquals("Gondal", ad.get("city"));
        assertEquals("360311", ad.get("pin"));
        // The second slot was never filled, so it is sent as an empty string.
        assertEquals("", ad.get("img2"));
        BufferedImage photo = uploaded(ad.get("img1"));
        // The 400x200 sideways photo comes back 200 wide and 400 high, so the EXIF rotation was
        // applied before upload.
        assertEquals(200, photo.getWidth());
        assertEquals(400, photo.getHeight());
        // the watermark: 30% of the width, centred and shifted by a fifth of its size
        assertNotEquals(photo.getRGB(5, 5), photo.getRGB(112, 212));
        // A successful post lowers the stored remaining limit from 5 to 4.
        assertEquals("4", prefs().getString("remaining_limit", ""));
    }

    @Test
    public void cameraAsksForThePermissionExplainsWhenRefusedAndTakesThePhotoWhenAllowed() throws Exception {
        logIn();
        // Registers an activity answering ACTION_IMAGE_CAPTURE in the default category, so the
        // form's capture intent resolves to a handler.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(pm).addActivityIfNotPresent(camera);
        IntentFilter takesPhotos = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        takesPhotos.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addIntentFilterForActivity(camera, takesPhotos);
        AddPostDetailsActivity form = openForm();
        String[] cameraPermission = {Manifest.permission.CAMERA};

        chooseSource(form, R.id.img2, 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // First refusal, no rationale flag: the form only toasts the camera_permission text.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        form.onRequestPermissionsResult(asked.requestCode, cameraPermission, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(form.getString(R.string.camera_permission), ShadowToast.getTextOfLatestToast());

        // With the rationale flag set, the same refusal shows an explanation dialog whose positive
        // button asks again, giving a new request.
        shadowOf(pm).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        form.onRequestPermissionsResult(asked.requestCode, cameraPermission, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(form.getString(R.string.camera_needed), shadowOf(rationale).getTitle().toString());
        assertEquals(form.getString(R.string.camera_needed_desc), shadowOf(rationale).getMessage().toString());
        click(rationale.getButton(AlertDialog.BUTTON_POSITIVE));
        ShadowActivity.PermissionsRequest askedAgain = shadowOf(form).getLastRequestedPermission();
        assertNotSame(asked, askedAgain);
        assertEquals(Manifest.permission.CAMERA, askedAgain.requestedPermissions[0]);
        // Drains the permission-request starts queued so far so that the peek below sees the
        // capture intent.
        while (shadowOf(form).peekNextStartedActivityForResult() != null) {
            assertEquals(REQUEST_PERMISSIONS, shadowOf(form).getNextStartedActivityForResult().intent.getAction());
            nextStartedIntent();
        }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        form.onRequestPermissionsResult(askedAgain.requestCode, cameraPermission, new int[]{PackageManager.PERMISSION_GRANTED});
        // The capture intent carries an EXTRA_OUTPUT URI from the app's FileProvider; the test
        // writes the sideways photo there, as a camera would, then answers with a null intent.
        Uri output = shadowOf(form).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.veldevan.gujjubuysell.fileprovider", output.getAuthority());
        try (OutputStream out = form.getContentResolver().openOutputStream(output)) {
            out.write(sidewaysPhoto());
        }
        answer(form, MediaStore.ACTION_IMAGE_CAPTURE, null);

        fillRequired(form);
        click(form.findViewById(R.id.submit_ad));
        Intent next = nextActivity();
        Map<String, String> ad = server.products.get(next.getStringExtra("product_id_single"));
        // The camera photo went to slot two, so slot one stays empty.
        assertEquals("", ad.get("img1"));
        BufferedImage photo = uploaded(ad.get("img2"));
        assertEquals(200, photo.getWidth());
        assertEquals(400, photo.getHeight());
    }

    @Test
    public void unreadablePhotoReportsTheCompressionError() {
        logIn();
        AddPostDetailsActivity form = openForm();
        chooseSource(form, R.id.img3, 1);
        // The file does not exist, so compression fails and the form toasts its error.
        answer(form, Intent.ACTION_PICK, new Intent().setData(Uri.fromFile(new File("/nonexistent/photo.jpg"))));
        assertEquals("Error while compressing image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void turningThePhoneWhileAPhotoIsCompressedKeepsTheAppRunning() throws Exception {
        logIn();
        // Built as a controller rather than through openForm because turnWhileCompressing has to
        // recreate the activity while the photo is processed. The test passes when the old
        // screen's worker ends within ten seconds and the work it posted runs without an
        // exception.
        ActivityController<AddPostDetailsActivity> screen = Robolectric.buildActivity(AddPostDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddPostDetailsActivity.class).putExtra("cat", CATEGORY)).setup();
        chooseSource(screen.get(), R.id.img1, 1);
        turnWhileCompressing(screen, galleryPhoto());
    }

    @Test
    public void requiredFieldsAreAskedInOrderAndTheTalukaNeedsADistrict() {
        // Only user_id is stored, so the district and taluka start empty and their checks are
        // reached.
        prefs().edit().putString("user_id", "1000000001").commit();
        AddPostDetailsActivity form = openForm();
        // Product count before any submit, compared at the end to show no submit in this test
        // reached the server.
        int before = server.products.size();
        assertEquals(form.getString(R.string.title_com), toastAfterSubmit(form));
        type(form, R.id.titleET, "Redmi Note 12");
        assertEquals(form.getString(R.string.desc_com), toastAfterSubmit(form));
        type(form, R.id.descriptionET, "Six months old");
        assertEquals(form.getString(R.string.price_comp), toastAfterSubmit(form));
        type(form, R.id.priceET, "9500");
        assertEquals(form.getString(R.string.jillo_comp), toastAfterSubmit(form));

        // The taluka list needs a district first, so tapping it before then only toasts.
        click(form.findViewById(R.id.taluko));
        assertEquals(form.getString(R.string.select_district_first), ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.jillo));
        pick("રાજકોટ");
        assertEquals("રાજકોટ", text(form, R.id.jillo));
        assertEquals(form.getString(R.string.taluko_comp), toastAfterSubmit(form));

        click(form.findViewById(R.id.taluko));
        pick("ગોંડલ");
        assertEquals("ગોંડલ", text(form, R.id.taluko));
        // Choosing another district clears the taluka already chosen.
        click(form.findViewById(R.id.jillo));
        pick("અમરેલી");
        assertEquals("અમરેલી", text(form, R.id.jillo));
        assertEquals("", text(form, R.id.taluko));
        assertEquals(before, server.products.size());
    }

    @Test
    public void refusedAdShowsTheServersMessageAndAnUnreachableServerOpensServerDown() {
        logIn();
        // A server-side limit of 0 makes the server refuse the ad; the form stays open, toasts the
        // server's message and keeps the local limit at 5.
        server.users.get("1000000001").put("remaining_limit", "0");
        AddPostDetailsActivity form = openForm();
        fillRequired(form);
        click(form.findViewById(R.id.submit_ad));
        waitUntil("refusal", () -> "Your free ad limit is over".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals("5", prefs().getString("remaining_limit", ""));

        // With the server stopped, the same submit opens the server-down screen while the form
        // stays open.
        server.stop();
        click(form.findViewById(R.id.submit_ad));
        assertEquals(ActivityServerDown.class.getName(), nextActivity().getComponent().getClassName());
        assertFalse(form.isFinishing());
    }
}
