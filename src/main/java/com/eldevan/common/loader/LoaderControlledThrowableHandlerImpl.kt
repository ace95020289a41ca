/*
 * Turns each LoaderControlledError into a Material error dialog and reports to the tracker when
 * the dialog is shown and when the user picks, cancels or backs out. handleError picks the icon,
 * texts and buttons for each kind of error. showDialog then records the dialog, builds it, wires
 * the button, cancel and back-press handlers, and shows it. The coordinator is reached only
 * through the upgrade dialog's update button.
 */
package com.eldevan.common.loader

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.DrawableRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldevan.error.DetailedServerException
import com.eldevan.logger.Logger
import com.eldevan.mountainview.views.setOnBackPressedListener

class  LoaderControlledThrowableHandlerImpl(
    val context: Context,
    val coordinator: LoaderCoordinator,
    val tracker: LoaderFragment.Tracker<Throwable>

) : LoaderControlledThrowableHandler {

    /**
     * Label and click action for one dialog button. The action receives the dialog so it can
     * dismiss it or leave it open.
     */
    data class Button(val label: String, val action: (dialog: DialogInterface) -> Unit)

    private val logger: Logger by lazy { Logger<LoaderControlledThrowableHandlerImpl>() }

    private fun showDialog(
        cause: LoaderControlledError<out Throwable>,
        @DrawableRes iconId: Int = R.drawable.bunny_sad,
        title: String,
        message: String,
        positiveButton: Button,
        secondaryButton: Button? = null
    ) {
        // The display is tracked before the dialog is built, once for each call.
        tracker.trackDialog(cause, title, message, positiveButton.label, secondaryButton?.label)
        MaterialAlertDialogBuilder(context, R.style.MountainViewMaterialDialog_Error_Stacked)
            .setIcon(iconId)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton.label) { dialog, _ ->
                tracker.trackDialogPrimaryChoice(cause)
                // The choice is tracked first, then the button's own action runs.
                positiveButton.action(dialog)
            }
            .apply {
                // Without a secondary button the dialog shows only the positive button.
                secondaryButton?.let {
                    setNegativeButton(it.label) { dialog, _ ->
                        tracker.trackDialogSecondaryChoice(cause)
                        it.action(dialog)
                    }
                }
            }
            .create()
            .apply {
                // Cancelling passes the same cause to TrackDialogCanceledListener, so cancels are
                // tracked like button choices.
                setOnCancelListener(TrackDialogCanceledListener(this@LoaderControlledThrowableHandlerImpl, cause))
                // Back presses cancel the dialog, which runs the cancel listener.
                setOnBackPressedListener(CancelDialog(this@LoaderControlledThrowableHandlerImpl))
            }
            .show()
    }

    override fun handleError(loaderControlledError: LoaderControlledError<Throwable>) {
        // Covers every case of the sealed hierarchy. Network errors get the lost-connection icon
        // and fixed texts. Upgrade errors get their own title and body with update and close
        // buttons. Any other cause gets the default sad icon.
        when (loaderControlledError) {
            is LoaderControlledError.Known.NetworkFailureError-> showDialog(
                cause = loaderControlledError,
                iconId = R.drawable.bunny_lost_connection,
                title = context.getString(R.string.network_no_connectivity),
                message = context.getString(R.string.make_sure_you_are_connected),
                positiveButton = Button(context.getString(R.string.close_dialog)) { it.dismiss() }
            )
            is LoaderControlledError.Known.UpgradeRequiredError ->
                showDialog(
                    cause = loaderControlledError,
                    title = loaderControlledError.title,
                    message = loaderControlledError.body,
                    positiveButton = Button(context.getString(R.string.update_app)) { coordinator.onAppUpgradeRequested() },
                    secondaryButton = Button(context.getString(R.string.close_dialog)) { it.dismiss() }
                )
            is LoaderControlledError.Unknown-> {
                // Only a DetailedServerException supplies its own text. For any other cause, or a
                // null title or message on one, the default strings are used.
                val reason = (loaderControlledError.cause as? DetailedServerException)
                showDialog(
                    cause = loaderControlledError,
                    title = reason?.title ?: context.getString(R.string.default_error_alert_title),
                    message = reason?.message ?: context.getString(R.string.default_error_alert_body),
                    positiveButton = Button(context.getString(R.string.close_dialog)) { it.dismiss() }
                )
                // Logging happens only for the Unknown case, after the dialog is shown.
                logger.e("Failure in LoaderControlledThrowableHandlerImpl", loaderControlledError.cause)
            }
        }
    }
}
