/*
 * Fills the calendar once route data arrives, from a four-tuple built by Tuple3ToTuple4Func2. It
 * sets the legend from the report's pricing buckets and fades out the progress view. It then sets
 * up each month view with that month, the report's pricing data by date and the chosen travel
 * dates. When the report option yields no months, twelve generated months are used.
 */
package com.eldevan.mountainview.views.routereport;

import android.view.View;

import com.eldevan.air.models.TravelDates;
import com.eldevan.mountainview.auth.store.UserStoreFunc1;
import com.eldevan.mountainview.models.calendar.ApiDay;
import com.eldevan.mountainview.models.calendar.ApiMonth;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.OptionFunc1;
import com.eldevan.mountainview.utils.Tuple;
import com.eldevan.mountainview.views.LabeledSimpleMonthView;
import com.eldevan.mountainview.views.PricingLegendView;

import java.util.List;

import rx.functions.Action1;

public final class ShowLegendAction implements Action1<Tuple.D> {
    public ShowLegendAction(final CalendarGridView grid, final PricingLegendView legend, final View legendProgress, final LabeledSimpleMonthView[] monthViews, final ApiDay day) {
        this.grid = grid;
        this.legend = legend;
        this.legendProgress = legendProgress;
        this.monthViews = monthViews;
        this.day = day;
    }

    @Override
    public final void call(final Tuple.D tuple) {

        // Tuple slots: a is the report option, b the reservation flag, c and d the two travel-date
        // options.
        final Option normalTravelDates = (Option) tuple.c;
        final Option rtrTravelDates = (Option) tuple.d;
        final Option option = (Option) tuple.a;
        final Boolean isReservationRequest = (Boolean) tuple.b;

        PricingBucketsFunc bucketsFunc = new PricingBucketsFunc(0);
        Option bucketsOption = option.flatMap(new OptionFunc1(bucketsFunc, 0));
        // orNull gives null when there is no report or no buckets, and that null is what the
        // legend receives.
        PricingLegendView.Buckets buckets = (PricingLegendView.Buckets) bucketsOption.orNull;

        this.legend.setValues(buckets);

        // The fade runs only while the progress view is still visible, so repeated emissions do
        // not restart it.
        if (this.legendProgress.getVisibility() == View.VISIBLE) {
            this.legendProgress.animate().alpha(0).setListener(new LegendFadeOutListener(this.legendProgress));
        }

        Option monthsOption = option.flatMap(new UserStoreFunc1(3));
        // The Func0 fallback is called only when monthsOption is empty, producing 12 months.
        List months = (List) monthsOption.getOrElse(new GenerateMonthsFunc0());
        // monthViews must be at least as long as months, or indexing throws.
        for (int i = 0; i < months.size(); i++) {
            LabeledSimpleMonthView view = this.monthViews[i];
            ApiMonth month = (ApiMonth) months.get(i);
            PricingDataByDateFunc newRouteReportFunc = new PricingDataByDateFunc(0);
            // The same option is rebuilt on every pass; it depends only on the report, not on the
            // month.
            Option pricingDataByDate = option.flatMap(new OptionFunc1(newRouteReportFunc, 0));
            // A true flag selects slot c and false selects slot d; a null flag throws on unboxing.
            TravelDates travelDates = isReservationRequest ? (TravelDates) normalTravelDates.orNull : (TravelDates) rtrTravelDates.orNull;
            view.setup(month, pricingDataByDate, day, travelDates);
        }

    }

    public final CalendarGridView grid;
    public final PricingLegendView legend;
    public final View legendProgress;
    public final LabeledSimpleMonthView[] monthViews;
    public final ApiDay day;
}
