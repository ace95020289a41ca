/*
 * Exposes rebooked passengers as a Kotlin Grouping keyed by passenger type, so eachCount or fold
 * per type runs without first building a map of lists.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.missedconnectionrebook.book.review.State
import com.eldevan.air.models.PassengerType

import kotlin.collections.Grouping

internal class RebookedPassengerGrouping(private val source: List<State.RebookedPassenger>) :
    Grouping<State.RebookedPassenger, PassengerType> {

    override fun sourceIterator(): Iterator<State.RebookedPassenger> = source.iterator()

    override fun keyOf(element: State.RebookedPassenger): PassengerType = element.type
}
