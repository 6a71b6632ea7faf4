/*
 * Gives subclasses a context whose locale is the code saved under locale in optPreference, or en
 * when unset, applied in attachBaseContext before the activity reads resources.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        // Retrieve the saved app language from SharedPreferences
        SharedPreferences sharedPreferences = newBase.getSharedPreferences("optPreference", MODE_PRIVATE);
        String languageCode = sharedPreferences.getString("locale", "en"); // Default to English if not set

        // Set the app locale
        Locale locale = new Locale(languageCode);
        // This also changes the process-wide default, so Locale-dependent formatting elsewhere
        // follows the app language.
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.setLocale(locale);

        Context context = newBase.createConfigurationContext(config);
        super.attachBaseContext(context);
    }
}
