/*
 * Marks a state that offers flights, with a no-argument callback to view them.
 */
package com.eldevan.air.search.prediction

interface HasFlights {
    val onViewFlights: () -> Unit
}
