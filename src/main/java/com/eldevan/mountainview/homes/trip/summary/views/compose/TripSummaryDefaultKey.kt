/*
 * Maps every item index to null, so no item gets a distinct key.
 */
package com.eldevan.mountainview.homes.trip.summary.views.compose

internal val tripSummaryDefaultItemKey: (Int) -> Any? = { null }
