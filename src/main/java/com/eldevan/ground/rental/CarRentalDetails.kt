/*
 * A data class whose only field is the tracking properties for a car rental.
 */
package com.eldevan.ground.rental

import com.eldevan.tracking.event.DefaultTrackable

data class CarRentalDetails(val trackingProperties: DefaultTrackable)
