/*
 * Shows the signed-in user's stored profile. It reads name, contact, location, remaining limit and
 * photo from the "optPreference" store once in onCreate and copies them into text and image views,
 * with no network call. Theme and label language come from the same store: dark_mode picks the
 * colours, and locale picks between English and Gujarati-suffixed string resources. onCreate must
 * run initViews before applyTheme, the listeners and the text fills, because all of these use the
 * view fields. The static helpers act on a given instance: one opens the edit screen with the
 * shown mobile number, and one logs out by wiping the store while keeping three settings.
 */
package com.veldevan.gujjubuysell.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.veldevan.gujjubuysell.AppResourceIds;

public class ActivityProfile extends BaseActivity {
    LinearLayout backPress;
    /**
     * Value views filled from preferences. jillo is given the stored taluka and taluko the stored
     * district, so the field names do not follow the keys they show.
     */
    TextView name, mob, stat, jillo, taluko, vellage, address1, pinCodes, remainingLimit;


    /**
     * Label and button views whose text changeLang sets; update is also recoloured by applyTheme.
     */
    TextView update, logout, profileTitle, stateTV, districtTV, talukoTV;
    ImageView user_image;
    /**
     * Locale code read in onCreate. Only the exact value "en" selects English labels, and any
     * other value selects the Gujarati ones.
     */
    String lang;
    LinearLayout viewProLL, userDetailsLL;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Makes the status and navigation bars transparent and uses the banner drawable as the
        // window background behind them.
        setStatusBarGradiant();
        setContentView(AppResourceIds.layout.activity_view_profile);

        // View lookups must come first, because every later step in onCreate dereferences these
        // fields.
        initViews();

        // This is the same preference file that logOut rewrites. Missing keys fall back to empty
        // text, so a logged-out user sees blank fields rather than an error.
        SharedPreferences prefs = getSharedPreferences("optPreference", MODE_PRIVATE);
        lang = prefs.getString("locale", "en");
        boolean darkMode = prefs.getBoolean("dark_mode", false);

        applyTheme(darkMode);


        // Each listener gets this activity plus a distinct code: 0 on the back view, 1 on logout,
        // 2 on update.
        backPress.setOnClickListener(new ProfileClickListener(this, 0));
        logout.setOnClickListener(new ProfileClickListener(this, 1));
        update.setOnClickListener(new ProfileClickListener(this, 2));

        // Set data from SharedPreferences
        String userName = prefs.getString("name", "");
        String lastName = prefs.getString("last_name", "");
        // With both names absent the view shows a single space, because the two empty defaults are
        // joined by one.
        name.setText(userName + " " + lastName);

        String mobile = prefs.getString("mobile", "");
        mob.setText(mobile);

        String state = prefs.getString("state", "");
        stat.setText(state);

        String taluka = prefs.getString("taluka", "");
        jillo.setText(taluka);

        String district = prefs.getString("district", "");
        taluko.setText(district);

        String city = prefs.getString("city", "");
        vellage.setText(city);

        String address = prefs.getString("address", "");
        address1.setText(address);

        String pin = prefs.getString("pin", "");
        pinCodes.setText(pin);

        String remaining = prefs.getString("remaining_limit", "");
        remainingLimit.setText(remaining);

        String imgUrl = prefs.getString("img", "");
        // An empty URL skips the network load and shows the bundled light avatar directly. A URL
        // that fails to load falls back to the same drawable through error().
        if (imgUrl != null && !imgUrl.isEmpty()) {
            Glide.with(this)
                    .load(imgUrl)
                    .placeholder(AppResourceIds.drawable.user_photo_light)
                    .error(AppResourceIds.drawable.user_photo_light)
                    .into(user_image);
        } else {
            Glide.with(this)
                    .load(AppResourceIds.drawable.user_photo_light)
                    .into(user_image);
        }

        // Sets only the fixed label views, so its place after the data fills does not affect the
        // user values shown.
        changeLang();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setStatusBarGradiant() {
        {

            Window window = this.getWindow();
            Drawable background = ContextCompat.getDrawable(this, AppResourceIds.drawable.nav_banner);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
            window.setNavigationBarColor(ContextCompat.getColor(this, android.R.color.transparent));
            window.setBackgroundDrawable(background);

        }
    }


