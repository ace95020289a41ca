/*
 * Map rectangle given by its north-east and south-west corner coordinates.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.google.android.gms.maps.model.LatLng

data class SelectionBox(val northEast: LatLng, val southWest: LatLng)
