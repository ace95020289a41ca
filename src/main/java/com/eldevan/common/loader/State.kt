/*
 * Lists the stages a loader can report: finished, interrupted, loading with a text, or a dialog
 * with its error, texts, actions, icon, theme and optional background. ERROR is covariant and the
 * fixed stages use Nothing, so they fit any State<E>, while only Dialog carries an error.
 */
package com.eldevan.common.loader

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.ThemeResource

sealed class State<out ERROR> {
    object Complete : State<Nothing>()
    object Interrupted : State<Nothing>()

    data class Loading(val text: TextState) : State<Nothing>()

    class Dialog<ERROR>(
        val cause: LoaderControlledError<ERROR>, val title: TextState, val message: TextState,
        val positiveAction: Action, val negativeAction: Action?,
        val onCancel: () -> Unit, val icon: DrawableResource,
        val theme: ThemeResource,
        val backgroundColor: ColorResource?
    ) : State<ERROR>() {

        // Equality, hashing and text use the theme-first field order.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // ERROR is erased at runtime, so Dialog<*> is checked, and dialogs of different error
            // types with equal fields count as equal.
            if (other !is Dialog<*>) return false
            // onCancel compares with the function objects' own equals, which for lambdas is
            // identity.
            return theme == other.theme &&
                icon == other.icon &&
                title == other.title &&
                message == other.message &&
                positiveAction == other.positiveAction &&
                negativeAction == other.negativeAction &&
                onCancel == other.onCancel &&
                cause == other.cause &&
                backgroundColor == other.backgroundColor
        }

        override fun hashCode(): Int {
            var result = theme.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + positiveAction.hashCode()
            // Null negativeAction and backgroundColor add 0, so every field that equals compares
            // feeds the hash.
            result = 31 * result + (negativeAction?.hashCode() ?: 0)
            result = 31 * result + onCancel.hashCode()
            result = 31 * result + cause.hashCode()
            result = 31 * result + (backgroundColor?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Dialog(theme=$theme, icon=$icon, title=$title, message=$message, " +
                "positiveAction=$positiveAction, negativeAction=$negativeAction, onCancel=$onCancel, " +
                "cause=$cause, backgroundColor=$backgroundColor)"
    }

    /**
     * Two actions are equal only when both label and the onClick object are equal.
     */
    data class Action(val label: TextResource, val onClick: () -> Unit)
}
