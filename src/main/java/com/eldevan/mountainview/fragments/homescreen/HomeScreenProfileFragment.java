/*
 * Shows the signed-in user's profile on the home screen and wires its help, settings and
 * booked-trips buttons to those screens. A static deep-link destination routes links under the
 * HOME authority to LaunchPage, and prepareArguments marks the launch bundle with the PROFILE mode
 * so LaunchPage opens this tab. Once the view exists, the fragment subscribes to the latest value
 * of SavedItem.User, converted to an RxJava 1 observable and delivered on the main thread, and
 * rewrites the name, email and phone fields on each emission. onDestroyView ends that
 * subscription, so onViewCreated and onDestroyView must pair up.
 */
package com.eldevan.mountainview.fragments.homescreen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.Function;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.BookedTripsActivity;
import com.eldevan.mountainview.activities.HelpActivity;
import com.eldevan.mountainview.activities.LaunchPage;
import com.eldevan.mountainview.activities.SettingsActivity;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.utils.DeepLinkable;
import com.eldevan.mountainview.utils.FragmentDeepLinkDestination;
import com.eldevan.mountainview.utils.HopperAuthority;
import com.eldevan.mountainview.utils.HopperRouter;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.views.Behaviors;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class HomeScreenProfileFragment extends Fragment implements DeepLinkable {

    /**
     * Holds the user-update subscription so onDestroyView can stop it; it is null before
     * onViewCreated and again after onDestroyView.
     */
    private Subscription userSubscription;

    public static HomeScreenProfileFragment newInstance() {
        return new HomeScreenProfileFragment();
    }

    /**
     * Uses the same HOME authority and PROFILE tab id that getAuthority and getTabId report, so
     * deep-link routing and tab selection agree on this screen.
     */
    public static FragmentDeepLinkDestination getDeepLinkDestination() {
        return new FragmentDeepLinkDestination(LaunchPage.class, staticGetAuthority(),
                LaunchPage.HomeScreenMode.PROFILE.toString(),
                getPrepareArguments());
    }

    /**
     * Adapts prepareArguments to the Function shape the destination takes, unpacking the pair's
     * left as the request uri and right as the bundle.
     */
    private static Function<Pair<Uri, Bundle>, Bundle> getPrepareArguments() {
        return new Function<Pair<Uri, Bundle>, Bundle>() {
            @NonNull
            @Override
            public Bundle apply(@NonNull Pair<Uri, Bundle> input) {
                return prepareArguments(input.left, input.right);
            }

            @Override
            public boolean equals(@NonNull Object object) {
                return false;
            }
        };
    }

    /**
     * Writes the PROFILE mode into the caller's bundle under LaunchPage's CURRENT_MODE key and
     * returns that same bundle; the request uri plays no part, and a null bundle would throw.
     */
    public static Bundle prepareArguments(Uri requestUri, Bundle bundle) {
        bundle.putSerializable("com.eldevan.mountainview.activities.LaunchPage.CURRENT_MODE",
                LaunchPage.HomeScreenMode.PROFILE);
        return bundle;
    }

    private static HopperAuthority staticGetAuthority() {
        return HopperAuthority.HOME;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auth_logged_in, null);
    }

    @Override
    public void onViewCreated(final View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // The settings screen is launched from this fragment itself, while help and booked trips
        // are started as plain activity intents from the host activity.
        Behaviors.onClick(rootView.findViewById(R.id.help_button))
                .subscribe(v -> launchHelp());
        Behaviors.onClick(rootView.findViewById(R.id.settings_gear))
                .subscribe(v -> SettingsActivity.launch(HomeScreenProfileFragment.this));

        Behaviors.onClick(rootView.findViewById(R.id.booked_trips_button))
                .subscribe(v -> launchBookedTrips());

        // Each emitted user rewrites all three fields: the name is given name and surname joined
        // by one space, and the phone is formatted together with its country code; observing on
        // the main thread keeps these view updates on the UI thread.
        userSubscription = RxJava2InteropKt.toV1Observable(SavedItem.User.getValue().latest).observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    ((TextView) rootView.findViewById(R.id.user_name)).setText(user.getGivenName() + " " + user.getSurname());
                    ((TextView) rootView.findViewById(R.id.email)).setText(user.getEmail());
                    ((TextView) rootView.findViewById(R.id.phone_number)).setText(HopperUtils.formatPhoneNumber(user.getPhoneNumber(), user.getCountryCode()));
                });
    }

    @Override
    public void onDestroyView() {
        // Clearing the field after unsubscribing makes a repeated call do nothing.
        if (userSubscription != null) {
            userSubscription.unsubscribe();
            userSubscription = null;
        }
        super.onDestroyView();
    }

    private void launchHelp() {
        startActivity(new Intent(getActivity(), HelpActivity.class));
    }

    private void launchBookedTrips() {
        startActivity(new Intent(getActivity(), BookedTripsActivity.class));
    }

    @Override
    public HopperAuthority getAuthority() {
        return HomeScreenProfileFragment.staticGetAuthority();
    }

    @Override
    public String getTabId() {
        return LaunchPage.HomeScreenMode.PROFILE.toString();
    }

    @Override
    public HopperRouter getRouter() {
        // The router starts from Uri.EMPTY, so it carries no path of its own.
        return new HopperRouter(Uri.EMPTY);
    }
}
