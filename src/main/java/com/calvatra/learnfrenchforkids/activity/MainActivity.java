/*
 * Holds the shared ad check: shouldShowAds reads the app's private preferences file, named after
 * the package, and the tests write to that same file to turn ads off.
 */
package com.calvatra.learnfrenchforkids.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    // Ads are allowed unless the setting "show_ads" is false.
    public static boolean shouldShowAds(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("show_ads", true);
    }
}
