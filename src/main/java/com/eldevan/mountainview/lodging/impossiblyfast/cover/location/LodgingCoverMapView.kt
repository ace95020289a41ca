/*
 * Defines the cover map screen's contract: a State carrying display texts, the location and a
 * close callback, plus the effects the screen can emit, of which CloseModal is the only one.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.location

import com.eldevan.databinding.TextState

sealed class LodgingCoverMapView {
    class State(
        val name: TextState,
        val address: TextState,
        val location: LodgingLocationDetails,
        val onCloseClicked: () -> Unit,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is State) return false

            if (name != other.name) return false
            if (address != other.address) return false
            if (location != other.location) return false
            // The callback is a lambda, which Kotlin compares by identity, so two states are equal
            // only when they share one callback instance.
            if (onCloseClicked != other.onCloseClicked) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes the same four fields that equals compares.
            var result = name.hashCode()
            result = 31 * result + address.hashCode()
            result = 31 * result + location.hashCode()
            result = 31 * result + onCloseClicked.hashCode()
            return result
        }

        override fun toString(): String {
            return "State(name=$name, address=$address, location=$location, onCloseClicked=$onCloseClicked)"
        }
    }

    sealed class Effect {
        object CloseModal : Effect()
    }
}
