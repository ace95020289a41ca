/*
 * A singleton function that builds a new SupportMapFragment each time it is called.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.location

import com.google.android.gms.maps.SupportMapFragment

object SupportMapFragmentCreator : () -> SupportMapFragment by { SupportMapFragment() }
