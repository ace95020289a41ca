/*
 * Runs as a blocking loading dialog while a payment is processed, and turns the view model's
 * result into navigation or error dialogs. A success state dismisses the dialog, tracks the
 * purchase and passes the reservation to the booking coordinator. A failure is first tracked as
 * unsuccessful. If it is a DetailedServerException, its error handler decides what happens next:
 * follow a remote UI link, build a modal from the server-described buttons and illustration, or
 * show a default close modal. Any other failure is only tracked and dismissed. A second observer
 * runs one-off effects: restart to home, reopen the lodging cover, or delete an item on the IO
 * dispatcher.
 */
package com.eldevan.mountainview.lodging.payment.load

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.eldevan.androidktx.requireParcelable
import com.eldevan.browser.BrowserNavigator
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.getDrawable
import com.eldevan.databinding.Bindings.resolve
import com.eldevan.databinding.safeDrawable
import com.eldevan.error.DetailedServerException
import com.eldevan.error.HttpClientException
import com.eldevan.error.HttpServerException
import com.eldevan.error.NetworkFailureException
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertChoiceEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.payment.viewmodel.PurchaseReference
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.components.NamedScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadPaymentFragment : RunningBunnyDialog(
    "lodging_load_payment",
    null,
    false,
    Loader.Behavior.Blocking
), NamedScreen {

    override val title: CharSequence? = null
    /**
     * Every modal alert and choice event sent from this dialog carries this name as its screen.
     */
    override val screenName: String = "Confirmation"

    override val tracker: Loader.LifecycleTracker by unsafeInjectScoped()
    private val coordinator: BookingCoordinator by unsafeInjectScoped()
    private val viewModel: LoadPaymentViewModel by unsafeInjectScoped()
    private val loadPaymentTracker: LoadPaymentTracker by unsafeInjectScoped()
    private val modalAlertTracker: ModalAlertTracker by unsafeInjectScoped()
    private val browserNavigator: BrowserNavigator by unsafeInjectScoped()
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator by unsafeInjectScoped()
    private val experimentsManager by unsafeInjectScoped<LodgingExperimentsManager>()
    /**
     * Read lazily from the fragment arguments under PURCHASE_REFERENCE_KEY, so it is only resolved
     * on first access.
     */
    internal val purchaseReference: PurchaseReference by requireParcelable(PURCHASE_REFERENCE_KEY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the injection scope is no longer valid, returning null means no view is created. As
        // a result onViewCreated does not run, and neither observer below is registered.
        if (isScopeInvalid()) return null
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The state is observed with the fragment itself as lifecycle owner. Each emission is
        // handled by exactly one branch of this when.
        viewModel.state.observe(this) { state ->
            when (state) {
                is ViewState.Success -> {
                    // On success the loading dialog closes first, then the purchase is tracked as
                    // completed, and only then does the coordinator continue with the reservation.
                    dismiss()
                    loadPaymentTracker.trackCompleteBuy(true, state.reservation)
                    coordinator.onPaymentProcessSuccess(state.reservation)
                }
                is ViewState.Failure -> {
                    // Every failure is tracked as an unsuccessful purchase with no reservation,
                    // before any dialog is chosen.
                    loadPaymentTracker.trackCompleteBuy(false, null)

                    val error = state.error

                    if (error is DetailedServerException) {
                        val context = requireContext()

                        val errorHandler = error.errorHandler

                        if (errorHandler is DetailedServerException.ErrorHandler.RemoteUi) {
                            // A failure state can ask to skip the remote UI route. In that case
                            // the user sees the default close modal instead of being sent to the
                            // link.
                            if (state.ignoreRemoteuiHandler) {
                                showDefaultErrorModal(context, error, state)
                            } else {
                                remoteUiLinkNavigator.initiateRemoteUILink(errorHandler.link)
                                dismiss()
                            }
                        } else if (errorHandler is DetailedServerException.ErrorHandler.ModalBox) {
                            val errorModal = errorHandler.errorModal
                            // The illustration's drawable is used only when getDrawableState
                            // yields a DrawableState.Value. A null illustration or any other state
                            // falls back to the sad bunny drawable.
                            val icon = errorModal.illustration
                                ?.getDrawableState()
                                ?.takeIf { it is DrawableState.Value }
                                ?.let { (it as DrawableState.Value).value }
                                ?: R.drawable.sad_bunny.getDrawable()
                            val iconBackground = errorModal.illustrationBackground
                            val primaryButton = errorModal.primaryButton
                            val secondaryButton = errorModal.secondaryButton

                            // The modal is tracked as shown, with both button texts, before it is
                            // built. The secondary text is null when there is no secondary button.
                            trackModalAlertEvent(error, primaryButton.text, secondaryButton?.text)

                            ErrorDialog.Builder(context)
                                .setTitle(error.title)
                                .setMessage(error.body)
                                .setCancelable(true)
                                .setPositiveButton(primaryButton.text) { dialog, _ ->
                                    modalAlertTracker.track(
                                        ModalAlertChoiceEvent(screenName, error.code, primaryButton.text, secondaryButton?.text, BUTTON_INDEX_PRIMARY)
                                    )
                                    // The server action runs first and this loading dialog is
                                    // dismissed afterwards. A Dismiss action closes only the
                                    // ErrorDialog that was clicked.
                                    onClick(primaryButton.action, dialog)
                                    dismiss()
                                }
                                .apply {
                                    if (secondaryButton != null) {
                                        setNegativeButton(secondaryButton.text) { dialog, _ ->
                                            modalAlertTracker.track(
                                                ModalAlertChoiceEvent(screenName, error.code, primaryButton.text, secondaryButton.text, BUTTON_INDEX_SECONDARY)
                                            )
                                            // A fatal error restarts the booking before the
                                            // secondary button's own action runs. The primary
                                            // button never restarts.
                                            if (error.severity == DetailedServerException.Severity.Fatal) {
                                                state.restartBooking()
                                            }
                                            onClick(secondaryButton.action, dialog)
                                            dismiss()
                                        }
                                    }
                                }
                                .show().apply {
                                    // The icon view is looked up on the dialog returned by show(),
                                    // after it is displayed. If the layout has no
                                    // android.R.id.icon, both the icon and its background tint are
                                    // skipped.
                                    val iconView = findViewById<ImageView>(android.R.id.icon)

                                    if (iconView != null) {
                                        iconView.safeDrawable(icon)
                                        iconView.visibility = View.VISIBLE

                                        iconBackground?.also {
                                            // The server's illustration background is treated as a
                                            // hex colour string. It is resolved against the
                                            // context and tints the icon view's existing
                                            // background drawable.
                                            val background = ColorResource.Hex(iconBackground).resolve(context)
                                            iconView.background.setTint(background)
                                        }
                                    }
                                }
                        } else {
                            showDefaultErrorModal(context, error, state)
                        }
                    } else {
                        // Errors without server details are reported only by category. HTTP
                        // client, HTTP server and network failures share the key
                        // "NetworkException", and everything else is "UnknownError".
                        when (error) {
                            is HttpClientException, is HttpServerException, is NetworkFailureException -> {
                                genericErrorDialog("NetworkException")
                            }
                            else -> genericErrorDialog("UnknownError")
                        }
                    }
                }
                ViewState.Loading -> { /* Do nothing */ }
                is ViewState.RemoteuiModalFailure -> {
                    // A remote UI modal failure is tracked and the dialog closes. No error dialog
                    // is shown from this branch.
                    loadPaymentTracker.trackCompleteBuy(false, null)
                    dismiss()
                }
            }
        }

        viewModel.effect.observe(this) { effect ->
            when (effect) {
                is Effect.RestartToHome -> coordinator.restartToHome()
                is Effect.RestartToCover -> {
                    // The cover coordinator is warmed up with the effect's launch context before
                    // the cover is opened. The cover is opened for that context's entry point,
                    // with "payment" and true as its further arguments.
                    LodgingCoverCoordinator.warmUp(
                        requireActivity(),
                        effect.bookingLaunchContext,
                    ).openImpossiblyFastLodgingCover(
                        effect.bookingLaunchContext.entryPoint,
                        "payment",
                        true,
                    )
                }
                is Effect.DeleteTeam -> {
                    // The deletion is launched in the activity's lifecycleScope rather than this
                    // dialog's, so it can finish after this dialog is dismissed while the activity
                    // lives. The work itself runs on the IO dispatcher.
                    requireActivity().lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            effect.deleteItem()
                        }
                    }
                }
            }
        }
    }

    /**
     * This method shows no dialog itself. It notifies the coordinator of an unhandled error,
     * records a modal alert under errorKey with modal type "UnknownError" and a price-freeze flag
     * of "true" or "false", then dismisses.
     */
    fun genericErrorDialog(errorKey: String) {
        coordinator.onUnhandledError()
        modalAlertTracker.track(
            ModalAlertEvent(
                screenName,
                errorKey,
                extraProperties = mapOf(
                    PRICE_FREEZE_FLOW to (BookingEntryType.PriceFreeze == coordinator.bookingContext.bookingEntryType).toString(),
                    MODAL_TYPE to UNKNOWN_ERROR_MODAL_TYPE,
                )
            )
        )
        dismiss()
    }

    /**
     * Maps a server button action to navigation. EmbeddedWebview opens a frameless web view,
     * ExternalURL opens a framed one, and any action type not listed does nothing.
     */
    fun onClick(action: DetailedServerException.ErrorModal.ErrorAction, dialog: DialogInterface) {
        when (action) {
            is DetailedServerException.ErrorModal.ErrorAction.Dismiss -> dialog.dismiss()
            is DetailedServerException.ErrorModal.ErrorAction.RemoteUi -> remoteUiLinkNavigator.initiateRemoteUILink(action.link)
            is DetailedServerException.ErrorModal.ErrorAction.EmbeddedWebview -> browserNavigator.openLinkInFramelessWebView(action.url)
            is DetailedServerException.ErrorModal.ErrorAction.ExternalURL -> browserNavigator.openLinkInFramedWebView(action.url)
            is DetailedServerException.ErrorModal.ErrorAction.Upgrade -> coordinator.onAppUpgradeRequested()
            else -> Unit
        }
    }

    /**
     * This is the fallback modal for detailed server errors without a usable handler. It is
     * tracked with "Close" as the only button text, always shows the sad bunny icon, and has a
     * single close button.
     */
    private fun showDefaultErrorModal(
        context: Context,
        e: DetailedServerException,
        state: ViewState.Failure
    ) {
        trackModalAlertEvent(e, "Close", null)
        ErrorDialog.Builder(context)
            .setTitle(e.title)
            .setMessage(e.body)
            .setIcon(R.drawable.sad_bunny)
            .setCancelable(true)
            .setPositiveButton(R.string.close_dialog) { dialog, _ ->
                if (e.severity == DetailedServerException.Severity.Fatal) {
                    // Only a fatal error restarts the booking. In every case the close button then
                    // dismisses both the error dialog and this loading dialog.
                    state.restartBooking()
                }
                dialog.dismiss()
                dismiss()
            }
            .show()
    }

    private fun trackModalAlertEvent(e: DetailedServerException, primaryText: String, secondaryText: String?) {
        // The modal type depends on an exact match of the error title. For example, a title of
        // "FraudAutoReject" gives "fraudReject", and any other title gives "paymentError".
        val modalType = if ("FraudAutoReject" == e.title) FRAUD_REJECT_MODAL_TYPE else PAYMENT_ERROR_MODAL_TYPE
        modalAlertTracker.track(
            ModalAlertEvent(
                screenName,
                e.code,
                primaryText,
                secondaryText,
                extraProperties = mapOf(
                    PRICE_FREEZE_FLOW to (BookingEntryType.PriceFreeze == coordinator.bookingContext.bookingEntryType).toString(),
                    MODAL_TYPE to modalType,
                )
            )
        )
    }

    /**
     * These keys and values appear in the tracked event payloads. The two button indices identify
     * which button a ModalAlertChoiceEvent came from.
     */
    companion object {
        private const val BUTTON_INDEX_PRIMARY = "primary"
        private const val BUTTON_INDEX_SECONDARY = "secondary"
        private const val MODAL_TYPE = "modal_type"
        private const val FRAUD_REJECT_MODAL_TYPE = "fraudReject"
        private const val PAYMENT_ERROR_MODAL_TYPE = "paymentError"
        private const val UNKNOWN_ERROR_MODAL_TYPE = "UnknownError"
        private const val PRICE_FREEZE_FLOW = "price_freeze_flow"

        /**
         * This is the argument key from which purchaseReference is read.
         */
        private const val PURCHASE_REFERENCE_KEY = "purchase_reference"
    }
}
