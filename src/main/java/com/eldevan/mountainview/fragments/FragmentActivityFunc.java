/*
 * Maps an activity to a value picked by the variant number. Variant 0 wraps the activity in an
 * observable cut short by takeUntil once the activity's destroyed stream emits, and any other
 * variant ignores its input and returns an empty Option.
 */
package com.eldevan.mountainview.fragments;

import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.utils.Option;

import rx.Observable;
import rx.functions.Func1;

public final class FragmentActivityFunc implements Func1 {
    public final int variant;

    public FragmentActivityFunc(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object call(Object activity) {
        switch (this.variant) {
            case 0:
                // Variant 0 needs a HopperAppCompatActivity; any other argument fails this cast.
                HopperAppCompatActivity hopperActivity = (HopperAppCompatActivity) activity;
                return Observable.just(hopperActivity).takeUntil(hopperActivity.destroyed);
            default:
                return Option.none();
        }
    }
}
