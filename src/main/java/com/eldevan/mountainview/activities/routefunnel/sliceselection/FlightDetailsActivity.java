/*
 * Shows the outbound and return flight details of a trip. The trip comes from one of two sources:
 * a TripController, or a booked Itinerary. Each intent factory writes a source tag, and onCreate
 * switches on it to run the matching init. Each init hides the layout views used by the other
 * source. A transition style can be passed with the Itinerary intent; it is stored as the enum
 * name and restored in getTransitionStyle.
 */
package com.eldevan.mountainview.activities.RouteFunnel.sliceselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.fragments.sliceselect.ItinerarySliceDetailHolder;
import com.eldevan.mountainview.fragments.sliceselect.SliceDetailHolder;
import com.eldevan.mountainview.fragments.sliceselect.TripController;
import com.eldevan.mountainview.models.forecast.Trip;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.models.v2.prediction.AirData;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.utils.Option;

import org.parceler.Parcels;

public class FlightDetailsActivity extends HopperAppCompatActivity
		implements LoadIndicator.LoadIndicating {

	private static final String ControllerKey = "Controller";
	private static final String SourceKey = "Source";
	private static final String ItineraryKey = "Itinerary";
	private static final String TransitionStyleKey = "TransitionStyle";

	private LoadIndicator loadIndicator = new LoadIndicator();

	public static Intent intent(Context context, TripController tripController) {
		final Intent intent = new Intent(context, FlightDetailsActivity.class);
		intent.putExtra(ControllerKey, Parcels.wrap(tripController));
		// The enum is Serializable, so it travels as a serializable extra and is read back with
		// getSerializableExtra.
		intent.putExtra(SourceKey, FlightDetailsSource.TripController);
		return intent;
	}

	public static Intent intent(Context context, Itinerary itinerary, TransitionStyle transitionStyle) {
		final Intent intent = new Intent(context, FlightDetailsActivity.class);
		intent.putExtra(ItineraryKey, Parcels.wrap(itinerary));
		intent.putExtra(SourceKey, FlightDetailsSource.Itinerary);
		// Stored as the name, which valueOf in getTransitionStyle turns back into the enum.
		intent.putExtra(TransitionStyleKey, transitionStyle.name());
		return intent;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flight_details);
		setupToolbar(ToolbarNavButton.Close);
		setSupportActionBarTitle(R.string.itinerary);

		// Select which init method to use based on the key.
		final FlightDetailsSource source = (FlightDetailsSource) getIntent().getSerializableExtra(SourceKey);
		// Neither factory here sets this key, so the value is false unless the caller adds it to
		// the intent.
		final boolean hideAirlineInfo = getExtras().get().getBoolean("EXTRA_HIDE_AIRLINE_INFO", false);
		// The intent must come from one of the factories. A missing source extra leaves source
		// null, and the switch throws.
		switch (source) {
			case TripController: {
				final TripController tripController = (TripController) Parcels.unwrap(
						getIntent().getParcelableExtra(ControllerKey));
				init(tripController, hideAirlineInfo);
				break;
			}
			case Itinerary: {
				final Itinerary itinerary = (Itinerary) Parcels.unwrap(getIntent().getParcelableExtra(ItineraryKey));
				init(itinerary);
				break;
			}
		}
	}

	private void init(TripController tripController, boolean hideAirlineInfo) {
		// The trip path uses SliceDetailHolder views, so the itinerary views are hidden.
		findViewById(R.id.outboundItinerarySliceDetail).setVisibility(View.GONE);
		findViewById(R.id.returnItinerarySliceDetail).setVisibility(View.GONE);

		// The holders are filled in the ready callback, after the controller has loaded.
		// getSelectedTrip().get() needs a selected trip at that point.
		tripController.init(loadIndicator, this, isPaused, this::finish, v -> {
			final AirData airData = tripController.getAirlinesAndAirports();
			final SliceDetailHolder outboundHolder = (SliceDetailHolder) findViewById(R.id.outboundSliceDetail);
			final Trip trip = tripController.getSelectedTrip().get();
			outboundHolder.init(R.layout.view_trip_detail_header,
					trip.getOutboundSlice(), airData, tripController, TripController.TripPart.Outbound,
					new SliceDetailHolder.FlightDetailsHeader(), hideAirlineInfo);
			final SliceDetailHolder returnHolder = (SliceDetailHolder) findViewById(R.id.returnSliceDetail);
			// A trip without a return slice, such as a one-way trip, hides the return holder.
			if (trip.getReturnSlice().isNotEmpty()) {
				returnHolder.init(R.layout.view_trip_detail_header,
						trip.getReturnSlice().get(), airData, tripController, TripController.TripPart.Return,
						new SliceDetailHolder.FlightDetailsHeader(), hideAirlineInfo);
			} else {
				returnHolder.setVisibility(View.GONE);
			}
		});
	}
	private void init(Itinerary itinerary) {
		// The itinerary path uses the ItinerarySliceDetailHolder views and hides the trip ones.
		// Both holders get the same itinerary, and the TripPart argument tells each which part to
		// show.
		findViewById(R.id.outboundSliceDetail).setVisibility(View.GONE);
		findViewById(R.id.returnSliceDetail).setVisibility(View.GONE);

			ItinerarySliceDetailHolder outboundHolder = (ItinerarySliceDetailHolder) findViewById(R.id.outboundItinerarySliceDetail);
			outboundHolder.init(R.layout.view_trip_detail_header,
					itinerary, TripController.TripPart.Outbound);
			ItinerarySliceDetailHolder returnHolder = (ItinerarySliceDetailHolder) findViewById(R.id.returnItinerarySliceDetail);
			returnHolder.init(R.layout.view_trip_detail_header,
					itinerary, TripController.TripPart.Return);
	}

	@Override
	public TransitionStyle getTransitionStyle() {
		if (getIntent().hasExtra(TransitionStyleKey)) {
			final String transitionStyleName = getIntent().getStringExtra(TransitionStyleKey);
			// valueOf throws on a name that is not an enum constant. Only the factory above writes
			// this extra.
			return TransitionStyle.valueOf(transitionStyleName);
		}

		return super.getTransitionStyle();
	}

	@Override
	public LoadIndicator getLoadIndicator() {
		// The same instance is passed to tripController.init, so the controller's loading state
		// reaches this indicator.
		return loadIndicator;
	}

	private enum FlightDetailsSource {TripController, Itinerary}

}
