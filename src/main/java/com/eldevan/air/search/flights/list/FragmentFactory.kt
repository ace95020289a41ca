/*
 * A function type that maps a shelf category to its flight list fragment.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.flights.list.models.ShelfCategory

interface FragmentFactory : (ShelfCategory) -> FlightListFragment
