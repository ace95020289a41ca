/*
 * Gives the flight list info fragment its adapter through scoped injection instead of building one
 * itself.
 */
package com.eldevan.mountainview.air.shop.list.info

import com.eldevan.air.search.flights.list.info.NGSFlightListInfoAdapter
import com.eldevan.navigation.injectScoped

class NGSFlightListInfoFragment : com.eldevan.air.search.flights.list.info.NGSFlightListInfoFragment() {

    override val adapter: NGSFlightListInfoAdapter by injectScoped()
}
