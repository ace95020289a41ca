/*
 * Runs a cancellation-confirmation loader that takes a session token as its String parameter,
 * produces a Unit result and has no effects. The token goes into the fragment's arguments through
 * the factory method and is read back through sessionToken. A blocking running-bunny dialog is
 * used while loading. Success shows a non-cancelable success dialog whose OK button finishes the
 * host activity, and errors are only logged.
 */
package com.eldevan.mountainview.lodging.cancel

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.trip.cancel.CancellationCoordinator
import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.ConfirmCancellationViewModel
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped

class ConfirmCancellationLoaderFragment : LoaderFragmentThrowableError<String, Unit, Void>() {

    /**
     * Built lazily on the first success, so requireActivity() runs only once the fragment is
     * attached. Because setCancelable(false) is set, OK is the only way to dismiss it, and OK
     * closes the activity if one is still attached.
     */
    private val confirmationDialog: AlertDialog by lazy {
        MaterialAlertDialogBuilder(requireActivity(), R.style.MountainViewMaterialDialog)
            .setIcon(R.drawable.bunny_happy)
            .setTitle(R.string.lodging_cancellation_success_title)
            .setMessage(R.string.lodging_cancellation_success_subtitle)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> activity?.finish() }
            .create()
    }

    /**
     * Throws IllegalArgumentException when the fragment was not created through newInstance or has
     * lost its arguments.
     */
    val sessionToken: String
        get() = arguments?.getString(SESSION_TOKEN_KEY)
                ?: throw IllegalArgumentException("Missing '$SESSION_TOKEN_KEY'")

    override val bunnyId: String = "confirmCancellation"
    override val loadingBehavior: RunningBunnyDialog.Behavior = RunningBunnyDialog.Behavior.Blocking
    override val loadingText: Int? = null

    override val viewModel: ConfirmCancellationViewModel by injectScoped()
    private val cancellationCoordinator: CancellationCoordinator by injectScoped()
    override val coordinator: LoaderCoordinator by injectScoped()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by injectScoped()
    private val logger: Logger by injectScoped()
    override val tracker: LodgingCancellationDetailsTracker by injectScoped()

    // This loader produces no effects to handle.
    override fun consume(domainEffect: Void) = Unit

    override fun onSuccess(params: String, result: Unit) {
        confirmationDialog.show()
    }

    /**
     * Nothing is shown to the user on failure, so the screen stays open with only a log entry.
     */
    override fun onError(params: String, cause: LoaderControlledError<out Throwable>) {
        logger.e("Could not confirm cancellation", cause.castToThrowable())
    }

    companion object {
        private const val SESSION_TOKEN_KEY = "SessionToken"

        /**
         * Storing the token in arguments keeps it available when Android recreates the fragment.
         */
        fun newInstance(sessionToken: String): ConfirmCancellationLoaderFragment {
            return ConfirmCancellationLoaderFragment().apply {
                arguments = bundleOf(SESSION_TOKEN_KEY to sessionToken)
            }
        }
    }
}
