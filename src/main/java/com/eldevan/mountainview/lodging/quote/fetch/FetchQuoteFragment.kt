/*
 * A blocking loading dialog that shows the fetching-prices message while it watches the quote view
 * model's state and routes the outcome. Its screen tracker, booking coordinator, view model and
 * alert tracker are all resolved lazily from the navigation scope. A success dismisses the dialog
 * and passes the quote and login flag to the coordinator. A failure dismisses it, then shows and
 * tracks an error dialog when error details exist, or hands off to the coordinator otherwise.
 */
package com.eldevan.mountainview.lodging.quote.fetch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.components.NamedScreen

class FetchQuoteFragment :
    RunningBunnyDialog(
        "fetchQuote",
        R.string.fetching_latest_prices,
        false,
        Loader.Behavior.Blocking,
    ),
    NamedScreen {
    override val screenName: String = "Homescreen"
    override val tracker: Loader.LifecycleTracker by unsafeInjectScoped()
    override val title: CharSequence?
        get() = null

    private val coordinator: BookingCoordinator by unsafeInjectScoped()

    private val viewModel: FetchQuoteViewModel by unsafeInjectScoped()
    private val modalAlertTracker: ModalAlertTracker by unsafeInjectScoped()

    /**
     * Returning null when the scope is invalid means no view is built, so onViewCreated does not
     * run and the scoped view model and trackers are never resolved.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        if (isScopeInvalid()) null
        else super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is the observer's lifecycle owner, and each state emission is
        // handled once by the branches below.
        viewModel.state.observe(this) { state ->
            when (state) {
                // While loading, nothing changes and the blocking dialog stays visible.
                State.Loading -> Unit
                is State.Success -> {
                    // The loading dialog closes first, so it is gone before the coordinator acts
                    // on the quote.
                    dismiss()
                    coordinator.priceQuoteLoaded(state.quote, state.isUserLoggedIn)
                }
                is State.Failure -> {
                    dismiss()
                    // A failure with a null error skips the error dialog and falls through to the
                    // run branch.
                    state.error?.let { error ->
                        ErrorDialog.Builder(requireContext())
                            .setTitle(error.title)
                            .setMessage(error.body)
                            .setIcon(R.drawable.sad_bunny)
                            .setPositiveButton(R.string.close_dialog) { dialog, _ ->
                                dialog.dismiss()
                            }.show()
                        // Records the alert under this screen's name, with the error code and the
                        // dialog's single Close button.
                        modalAlertTracker.track(
                            ModalAlertEvent(
                                screen = screenName,
                                errorType = error.code,
                                primary_button = "Close",
                                null,
                            )
                        )
                    } ?: run {
                        // With no error details, no dialog is shown here and the coordinator
                        // decides what to do. The event is tracked as UnknownError with no primary
                        // button.
                        coordinator.onUnhandledError()
                        modalAlertTracker.track(
                            ModalAlertEvent(
                                screen = screenName,
                                errorType = "UnknownError",
                                primary_button = null,
                            )
                        )
                    }
                }
            }
        }
    }
}
