// Stand-in for the Anko view DSL (not served by any registry): only the members this app calls.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewManager

/**
 * Collects the parts of an alert dialog. The dialog is created on the first [build] or [show] and
 * shown again on later calls.
 */
class AlertBuilder(val ctx: Context) {
    private val builder = AlertDialog.Builder(ctx)
    private var dialog: AlertDialog? = null

    var title: CharSequence = ""
        set(value) {
            field = value
            builder.setTitle(value)
        }

    var customView: View? = null
        set(value) {
            field = value
            builder.setView(value)
        }

    fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    fun negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    fun build(): AlertDialog = dialog ?: builder.create().also { dialog = it }

    fun show(): AlertDialog = (dialog ?: builder.create().also { dialog = it }).apply { show() }
}

fun AnkoContext<*>.alert(init: AlertBuilder.() -> Unit): AlertBuilder = AlertBuilder(ctx).apply(init)

/**
 * Builds the dialog's content view with the view DSL.
 */
inline fun AlertBuilder.customView(dsl: ViewManager.() -> Unit) {
    customView = AnkoContext.create(ctx, ctx).apply(dsl).view
}
