/*
 * A Func1 whose result depends on classId. Case 0 always returns null, case 1 extracts the trip
 * filter from RouteReportParameters, and any other value ignores the argument and returns the
 * saved carriers stream from app state converted to an RxJava 1 Observable.
 */
package com.eldevan.mountainview.views.routereport;

import com.eldevan.air.search.models.RouteReportParameters;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;

import rx.functions.Func1;

public final class FilteredBarViewSelectorFunction implements Func1 {
    private final int classId;

    public FilteredBarViewSelectorFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object call(Object argument) {
        switch (this.classId) {
            case 0:
                return null;
            case 1:
                return ((RouteReportParameters) argument).getTripFilter();
            default:
                // The argument is unused, and the conversion runs again on every call.
                return RxJava2InteropKt.toV1Observable(AppState.taggedSavedItems().getCarriersObservable());
        }
    }
}
