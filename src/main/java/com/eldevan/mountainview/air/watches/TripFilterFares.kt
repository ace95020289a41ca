/*
 * Tells whether a trip filter leaves out fares from low cost carriers.
 */
package com.eldevan.mountainview.air.watches

import com.eldevan.air.api.TripFilter

fun TripFilter.excludesBasicFares(): Boolean = includes(TripFilter.NoLowCostCarrierFilter)
