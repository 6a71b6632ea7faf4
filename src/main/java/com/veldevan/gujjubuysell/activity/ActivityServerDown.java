/*
 * Shown when the category request fails, and tells the user the server cannot be reached. It
 * appears in English or Gujarati and in light or dark colours, both read from the "optPreference"
 * store in onCreate.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.veldevan.gujjubuysell.AppResourceIds;

public class ActivityServerDown extends AppCompatActivity {
    LinearLayout serverLL;
    TextView titleTV1,titleTV2,titleTV3,titleTV4;
    String lang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.layout.activity_server_down);
        initViews();

        SharedPreferences prefs = getSharedPreferences("optPreference", MODE_PRIVATE);
        // Defaults to "en" when no language has ever been stored.
        lang = prefs.getString("locale", "en");
        boolean isDark = prefs.getBoolean("dark_mode", false);

        applyTheme(isDark);
        changeLang();
    }

    /**
     * Changes only the content background and the four text colours; unlike the other screens,
     * this method does not touch the system bars.
     */
    private void applyTheme(boolean isDark) {
        if (isDark) {
            serverLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.d_black));
            titleTV1.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            titleTV2.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            titleTV3.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            titleTV4.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));

        } else {
            serverLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.white));
            titleTV1.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            titleTV2.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            titleTV3.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            titleTV4.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));

        }

    }

    private void changeLang() {
        // Any value other than "en", such as "gu", selects the four Gujarati strings.
        if (lang.equals("en")) {
            titleTV1.setText(AppResourceIds.string.server1);
            titleTV2.setText(AppResourceIds.string.server2);
            titleTV3.setText(AppResourceIds.string.server3);
            titleTV4.setText(AppResourceIds.string.server4);

        } else {
            titleTV1.setText(AppResourceIds.string.server1_guj);
            titleTV2.setText(AppResourceIds.string.server2_guj);
            titleTV3.setText(AppResourceIds.string.server3_guj);
            titleTV4.setText(AppResourceIds.string.server4_guj);

        }
    }

    /**
     * Must run before applyTheme and changeLang, because both use these fields.
     */
    private void initViews() {
        serverLL = findViewById(AppResourceIds.id.serverLL);
        titleTV1 = findViewById(AppResourceIds.id.titleTV1);
        titleTV2 = findViewById(AppResourceIds.id.titleTV2);
        titleTV3 = findViewById(AppResourceIds.id.titleTV3);
        titleTV4 = findViewById(AppResourceIds.id.titleTV4);
    }


}
