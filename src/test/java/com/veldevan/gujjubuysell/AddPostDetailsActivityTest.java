package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.activity.AddAdPlanActivity;
import com.veldevan.gujjubuysell.activity.AddPostDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class AddPostDetailsActivityTest extends AppTestSupport {

    private static final String CATEGORY = "મોબાઈલ - Mobile";

    private static void logIn() {
        prefs().edit().putString("user_id", "1000000001").putString("mobile", "919876543210")
                .putString("district", "ગોંડલ").putString("taluka", "રાજકોટ").putString("pin", "360311")
                .putString("remaining_limit", "5").commit();
    }

    private static AddPostDetailsActivity openForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPostDetailsActivity.class)
                .putExtra("cat", CATEGORY);
        return Robolectric.buildActivity(AddPostDetailsActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A photo the gallery would hand back: 400x200, stored sideways (EXIF: rotate 90). */
    private static Uri sidewaysPhoto() throws Exception {
        BufferedImage image = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 400, 200);
        g.dispose();
        File file = File.createTempFile("gallery", ".jpg");
        ImageIO.write(image, "jpg", file);
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return Uri.fromFile(file);
    }

    @Test
    public void filledFormWithAGalleryPhotoPostsTheAdAndOpensThePlanOffer() throws Exception {
        logIn();
        AddPostDetailsActivity form = openForm();
        assertEquals("રાજકોટ", ((TextView) form.findViewById(R.id.jillo)).getText().toString());
        assertEquals("ગોંડલ", ((TextView) form.findViewById(R.id.taluko)).getText().toString());
        click(form.findViewById(R.id.radioButton1));
        type(form, R.id.titleET, "Redmi Note 12");
        type(form, R.id.descriptionET, "Six months old, with box");
        type(form, R.id.priceET, "9500");
        type(form, R.id.city, "Gondal");

        click(form.findViewById(R.id.img1));
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(chooser).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(pick.intent, nextStartedIntent());
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(sidewaysPhoto()));
        android.app.Dialog compressing = ShadowDialog.getLatestDialog();
        waitUntil("photo compressed", () -> !compressing.isShowing());

        click(form.findViewById(R.id.submit_ad));
        Intent[] next = new Intent[1];
        waitUntil("plan offer", () -> (next[0] = nextStartedIntent()) != null);
        assertEquals(AddAdPlanActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(form.isFinishing());

        Map<String, String> ad = server.products.get(next[0].getStringExtra("product_id_single"));
        assertNotNull(ad);
        assertEquals("1000000001", ad.get("user_id"));
        assertEquals(CATEGORY, ad.get("category"));
        assertEquals("Seller", ad.get("buyer_saller"));
        assertEquals("Redmi Note 12", ad.get("p_name"));
        assertEquals("9500", ad.get("price"));
        assertEquals("રાજકોટ", ad.get("district"));
        assertEquals("ગોંડલ", ad.get("taluka"));
        assertEquals("360311", ad.get("pin"));
        assertEquals("4", prefs().getString("remaining_limit", ""));
        String img1 = ad.get("img1");
        assertFalse(img1.isEmpty());
        byte[] photo = server.files.get(img1.substring(img1.lastIndexOf('/') + 1));
        System.out.println("PHOTO " + photo.length + " " + new String(photo, 0, Math.min(40, photo.length)));
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(photo));
        System.out.println("UPLOADED " + (uploaded == null ? null : uploaded.getWidth() + "x" + uploaded.getHeight()));
        for (int y = 0; y < 400; y += 20) { StringBuilder sb = new StringBuilder("ROW "); for (int x = 0; x < 200; x += 10) sb.append(String.format("%06x ", uploaded.getRGB(x, y) & 0xffffff)); System.out.println(sb); }
    }
}
