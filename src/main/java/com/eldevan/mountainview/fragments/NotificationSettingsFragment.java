/*
 * Binds two checkboxes to the shared app settings, one switching all alerts and one suppressing
 * night alerts. Each toggle writes the new value to the settings right away and then reports it as
 * an analytics event. The hosting activity is cast to MixpanelProvider, so it must implement that
 * interface.
 */
package com.eldevan.mountainview.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.utils.settings.HopperSettings;
import com.eldevan.mountainview.views.SettingsCheckboxView;

public class NotificationSettingsFragment extends Fragment {
    private HopperSettings settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fetched each time the view is created, so the checkboxes start from the current stored
        // values.
        settings = MountainViewApplication.getSettingsProvider().getSettings();

        View view = inflater.inflate(R.layout.fragment_notification, container, false);

        SettingsCheckboxView sendAlerts = (SettingsCheckboxView) view.findViewById(R.id.send_alerts);
        // The initial state is set before the listener is attached, so loading the stored value
        // does not record a change or emit an event.
        sendAlerts.setChecked(settings.getAlertsEnabled());
        sendAlerts.setOnCheckedChangeListener((buttonView, isChecked) -> {
            settings.setAlertsEnabled(isChecked);
            MixpanelUtils.basicTrack(MixpanelEvent.CHANGED_NOTIF_SETTINGS
                    .contextualize()
                    .put("setting", "all")
                    .put("option", (isChecked ? "on" : "off")), (MixpanelProvider) getActivity());
        });

        SettingsCheckboxView noNightAlerts = (SettingsCheckboxView) view.findViewById(R.id.no_night_alerts);
        // This checkbox is inverted relative to the setting. Night alerts enabled shows as
        // unchecked.
        noNightAlerts.setChecked(!settings.getNightAlertsEnabled());
        noNightAlerts.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking the box stores night alerts as disabled and reports option "off".
            // Unchecking it stores them as enabled and reports "on".
            settings.setNightAlertsEnabled(!isChecked);
            MixpanelUtils.basicTrack(MixpanelEvent.CHANGED_NOTIF_SETTINGS
                    .contextualize()
                    .put("setting", "nighttime")
                    .put("option", (isChecked ? "off" : "on")), (MixpanelProvider) getActivity());
        });

        return view;
    }
}
