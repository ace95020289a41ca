/*
 * Serves as an Rx mapping function chosen by kind. Kind 0 takes a RouteReport and returns its
 * pricing data keyed by date. Any other kind takes a SelectedLocalDate and returns its currently
 * selected date option. Inputs of the wrong type throw on the cast.
 */
package com.eldevan.mountainview.views.routereport;

import com.eldevan.mountainview.booking.passengers.flow.SelectedLocalDate;
import com.eldevan.mountainview.models.routereport.RouteReport;

import rx.functions.Func1;

public final class PricingDataByDateFunc implements Func1 {
    public PricingDataByDateFunc(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(final Object value) {
        // One class serves two mappings, chosen by kind
        switch(this.kind) {
            case 0: return this.pricingDataByDate((RouteReport) value);
            // Any kind other than 0 falls through to this branch.
            default: return this.selectedDate((SelectedLocalDate) value);
        }
    
    }

    private Object pricingDataByDate(final RouteReport routeReport) {
        return routeReport.getPricingDataByDate();
    }

    private Object selectedDate(final SelectedLocalDate selectedLocalDate) {
        return selectedLocalDate.getCurrentlySelectedLocalDateOption();
    }

    private final int kind;
}
