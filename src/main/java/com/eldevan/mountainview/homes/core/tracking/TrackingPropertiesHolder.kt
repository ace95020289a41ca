/*
 * Holds a mutable search-result trackable, which stays null until a caller sets it.
 */
package com.eldevan.mountainview.homes.core.tracking

import com.eldevan.tracking.event.Trackable

class TrackingPropertiesHolder {
    var searchResultTrackable: Trackable? = null
}
