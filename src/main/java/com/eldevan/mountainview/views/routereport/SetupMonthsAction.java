/*
 * Resets the month calendar views before route data arrives. It hides the pricing legend and gives
 * each month view its month with no pricing data and no travel dates.
 */
package com.eldevan.mountainview.views.routereport;

import android.view.View;

import com.eldevan.mountainview.models.calendar.ApiDay;
import com.eldevan.mountainview.models.calendar.ApiMonth;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.LabeledSimpleMonthView;
import com.eldevan.mountainview.views.PricingLegendView;

import java.util.List;

import rx.functions.Action1;

public final class SetupMonthsAction implements Action1<Void> {
    public SetupMonthsAction(final PricingLegendView legend,
                             final List months,
                             final LabeledSimpleMonthView[] monthViews,
                             final ApiDay day) {
        this.legend = legend;
        this.months = months;
        this.monthViews = monthViews;
        this.day = day;
    }

    @Override
    public final void call(final Void aVoid) {

        // INVISIBLE keeps the legend's layout space, unlike GONE, so the grid does not shift when
        // it reappears.
        this.legend.setVisibility(View.INVISIBLE);

        // The loop runs over months.size(), so monthViews must have at least as many entries or
        // indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < this.months.size(); i++) {
            final LabeledSimpleMonthView view = this.monthViews[i];
            final ApiMonth month = (ApiMonth) this.months.get(i);

            // Option.none() and a null travel-dates argument set each view up without prices or a
            // selected range.
            view.setup(month, Option.none(), this.day, null);
        }
    }

    public final PricingLegendView legend;
    public final List months;
    public final LabeledSimpleMonthView[] monthViews;
    public final ApiDay day;
}
