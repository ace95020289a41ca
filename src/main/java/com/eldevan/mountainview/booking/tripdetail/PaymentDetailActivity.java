/*
 * Shows a price breakdown screen for a booked itinerary. onCreate first restores the itinerary,
 * the main and extras price details and the selected installment from saved instance state. It
 * then fills any field still null from the launching intent's extras and reads an optional title
 * resource. onSaveInstanceState writes the same four values back under the same keys, so a
 * recreated activity finds them again. onStart sets up the back toolbar with the title and binds
 * the layout's PriceDetailView, which therefore depends on the layout set in onCreate. The
 * itinerary is used only for tracking arguments.
 */
package com.eldevan.mountainview.booking.tripdetail;

import android.os.Bundle;

import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.adapters.PriceDetail;
import com.eldevan.mountainview.booking.tripdetail.views.PriceDetailView;
import com.eldevan.mountainview.core.HopperCoreActivity;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.payments.api.model.Installment;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;

public class PaymentDetailActivity extends HopperAppCompatActivity {

    public Itinerary itinerary;
    public PriceDetail priceDetail;
    public PriceDetail extrasPriceDetail;
    public Installment selectedInstallment;
    /**
     * String resource id used as the toolbar title unless the extras carry a "ScreenTitle" int.
     */
    public int title = R.string.price_breakdown;

    public PaymentDetailActivity() {
    }

    @Override
    public final ContextualMixpanelWrapper getActivityWideTrackingArguments(ContextualMixpanelWrapper builder) {
        // The itinerary is appended as it is, even when neither bundle supplied it and it is still
        // null.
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

        // Extras are only consulted after saved state, so a value restored from saved state is
        // never overwritten by the intent's original value.
        Bundle extras = getIntent().getExtras();

        // unwrap the state values if we are recreating from a bundle
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("Itinerary")) {
                itinerary = (Itinerary) Parcels.unwrap(savedInstanceState.getParcelable("Itinerary"));
            }
            if (savedInstanceState.containsKey("PriceDetail")) {
                priceDetail = savedInstanceState.getParcelable("PriceDetail");
            }
            if (savedInstanceState.containsKey("ExtrasPriceDetail")) {
                extrasPriceDetail = savedInstanceState.getParcelable("ExtrasPriceDetail");
            }
            if (savedInstanceState.containsKey("SelectedInstallment")) {
                selectedInstallment = savedInstanceState.getParcelable("SelectedInstallment");
            }
        }

        // if we didn't find it in the saved instance state, then look at the extras
        if (extras != null) {
            // Each null check makes the saved-state value win; the extras fill only fields that
            // saved state left null.
            if (itinerary == null && extras.containsKey("Itinerary")) {
                itinerary = (Itinerary) Parcels.unwrap(extras.getParcelable("Itinerary"));
            }
            if (priceDetail == null && extras.containsKey("PriceDetail")) {
                priceDetail = extras.getParcelable("PriceDetail");
            }
            if (extrasPriceDetail == null && extras.containsKey("ExtrasPriceDetail")) {
                extrasPriceDetail = extras.getParcelable("ExtrasPriceDetail");
            }
            if (selectedInstallment == null && extras.containsKey("SelectedInstallment")) {
                selectedInstallment = extras.getParcelable("SelectedInstallment");
            }
            // The title is not written to saved state, so it is read again from the intent on
            // every creation, including recreation.
            if (extras.containsKey("ScreenTitle")) {
                title = extras.getInt("ScreenTitle");
            }
        }

        // The layout must be set here, because onStart looks up price_detail_view in it.
        setContentView(R.layout.activity_payment_detail);
    }

    @Override
    public final void onFirstStart() {
        track(AirMixpanelEvent.FARE_DETAILS.contextualize());
    }

    @Override
    public final void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // wrap the state values
        outState.putParcelable("Itinerary", Parcels.wrap(itinerary));
        // The keys must match those read in onCreate. The itinerary goes through Parcels.wrap and
        // unwrap, while the other three values are stored as Parcelables directly.
        outState.putParcelable("PriceDetail", priceDetail);
        outState.putParcelable("ExtrasPriceDetail", extrasPriceDetail);
        outState.putParcelable("SelectedInstallment", selectedInstallment);
    }

    @Override
    public final void onStart() {
        super.onStart();

        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back);
        // Here title is a resource id, not text, so the string-resource overload of setTitle is
        // used.
        getSupportActionBar().setTitle(title);

        PriceDetailView priceDetailView = (PriceDetailView)findViewById(R.id.price_detail_view);
        // bind marks priceDetail as non-null, so this activity needs a PriceDetail from saved
        // state or extras; the extras detail and the installment may be null.
        priceDetailView.bind(priceDetail, extrasPriceDetail, selectedInstallment);
    }
}
