/*
 * Builds Material alert dialogs from a description: subclasses supply the title, message, icon,
 * buttons and style, and createDialog turns them into an AlertDialog. Two variants are nested
 * here. One has a single positive button and a caller-chosen icon. The other has an optional
 * negative button, a fixed icon and no dismiss callback. createDialog wires each button's action
 * and reports a dismissal with no button press to the constructor's callback as false.
 */
package com.eldevan.mountainview.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldevan.mountainview.modaldialog.R

/**
 * createDialog calls the constructor's dismissCallback, not the onDismiss property. styleRes is
 * the theme passed to the Material builder.
 */
abstract class DialogBuilder(
    val dismissCallback: ((Boolean) -> Unit)?,
    val styleRes: Int
) {
    abstract val title: String
    abstract val message: String
    abstract val icon: Int
    abstract val positiveButton: Button
    abstract val negativeButton: Button?
    abstract val onDismiss: ((Boolean) -> Unit)?

    fun createDialog(context: Context): AlertDialog {
        // Captured by every listener below and local to one call, so each created dialog has its
        // own flag. A button click sets it before the dialog closes, which lets the dismiss
        // listener tell a button dismissal from any other dismissal.
        var isButtonPressed = false
        val builder: MaterialAlertDialogBuilder =
            MaterialAlertDialogBuilder(context, this.styleRes)
        builder.setIcon(this.icon)
        builder.setTitle(this.title)
        builder.setMessage(this.message)
        builder.setPositiveButton(this.positiveButton.label) { dialog: DialogInterface, whichButton: Int ->
            isButtonPressed = true
            this.positiveButton.action.invoke()
        }
        // Copied into a local so the smart cast to non-null holds inside the lambda. When it is
        // null, no negative button is added.
        val negativeButton: Button? = this.negativeButton
        if (negativeButton != null) {
            builder.setNegativeButton(negativeButton.label) { dialog: DialogInterface, whichButton: Int ->
                isButtonPressed = true
                negativeButton.action.invoke()
            }
        }
        // Runs on every dismissal, including one that follows a button click. Only a dismissal
        // with no button pressed calls dismissCallback, always with false, and nothing happens
        // when the callback is null.
        builder.setOnDismissListener { dialog: DialogInterface ->
            if (!isButtonPressed) {
                val dismissCallback: ((Boolean) -> Unit)? = this.dismissCallback
                if (dismissCallback != null) {
                    dismissCallback.invoke(false)
                }
            }
        }
        return builder.`create`()
    }

    /**
     * Equality and hash depend on the label and on the action object's own equals and hashCode.
     */
    data class Button(
        val label: String,
        val action: () -> Unit
    )

    /**
     * Single-button variant. negativeButton is always null, and onDismiss is handed to the base as
     * the dismiss callback, so it receives false when the dialog closes without a button press.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    class SlateDialog(
        override val title: String,
        override val message: String,
        override val positiveButton: Button,
        override val onDismiss: ((Boolean) -> Unit)?,
        override val icon: Int
    ) : DialogBuilder(onDismiss, R.style.MountainViewMaterialDialog_Slate_Stacked) {

        override val negativeButton: Button? = null

        /**
         * Compares the same six properties that hashCode mixes, so the two stay consistent. Only
         * another SlateDialog can be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SlateDialog) return false
            return title == other.title &&
                message == other.message &&
                positiveButton == other.positiveButton &&
                negativeButton == other.negativeButton &&
                onDismiss == other.onDismiss &&
                icon == other.icon
        }

        /**
         * Folds each property in with multiplier 31, and a null counts as 0. For example, with a
         * title hash of 1 and every other part 0, the result is 31^5 = 28629151. Larger values
         * wrap on Int overflow.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = result * 31 + message.hashCode()
            result = result * 31 + positiveButton.hashCode()
            result = result * 31 + (negativeButton?.hashCode() ?: 0)
            result = result * 31 + (onDismiss?.hashCode() ?: 0)
            return result * 31 + icon.hashCode()
        }

        override fun toString(): String =
            "SlateDialog(title=$title, message=$message, positiveButton=$positiveButton, " +
                "negativeButton=$negativeButton, onDismiss=$onDismiss, icon=$icon)"
    }

    /**
     * Error variant with a fixed icon and an optional second button. The base gets a null dismiss
     * callback, so closing it without a button press triggers nothing.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    class ErrorDialog(
        override val title: String,
        override val message: String,
        override val positiveButton: Button,
        override val negativeButton: Button?
    ) : DialogBuilder(null, R.style.MountainViewMaterialDialog_Error_Stacked) {

        override val onDismiss: ((Boolean) -> Unit)? = null
        override val icon: Int = R.drawable.bunny_sad

        /**
         * Same property-by-property comparison as SlateDialog. Only another ErrorDialog can be
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorDialog) return false
            return title == other.title &&
                message == other.message &&
                positiveButton == other.positiveButton &&
                negativeButton == other.negativeButton &&
                onDismiss == other.onDismiss &&
                icon == other.icon
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = result * 31 + message.hashCode()
            result = result * 31 + positiveButton.hashCode()
            result = result * 31 + (negativeButton?.hashCode() ?: 0)
            result = result * 31 + (onDismiss?.hashCode() ?: 0)
            return result * 31 + icon.hashCode()
        }

        override fun toString(): String =
            "ErrorDialog(title=$title, message=$message, positiveButton=$positiveButton, " +
                "negativeButton=$negativeButton, onDismiss=$onDismiss, icon=$icon)"
    }
}
