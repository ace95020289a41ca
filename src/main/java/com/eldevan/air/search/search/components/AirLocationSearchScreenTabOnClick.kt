/*
 * Wraps a tab click callback so each invoke forwards directly to it.
 */
package com.eldevan.air.search.search.components

internal class AirLocationSearchScreenTabOnClick(private val tabOnClick: () -> Unit) :
    () -> Unit {

    override fun invoke() {
        tabOnClick.invoke()
    }
}
