/*
 * Shows the outcome of a trip cancellation, taking the itinerary and a success flag from the
 * launch extras. onCreate binds the views and records the completed cancellation. It then picks
 * the title, description, image and call-to-action handler by that flag. onFirstStart logs a
 * confirmation view or an error view for the same itinerary. The close button always opens the
 * trip details for the itinerary and ends this activity.
 */
package com.eldevan.mountainview.activities.selfserve;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.eldevan.air.selfserve.TripCancelManager;
import com.eldevan.mountainview.MountainViewApplication$$ExternalSyntheticLambda15;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.activities.HopperAppCompatActivity$HopperExtras$$ExternalSyntheticLambda0;
import com.eldevan.mountainview.activities.TripDetailActivity;
import com.eldevan.mountainview.air.cancellation.CancellationResultTracker;
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator;
import com.eldevan.mountainview.air.selfserve.TripCancelTracker;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.Behaviors$$ExternalSyntheticLambda12;
import com.eldevan.navigation.ScopedInjectionInterop;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.java.KoinJavaComponent;
import org.parceler.Parcels;

public class TripCancelResultActivity extends HopperAppCompatActivity {

    /**
     * Each Lazy resolves its tracker through Koin on the first getValue, passing this activity and
     * the label TripCancel as definition parameters.
     */
    @NotNull
    public final Lazy<TripCancelTracker> tripCancelTrackerLazy = KoinJavaComponent.inject(TripCancelTracker.class, null,
            () -> DefinitionParametersKt.parametersOf(TripCancelResultActivity.this, "TripCancel"));

    @NotNull
    public final Lazy<CancellationResultTracker> cancellationResultTrackerLazy = KoinJavaComponent.inject(CancellationResultTracker.class, null,
            () -> DefinitionParametersKt.parametersOf(TripCancelResultActivity.this, "TripCancel"));
    @NotNull
    public final Lazy<SelfServeNavigator> selfServeNavigatorLazy = ScopedInjectionInterop.unsafeInjectScoped(this, SelfServeNavigator.class);

    public TextView title;

    public TextView description;

    public TextView cta;

    public ImageView bunny;

    public Itinerary itinerary;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trip_cancel_result);

        // Passes savedInstanceState through Option to a callback created with extras, before any
        // extras key is read.
        Option.of(savedInstanceState).foreach(new HopperAppCompatActivity$HopperExtras$$ExternalSyntheticLambda0(extras));

        title = findViewById(R.id.cancel_result_title);
        description = findViewById(R.id.cancel_result_description);
        cta = findViewById(R.id.cancel_result_cta);
        bunny = findViewById(R.id.cancel_result_bunny);
        // The close handler uses the itinerary field, which is assigned further down in onCreate,
        // before any click can be dispatched.
        Behaviors.onClick((ImageView) findViewById(R.id.close_cancel_result)).subscribe(ignored -> {
            startActivity(TripDetailActivity.Companion.intent(this, itinerary, null));
            finish();
        });

        Resources res = getResources();

        // Both Itinerary and CancelResult are required extras, and assertContainsKey checks each
        // one before it is read.
        extras.assertContainsKey("Itinerary");
        itinerary = (Itinerary) Parcels.unwrap(extras.extras.getParcelable("Itinerary"));
        // The contact email appears only in the success message, but it is read for both outcomes.
        String email = itinerary.getPassengers().getContact().getContactInfo().getEmailAddress();

        TripCancelTracker tripCancelTracker = tripCancelTrackerLazy.getValue();
        extras.assertContainsKey("CancelResult");
        // The tracker is told that the option was Cancelled and, separately, whether that
        // cancellation succeeded.
        tripCancelTracker.completedTripCancel(TripCancelManager.CancellationOption.Cancelled.INSTANCE,
                Boolean.valueOf(extras.extras.getBoolean("CancelResult")));

        extras.assertContainsKey("CancelResult");
        boolean wasCancelSuccessful = extras.extras.getBoolean("CancelResult");

        String cancelText;
        String cancelDescription;
        Drawable bunnyDrawable;

        // The flag selects every piece of the result screen together. True gives the happy image,
        // the confirmation email text and a trip-details button. False gives the sad image, the
        // failure text and a contact-support button.
        if (wasCancelSuccessful) {
            cancelText = res.getString(R.string.void_succeeded);
            cancelDescription = res.getString(com.eldevan.remote_ui.R.string.confirmation_email, email);
            cta.setText(res.getString(R.string.view_full_trip_details));
            bunnyDrawable = ContextCompat.getDrawable(this, com.eldevan.remote_ui.R.drawable.bunny_happy);
            // The CTA gets exactly one click subscription per onCreate, with the handler that
            // matches the outcome.
            Behaviors.onClick(cta).subscribe(new Behaviors$$ExternalSyntheticLambda12(this, 1));
        } else {
            cancelText = res.getString(R.string.void_failed);
            cancelDescription = res.getString(R.string.void_failed_details);
            cta.setText(res.getString(R.string.contact_support));
            bunnyDrawable = ContextCompat.getDrawable(this, com.eldevan.remote_ui.R.drawable.sad_bunny);
            Behaviors.onClick(cta).subscribe(new MountainViewApplication$$ExternalSyntheticLambda15(this, 2));
        }

        title.setText(cancelText);

        description.setText(cancelDescription);

        bunny.setImageDrawable(bunnyDrawable);

    }

    /**
     * Reads CancelResult again and relies on itinerary having been set by onCreate. True logs the
     * confirmation view, and false logs the error view.
     */
    @Override
    public final void onFirstStart() {
        extras.assertContainsKey("CancelResult");
        boolean wasCancelSuccessful = extras.extras.getBoolean("CancelResult");
        if (wasCancelSuccessful) {
            cancellationResultTrackerLazy.getValue().viewedCancellationConfirmation(itinerary);
        } else {
            cancellationResultTrackerLazy.getValue().viewedCancellationError(itinerary);
        }
    }

}
