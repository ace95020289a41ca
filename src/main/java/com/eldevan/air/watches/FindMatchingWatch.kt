/*
 * Returns the first watch in a list that matches the held flight search params.
 */
package com.eldevan.air.watches

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.models.watches.matches

class FindMatchingWatch(private val params: FlightSearchParams) : (List<Watch>) -> Watch {
    override fun invoke(list: List<Watch>): Watch {
        // Throws NoSuchElementException if no watch matches, for example on an empty list.
        return list.first { it.matches(params) }
    }
}
