/*
 * Kotlin predicate that keeps only departure price buckets holding at least one date.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.mountainview.air.api.calendar.DeparturePriceBucket

class DeparturePriceBucketFilter : Function1<DeparturePriceBucket, Boolean> {

    override fun invoke(it: DeparturePriceBucket) = it.dates.isNotEmpty()
}
