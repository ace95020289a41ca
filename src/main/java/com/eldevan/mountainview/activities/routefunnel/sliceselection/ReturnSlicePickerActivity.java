/*
 * Lists the return flights of a trip and lets the user pick one or open its details. The
 * TripController arrives in the intent extras. All wiring waits for the controller's ready
 * callback. That callback sets up the toolbar and the picker view, then connects slice picks to
 * setSlice with the current sort order. It also connects header taps to the details screen and
 * logs a viewed-list event for each solutions update. loadIndicator, isPaused,
 * comparatorObservable and compositeDisposable are used here but not declared in this class.
 */
package com.eldevan.mountainview.activities.RouteFunnel.sliceselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.fragments.sliceselect.SlicePickerView;
import com.eldevan.mountainview.fragments.sliceselect.TripController;
import com.eldevan.mountainview.mixpanel.NamedScreen;
import com.eldevan.mountainview.mixpanel.NamedScreenKtKt;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.forecast.SolutionsWithOptionsSource;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import org.parceler.Parcels;

import rx.Observable;

public class ReturnSlicePickerActivity
		extends SlicePickerActivity
		implements NamedScreen {
	private TripController controller;

	public static Intent intent(Context context, TripController controller, boolean hideAirlineInfo,
								LifecycleOwner lifecycleOwner) {
		final Intent intent = new Intent(context, ReturnSlicePickerActivity.class);
		intent.putExtra("Controller", Parcels.wrap(controller));
		intent.putExtra("EXTRA_HIDE_AIRLINE_INFO", hideAirlineInfo);
		// The intent goes through cacheExtras with the lifecycle owner. onCreate then reads the
		// extras back through getExtras().get() rather than from the raw intent.
		return cacheExtras(intent, lifecycleOwner);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_return_slice_picker);
		setupToolbar(ToolbarNavButton.Back);
		// controller must be set before the ready callback runs, because configureToolbar and
		// getActivityWide code in this class read it.
		controller = (TripController) Parcels.unwrap(getExtras().get().getParcelable("Controller"));
		final SlicePickerView slicePickerView = (SlicePickerView) findViewById(R.id.inboundSlicePickerView);
		controller.init(loadIndicator, this, isPaused, this::finish, v -> {
			configureToolbar();
			final boolean hideAirlineInfo = getExtras().get().getBoolean("EXTRA_HIDE_AIRLINE_INFO", false);
			slicePickerView.initForReturnFlights(this, Observable.just(controller),
					comparatorObservable, hideAirlineInfo, compositeDisposable);
			// Each pick is paired with the latest comparator, so the slice is set using the sort
			// order on screen. Picks made before any comparator emits are dropped.
			slicePickerView.slicePickedObservable
					.withLatestFrom(comparatorObservable, Pair::of)
					.subscribe(selectedSliceAndSortingCompoundPair ->
							selectedSliceAndSortingCompoundPair.foreach((selectedSlice, currentComparator) ->
									setSlice(selectedSlice.getPickableSlice(),
											selectedSlice.getPosition(),
											currentComparator,
											controller)));

			// The tap is tracked with the slice's own tracking arguments before the details screen
			// opens.
			slicePickerView.navigateToSliceDetailsObservable
					.doOnNext(pickableSlice -> MixpanelUtils.basicTrack(pickableSlice.trackingArgs(MixpanelEvent.TAPPED_OUTBOUND_HEADER.contextualize()), this))
					.subscribe(pickableSlice -> viewSliceDetail(controller));

			// Read once, when the controller becomes ready. Later filter changes are not reflected
			// in this flag.
			final boolean excludeBasicFares = controller.getTripFilter().includes(GroupingKey.TripFilter.NoLCC);
			//Track VIEWED_FLIGHT_LIST event.
			compositeDisposable.add(RxJavaInterop.toV2Observable(controller.getSolutionsObservable())
					.map(SolutionsWithOptionsSource::getSolutionsOption)
					.subscribe(solutionsOpt -> {
						// A fresh wrapper is built for each solutions emission, so properties from
						// earlier events do not carry over.
						final ContextualMixpanelWrapper mixpanelWrapper = MixpanelEvent.VIEWED_FLIGHT_LIST.contextualize()
								.put("carousel_shown", false)  // Now we do not show the carousel
								.put("exclude_basic_fares", excludeBasicFares)
								.put("list_type", "Curated");

						// Solution properties are added only when solutions are present. The event
						// is sent either way.
						solutionsOpt
								.flatMap(Solutions::trackingProperties)
								.foreach(mixpanelWrapper::putAll);

						MixpanelUtils.basicTrack(controller.getTripFilter().trackingArgs(mixpanelWrapper), this);
					}));
		});
	}

	protected void viewSliceDetail(TripController tripController) {
		startActivity(SliceConfirmationActivity.intent(this, tripController, hidingAirlineInfo(), true,
				this));
	}

	/**
	 * The return screen shows the route and dates as read-only text. The dates container is
	 * disabled and the edit icon is hidden.
	 */
	@SuppressWarnings("ConstantConditions")
	public void configureToolbar() {
		getSupportActionBar().setTitle("");
		findViewById(R.id.clickable_dates_container).setEnabled(false);
		((TextView) findViewById(R.id.prediction_toolbar_title))
				.setText(controller.getRoute().getFormattedRoute(this));
		TextView subtitle = (TextView) findViewById(R.id.prediction_toolbar_subtitle);
		subtitle.setTextColor(ContextCompat.getColor(this, R.color.grey_mid));
		subtitle.setText(controller.getTravelDates().getFormattedTravelDates(this));
		findViewById(R.id.prediction_toolbar_edit_icon).setVisibility(View.GONE);
	}

	@Override
	public com.eldevan.tracking.event.ContextualMixpanelWrapper getActivityWideTrackingArguments(com.eldevan.tracking.event.ContextualMixpanelWrapper mixpanelWrapper) {
		// Tags every event from this screen with the Return direction before the parent adds its
		// own arguments.
		mixpanelWrapper.put("direction", TripController.TripPart.Return.toString());
		return super.getActivityWideTrackingArguments(mixpanelWrapper);
	}

	@Override
	public LoadIndicator getLoadIndicator() {
        return loadIndicator;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed, so the event is still sent when the screen is closing.
		MixpanelUtils.basicTrack(MixpanelEvent.BACK_BUTTON.contextualize().putAll(NamedScreenKtKt.getScreenshotProperties(this)), this);
	}

	@NonNull
	@Override
	public String getScreenName() {
		return "Flight Slice";
	}
}
