/*
 * Hosts the notification settings screen: it sets the activity layout and shows a toolbar whose
 * navigation button is the close variant.
 */
package com.eldevan.mountainview.activities;

import android.os.Bundle;

import com.eldevan.mountainview.R;

public class NotificationSettingsActivity extends HopperAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);

        setupToolbar(ToolbarNavButton.Close);
    }
}
