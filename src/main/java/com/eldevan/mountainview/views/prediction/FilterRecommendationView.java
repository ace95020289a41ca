/*
 * Turns a stream of trip-and-forecast responses into an optional filter recommendation, hides the
 * view when there is none and otherwise fills in its message and call-to-action text. The CTA text
 * follows a separate watching stream through one replaceable subscription. Clicks on the view are
 * mapped to the recommended trip filter. init must run before recommendationClickedObservable is
 * used, because that getter returns null until then.
 */
package com.eldevan.mountainview.views.prediction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;
import com.eldevan.mountainview.models.v2.prediction.FilterRecommendation;
import com.eldevan.mountainview.models.v2.prediction.PredictionResponse;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.Observables;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FilterRecommendationView extends LinearLayout {
    private Observable<GroupingKey.TripFilter> recommendationClickedObservable;
    private Subscription ctaSubscription;

    public FilterRecommendationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Observable<TripsAndForecastResponse> tripsAndForecastObservable, Observable<Boolean> isWatchingObservable) {
        // A value is present only when the response carries a prediction, that prediction
        // succeeded and it includes a filter recommendation; a failure at any step yields an empty
        // Option.
        Observable<Option<FilterRecommendation>> recommendationObservable = tripsAndForecastObservable.map(
                response ->
                        response.asWithPredictionResponse()
                                .flatMap(wpr -> wpr.predictionResponse().asSuccess()
                                        .flatMap(PredictionResponse.Success::filterRecommendation)
                                ));

        recommendationObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(maybeRecommendation -> {
            if (maybeRecommendation.isEmpty) {
                FilterRecommendationView.this.setVisibility(GONE);
                return;
            }

            FilterRecommendation recommendation = maybeRecommendation.get();

            TextView messageText = (TextView) findViewById(R.id.filterRecMessage);
            // Prefixes the message with one supplementary-plane character that Character.toChars
            // builds as a surrogate pair.
            messageText.setText(new String(Character.toChars(0x1F648)) + " " + recommendation.message());

            TextView ctaText = (TextView) findViewById(R.id.filterRecCTA);
            // Cancels the previous recommendation's watch subscription, so an older recommendation
            // can't overwrite the CTA with its own copy when the watching state changes.
            if (ctaSubscription != null) {
                ctaSubscription.unsubscribe();
            }
            ctaSubscription = isWatchingObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(isWatching -> {
                if (isWatching) {
                    ctaText.setText(recommendation.ctaWatching());
                } else {
                    ctaText.setText(recommendation.cta());
                }
            });

            FilterRecommendationView.this.setVisibility(VISIBLE);
        });

        // Each click subscribes to the recommendation chain again and takes the first present
        // recommendation, then emits its filter; if no recommendation has arrived yet, the click's
        // emission waits for one.
        this.recommendationClickedObservable = Behaviors.onClick(this)
                .flatMap(t -> Observables.notEmpty(recommendationObservable).first()
                        .map(FilterRecommendation::filter));
    }

    public Observable<GroupingKey.TripFilter> recommendationClickedObservable() {
        return recommendationClickedObservable;
    }
}
