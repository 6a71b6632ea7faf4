/*
 * Lets the user choose between English and Gujarati, and styles itself for light or dark mode from
 * the shared "optPreference" store. onCreate binds views, applies the theme and shows the back
 * arrow only if a language was stored before. Tapping a language writes "en" or "gu" under the
 * "locale" key. setLocale then switches the app's resource configuration and replaces this screen
 * with the dashboard, so the next screens load in that language.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.veldevan.gujjubuysell.AppResourceIds;

import java.util.Locale;

public class ActivitySelectLanguage extends AppCompatActivity {

    LinearLayout languageLL;
    TextView titleTV, noteEng, firstEng, secondEng, noteGuj, firstGuj, secondGuj, changeLanguageTV;
    ImageView backIV;
    LinearLayout backPress;
    View view;
    private TextView linEnglish, linGujarati;
    /**
     * Read from the "user_id" preference in onCreate, and empty when none is stored.
     */
    String userId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.layout.activity_select_languges);
        initViews();

        SharedPreferences prefs = getSharedPreferences("optPreference", MODE_PRIVATE);
        // Defaults to an empty string rather than "en", which is how a first run with no language
        // chosen is told apart from a later visit.
        String lang = prefs.getString("locale", "");
        userId = prefs.getString("user_id", "");
        boolean isDark = prefs.getBoolean("dark_mode", false);

        applyTheme(isDark);
        // With no stored language, as on first launch, the arrow is hidden. INVISIBLE keeps its
        // space, so the header does not shift once the arrow appears.
        if (lang.equals("")) backIV.setVisibility(View.INVISIBLE);
        else backIV.setVisibility(View.VISIBLE);

        linGujarati.setOnClickListener(this::onGujaratiClick);
        linEnglish.setOnClickListener(this::onEnglishClick);
        backPress.setOnClickListener(this::onBackClick);
    }

    /**
     * Every themed view is set in both branches, so no view keeps the other mode's colour.
     */
    private void applyTheme(boolean isDark) {
        if (isDark) {
            languageLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.d_black));
            backIV.setImageResource(AppResourceIds.drawable.backbtn_icon_white);
            view.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.white));
            titleTV.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            changeLanguageTV.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            noteEng.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            firstEng.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            secondEng.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            noteGuj.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            firstGuj.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            secondGuj.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));

            // The language buttons change their rounded border drawable as well as their text
            // colour to match the background.
            linGujarati.setBackgroundResource(AppResourceIds.drawable.round_border_dark);
            linGujarati.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            linEnglish.setBackgroundResource(AppResourceIds.drawable.round_border_dark);
            linEnglish.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));

        } else {
            languageLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.white));
            backIV.setImageResource(AppResourceIds.drawable.backbtn_icon_black);
            view.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            titleTV.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            changeLanguageTV.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            noteEng.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            firstEng.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            secondEng.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            noteGuj.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            firstGuj.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            secondGuj.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));

            linGujarati.setBackgroundResource(AppResourceIds.drawable.round_border_white);
            linGujarati.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            linEnglish.setBackgroundResource(AppResourceIds.drawable.round_border_white);
            linEnglish.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));

        }

        Window window = getWindow();
        int sdkInt = Build.VERSION.SDK_INT;

        int statusBarColor = ContextCompat.getColor(this, isDark ? AppResourceIds.color.d_black : AppResourceIds.color.white);
        int navigationBarColor = ContextCompat.getColor(this, isDark ? AppResourceIds.color.d_black : AppResourceIds.color.white);

        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);

        // Light status-bar icons need API 23 and light navigation-bar icons need API 26. The flags
        // are changed bit by bit so that unrelated system UI bits keep their values. Dark mode
        // clears both light bits so the icons show light over the dark bars.
        if (sdkInt >= 23) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (isDark) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (sdkInt >= 26) {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (sdkInt >= 26) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Must run before applyTheme, which uses every field bound here.
     */
    private void initViews() {
        linGujarati = findViewById(AppResourceIds.id.linGujarati);
        linEnglish = findViewById(AppResourceIds.id.linEnglish);
        languageLL = findViewById(AppResourceIds.id.languageLL);
        titleTV = findViewById(AppResourceIds.id.titleTV);
        noteEng = findViewById(AppResourceIds.id.noteEng);
        firstEng = findViewById(AppResourceIds.id.firstEng);
        secondEng = findViewById(AppResourceIds.id.secondEng);
        noteGuj = findViewById(AppResourceIds.id.noteGuj);
        firstGuj = findViewById(AppResourceIds.id.firstGuj);
        secondGuj = findViewById(AppResourceIds.id.secondGuj);
        view = findViewById(AppResourceIds.id.view);
        backPress = findViewById(AppResourceIds.id.backPress);
        backIV = findViewById(AppResourceIds.id.backIMG);
        changeLanguageTV = findViewById(AppResourceIds.id.changeLanguageTV);
    }

    void onGujaratiClick(View view) {
        onGujaratiClicked();
    }

    void onEnglishClick(View view) {
        onEnglishClicked();
    }

    void onBackClick(View view) {
        // Sends the press through the back dispatcher. This class adds no callback, so the
        // activity's default back handling applies.
        getOnBackPressedDispatcher().onBackPressed();
    }

    public void onEnglishClicked() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("locale", "en");
        // apply() writes to disk asynchronously, but the in-memory preferences already hold the
        // new value when the dashboard that setLocale opens reads them.
        editor.apply();
        setLocale("en");
    }

    /* Gujarati Language */
    public void onGujaratiClicked() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("locale", "gu");
        editor.apply();
        setLocale("gu");
    }

    // Set Language
    public void setLocale(String language) {
        // Locale.setDefault changes the default for the whole process, so formatting calls without
        // an explicit locale also follow the choice.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // A fresh Configuration carries only the new locale into updateConfiguration on this
        // activity's resources.
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // Starting the dashboard and finishing this screen makes the following screens inflate
        // with the updated configuration, and back does not return the user here.
        Intent refresh = new Intent(this, DashboardActivity.class);
        startActivity(refresh);
        finish();
    }
}
