package com.eldevan.mountainview.activities;

import android.os.Bundle;

import com.eldevan.mountainview.R;

/**
 * Shows only the help layout, with a back button in the toolbar.
 */
public class HelpActivity extends HopperAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help);
        setupToolbar(ToolbarNavButton.Back);
    }
}
