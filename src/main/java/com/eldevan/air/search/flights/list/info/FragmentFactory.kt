/*
 * Function type that builds a display fragment from one parameter set.
 */
package com.eldevan.air.search.flights.list.info

interface FragmentFactory : (FlightListInfoParams) -> BaseNGSFlightListInfoDisplayFragment
