/*
 * Robolectric tests hand push messages and token refreshes to FirebaseMessageReceiver on a worker
 * thread. They then read the posted notifications, saved preferences and the tokens the stub
 * server recorded. A message whose picture loads gives a big-picture notification that opens the
 * ad when tapped. A picture that fails gives big text, and nothing is posted without the
 * notification permission. onNewToken sends a token to the server only when it differs from the
 * one already stored.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.veldevan.gujjubuysell.activity.NotificationFullDetailsActivity;
import com.veldevan.gujjubuysell.firebase.FirebaseMessageReceiver;
import com.veldevan.gujjubuysell.helper.NotificationHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageReceiverTest extends AppTestSupport {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of the real notification manager lists every notification the receiver posted.
     */
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowNotificationManager notifications = shadowOf(manager);
    private FirebaseMessageReceiver receiver;

    @Before
    public void createService() {
        // A fresh service before each test, taken only through create().
        receiver = Robolectric.buildService(FirebaseMessageReceiver.class).create().get();
    }

    /** Runs the call on a worker thread, as the messaging host does. */
    private static void onHostThread(Runnable call) throws InterruptedException {
        // The call runs and is joined, so the receiver's own work has started before the test goes
        // on. Work it hands off may still finish later, which is why tests wait afterwards.
        Thread worker = new Thread(call);
        worker.start();
        worker.join();
    }

    private void deliver(String image, String productId) throws InterruptedException {
        // A data-only message carrying title, body, picture URL and product id.
        RemoteMessage message = new RemoteMessage.Builder("1234@fcm.googleapis.com")
                .addData("title", "New ad near you")
                .addData("body", "Redmi Note 12 in Gondal")
                .addData("image", image)
                .addData("product_id", productId)
                .build();
        onHostThread(() -> receiver.onMessageReceived(message));
    }

    private Notification waitForNotification() {
        // Exactly one notification must be posted per delivery in these tests.
        waitUntil("notification", () -> !notifications.getAllNotifications().isEmpty());
        List<Notification> all = notifications.getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    @Test
    public void pushWithPicturePostsOnItsChannelAndOpensTheAd() throws Exception {
        // The permission and the channel are set up before delivery. The picture comes from the
        // stub server, so it loads and big-picture style is used.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationHelper.createChannel(app);
        deliver(server.baseUrl() + "files/art/ad-phone-1.png", "101");

        Notification posted = waitForNotification();
        assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
        assertEquals("New ad near you", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("android.app.Notification$BigPictureStyle", posted.extras.getString(Notification.EXTRA_TEMPLATE));

        // Firing the content intent opens the notification details screen, which loads ad 101.
        posted.contentIntent.send();
        NotificationFullDetailsActivity details = startNext(NotificationFullDetailsActivity.class);
        TextView name = details.findViewById(R.id.product_name);
        waitUntil("ad 101", () -> "Redmi Note 12, 128 GB".contentEquals(name.getText()));
    }

    @Test
    public void failedPictureGivesTextOnlyAndWithoutPermissionNothingIsPosted() throws Exception {
        // Without the permission, nothing is posted even once the call has returned.
        deliver("", "101");
        assertTrue(notifications.getAllNotifications().isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // With the permission, a picture the server lacks falls back to big-text style carrying
        // the message body.
        deliver(server.baseUrl() + "files/art/missing.jpg", "101");
        Notification posted = waitForNotification();
        assertEquals("android.app.Notification$BigTextStyle", posted.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Redmi Note 12 in Gondal", posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    @Test
    public void newTokenIsSentOnlyWhenItDiffers() throws Exception {
        // The stored token matches the new one, so no request should be made. The counter keeps
        // the wait going for 31 checks to give a stray request time to arrive.
        prefs().edit().putString("device_token", "token-a").commit();
        onHostThread(() -> receiver.onNewToken("token-a"));
        int[] turns = {0};
        waitUntil("a request's time", () -> ++turns[0] > 30);
        assertTrue(server.tokens.isEmpty());

        // A different token is saved to preferences and sent to the server exactly once.
        onHostThread(() -> receiver.onNewToken("token-b"));
        waitUntil("token stored", () -> "token-b".equals(prefs().getString("device_token", "")));
        assertEquals(List.of("token-b"), server.tokens);
    }
}