    /**
     * Dark mode pairs a dark background with light text and a white update button with black text;
     * light mode inverts each pair. name, mob, pinCodes and remainingLimit keep their layout
     * colours in both modes.
     */
    private void applyTheme(boolean darkMode) {
        if (darkMode) {
            viewProLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.d_black));
            userDetailsLL.setBackgroundResource(AppResourceIds.drawable.round_border_dark);

            stat.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            jillo.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            taluko.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            vellage.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            address1.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));

            update.setBackgroundResource(AppResourceIds.drawable.button_background_white);
            update.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
        } else {
            viewProLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.white));
            userDetailsLL.setBackgroundResource(AppResourceIds.drawable.round_border_white);

            stat.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            jillo.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            taluko.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            vellage.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            address1.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));

            update.setBackgroundResource(AppResourceIds.drawable.button_background_black);
            update.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
        }
    }

    public static void goBack(ActivityProfile activity, View v) {
        // Goes through the dispatcher so any registered back callbacks run before the default
        // finish.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private void changeLang() {
        // Only these six labels change; the value fields hold user data and are never translated.
        if (lang.equals("en")) {
            profileTitle.setText(AppResourceIds.string.profile);
            stateTV.setText(AppResourceIds.string.state);
            districtTV.setText(AppResourceIds.string.jillo);
            talukoTV.setText(AppResourceIds.string.taluko);
            update.setText(AppResourceIds.string.profile_update);
            logout.setText(AppResourceIds.string.logout);
        } else {
            profileTitle.setText(AppResourceIds.string.profile_guj);
            stateTV.setText(AppResourceIds.string.state_guj);
            districtTV.setText(AppResourceIds.string.jillo_guj);
            talukoTV.setText(AppResourceIds.string.taluko_guj);
            update.setText(AppResourceIds.string.profile_update_guj);
            logout.setText(AppResourceIds.string.logout_guj);
        }
    }

    private void initViews() {
        backPress = findViewById(AppResourceIds.id.backPress);
        user_image = findViewById(AppResourceIds.id.user_image);
        name = findViewById(AppResourceIds.id.name);
        mob = findViewById(AppResourceIds.id.mob);
        stat = findViewById(AppResourceIds.id.stat);
        jillo = findViewById(AppResourceIds.id.jillo);
        taluko = findViewById(AppResourceIds.id.taluko);
        vellage = findViewById(AppResourceIds.id.vellage);
        address1 = findViewById(AppResourceIds.id.address);
        pinCodes = findViewById(AppResourceIds.id.pincodes);
        update = findViewById(AppResourceIds.id.update);
        logout = findViewById(AppResourceIds.id.logout);
        pinCodes = findViewById(AppResourceIds.id.pincodes);
        remainingLimit = findViewById(AppResourceIds.id.remaininglimit);

        viewProLL = findViewById(AppResourceIds.id.viewProLL);
        userDetailsLL = findViewById(AppResourceIds.id.userDetailsLL);

        profileTitle = findViewById(AppResourceIds.id.profileTitle);
        stateTV = findViewById(AppResourceIds.id.stateTV);
        districtTV = findViewById(AppResourceIds.id.districtTV);
        talukoTV = findViewById(AppResourceIds.id.talukoTV);
    }


    /**
     * Passes the mobile number as currently displayed, not a fresh preference read, under the
     * extra key mob.
     */
    public static void openEditProfile(ActivityProfile profile,View v) {
        Intent intent = new Intent(profile, ActivityEditProfile.class);
        intent.putExtra("mob", profile.mob.getText().toString());
        profile.startActivity(intent);
    }

    public static void logOut(ActivityProfile profile,View v) {
        SharedPreferences sharedPreferences = profile.getSharedPreferences("optPreference", Context.MODE_PRIVATE);

        // These three values are read first because clear() wipes the whole file, including
        // user_id and every profile field.
        String guestId = sharedPreferences.getString("guest_user_id", "");
        String lang = sharedPreferences.getString("locale", "en");
        boolean darkMode = sharedPreferences.getBoolean("dark_mode", false);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // An editor applies clear() before its puts regardless of call order, so the three kept
        // keys survive in the same commit.
        editor.clear();
        editor.putString("guest_user_id", guestId);
        editor.putString("locale", lang);
        editor.putBoolean("dark_mode", darkMode);
        // apply() writes to disk asynchronously but updates the in-memory values at once, so the
        // next screen already sees the cleared state.
        editor.apply();

        Intent intent = new Intent(profile, DashboardActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to
        // this profile after logout; finish() then ends this instance as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        profile.startActivity(intent);
        profile.finish();
    }

}
