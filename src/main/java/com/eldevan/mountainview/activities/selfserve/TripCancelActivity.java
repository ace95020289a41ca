/*
 * Shows an itinerary's void terms and takes confirmation of the cancellation as a swipe gesture.
 * onCreate merges any saved state into extras. It then requires the Itinerary and SessionKey
 * extras and reads an optional Until value, which appears in both the header and the
 * important-info text. A trip summary links to either a schedule-change screen or a flight details
 * screen, depending on the itinerary. A completed swipe records a tracker event and puts a loader
 * fragment, built from the itinerary and session key, into the root content container.
 */
package com.eldevan.mountainview.activities.selfserve;

import android.os.Bundle;
import android.text.Html;
import android.widget.FrameLayout;

import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.activities.MergeIntoHopperExtrasAction;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.FlightDetailsActivity;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.ScheduleChangeDetailsActivity;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.TripSummaryView;
import com.eldevan.mountainview.air.selfserve.TripCancelTracker;
import com.eldevan.mountainview.air.selfserve.cancellation.SelfServeCancelLoaderFragment;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.experiments.ExperimentsHelper;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryLegacyKt;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.SwipeButton;
import com.eldevan.mountainview.views.selfserve.CancelHeaderView;
import com.eldevan.mountainview.views.selfserve.ImportantInfoView;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.java.KoinJavaComponent;
import org.parceler.Parcels;

public class TripCancelActivity extends HopperAppCompatActivity implements LoadIndicator.LoadIndicating {

    /**
     * Koin resolves this only on the first getValue call, passing this activity and "TripCancel"
     * as definition parameters; onFirstStart and submitCancellation are the callers shown.
     */
    public final Lazy<TripCancelTracker> tripCancelTrackerLazy =
            KoinJavaComponent.inject(TripCancelTracker.class, null, () -> DefinitionParametersKt.parametersOf(this, "TripCancel"));
    /**
     * Returned by getLoadIndicator, which the LoadIndicating interface requires; it is labelled
     * with this class name.
     */
    public final LoadIndicator loadIndicator = new LoadIndicator("TripCancelActivity");

    public Itinerary itinerary;
    public String sessionKey;
    public SwipeButton swipeToCancel;
    public FrameLayout runningBunnyPreview;

    /**
     * Boxed, so it stays null until onCreate copies the window's status bar color into it.
     */
    public Integer defaultStatusBarColor;

    public TripCancelActivity() {
        // Lazy injection that is never resolved
        KoinJavaComponent.inject(ExperimentsHelper.class);
    }

    @Override
    public final TransitionStyle getTransitionStyle() {
        return TransitionStyle.Push;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_cancel);
        // Restore extras from the saved state, if there is one
        Option.of(savedInstanceState).foreach(new MergeIntoHopperExtrasAction(extras));

        CancelHeaderView cancelHeader = findViewById(R.id.cancel_header);
        TripSummaryView tripSummary = findViewById(R.id.cancel_trip_summary);
        ImportantInfoView importantInfo = findViewById(R.id.cancel_important_info);

        swipeToCancel = findViewById(R.id.swipe_to_cancel_button);
        runningBunnyPreview = findViewById(R.id.cancel_running_bunny_preview);

        // Both required extras are asserted before they are read. The Itinerary extra holds a
        // Parceler wrapper, so Parcels.unwrap restores the model object.
        extras.assertContainsKey("Itinerary");
        this.itinerary = (Itinerary) Parcels.unwrap(extras.extras.getParcelable("Itinerary"));
        extras.assertContainsKey("SessionKey");
        this.sessionKey = extras.extras.getString("SessionKey");

        // Until is optional. With no value, getOrElse gives an empty string, so the red font span
        // below and the bold span in the important info both render empty.
        Option<String> untilOption = Option.of(extras.extras.getString("Until"));
        String voidText = cancelHeader.getResources().getString(R.string.void_text);
        String until = untilOption.getOrElse("");
        String untilHtml = String.format(" <font color='#E23648' face='sans-serif-medium'>%s</font>", until);
        cancelHeader.cancelText.setText(Html.fromHtml(voidText + untilHtml));

        // Only the destination intent differs between the two branches; both bind with the same
        // itinerary, this activity, true and the activity's disposables.
        if (ItineraryLegacyKt.hasScheduleChange(itinerary)) {
            tripSummary.bind(itinerary, ScheduleChangeDetailsActivity.intent(this, itinerary, TransitionStyle.Push), this, true, compositeDisposable);
        } else {
            tripSummary.bind(itinerary, FlightDetailsActivity.intent(this, itinerary, TransitionStyle.Push), this, true, compositeDisposable);
        }

        String cancelByHtml = String.format(" <b>%s</b>", until);
        importantInfo.cancelBy.setText(Html.fromHtml(importantInfo.getResources().getText(R.string.void_terms_2) + cancelByHtml));

        defaultStatusBarColor = getWindow().getStatusBarColor();

        swipeToCancel.cta.setText(getString(R.string.swipe_to_cancel));
        // The text, arrow and lock all take the same white color resource.
        int white = swipeToCancel.getResources().getColor(com.eldevan.ground.api.R.color.white);
        swipeToCancel.cta.setTextColor(white);
        swipeToCancel.arrow.setColorFilter(white);
        swipeToCancel.lock.setColorFilter(swipeToCancel.getResources().getColor(com.eldevan.ground.api.R.color.white));
        swipeToCancel.getSwipedPortion().subscribe(new TripCancelActivityCallbacks(this, 0));

        swipeToCancel.getSwipedFully().subscribe(swiped -> {
            // An unfinished swipe (false) springs back and cancels nothing.
            if (swiped) {
                submitCancellation();
            }
        });
    }

    /**
     * With the session key the quote already exists, so the loader performs the cancellation and
     * then opens the result screen.
     */
    private void submitCancellation() {
        tripCancelTrackerLazy.getValue().submittedCancellation();
        Fragment loaderFragment = SelfServeCancelLoaderFragment.Companion.newInstance(itinerary, sessionKey);
        // Keeps any arguments that newInstance already attached and creates a bundle only when
        // there are none. It then adds the Koin root scope id under contextIdKey before
        // reattaching the bundle.
        Bundle arguments = loaderFragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putString("contextIdKey", GlobalContext.get().getKoin().getRootScope().getId());
        loaderFragment.setArguments(arguments);
        // Puts the loader's view in the activity's root content container under a fixed tag;
        // replace removes only fragments in that container, not the layout set in onCreate.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, loaderFragment, "selfServeCancelLoaderFragment")
                .commit();
    }

    @Override
    public final void onFirstStart() {
        // Records the viewed-details event through the lazily created tracker.
        tripCancelTrackerLazy.getValue().viewedTripCancellationDetails();
    }

    @Override
    public final LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }
}
