/*
 * Reports when the more-flights button is shown or tapped, with the flight count and the source
 * tab.
 */
package com.eldevan.air.search.moreflights

interface MoreFlightsTracker {
  fun trackShownMoreFlightsButton(numberOfFlights: Int, tapFromTab: String)
  fun trackTappedShownMoreFlightsButton(numberOfFlights: Int, tapFromTab: String)
}
