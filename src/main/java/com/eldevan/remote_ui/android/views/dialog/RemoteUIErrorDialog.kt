/*
 * Builds and shows a cancelable error dialog with an icon, title and message, which default to the
 * module's generic error resources. A Cancel button runs onCancel.
 */
package com.eldevan.remote_ui.android.views.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.remote_ui.R

fun showErrorDialog(context: Context, @DrawableRes iconId: Int = R.drawable.bunny_sad,
                    @StringRes title: Int = R.string.default_error_alert_title,
                    @StringRes message: Int = R.string.generic_error_message,
                    onCancel: () -> Unit = {}){
    val dialog = ErrorDialog.Builder(context)
    dialog.setIcon(iconId)
    dialog.setTitle(title)
        .setMessage(message)
        .setCancelable(true)

    val alert = dialog.create()
    // The button is attached to the created dialog before show. This listener is the only place
    // here that calls onCancel.
    alert.setButton(DialogInterface.BUTTON_NEGATIVE,
        context.getText(R.string.cancel),
    ) { _: DialogInterface, _: Int ->
        onCancel()

    }

    alert.show()
}
