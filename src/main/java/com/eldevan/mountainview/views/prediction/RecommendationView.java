/*
 * Renders a recommendation card with a bunny image chosen from the forecast's recommendation and
 * dealness, the current lowest price, a trip type label and HTML title and body copy. The view is
 * shown only while the response has a forecast. Everything else comes from one combineLatest over
 * travel dates, forecast, prediction copy and two forms of the watching state. The card redraws
 * when any of these changes, but only after each has emitted at least once.
 */
package com.eldevan.mountainview.views.prediction;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;
import com.eldevan.mountainview.models.v2.prediction.PredictionCopy;
import com.eldevan.mountainview.models.v2.prediction.PredictionResponse;
import com.eldevan.mountainview.utils.Tuple;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.Observables;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class RecommendationView extends LinearLayout {

    public RecommendationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Observable<TravelDates> travelDatesObservable,
                     Observable<TripsAndForecastResponse> tripsForecastResultObservable,
                     Observable<Boolean> isWatchingObservable) {

        final ImageView bunnyImg = (ImageView) findViewById(R.id.bunnyImg);
        final View bunnyImgShadow = findViewById(R.id.bunnyImgShadow);

        // The forecast being empty hides the view and its presence shows it, with the switch made
        // on the main thread.
        Observable<Boolean> forecastVisibleObservable = tripsForecastResultObservable.map(response -> !response.getForecast().isEmpty)
                .observeOn(AndroidSchedulers.mainThread());
        Behaviors.visibleOrGone(this, forecastVisibleObservable);

        Observable<PredictionCopy.Forecast> predictionCopyObservable = Observables.notEmpty(tripsForecastResultObservable.map(TripsAndForecastResponse::getPredictionCopy));

        // The first watching value is paired with false, and each later value passes through
        // unchanged. If watching is already on at load, the card shows the watching copy. If
        // watching is turned on later, this flag becomes true and the card shows the just-watched
        // copy.
        Observable<Boolean> justWatchedObservable = isWatchingObservable.skip(1).startWith(false);

        // Every redraw uses the latest value of each of the five sources, so a change in any one
        // rebuilds the image, price, trip type and copy together.
        Observable.combineLatest(
                travelDatesObservable,
                Observables.notEmpty(tripsForecastResultObservable.map(TripsAndForecastResponse::getForecast)),
                isWatchingObservable,
                justWatchedObservable,
                predictionCopyObservable,
                Tuple.E::of)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eith ->
                        eith.foreach((travelDates, forecast, isWatching, justWatched, predictionCopy) -> {
                            // A Fair deal under Buy gets one image with 4/8 shadow padding, any
                            // other Buy dealness gets another with 22 on the right, and Wait gets
                            // a third with 4/8. A recommendation value outside these cases leaves
                            // the previous image and padding in place.
                            switch (forecast.recommendation()) {
                                case Buy:
                                    if (forecast.dealness() == PredictionResponse.Dealness.Fair) {
                                        bunnyImg.setImageResource(R.drawable.bunny_do_it_now);
                                        bunnyImgShadow.setPadding(4, 0, 8, 0);
                                    } else {
                                        bunnyImg.setImageResource(R.drawable.bunny_save_money);
                                        bunnyImgShadow.setPadding(0, 0, 22, 0);
                                    }
                                    break;
                                case Wait:
                                    bunnyImg.setImageResource(R.drawable.bunny_watch_prices);
                                    bunnyImgShadow.setPadding(4, 0, 8, 0);
                                    break;
                            }

                            TextView currentLowestPriceText = (TextView) findViewById(R.id.currentLowestPrice);
                            currentLowestPriceText.setText(predictionCopy.lowestPrice());

                            TextView tripTypeText = (TextView) findViewById(R.id.tripTypeLabel);
                            tripTypeText.setText(travelDates.isOneWay() ? R.string.one_way_abbr : R.string.round_trip_abbr);

                            // When not watching, the plain title and body are used. When watching
                            // switched on after the first value, the just-watched copy is used.
                            // When watching was on from the start, the watching copy is used. The
                            // chosen lists then pass through PredictionCopy's formatters and are
                            // parsed as HTML.
                            final List<String> title = isWatching ? justWatched ? predictionCopy.recommendationTitleJustWatched() : predictionCopy.recommendationTitleWatching() : predictionCopy.recommendationTitle();
                            final List<String> body = isWatching ? justWatched ? predictionCopy.recommendationBodyJustWatched() : predictionCopy.recommendationBodyWatching() : predictionCopy.recommendationBody();

                            TextView recommendationTitleText = (TextView) findViewById(R.id.recommendationTitle);
                            recommendationTitleText.setText(Html.fromHtml(PredictionCopy.formattedTitle(title)));

                            TextView recommendationSubtitleText = (TextView) findViewById(R.id.recommendationSubtitle);
                            recommendationSubtitleText.setText(Html.fromHtml(PredictionCopy.formattedBody(body)));
                        }));
    }
}
