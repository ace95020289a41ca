/*
 * Builds the filter bar message for a TripFilter and sets it on filterInfo. A phrase chosen by
 * which filters are set is inserted into the prediction message format string.
 */
package com.eldevan.mountainview.views.routereport;

import android.view.View;
import android.widget.TextView;

import com.eldevan.air.models.TripFilter;

import rx.functions.Action1;

public final class FilteredBarViewTextAction implements Action1 {
    private final FilteredBarView owner;
    private final TextView filterInfo;

    public FilteredBarViewTextAction(FilteredBarView owner, TextView filterInfo) {
        this.owner = owner;
        this.filterInfo = filterInfo;
    }

    @Override
    public final void call(Object argument) {
        TripFilter filter = (TripFilter) argument;
        // The owner is used only as the source of a Context for string lookups.
        View view = this.owner;
        String filterText;
        // Order matters: when both fare and layover filters are set, the combined phrase wins, so
        // a non-stop filter plus a fare filter shows the combined text rather than the non-stop
        // text.
        if (filter.getFareFilter() != null && filter.getLayoverFilter() != null) {
            filterText = view.getContext().getString(com.eldevan.mountainview.play.R.string.filtered_bar_text_and_filter);
        } else if (filter.getLayoverFilter() == TripFilter.LayoverFilter.ExcludeLayovers) {
            filterText = view.getContext().getString(com.eldevan.mountainview.play.R.string.filtered_bar_text_nonstop);
        } else if (filter.getLayoverFilter() == TripFilter.LayoverFilter.AllowShortLayovers) {
            filterText = view.getContext().getString(com.eldevan.mountainview.play.R.string.filtered_bar_text_short_layover);
        } else if (filter.getFareFilter() == TripFilter.FareFilter.ExcludeBasicFares) {
            filterText = view.getContext().getString(com.eldevan.mountainview.play.R.string.filtered_bar_text_no_lcc);
        } else {
            // This covers a null layover with no ExcludeBasicFares fare filter, or a layover value
            // other than the two checked with no fare filter.
            filterText = "";
        }
        // filterText is the single format argument, so an empty phrase still shows the surrounding
        // message.
        filterInfo.setText(view.getContext().getString(com.eldevan.mountainview.play.R.string.prediction_filter_bar_message_format, filterText));
    }
}
