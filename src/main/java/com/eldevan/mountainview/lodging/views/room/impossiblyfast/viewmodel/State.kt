package com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel

import com.eldevan.databinding.TextState

internal sealed class State {
    class TeamBuyButtons(
        val instantPrice: String,
        val teamBuyPrice: String,
        val onHelpClicked: () -> Unit,
        val onInstantBuyClicked: () -> Unit,
        val onTeamBuyClicked: () -> Unit
    ) : State() {
        /**
         * Callbacks take part in equality. A lambda does not override equals, so a state rebuilt
         * with new lambdas never equals the previous one, even with identical prices.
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
         * The callbacks are hashed too, so the hash stays consistent with equals.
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

    class FloatingButton(
        val buttonText: TextState,
        val visibility: Boolean,
        val onClick: () -> Unit
    ) : State() {
        /**
         * Equality also requires an onClick that equals the other one, which for a lambda means
         * the same instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FloatingButton) return false

            if (visibility != other.visibility) return false
            if (buttonText != other.buttonText) return false
            if (onClick != other.onClick) return false

            return true
        }

        override fun hashCode(): Int {
            // Seeds with 1 when visible and 0 when hidden. For a visible button, the value is 31 +
            // buttonText.hashCode() before onClick is folded in.
            var result = if (visibility) 1 else 0
            result = 31 * result + buttonText.hashCode()
            result = 31 * result + onClick.hashCode()
            return result
        }

        override fun toString(): String
            = "FloatingButton(visibility=${visibility}, buttonText=${buttonText}, onClick=${onClick})"
    }
}
