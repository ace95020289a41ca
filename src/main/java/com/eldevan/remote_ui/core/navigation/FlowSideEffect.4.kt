package com.eldevan.remote_ui.core.navigation

import com.google.gson.JsonObject
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import org.joda.time.LocalDate

/**
 * Sealed, so a when over side effects must cover every subtype here.
 */
sealed class FlowSideEffect {


    sealed class Homes : FlowSideEffect() {

        data class GuestSelect(
            val adults: Int,
            val children: Int,
            val petfirendly: Boolean,
            val maxGuests: Int,
            val maxPets: Int,
            val selectGuestsActions: List<Deferred<Action>>,
        ) : Homes()

        data class HomesSelect(
            val dateForAge: LocalDate?,
            val selectedPerson: String?,
            val onMainGuestSelected: List<Deferred<Action>>,
        ) : Homes()

        data class HomesDatesSelect(
            val checkIn: LocalDate,
            val checkOut: LocalDate,
            val onDatesSelected: List<Deferred<Action>>,
        ) : Homes()

    }

    data class JsonViewer(val title: String, val json: JsonObject) : FlowSideEffect() {

        /**
         * Equal only when title and json both match; Gson's JsonObject compares members by value,
         * so identical documents parsed separately count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JsonViewer) return false

            if (title != other.title) return false
            if (json != other.json) return false

            return true
        }

        /**
         * Hashes the same two fields equals checks, so equal viewers always hash alike.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + json.hashCode()
            return result
        }

        override fun toString(): String {
            return "JsonViewer(title=$title, json=$json)"
        }
    }

}
