/*
 * Shows the current lowest price with a one-way or round-trip label, but only for responses that
 * carry trips and no forecast. init maps each response to an optional Solutions and moves it to
 * the main thread. Whether that option is non-empty drives this view's visibility through
 * Behaviors.visibleOrGone. The non-empty results are combined with the latest travel dates to fill
 * the two text views. Nothing is shown until init has been given both streams and each has
 * emitted.
 */
package com.eldevan.mountainview.fragments.prediction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.Observables;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class CurrentPriceView extends RelativeLayout {

    public CurrentPriceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Observable<TravelDates> datesObservable,
                     final Observable<TripsAndForecastResponse> responseObservable) {

        // Example: a response with trips and an empty forecast yields the trips; a response with
        // any forecast yields an empty Option even when it has trips.
        Observable<Option<Solutions>> currentPrice =
                responseObservable
                        .map(new Func1<TripsAndForecastResponse, Option<Solutions>>() {
                            @Override
                            public Option<Solutions> call(TripsAndForecastResponse response) {
                                // Trips are only kept when the response carries no forecast
                                return response.getTrips().filter(solutions -> response.getForecast().isEmpty);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());

        // The boolean stream comes from the same filtered option, so visibility and the price text
        // follow the same rule.
        Behaviors.visibleOrGone(this,
                currentPrice.map(new Func1<Option<Solutions>, Boolean>() {
                    @Override
                    public Boolean call(Option<Solutions> price) {
                        return price.nonEmpty;
                    }
                }));

        // combineLatest waits until both sources have emitted once, then re-emits on each new
        // value from either, so a date change relabels the trip type using the last price.
        Observable.combineLatest(Observables.notEmpty(currentPrice), datesObservable, Pair::of)
                .subscribe(pair -> pair.foreach((solutions, dates) -> {
                    ((TextView) findViewById(R.id.currentLowestPrice)).setText(solutions.currentLowestPrice());
                    ((TextView) findViewById(R.id.tripTypeLabel)).setText(dates.isOneWay()
                            ? R.string.one_way_abbr
                            : R.string.round_trip_abbr
                    );
                }));
    }
}
