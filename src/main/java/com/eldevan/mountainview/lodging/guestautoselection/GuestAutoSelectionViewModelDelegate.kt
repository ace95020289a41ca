/*
 * Loads the default guest and stores it as the selected guest as soon as the delegate is created.
 * It then drives the loader state from that single stream. The state starts in Loading, and the
 * inherited process call updates it from the loadable stream.
 */
package com.eldevan.mountainview.lodging.guestautoselection

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.guests.viewmodel.GuestListManager
import com.eldevan.mountainview.lodging.guests.viewmodel.SelectedGuestManager
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option

class GuestAutoSelectionViewModelDelegate(
    private val selectedGuestManager: SelectedGuestManager,
    guestListManager: GuestListManager,
    logger: Logger
) : LoaderViewModelDelegateThrowableError<Unit, Option<Guest>, Void>(logger) {

    /**
     * Starting in Loading with Unit lets the screen show progress before the default guest
     * arrives.
     */
    override val initialChange: Change<LoaderViewModelDelegate.InnerState<Unit, Option<Guest>, Throwable>, Effect<Unit, Option<Guest>, Throwable, Void>> =
        LoaderViewModelDelegate.InnerState<Unit, Option<Guest>, Throwable>(Loading(Unit)).asChange()

    init {
        val selectDefaultGuestCompletable = guestListManager.defaultGuest
            .map { optionalDefaultGuest ->
                selectedGuestManager.setSelectedGuest(optionalDefaultGuest.value)
                optionalDefaultGuest
            }

        // toLoadableData wraps the stream with Unit as its input, and process feeds the resulting
        // states to the base delegate.
        process(selectDefaultGuestCompletable.toLoadableData(Unit))
    }
}
