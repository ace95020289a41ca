/*
 * Declares navigation to the restart flow or to flight selection.
 */
package com.eldevan.air.search

interface FlightsBackMenuNavigator {
    fun goToRestartFlow()
    fun goToFlightsSelection()
}
