/*
 * Supplies a fallback list of 12 months from RouteReport.generateMonths, built only when it is
 * called.
 */
package com.eldevan.mountainview.views.routereport;

import com.eldevan.mountainview.models.routereport.RouteReport;

import rx.functions.Func0;

public final class GenerateMonthsFunc0 implements Func0 {
    @Override
    public final Object call() {
        return RouteReport.generateMonths(12);
    }
}
