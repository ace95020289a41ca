/*
 * Shows the booked-trips screen: onCreate inflates its layout and adds a toolbar back button, and
 * intent(context) builds the explicit launch intent.
 */
package com.eldevan.mountainview.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eldevan.mountainview.R;

public class BookedTripsActivity extends HopperAppCompatActivity {

    /**
     * Extra key prefixed with the class name so it cannot clash with extras other screens use.
     */
    public static final String PRESELECTED_ITINERARY = "BookedTripsActivity.PRESELECTED_ITINERARY";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_booked_trips);
        setupToolbar(ToolbarNavButton.Back);
    }

    public static Intent intent(Context context) {
        return new Intent(context, BookedTripsActivity.class);
    }
}
