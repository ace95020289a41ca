/*
 * Gives read access to the one starting point fixed for a search flow.
 */
package com.eldevan.mountainview.flight.search.context

interface StartingPointProvider {

    val startingPoint: StartingPoint
}
