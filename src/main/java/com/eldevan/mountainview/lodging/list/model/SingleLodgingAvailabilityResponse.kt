/*
 * Wraps one optional lodging; callers must handle a null lodging.
 */
package com.eldevan.mountainview.lodging.list.model

import com.eldevan.mountainview.lodging.lodging.model.Lodging

data class SingleLodgingAvailabilityResponse(
    val lodging: Lodging?
)
