/*
 * Shows the travelers booked on an itinerary. onCreate takes the itinerary from saved state, or
 * failing that from the intent extras. It then sets the layout and back toolbar and binds
 * PassengersDetailView to the itinerary's per-passenger pricing, with the name-discrepancy warning
 * hidden. The itinerary also feeds the activity-wide tracking arguments.
 */
package com.eldevan.mountainview.booking.tripdetail;

import android.os.Bundle;

import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.booking.tripdetail.views.PassengersDetailView;
import com.eldevan.mountainview.core.HopperCoreActivity;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import org.parceler.Parcels;

public class TravelersDetailActivity extends HopperAppCompatActivity {

    public Itinerary itinerary;

    public TravelersDetailActivity() {
    }

    @Override
    public final ContextualMixpanelWrapper getActivityWideTrackingArguments(ContextualMixpanelWrapper builder) {
        builder.appendTrackingArgs(itinerary);
        return builder;
    }

    @Override
    public final TransitionStyle getTransitionStyle() {
        return TransitionStyle.Push;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // unwrap the state values if we are recreating from a bundle
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("Itinerary")) {
                itinerary = (Itinerary) Parcels.unwrap(savedInstanceState.getParcelable("Itinerary"));
            }
        }
        // Extras only supply the itinerary when saved state did not.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (itinerary == null && extras.containsKey("Itinerary")) {
                itinerary = (Itinerary) Parcels.unwrap(extras.getParcelable("Itinerary"));
            }
        }

        setContentView(R.layout.activity_travelers_detail);
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back);
        getSupportActionBar().setTitle(R.string.travelers);

        PassengersDetailView passengersDetailView = (PassengersDetailView)findViewById(R.id.passengers_detail_view);
        // itinerary is dereferenced without a check, so one of the two bundles must provide it or
        // this throws NullPointerException. Passing false keeps the name warning hidden.
        passengersDetailView.bind(itinerary.getItineraryPricing().getPricing().getPricingByPassenger(), false);
    }

    @Override
    public final void onFirstStart() {
        track(AirMixpanelEvent.VIEW_TRIP_TRAVELERS.contextualize());
    }
}
