/*
 * Supplies a new GoogleMapOptions with default settings on every call.
 */
package com.eldevan.mountainview.homes.search.list.views.compose.list.item

import com.google.android.gms.maps.GoogleMapOptions

internal object MapItemMapOptions : Function0<GoogleMapOptions> {
    override fun invoke(): GoogleMapOptions = GoogleMapOptions()
}
