package com.eldevan.mountainview.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.core.HopperCoreActivity;
import com.eldevan.mountainview.fragments.SettingsFragment;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;

/**
 * Settings screen of the legacy home shell: hosts SettingsFragment under a back toolbar and gives
 * it the load indicator it shows while loading travelers and payment methods.
 */
public class SettingsActivity extends HopperAppCompatActivity implements LoadIndicator.LoadIndicating {

    private final LoadIndicator loadIndicator = new LoadIndicator("SettingsActivity");

    public static void launch(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.requireContext(), SettingsActivity.class));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_generic_root_toolbar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.genericFragmentContent, new SettingsFragment()).commit();
        }
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back);
        setSupportActionBarTitle(R.string.settings);
    }

    @Override
    public LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }
}
