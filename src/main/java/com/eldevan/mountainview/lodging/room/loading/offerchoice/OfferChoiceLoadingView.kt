/*
 * Holds the value types for an offer-choice loading view: a sealed set of one-off effects and a
 * state with a single visibility flag. Both effect classes and the state compare by their field
 * values, so instances built from equal data are equal.
 */
package com.eldevan.mountainview.lodging.room.loading.offerchoice

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.room.loading.viewmodel.UserLoginState

interface OfferChoiceLoadingView {
    sealed class Effect {
        class NoOfferChoice(
                val loginStateAtStartup: UserLoginState
        ) : Effect() {
            /**
             * Two separate instances are equal whenever their login states are equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NoOfferChoice) return false

                if (loginStateAtStartup != other.loginStateAtStartup) return false

                return true
            }

            override fun hashCode(): Int {
                return loginStateAtStartup.hashCode()
            }

            override fun toString(): String {
                return "NoOfferChoice(loginStateAtStartup=$loginStateAtStartup)"
            }
        }

        class OfferRedemptionChoice(
                val link: JsonObject,
                val loginStateAtStartup: UserLoginState
        ) : Effect() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OfferRedemptionChoice) return false

                // Relies on Gson's JsonObject equality, which compares members rather than
                // identity.
                if (link != other.link) return false
                if (loginStateAtStartup != other.loginStateAtStartup) return false

                return true
            }

            override fun hashCode(): Int {
                // Combines fields in the order equals checks them; link hash 2 and login hash 5
                // give 31*2+5 = 67.
                var result = link.hashCode()
                result = 31 * result + loginStateAtStartup.hashCode()
                return result
            }

            override fun toString(): String {
                return "OfferRedemptionChoice(link=$link, loginStateAtStartup=$loginStateAtStartup)"
            }
        }

        /**
         * A single object, so identity equality suffices, and it carries no login state.
         */
        object UserNotLoggedIn : Effect()
    }

    class State(
            val visible: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is State) return false

            if (visible != other.visible) return false

            return true
        }

        override fun hashCode(): Int {
            // Maps true to 1 and false to 0, matching equals on the flag.
            return if (visible) 1 else 0
        }

        override fun toString(): String {
            return "State(visible=$visible)"
        }
    }
}
