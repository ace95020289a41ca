/*
 * Pairs API restrictions with optional tracking data that travels alongside them.
 */
package com.eldevan.air.search.models

import com.eldevan.air.api.solutions.restrictions.Restrictions
import com.eldevan.tracking.event.Trackable

data class RequestedRestrictions(
    val restrictions: Restrictions,
    val trackingProperties: Trackable?
)
