/*
 * Defines the values the rooms view model emits: State values for which purchase button layout to
 * draw, and Effect values for one-off events. Each class writes its own equals, hashCode and
 * toString rather than being a data class, and compares every constructor property. Click handlers
 * are compared with their own equals, which for a lambda is identity. So a state rebuilt with new
 * lambdas is unequal to the old one even when its prices match, while reusing the same lambda
 * instances lets equal states compare equal.
 */
package com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams.TeamJoinSource
import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.remote_ui.core.models.RemoteUILink

/**
 * The rooms view's contract: the button State that ViewRoomsViewModelDelegate maps and the
 * Effects that ViewRoomsView handles.
 */
interface ViewRoomsViewModelMvi {
    /**
     * The two button layouts are exclusive, and the sealed hierarchy lets a when over State be
     * exhaustive without an else branch.
     */
    sealed class State {
        /**
         * Prices arrive as formatted strings, so equality compares text: "$120" and "$120.00"
         * differ.
         */
        class TeamBuyButtons(
            val instantPrice: String,
            val teamBuyPrice: String,
            val onHelpClicked: () -> Unit,
            val onInstantBuyClicked: () -> Unit,
            val onTeamBuyClicked: () -> Unit
        ) : State() {
            /**
             * Checks all five properties in order and stops at the first difference; the three
             * callbacks count as well, not just the prices.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TeamBuyButtons) return false

                if (instantPrice != other.instantPrice) return false
                if (teamBuyPrice != other.teamBuyPrice) return false
                if (onHelpClicked != other.onHelpClicked) return false
                if (onInstantBuyClicked != other.onInstantBuyClicked) return false
                if (onTeamBuyClicked != other.onTeamBuyClicked) return false

                return true
            }

            /**
             * Folds the same five properties as equals with the multiplier 31, so equal objects
             * hash alike; for two fields with hashes a and b the result is 31*a + b.
             */
            override fun hashCode(): Int {
                var result = instantPrice.hashCode()
                result = 31 * result + teamBuyPrice.hashCode()
                result = 31 * result + onHelpClicked.hashCode()
                result = 31 * result + onInstantBuyClicked.hashCode()
                result = 31 * result + onTeamBuyClicked.hashCode()
                return result
            }

            override fun toString(): String
                = "TeamBuyButtons(instantPrice=${instantPrice}, teamBuyPrice=${teamBuyPrice}, onHelpClicked=${onHelpClicked}, onInstantBuyClicked=${onInstantBuyClicked}, onTeamBuyClicked=${onTeamBuyClicked})"
        }

        /**
         * When visibility is false the button is hidden, but its text and handler are kept and
         * still take part in equality.
         */
        class FloatingButton(
            val buttonText: TextState,
            val visibility: Boolean,
            val onClick: () -> Unit
        ) : State() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FloatingButton) return false

                if (visibility != other.visibility) return false
                if (buttonText != other.buttonText) return false
                if (onClick != other.onClick) return false

                return true
            }

            override fun hashCode(): Int {
                // Starts from 1 or 0 for the flag, then folds in the text and the handler.
                // Visible, with text hash t and handler hash h, this gives 31*(31*1 + t) + h = 961
                // + 31t + h, wrapping on Int overflow.
                var result = if (visibility) 1 else 0
                result = 31 * result + buttonText.hashCode()
                result = 31 * result + onClick.hashCode()
                return result
            }

            override fun toString(): String
                = "FloatingButton(visibility=${visibility}, buttonText=${buttonText}, onClick=${onClick})"
        }
    }

    /**
     * One-off events for the view to act on, unlike State, which describes what is on screen.
     */
    sealed class Effect {
        /**
         * teamBuyTeamDetails is null when the selection carries no team details.
         */
        class SelectRoom(
            val link: RoomRemoteUILink,
            val teamBuyTeamDetails: TeamBuyTeamDetails?
        ) : Effect() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SelectRoom) return false

                if (link != other.link) return false
                if (teamBuyTeamDetails != other.teamBuyTeamDetails) return false

                return true
            }

            override fun hashCode(): Int {
                var result = link.hashCode()
                // A null teamBuyTeamDetails adds 0, so the hash is then link.hashCode() * 31.
                result = 31 * result + (teamBuyTeamDetails?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String
                = "SelectRoom(link=${link}, teamBuyTeamDetails=${teamBuyTeamDetails})"
        }

        /**
         * Effects without data are singletons, so every emission is the same instance and equality
         * is identity.
         */
        object TeamBuyPurchaseClicked : Effect()

        object ErrorLoadingRooms : Effect()

        /**
         * Holds no properties, so any two instances of this class are equal.
         */
        class DetailedErrorLoadingRooms : Effect() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other == null || this::class.java != other::class.java) return false

                return true
            }

            // All instances are equal, so they share one hash
            override fun hashCode(): Int {
                // Every instance of this class hashes alike, consistent with equals.
                return javaClass.hashCode()
            }

            /**
             * The text always reports title, body and cause as null, since the class holds none of
             * them.
             */
            override fun toString(): String
                = "DetailedErrorLoadingRooms(title=null, body=null, cause=null)"
        }

        /**
         * Equal only when both the team and the join source match.
         */
        class ParticipateInTeamBuyClicked(
            val team: Team,
            val source: TeamJoinSource
        ) : Effect() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ParticipateInTeamBuyClicked) return false

                if (team != other.team) return false
                if (source != other.source) return false

                return true
            }

            override fun hashCode(): Int {
                var result = team.hashCode()
                result = 31 * result + source.hashCode()
                return result
            }

            override fun toString(): String
                = "ParticipateInTeamBuyClicked(team=${team}, source=${source})"
        }

        object BookingFlowStarted : Effect()

        class TeamBuyHelpClicked(
            val remoteUILink: RemoteUILink
        ) : Effect() {
            /**
             * The tag is the same constant for every instance, so its comparison in equals never
             * fails and only remoteUILink decides equality.
             */
            val tag = "HMP_ABOUT_TEAM_BUY"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TeamBuyHelpClicked) return false

                if (tag != other.tag) return false
                if (remoteUILink != other.remoteUILink) return false

                return true
            }

            override fun hashCode(): Int {
                // The constant tag's hash is folded in first, which shifts every instance's hash
                // by the same amount.
                var result = tag.hashCode()
                result = 31 * result + remoteUILink.hashCode()
                return result
            }

            override fun toString(): String
                = "TeamBuyHelpClicked(tag=$tag, remoteUILink=${remoteUILink})"
        }

        /**
         * Holds no URL; all instances are equal.
         */
        class OpenExternalLink : Effect() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenExternalLink) return false

                return true
            }

            // All instances are equal, so they share one hash
            override fun hashCode(): Int {
                // Every instance hashes alike, as for DetailedErrorLoadingRooms.
                return javaClass.hashCode()
            }

            override fun toString(): String {
                // Interpolating ${null} yields the text null, giving "OpenExternalLink(url=null)".
                return "OpenExternalLink(url=${null})"
            }
        }
    }
}
