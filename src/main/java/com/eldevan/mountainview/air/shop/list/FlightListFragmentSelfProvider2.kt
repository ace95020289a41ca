/*
 * Returns the same fragment passed in, unchanged, on every call.
 */
package com.eldevan.mountainview.air.shop.list

class FlightListFragmentSelfProvider2(private val fragment: androidx.fragment.app.Fragment)
    : Function0<androidx.fragment.app.Fragment> {

    override fun invoke() = fragment
}
