/*
 * Turns a pair of trackables into a one-item stream of a single trackable that appends the first
 * member's tracking arguments, then the second's.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.rxjava.toObservable
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import io.reactivex.Observable

object AllAnalyticsPairMapper : (Pair<Trackable, Trackable>) -> Observable<DefaultTrackable> {
    override fun invoke(pair: Pair<Trackable, Trackable>): Observable<DefaultTrackable> {
        return trackable(AllAnalyticsTrackableAppender(pair.first, pair.second)).toObservable()
    }
}
