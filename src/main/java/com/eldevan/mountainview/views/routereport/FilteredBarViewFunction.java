/*
 * A Func1 whose job depends on classId. Case 0 takes a Pair of a Boolean and a TripFilter and
 * returns an Observable that either emits the filter or is empty, which suits flatMap. Any other
 * classId reads a parcelable from a Bundle.
 */
package com.eldevan.mountainview.views.routereport;

import android.os.Bundle;

import com.eldevan.air.models.TripFilter;
import com.eldevan.mountainview.utils.Pair;

import rx.Observable;
import rx.functions.Func1;

public final class FilteredBarViewFunction implements Func1 {
    private final int classId;

    public FilteredBarViewFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object call(Object argument) {
        switch (this.classId) {
            case 0:
                Pair pair = (Pair) argument;
                // Pass the filter on only when the fold is active.
                if ((Boolean) pair.left) {
                    return Observable.just((TripFilter) pair.right);
                }
                // An empty Observable completes without emitting, so under flatMap nothing passes
                // downstream.
                return Observable.empty();
            default:
                Bundle bundle = (Bundle) argument;
                // A null bundle yields null, and a bundle without the key also yields null from
                // getParcelable.
                return bundle != null ? bundle.getParcelable("PurchaseDataKey") : null;
        }
    }
}
