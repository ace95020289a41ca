/*
 * Pairs an amenity icon with its HTML text for one row.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.databinding.TextState

data class AmenityListArg(val icon: AmenityIconArg, val text: TextState.HtmlValue)
