/*
 * Immutable value naming one destination region, compared by that field alone.
 */
package com.eldevan.mountainview.hotels.models

import com.eldevan.mountainview.models.region.RegionId

data class CalendarRequest(val destination: RegionId)
