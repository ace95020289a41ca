/*
 * Defines the contract that decides which COVID message a fare selection gets: nothing to show, a
 * message with title, description and link, or only a link.
 */
package com.eldevan.air.search

import com.eldevan.air.models.shopping.FareSelection
import io.reactivex.Maybe

interface CovidMessageManager {
    sealed class CovidMessage {
        object DoNotShow : CovidMessage()
        data class Available(
            val title: String,
            val description: String,
            val infoLink: String,
        ) : CovidMessage()

        data class Unavailable(
            val infoLink: String,
        ) : CovidMessage()
    }

    fun loadCovidMessage(
        fareSelection: FareSelection,
    ): Maybe<CovidMessage>
}
