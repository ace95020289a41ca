/*
 * Serves as an Rx mapping function chosen by kind. Kind 0 takes a RouteReport and returns its
 * pricing buckets. Any other kind takes a SelectedLocalDate and returns its currently selected
 * date option. Inputs of the wrong type throw on the cast.
 */
package com.eldevan.mountainview.views.routereport;

import com.eldevan.mountainview.booking.passengers.flow.SelectedLocalDate;
import com.eldevan.mountainview.models.routereport.RouteReport;

import rx.functions.Func1;

public final class PricingBucketsFunc implements Func1 {
    public PricingBucketsFunc(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(final Object value) {
        // One class serves two mappings, chosen by kind
        switch(this.kind) {
            case 0: return this.pricingBuckets((RouteReport) value);
            // Any kind other than 0, not just 1, falls through to this branch.
            default: return this.selectedDate((SelectedLocalDate) value);
        }
    
    }

    private Object pricingBuckets(final RouteReport routeReport) {
        return routeReport.getPricingBuckets();
    }

    private Object selectedDate(final SelectedLocalDate selectedLocalDate) {
        return selectedLocalDate.getCurrentlySelectedLocalDateOption();
    }

    private final int kind;
}
