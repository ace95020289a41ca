/*
 * Filter bar that summarises the active trip filters in one line and slides in or out as they
 * change. init reads the current filter synchronously to set the starting visibility, then
 * combines the filter stream with a delayed visibility stream to drive Behaviors.slideUp and the
 * summary text. init must run after inflation, and changeClicked stays null until it has.
 */
package com.eldevan.mountainview.views.routereport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.air.models.TripFilter;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.views.Behaviors;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FilteredBarView extends RelativeLayout {
    public Observable<Void> changeClicked;
    public final int hiddenVisibility = View.GONE;

    public FilteredBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void init(Observable<TripFilter> filtersObservable, Observable<Boolean> visibilityObservable, final boolean isUnlocked) {
        // Blocks the calling thread until filtersObservable emits its first value.
        TripFilter tripFilter = filtersObservable.first().toBlocking().first();
        // With filters present the bar is shown only when locked, and an unlocked bar keeps its
        // current visibility; a null or empty filter hides it.
        if (tripFilter != null && !tripFilter.getHasNoFilters()) {
            if (!isUnlocked) {
                setVisibility(VISIBLE);
            }
        } else {
            setVisibility(hiddenVisibility);
        }

        // combineLatest waits until both sources have emitted, then passes the latest filters
        // whenever either changes; the visibility signal is delayed 500 ms on the computation
        // scheduler.
        Observable<TripFilter> animatedFinishedObservabled = Observable.combineLatest(
                visibilityObservable.delay(500, TimeUnit.MILLISECONDS, Schedulers.computation()),
                filtersObservable,
                (animationFinished, filters) -> filters)
                .flatMap(filters -> Observable.just(filters));

        // The delay moves emissions off the main thread, so they are brought back here before any
        // view is touched.
        animatedFinishedObservabled = animatedFinishedObservabled.observeOn(AndroidSchedulers.mainThread());
        TextView filterInfo = findViewById(R.id.filterInfo);

        Observable<Boolean> showFilterBarObs = animatedFinishedObservabled.map(filters ->
                !filters.getHasNoFilters());

        Behaviors.slideUp(this, showFilterBarObs, isUnlocked, hiddenVisibility);


        animatedFinishedObservabled
                .subscribe(filtersInfo -> {
                    String filterBarMessage;
                    // Any two non-null filters give the combined message whatever their values;
                    // for example a null fare filter with ExcludeLayovers gives the nonstop text,
                    // and no match puts an empty string into the format.
                    if(filtersInfo.getFareFilter() != null && filtersInfo.getLayoverFilter() != null) {
                        filterBarMessage = getContext().getString(R.string.filtered_bar_text_and_filter);
                    } else if (filtersInfo.getLayoverFilter() == TripFilter.LayoverFilter.ExcludeLayovers) {
                        filterBarMessage = getContext().getString(R.string.filtered_bar_text_nonstop);
                    } else if (filtersInfo.getLayoverFilter() == TripFilter.LayoverFilter.AllowShortLayovers) {
                        filterBarMessage = getContext().getString(R.string.filtered_bar_text_short_layover);
                    } else if (filtersInfo.getFareFilter() == TripFilter.FareFilter.ExcludeBasicFares) {
                        filterBarMessage = getContext().getString(R.string.filtered_bar_text_no_lcc);
                    } else {
                        filterBarMessage = "";
                    }

                    String formattedFilterBarMessage = getContext().getString(R.string.prediction_filter_bar_message_format, filterBarMessage);

                    filterInfo.setText(formattedFilterBarMessage);
                });

        // Clear-button clicks are mapped to null to fit the Observable<Void> type.
        changeClicked = Behaviors.onClick(findViewById(R.id.filterClearButton)).map(x -> null);
    }
}
