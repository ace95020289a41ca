/*
 * Shows an empty-trip screen whose title, body text and button label come from three string
 * resource ids, and whose button starts the add-trip activity. createEmptyFragment sets the ids on
 * a new instance. onSaveInstanceState writes them to the bundle under fixed keys and onCreate
 * reads them back, so a recreated fragment keeps them. onCreateView then applies them to the
 * inflated layout.
 */
package com.eldevan.mountainview.fragments.homescreen.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.eldevan.mountainview.fragments.HopperFragment;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.navigation.ActivityStarter;
import com.eldevan.navigation.ScopedInjectionInterop;

import kotlin.Lazy;

public class EmptyTripFragment extends HopperFragment {

    private static final String TITLE_ID_KEY =
            "com.eldevan.mountainview.fragments.homescreen.trip.EmptyTripFragment.TITLE_ID";
    private static final String STRING_ID_KEY =
            "com.eldevan.mountainview.fragments.homescreen.trip.EmptyTripFragment.STRING_ID";
    private static final String ACTION_ID_KEY =
            "com.eldevan.mountainview.fragments.homescreen.trip.EmptyTripFragment.ACTION_ID";

    /**
     * Resolved only on its first getValue, which happens inside the button's click handler.
     */
    public final Lazy<ActivityStarter> activityStarter = ScopedInjectionInterop.unsafeInjectScoped(this, ActivityStarter.class);

    public int titleId;
    public int stringId;
    public int actionId;

    /**
     * Sets the three ids, as the creator must.
     */
    public static EmptyTripFragment createEmptyFragment(int titleId, int stringId, int actionId) {
        // The ids are held only in fields until the first onSaveInstanceState; an instance made
        // with the no-argument constructor has all three at 0.
        EmptyTripFragment fragment = new EmptyTripFragment();
        fragment.titleId = titleId;
        fragment.stringId = stringId;
        fragment.actionId = actionId;
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no saved state, so the fields keep the values
        // createEmptyFragment set; getInt returns 0 for a key that is absent.
        if (savedInstanceState != null) {
            titleId = savedInstanceState.getInt(TITLE_ID_KEY);
            stringId = savedInstanceState.getInt(STRING_ID_KEY);
            actionId = savedInstanceState.getInt(ACTION_ID_KEY);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned to the fragment manager rather than
        // added to container here.
        View rootView = inflater.inflate(R.layout.fragment_empty_trip, container, false);
        ((TextView) rootView.findViewById(R.id.empty_title)).setText(titleId);
        ((TextView) rootView.findViewById(R.id.empty_text)).setText(stringId);

        Button actionButton = rootView.findViewById(R.id.action_button);
        actionButton.setText(actionId);
        // Each click looks up the starter and passes the fragment's current activity.
        Behaviors.onClick(actionButton).subscribe(o -> activityStarter.getValue().startAddTripActivity(getActivity()));

        return rootView;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads.
        outState.putInt(TITLE_ID_KEY, titleId);
        outState.putInt(STRING_ID_KEY, stringId);
        outState.putInt(ACTION_ID_KEY, actionId);
    }
}
