/*
 * Function object that returns a new, empty SupportMapFragment on every call.
 */
package com.eldevan.mountainview.lodging.details.location

import com.google.android.gms.maps.SupportMapFragment

object SupportMapFragmentCreator : () -> SupportMapFragment {
    override fun invoke(): SupportMapFragment {
        return SupportMapFragment()
    }
}
