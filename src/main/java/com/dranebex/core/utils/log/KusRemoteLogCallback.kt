package com.dranebex.core.utils.log

import com.eldevan.mountainview.activities.routefunnel.sliceselection.TripDetailsView
import com.eldevan.mountainview.api.EnhancedRxJava2CallAdapterFactory
import com.eldevan.mountainview.api.`EnhancedRxJava2CallAdapterFactory$EnhancedRxJava2CallAdapter$$ExternalSyntheticLambda4`
import com.eldevan.mountainview.booking.tripdetail.FeesAndPoliciesActivity
import com.eldevan.mountainview.viewmodels.FareClassItem
import io.reactivex.functions.Function
import rx.functions.Action1

// Shared callback: maps values through a call adapter lambda, or adds trip detail views to a fees activity.
class KusRemoteLogCallback(private val target: Any?) : Function<Any, Any>, Action1<Any?> {

    /**
     * One instance serves both interfaces, and target's type decides which works: apply needs the
     * adapter lambda, call needs the activity, otherwise the cast throws ClassCastException.
     */
    override fun apply(p0: Any): Any {
        // Passes the stored target and the incoming value to the adapter's static lambda and
        // returns its result unchanged.
        return EnhancedRxJava2CallAdapterFactory.EnhancedRxJava2CallAdapter.`$r8$lambda$2D9yZLIuMKqtF9LJSadkNEfBIvQ`(
            target as `EnhancedRxJava2CallAdapterFactory$EnhancedRxJava2CallAdapter$$ExternalSyntheticLambda4`,
            p0
        )
    }

    override fun call(p1: Any?) {
        // A null p1 also throws here, since the cast is to a non-null type.
        val item = p1 as FareClassItem.FareClassTripDetailsItem
        val activity = target as FeesAndPoliciesActivity
        // Each call builds a fresh view, so repeated calls append one view per item.
        val view = TripDetailsView(activity)
        view.bind(item)
        activity.tripDetailsContainer.addView(view)
    }
}
