/*
 * A RelativeLayout that carries a BehaviorSubject holding the currently chosen single active
 * filter, or none.
 */
package com.eldevan.mountainview.views.routereport;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.eldevan.air.api.TripFilter;
import com.eldevan.mountainview.utils.Option;

import rx.subjects.BehaviorSubject;

public class CheckboxSliderView  extends RelativeLayout {

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so subscribers get the
     * current choice at once; before the first onNext it has no value to replay.
     */
    public final BehaviorSubject<Option<TripFilter.SingleActiveFilter>> filterActivatedSubject = BehaviorSubject.create();

    /**
     * This is the same object under a second name, not a separate stream.
     */
    public final BehaviorSubject<Option<TripFilter.SingleActiveFilter>> filterActivatedObs = this.filterActivatedSubject;

	public CheckboxSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
	}
}
