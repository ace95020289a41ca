/*
 * Calendar deals result: a headline, labeled date buckets, and optional tracking properties.
 */
package com.eldevan.mountainview.lodging.calendar.model

import com.eldevan.tracking.event.Trackable

data class CalendarDeals(
    val headline: String,
    val buckets: List<Bucket>,
    val trackingProperties: Trackable?
)
