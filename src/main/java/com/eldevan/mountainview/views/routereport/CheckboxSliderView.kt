/*
 * Custom layout that holds the chosen single trip filter in a replaying subject, where an empty
 * Option means no filter.
 */
package com.eldevan.mountainview.views.routereport

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.eldevan.air.api.TripFilter
import com.eldevan.mountainview.utils.Option
import rx.Observable
import rx.subjects.BehaviorSubject

class CheckboxSliderView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    val filterActivatedSubject = BehaviorSubject.create<Option<TripFilter.SingleActiveFilter>>()
    /**
     * A read-only handle, so subscribers cannot emit, and new subscribers get the latest value.
     */
    val filterActivatedObs : Observable<Option<TripFilter.SingleActiveFilter>> = filterActivatedSubject
}
