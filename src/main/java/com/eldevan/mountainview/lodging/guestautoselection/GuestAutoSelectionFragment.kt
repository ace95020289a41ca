/*
 * Runs a loader that takes no input and yields an optional guest, showing a cancelable loading
 * dialog with no text under the id "guestAutoSelection". On success, the guest option's value goes
 * to the booking coordinator. onError and consume have empty bodies, and Void as the effect type
 * leaves consume with nothing to receive.
 */
package com.eldevan.mountainview.lodging.guestautoselection

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped
import com.eldevan.utils.Option

internal class GuestAutoSelectionFragment : LoaderFragmentThrowableError<Unit, Option<Guest>, Void>() {
    override fun consume(domainEffect: Void) {}

    override fun onSuccess(params: Unit, result: Option<Guest>) {
        // The option is unwrapped here, so the coordinator gets whatever value the option holds
        // even when no guest was selected.
        coordinator.onAutoSelection(result.value)
    }

    override fun onError(params: Unit, cause: LoaderControlledError<out Throwable>) {
    }

    override val bunnyId: String = "guestAutoSelection"
    override val loadingBehavior = RunningBunnyDialog.Behavior.Cancelable
    override val loadingText: Int? = null

    override val viewModel: GuestAutoSelectionViewModel by injectScoped()
    override val coordinator: BookingCoordinator by injectScoped()
    override val tracker: Tracker by injectScoped()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by injectScoped()

    interface Tracker : LoaderFragmentThrowableError.Tracker {}
}
