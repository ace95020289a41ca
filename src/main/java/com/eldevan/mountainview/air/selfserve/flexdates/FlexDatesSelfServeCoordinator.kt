/*
 * Holds a flex-dates navigator in a read-only public property and declares nothing else.
 */
package com.eldevan.mountainview.air.selfserve.flexdates

class FlexDatesSelfServeCoordinator(val navigator: FlexDatesSelfServeNavigator) {

}
