/*
 * Shows the trips tab to a user without a profile, with a title, a popup menu for settings or
 * help, and a sign-up button that starts login onboarding from the Trips source.
 */
package com.eldevan.mountainview.fragments.homescreen.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.eldevan.help.HelpCenter;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.SettingsActivity;
import com.eldevan.mountainview.auth.LoginOnboardingActivity;
import com.eldevan.mountainview.auth.model.LoginContext;
import com.eldevan.mountainview.fragments.HopperFragment;
import com.eldevan.mountainview.help.HelpCenterInteropKt;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.views.Behaviors;

import kotlin.Lazy;

public class NoProfileFragment extends HopperFragment implements PopupMenu.OnMenuItemClickListener {
    private Lazy<HelpCenter> helpCenter;

    public NoProfileFragment() {
        helpCenter = HelpCenterInteropKt.getHelpCenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated against the container for its layout params but is not attached,
        // leaving attachment to the fragment manager.
        final View rootView = inflater.inflate(R.layout.fragment_no_profile, container, false);
        TextView title = (TextView) rootView.findViewById(R.id.tv_title);
        title.setText(R.string.trips);


        //Setup OptionsMenu
        rootView.findViewById(R.id.menu).setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(getContext(), v);
            popup.setOnMenuItemClickListener(this);
            MenuInflater inflater1 = popup.getMenuInflater();
            inflater1.inflate(R.menu.trip_no_profile, popup.getMenu());
            popup.show();
        });

        // Each tap on the sign-up button starts the login onboarding screen again.
        Behaviors.onClick(rootView.findViewById(R.id.signup_button)).subscribe(dummy -> launchLogin());
        return rootView;
    }

    private void launchLogin() {
        // Requests profile onboarding and marks Trips as the source, with null for the last
        // argument.
        startActivity(LoginOnboardingActivity.intent(getContext(), LoginOnboardingActivity.OnboardingType.ProfileOnboarding, LoginContext.Source.Trips, null));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Settings opens SettingsActivity and help opens the help center home and logs TAP_FAQ,
        // and both return true. Other item ids fall through to onContextItemSelected.
        int i = item.getItemId();
        if (i == R.id.settings) {
            SettingsActivity.launch(this);
            return true;
        } else if (i == R.id.help) {
            withActivity(activity -> {
                helpCenter.getValue().displayHome(false);
                activity.track(AirMixpanelEvent.TAP_FAQ.contextualize());
            });
            return true;
        }
        return super.onContextItemSelected(item);
    }
}
