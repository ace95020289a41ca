/*
 * Lets an amenity expose tracking properties, which may be null.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.tracking.event.Trackable

interface DrawerAmenity {
    val trackingProperties: Trackable?
}
