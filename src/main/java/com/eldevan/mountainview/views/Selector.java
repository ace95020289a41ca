/*
 * Converts inputs for Rx pipelines. classId 0 turns a Guava Optional into a zero- or one-item
 * Observable; any other id maps an AppTarget through AppTargetHelper.
 */
package com.eldevan.mountainview.views;

import com.google.common.base.Optional;
import com.eldevan.funnel.android.AppTarget;
import com.eldevan.mountainview.models.moscow.AppTargetHelper;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Applies the function selected by {@link #classId}.
 */
public final class Selector<F, T> implements Func1<F, T> {
    public final int classId;

    public Selector(final int instanceId) {
        this.classId = instanceId;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public T call(final F input) {
        switch (classId) {
            case 0: {
                // A present value becomes a single-item observable, and an absent one becomes an
                // empty observable that completes without items.
                return (T) ((Optional) input)
                    .transform(ScalarSynchronousObservable::create)
                    .or(Observable.empty());
            } default: return (T) AppTargetHelper.fromAppTarget((AppTarget) input);
        }
    }
}
