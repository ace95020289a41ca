/*
 * Shows a summary card for an itinerary. For the outbound slice it shows the route, date, time
 * range, an optional next-day arrival note and the airline; it shows the same for the return slice
 * when one exists and hides that section otherwise. The constructor inflates the layout and caches
 * the views, and bind fills the text directly from the Itinerary. Airline names load
 * asynchronously from the carriers held in AppState. bind also makes the whole card clickable: a
 * tap logs an analytics event and starts the intent the caller passes in. Every subscription goes
 * into the caller's CompositeDisposable, so the caller controls when they end.
 */
package com.eldevan.mountainview.activities.RouteFunnel.sliceselection;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices;
import com.eldevan.mountainview.models.v2.carrier.Carrier;
import com.eldevan.mountainview.utils.AirlineImages;
import com.eldevan.mountainview.utils.LabelStrings;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.jakewharton.rxbinding2.view.RxView;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class TripSummaryView extends FrameLayout {

    private TextView outboundTitle;
    private TextView outboundDate;
    private TextView outboundTime;
    private TextView outboundNextDayWarning;
    private TextView outboundAirlineName;

    private TextView returnTitle;
    private TextView returnDate;
    private TextView returnTime;
    private TextView returnNextDayWarning;
    private TextView returnAirlineName;
    private View returnDetails;


    /**
     * init runs in the constructor, so all view fields are looked up before bind is called.
     */
    public TripSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_trip_summary, this, true);

        outboundTitle = (TextView) findViewById(R.id.outboundTitle);
        outboundDate = (TextView) findViewById(R.id.outboundDate);
        outboundTime = (TextView) findViewById(R.id.outboundTime);
        outboundNextDayWarning = (TextView) findViewById(R.id.outboundNextDayWarning);
        outboundAirlineName = (TextView) findViewById(R.id.outboundAirlineName);

        returnDetails = findViewById(R.id.returnDetails);
        returnTitle = (TextView) findViewById(R.id.returnTitle);
        returnDate = (TextView) findViewById(R.id.returnDate);
        returnTime = (TextView) findViewById(R.id.returnTime);
        returnNextDayWarning = (TextView) findViewById(R.id.returnNextDayWarning);
        returnAirlineName = (TextView) findViewById(R.id.returnAirlineName);
    }

    /**
     * The disposable passed in receives the card click subscription and one airline lookup per
     * slice shown.
     */
    public void bind(final Itinerary itinerary, final Intent intent, final MixpanelProvider mixpanelProvider, final CompositeDisposable disposable) {
        outboundTitle.setText(cityToCity(itinerary.getOutboundSlice()));
        outboundDate.setText(LabelStrings.dateLongLabel(itinerary.getOutboundDepartDate().toLocalDate()));
        outboundTime.setText(sliceTimeRange(itinerary.getOutboundSlice()));

        // A non-zero arrivalPlusDays on the last segment means the slice lands on a later day. The
        // note then shows that segment's updated arrival date; for example, a value of 1 shows the
        // next day's date.
        if (itinerary.getOutboundSlice().getLastSegment().arrivalPlusDays() != 0) {
            outboundNextDayWarning.setText(getContext().getString(R.string.arrives_warning,
                                                                  LabelStrings.dateLongLabel(itinerary.getOutboundSlice().getLastSegment().updatedArrival().toLocalDate())));
            outboundNextDayWarning.setVisibility(View.VISIBLE);
        }
        setAirlineInfo(getContext(), itinerary.getOutboundSlice(), outboundAirlineName, disposable);

        // The return date is unwrapped with get, so the itinerary must supply
        // getReturnFurthestDate whenever it has an inbound slice.
        if (itinerary.getInboundSlice().isNotEmpty()) {
            returnTitle.setText(cityToCity(itinerary.getInboundSlice().get()));
            returnDate.setText(LabelStrings.dateLongLabel(itinerary.getReturnFurthestDate().get().toLocalDate()));
            returnTime.setText(sliceTimeRange(itinerary.getInboundSlice().get()));

            if (itinerary.getInboundSlice().get().getLastSegment().arrivalPlusDays() != 0) {
                returnNextDayWarning.setText(getContext().getString(R.string.arrives_warning,
                        LabelStrings.dateLongLabel(itinerary.getInboundSlice().get().getLastSegment().updatedArrival().toLocalDate())));
                returnNextDayWarning.setVisibility(View.VISIBLE);
            }

            itinerary.getInboundSlice()
                    .foreach(inboundSlice -> setAirlineInfo(getContext(), inboundSlice, returnAirlineName, disposable));
        } else {
            returnDetails.setVisibility(View.GONE);
        }

        // The click handler captures the itinerary and intent from this bind call. It logs
        // VIEW_FULL_ITINERARY with the booking date properties before starting the activity.
        disposable.add(RxView.clicks(this)
                .subscribe(nothing -> {
                    ContextualMixpanelWrapper contextual = MixpanelEvent.VIEW_FULL_ITINERARY.contextualize();
                    contextual.putAll(itinerary.bookingDateProperties());
                    MixpanelUtils.basicTrack(contextual, mixpanelProvider);
                    getContext().startActivity(intent);
                }));
    }

    /**
     * Results are moved to the main thread before the TextView is touched. The label stays in its
     * inflated state until a carrier arrives, and is then given the carrier name, a left icon and
     * visible status.
     */
    private static void setAirlineInfo(final Context context, final ItinerarySlices.Slice itineraryOption, final TextView locUi, final CompositeDisposable disposable) {
        disposable.add(
                getAirline(itineraryOption)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(carrier -> {
                            final int resCode = AirlineImages.getResCode(carrier.code(), context);

                            locUi.setText(carrier.name());
                            // Only the left drawable is set; 0 in the other positions means no
                            // drawable there.
                            locUi.setCompoundDrawablesWithIntrinsicBounds(resCode, 0, 0, 0);
                            locUi.setVisibility(View.VISIBLE);
                        }));
    }

    /**
     * The carrier is looked up by the marketing airline code of the slice's first segment. The
     * RxJava 1 AppState stream is converted to RxJava 2, and each state emission triggers a fresh
     * lookup by code, which can relabel the view again.
     */
    private static Observable<Carrier> getAirline(final ItinerarySlices.Slice iOption) {
        String code = iOption.getFirstSegment().marketingAirline().code();

        return RxJavaInterop.toV2Observable(AppState.instance().flatMap(state -> state.taggedSavedItems.carriers()))
                .flatMap(carriers -> carriers.byCode(code).observableV2());
    }

    /**
     * Formats the origin and destination names through city_to_city.
     */
    private String cityToCity(final ItinerarySlices.Slice slice) {
        final String departCity = slice.getOriginName();
        final String arrivalCity = slice.getDestinationName();

        return getContext().getString(R.string.city_to_city, departCity, arrivalCity);
    }

    /**
     * Formats the slice's departure and arrival clock times through time_to_time.
     */
    private String sliceTimeRange(final ItinerarySlices.Slice slice) {
        final String departTime = LabelStrings.localDateTimeToTimeString(slice.getDepartureTime());
        final String arrivalTime = LabelStrings.localDateTimeToTimeString(slice.getArrivalTime());

        return getContext().getString(R.string.time_to_time, departTime, arrivalTime);
    }
}
