package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.veldevan.gujjubuysell.activity.ActivityPhotoDownload;
import com.veldevan.gujjubuysell.activity.FullDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityPhotoDownloadTest extends AppTestSupport {

    private final ByteArrayOutputStream saved = new ByteArrayOutputStream();

    private ShadowContentResolver store() {
        return shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
    }

    private String art(String name) {
        return server.baseUrl() + "files/art/" + name + ".png";
    }

    /** The stand-in paints each picture in a colour of its own name. */
    private static int colourOf(String name) {
        java.awt.Color c = java.awt.Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.85f);
        return android.graphics.Color.rgb(c.getRed(), c.getGreen(), c.getBlue());
    }

    private void download(ActivityPhotoDownload viewer) {
        // the shadow store hands out the id after the one set here
        store().setNextDatabaseIdForInserts(6);
        store().registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), saved);
        for (int i = 0; i < 20; i++) { final int k = i; store().registerOutputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i), () -> { System.err.println("DEBUG3 " + k); return saved; }); }
        ShadowToast.reset();
        click(viewer.findViewById(R.id.download1));
        waitUntil("download", () -> ShadowToast.shownToastCount() > 0);
    }

    private void assertSavedPicture(String name) {
        byte[] jpeg = saved.toByteArray();
        { Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888); ByteArrayOutputStream o = new ByteArrayOutputStream(); boolean ok = b.compress(Bitmap.CompressFormat.JPEG, 100, o); System.err.println("DEBUG2 " + ok + " " + o.size()); }
        System.err.println("DEBUG saved=" + jpeg.length + " " + ShadowToast.getTextOfLatestToast() + " " + store().getInsertStatements().size());
        Bitmap photo = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        int pixel = photo.getPixel(5, 5), expected = colourOf(name);
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue("saved photo is not " + name,
                    Math.abs(((pixel >> shift) & 0xff) - ((expected >> shift) & 0xff)) < 12);
        }
    }

    @Test
    public void tappedPhotoOpensAndDownloadSavesItToPictures() {
        FullDetailsActivity details = Robolectric.buildActivity(FullDetailsActivity.class,
                new Intent().putExtra("id", "101")).setup().get();
        waitUntil("details", () -> !latestDialog().isShowing());
        click(details.findViewById(R.id.img3));
        ActivityPhotoDownload viewer = startNext(ActivityPhotoDownload.class);

        download(viewer);
        assertEquals(viewer.getString(R.string.download_photo), ShadowToast.getTextOfLatestToast());
        List<ShadowContentResolver.InsertStatement> inserts = store().getInsertStatements();
        ContentValues values = inserts.get(inserts.size() - 1).getContentValues();
        assertEquals("Pictures/GujjuBuySell", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("GujjuBuySell_\\d+\\.jpg"));
        assertSavedPicture("ad-phone-3");
    }

    @Test
    public void withAGapBeforeTheTappedSlotTheViewerStillOpensTheTappedPhoto() {
        String[] slots = {art("ad-one"), "", art("ad-three"), art("ad-four")};
        ActivityPhotoDownload viewer = Robolectric.buildActivity(ActivityPhotoDownload.class,
                new Intent().putExtra("images", slots).putExtra("startIndex", 2)).setup().get();
        download(viewer);
        assertSavedPicture("ad-three");
    }

    @Test
    public void aPhotoThatCannotBeFetchedSaysTheDownloadFailed() {
        String[] slots = {server.baseUrl() + "files/gone.png", null, null, null};
        ActivityPhotoDownload viewer = Robolectric.buildActivity(ActivityPhotoDownload.class,
                new Intent().putExtra("images", slots).putExtra("startIndex", 0)).setup().get();
        download(viewer);
        assertEquals("Failed to download image", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved.size());
    }

    @Test
    public void noPhotosSaysSoAndCloses() {
        ActivityPhotoDownload viewer = Robolectric.buildActivity(ActivityPhotoDownload.class,
                new Intent().putExtra("images", new String[]{null, "", null, ""}).putExtra("startIndex", 0)).setup().get();
        assertEquals("No images available", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }
}
