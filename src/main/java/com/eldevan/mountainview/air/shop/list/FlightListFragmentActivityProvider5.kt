/*
 * Reads the fragment's host activity at call time; requireActivity throws when the fragment is
 * unattached.
 */
package com.eldevan.mountainview.air.shop.list

import androidx.fragment.app.FragmentActivity

class FlightListFragmentActivityProvider5(private val fragment: androidx.fragment.app.Fragment)
    : Function0<FragmentActivity> {

    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
