/*
 * Shows the details of a booked itinerary that has a schedule change, and lets the user act on it.
 * onCreate unwraps the itinerary placed in the intent by intent() and takes one of two branches. A
 * minor change shows a banner that opens this same screen again, plus change/cancel help options.
 * A major change shows an accept/deny choice whose Confirm button calls ScheduleChangeManager and
 * hands off to DenyScheduleChangeCoordinatorImpl. Both branches then add one slice row per
 * itinerary slice. The radio click handlers and the Confirm handler share the acceptScheduleChange
 * flag, and onPostCreate relies on dataBindings being set in onCreate.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.eldevan.air.models.SliceDirection;
import com.eldevan.air.selfserve.ScheduleChangeManager;
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.DrawableResource;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.databinding.Visibility;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.air.selfserve.TripCancelCoordinator;
import com.eldevan.mountainview.air.selfserve.TripDetailTracker;
import com.eldevan.mountainview.air.selfserve.cancellation.SelfServeCancelLoaderFragment;
import com.eldevan.mountainview.air.selfserve.denyschedulechange.DenyScheduleChangeCoordinatorImpl;
import com.eldevan.mountainview.core.HopperCoreActivity;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.databinding.ActivityScheduleChangeDetailsBinding;
import com.eldevan.mountainview.experiments.ExperimentsHelper;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.fragments.sliceselect.ItinerarySliceDetailHolder;
import com.eldevan.mountainview.models.v2.booking.itinerary.DenyFlow;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryLegacyKt;
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;
import com.eldevan.navigation.ActivityStarter;
import com.eldevan.navigation.ScopedInjectionInterop;
import com.eldevan.tracking.components.NamedScreen;

import java.util.UUID;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.java.KoinJavaComponent;
import org.parceler.Parcels;

public class ScheduleChangeDetailsActivity extends HopperAppCompatActivity implements LoadIndicator.LoadIndicating, NamedScreen {

    /**
     * Name reported to tracking for this screen; it is "ItineraryDetails", not a
     * schedule-change-specific name.
     */
    @NotNull
    @Override
    public String getScreenName() {return "ItineraryDetails";}

    /**
     * Assigned by DataBindingUtil in onCreate and read again in onPostCreate, so it is null before
     * onCreate runs.
     */
    public ActivityScheduleChangeDetailsBinding dataBindings;

    /**
     * Only supported way to build the launch intent: the "Itinerary" and "TransitionStyle" keys
     * must match the ones read in onCreate and getTransitionStyle. The itinerary is wrapped with
     * Parceler because Itinerary is put into the extras through Parcels rather than as a
     * Parcelable itself.
     */
    public static Intent intent(@NonNull final Context context, @NonNull final Itinerary itinerary, @NonNull final TransitionStyle transitionStyle) {
        Intent intent = new Intent(context, ScheduleChangeDetailsActivity.class);
        intent.putExtra("Itinerary", Parcels.wrap(itinerary));
        intent.putExtra("TransitionStyle", transitionStyle.name());
        return intent;
    }

    /**
     * Koin resolves these lazily on the first getValue() call, passing this activity as the
     * definition parameter, so each instance is tied to this screen.
     */
    public final Lazy<ScheduleChangeDetailsViewModel> viewModel = KoinJavaComponent.inject(ScheduleChangeDetailsViewModel.class, null, () -> DefinitionParametersKt.parametersOf(this, null));
    public final Lazy<TripDetailTracker> tracker = KoinJavaComponent.inject(TripDetailTracker.class, null, () -> DefinitionParametersKt.parametersOf(this, null));
    public final Lazy<ScheduleChangeManager> manager = KoinJavaComponent.inject(ScheduleChangeManager.class, null, () -> DefinitionParametersKt.parametersOf(this, null));

    /**
     * Shared between the radio click handlers, which write it, and the Confirm handler, which
     * reads it at click time; it starts at true, matching the accept radio that onCreate checks.
     */
    public Boolean acceptScheduleChange = true;

    private final Lazy<ExperimentsHelper> experimentsHelper = KoinJavaComponent.inject(ExperimentsHelper.class);

    /**
     * Scoped to this activity; used to open the flight details screen from the major-change
     * branch.
     */
    public final Lazy<ActivityStarter> activityStarter = ScopedInjectionInterop.unsafeInjectScoped(this, ActivityStarter.class);

    /**
     * The string is only a label for this indicator.
     */
    public final LoadIndicator loadIndicator = new LoadIndicator("ScheduleChangeDetailsActivity");
    @NonNull
    @Override
    public LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }

    @Override
    public TransitionStyle getTransitionStyle() {
        // Returns null when the activity was started without the extra; valueOf throws
        // IllegalArgumentException if the stored string is not a TransitionStyle constant name.
        if (getIntent().hasExtra("TransitionStyle")) {
            return TransitionStyle.valueOf(getIntent().getStringExtra("TransitionStyle"));
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any findViewById below and before onPostCreate, which binds state into
        // these bindings.
        dataBindings = DataBindingUtil.setContentView(this, R.layout.activity_schedule_change_details);
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Close);

        Intent intent = getIntent();
        // Assumes the launching intent came from intent(); without the "Itinerary" extra every
        // later call on itinerary fails.
        Itinerary itinerary = (Itinerary) Parcels.unwrap(intent.getParcelableExtra("Itinerary"));
        // Minor is tested first, so an itinerary that reports both minor and major changes takes
        // only this branch.
        if (ItineraryLegacyKt.hasMinorScheduleChange(itinerary)) {
            setSupportActionBarTitle(R.string.itinerary);

            tracker.getValue().onTripDetailScheduleChange(itinerary);

            final View banner = findViewById(R.id.schedule_change_banner);

            ColorResource.Id backgroundColor = new ColorResource.Id(com.eldevan.remote_ui.R.color.yellow_50);
            DrawableResource.Id imageResId = new DrawableResource.Id(com.eldevan.remote_ui.R.drawable.ic_bunmoji_warning, null);
            DrawableState imageState = new DrawableState.Value(imageResId, Visibility.Visible, null);
            TextState titleState = new TextState.Value(R.string.schedule_change_banner_title);
            TextState bodyState = new TextState.Value(R.string.schedule_change_banner_subtitle);
            // The CTA opens a new ScheduleChangeDetailsActivity with Push, adding the itinerary id
            // and Koin root scope id. It returns null because the banner takes a Kotlin function
            // returning Unit.
            FlatAnnouncementBanner.PrimaryCta primaryCta = new FlatAnnouncementBanner.PrimaryCta(new TextState.Value(R.string.schedule_change_banner_action_label), () -> {
                Intent scheduleChangesIntent = ScheduleChangeDetailsActivity.intent(MountainViewApplication.getContext(), itinerary, TransitionStyle.Push);
                scheduleChangesIntent.putExtra("ItineraryId", itinerary.getId());
                scheduleChangesIntent.putExtra("contextIdKey", GlobalContext.get().getKoin().getRootScope().getId());

                startActivity(scheduleChangesIntent);
                return null;
            });
            // A fresh random UUID gives each banner instance its own id.
            FlatAnnouncementBanner old = new FlatAnnouncementBanner(UUID.randomUUID().toString(), imageState, titleState, bodyState, primaryCta, null, backgroundColor, null);
            dataBindings.setBanner(old);

            banner.setVisibility(View.VISIBLE);
        }
        else if (ItineraryLegacyKt.hasMajorScheduleChange(itinerary)) {
            setSupportActionBarTitle(R.string.schedule_changes);

            tracker.getValue().onTripDetailScheduleChange(itinerary);

            // For the ReferToAirline deny flow, the default deny/review texts are hidden and the
            // airline-referral versions shown in their place.
            if (itinerary.getScheduleChange().getUserDenyFlow().getDenyFlow() == DenyFlow.ReferToAirline) {
                View denyChangeDescription = findViewById(R.id.deny_schedule_change_description);
                denyChangeDescription.setVisibility(View.GONE);
                View reviewNewItineraryMessage = findViewById(R.id.review_new_itinerary_message);
                reviewNewItineraryMessage.setVisibility(View.GONE);

                View referToAirlineDescription = findViewById(R.id.deny_schedule_change_refer_to_airline_description);
                referToAirlineDescription.setVisibility(View.VISIBLE);
                View referToAirlineMEssage = findViewById(R.id.review_new_itinerary_refer_to_airline_message);
                referToAirlineMEssage.setVisibility(View.VISIBLE);
            }


            final View reviewNewItinerary = findViewById(R.id.review_new_itinerary);
            reviewNewItinerary.setVisibility(View.VISIBLE);

            View acceptDenyContainer = findViewById(R.id.accept_deny_container);
            acceptDenyContainer.setVisibility(View.VISIBLE);

            final MaterialButton confirmButton = findViewById(R.id.confirm_btn);
            confirmButton.setVisibility(View.VISIBLE);

            final View acceptChangeContainer = findViewById(R.id.accept_schedule_change);
            final RadioButton acceptRadioButton = findViewById(R.id.accept_schedule_change_button);
            final View denyChangeContainer = findViewById(R.id.deny_schedule_change);
            final RadioButton denyRadioButton = findViewById(R.id.deny_schedule_change_button);

            // RadioButton.toggle() only checks an unchecked button and never unchecks it, so this
            // puts the accept choice in step with acceptScheduleChange's initial true.
            acceptRadioButton.toggle();

            // The flag is read when Confirm is clicked, so the last radio or container the user
            // tapped decides between accept and deny.
            Behaviors.onClick(confirmButton).subscribe(view -> {
                if (acceptScheduleChange) {
                    tracker.getValue().onAcceptScheduleChange(itinerary);
                    // The Completable becomes a Maybe<Boolean>: completion emits true, any error
                    // emits false, so the subscriber gets failure as a value instead of an error.
                    // Results go to the main thread because both outcomes touch views.
                    Maybe<Boolean> success = manager.getValue().acceptScheduleChange(itinerary.getId())
                            .andThen(Maybe.just(true))
                            .onErrorReturnItem(false)
                            .observeOn(AndroidSchedulers.mainThread());

                    success.subscribe((Boolean completed) -> {
                        if (completed) {
                            tracker.getValue().onScheduleChangeCompleted(itinerary, true);

                            // Falls back to an empty string when the itinerary has no hopper
                            // locator or its locator is empty; hopperLocator is called up to three
                            // times.
                            String locator = (ItineraryLegacyKt.hopperLocator(itinerary) != null && !ItineraryLegacyKt.hopperLocator(itinerary).getLocator().isEmpty()) ?
                                    ItineraryLegacyKt.hopperLocator(itinerary).getLocator() : "";

                            // On success the coordinator bound to this activity and itinerary id
                            // takes over the post-accept navigation.
                            DenyScheduleChangeCoordinatorImpl.Companion.get(this, itinerary.getId()).onScheduleChangeAcceptSuccessful(locator, itinerary.getId());
                        }
                        else {
                            tracker.getValue().onFailedScheduleChange(itinerary);
                            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.request_changes_error, Snackbar.LENGTH_SHORT);
                            snackbar.show();
                        }
                    });
                } else {
                    tracker.getValue().onDenyScheduleChange(itinerary);
                    // ReferToAirline denies at once with only the itinerary id, empty optional
                    // fields and an empty string, then sends the user to the airline. Other deny
                    // flows skip the request here and start the coordinator's own flow.
                    if (itinerary.getScheduleChange().getUserDenyFlow().getDenyFlow() == DenyFlow.ReferToAirline) {
                        ItineraryLegacyKt.outboundSlice(itinerary);
                        Maybe<Boolean> success = manager.getValue()
                                .denyScheduleChange(itinerary.getId(), null, null, null, "")
                                .andThen(Maybe.just(true))
                                .onErrorReturnItem(false)
                                .observeOn(AndroidSchedulers.mainThread());
                        success.subscribe(completed -> {
                            if (completed) {
                                tracker.getValue().onScheduleChangeCompleted(itinerary, false);
                                DenyScheduleChangeCoordinatorImpl.Companion.get(this, itinerary.getId()).referToAirline(itinerary);
                            }
                            else {
                                tracker.getValue().onFailedScheduleChange(itinerary);
                                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.request_changes_error, Snackbar.LENGTH_SHORT);
                                snackbar.show();
                            }
                        });
                    } else {
                        DenyScheduleChangeCoordinatorImpl.Companion.get(this, itinerary.getId()).start(itinerary);
                    }
                }
            });

            // Tapping the row container selects accept: the flag is set and the radio is checked.
            Behaviors.onClick(acceptChangeContainer)
                    .subscribe(o -> {
                        acceptScheduleChange = true;
                        acceptRadioButton.toggle();
                    });

            // The click already checked the radio; since toggle() only checks, the two toggles
            // still leave it checked while the flag is set.
            Behaviors.onClick(acceptRadioButton)
                    .subscribe(o -> {
                        acceptRadioButton.toggle();
                        acceptScheduleChange = true;
                        acceptRadioButton.toggle();
                    });

            // Mirror of the accept handlers for deny; selecting accept again sets the flag back to
            // true.
            Behaviors.onClick(denyChangeContainer)
                    .subscribe(o -> {
                        acceptScheduleChange = false;
                        denyRadioButton.toggle();
                    });

            Behaviors.onClick(denyRadioButton)
                    .subscribe(o -> {
                        denyRadioButton.toggle();
                        acceptScheduleChange = false;
                        denyRadioButton.toggle();
                    });

            // Tracked as viewing the previous itinerary; opens the flight details modally through
            // the scoped ActivityStarter.
            Behaviors.onClick(findViewById(R.id.new_itinerary_cta_text))
                    .subscribe(o -> {
                        TripDetailTracker trackerImpl = tracker.getValue();
                        trackerImpl.onViewPreviousItinerary(itinerary);
                        Intent flightDetailsIntent = FlightDetailsActivity.intent(MountainViewApplication.getContext(), itinerary, TransitionStyle.Modal);
                        activityStarter.getValue().startActivity(flightDetailsIntent, null);
                    });
        }

        // Runs after the branch above, so minor-change itineraries get both the banner and these
        // help options.
        if (ItineraryLegacyKt.hasMinorScheduleChange(itinerary)) {
            boolean canVoid = ItineraryLegacyKt.canVoid(itinerary);
            boolean canCancel = ItineraryLegacyKt.canCancel(itinerary);
            // Changeable needs a status other than Pending or Canceled and an outbound departure
            // after now that is not today. Example: departure tomorrow at 09:00 qualifies;
            // departure today at 23:00 does not, though it is still in the future. LocalDate and
            // LocalDateTime use the device's default time zone.
            boolean isChangeable = itinerary.getStatus() != Itinerary.Status.Pending
                    && itinerary.getStatus() != Itinerary.Status.Canceled
                    && !ItineraryLegacyKt.outboundDepartDate(itinerary).toLocalDate().equals(new LocalDate())
                    && ItineraryLegacyKt.outboundDepartDate(itinerary).isAfter(new LocalDateTime());
            boolean isCancellable = canVoid || canCancel;

            // The help header appears when at least one option exists; each option row below is
            // shown or hidden on its own.
            if (isChangeable || isCancellable) {
                View helpContainer = findViewById(R.id.help_container);
                helpContainer.setVisibility(View.VISIBLE);

                View helpTitle = findViewById(R.id.help_title);
                helpTitle.setVisibility(View.VISIBLE);
            }

            View changeContainer = findViewById(R.id.change_my_trip);
            View cancelContainer = findViewById(R.id.cancel_my_trip);

            changeContainer.setVisibility(isChangeable ? View.VISIBLE : View.GONE);
            cancelContainer.setVisibility(isCancellable ? View.VISIBLE : View.GONE);

            // registerChangeTrackable is given this activity and handles the change flow from
            // here.
            Behaviors.onClick(changeContainer).subscribe(o -> {
                ItineraryLegacyKt.registerChangeTrackable(itinerary, ScheduleChangeDetailsActivity.this);
            });

            Behaviors.onClick(cancelContainer).subscribe(o -> {
                // Start Self-Serve cancellation process
                if (canVoid) {
                    tracker.getValue().registerCancelTrackable(itinerary);

                    Fragment loaderFragment = SelfServeCancelLoaderFragment.Companion.newInstance(itinerary, null);
                    // Reuses the bundle newInstance put on the fragment so its arguments survive,
                    // creating one only if none exists, then adds the Koin root scope id.
                    Bundle arguments = loaderFragment.getArguments();
                    if (arguments == null) {
                        arguments = new Bundle();
                    }
                    arguments.putString("contextIdKey", GlobalContext.get().getKoin().getRootScope().getId());
                    loaderFragment.setArguments(arguments);
                    // Replaces the whole content root with the loader fragment without adding to
                    // the back stack; this activity stays open beneath it.
                    getSupportFragmentManager().beginTransaction()
                            .replace(android.R.id.content, loaderFragment, "selfServeCancelLoaderFragment")
                            .commit();
                } else if (canCancel) {
                    tracker.getValue().onSelfServeCancel(itinerary);

                    // The coordinator is resolved on each click with this activity as parameter;
                    // finish() then closes this screen once the cancel flow has started.
                    KoinJavaComponent
                            .<TripCancelCoordinator>get(TripCancelCoordinator.class, null, () -> DefinitionParametersKt.parametersOf(this))
                            .start(new com.eldevan.air.models.Itinerary.Id(itinerary.getId()));
                    finish();
                }
            });

        }

        LinearLayout slicesView = findViewById(R.id.slicesContainer);
        // Builds one row per slice; index 0 is labelled Outbound and every later index Return.
        for (int i = 0; i < itinerary.getItinerary().slices().size(); i++) {

            Pair<
                ItinerarySlices.Slice,
                ItinerarySlices.SliceInfo
            > sliceInfo = null;

            // A proposed slice is preferred over the booked one. Example: with two slices and a
            // proposal only for index 1, row 0 shows the current outbound and row 1 the proposed
            // return.
            sliceInfo = (ItineraryLegacyKt.proposedSlice(itinerary, i) != null) ? ItineraryLegacyKt.proposedSliceWithInfo(itinerary, i) : ItineraryLegacyKt.sliceWithInfo(itinerary, i);

            ItinerarySliceDetailHolder sliceView = new ItinerarySliceDetailHolder(this);
            final Option<Pair<
                ItinerarySlices.Slice,
                ItinerarySlices.SliceInfo
            >> finalSliceInfo = Option.of(sliceInfo);
            sliceView.setSliceData(
                    finalSliceInfo,
                    i == 0 ? SliceDirection.Outbound : SliceDirection.Return,
                    itinerary
            );

            // Uses the same proposed-over-booked choice as the row data, so the cancelled badge
            // reflects the slice actually shown.
            ItinerarySlices.Slice slice = ItineraryLegacyKt.proposedSlice(itinerary, i) != null ? ItineraryLegacyKt.proposedSlice(itinerary, i) : itinerary.getItinerary().slices().get(i);
            if (slice.isCancelled()) {
                sliceView.findViewById(R.id.cancelledBadge).setVisibility(View.VISIBLE);
            }

            slicesView.addView(sliceView);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // onPostCreate follows onCreate, so dataBindings is set here; this is also where the view
        // model is first resolved.
        dataBindings.setState(viewModel.getValue().getState());
    }
}
