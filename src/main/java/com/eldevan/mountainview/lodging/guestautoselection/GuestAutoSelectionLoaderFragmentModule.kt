/*
 * Registers with Koin how the guest auto-selection view model and its tracker are built. The view
 * model is stored with the fragment passed as the second parameter. The delegate is built from the
 * two guest managers and a logger that is resolved with that fragment.
 */
package com.eldevan.mountainview.lodging.guestautoselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.guests.viewmodel.GuestListManager
import com.eldevan.mountainview.lodging.guests.viewmodel.SelectedGuestManager
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val autoGuestSelectionKoinModule = module {
    // ViewModelProvider reuses an instance already stored for this fragment, so create runs only
    // on the first request for it.
    factory<GuestAutoSelectionViewModel> { (_: Any, fragment: Fragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {

                val selectedGuestManager: SelectedGuestManager = this@factory.get()
                val guestListManager: GuestListManager = this@factory.get()
                val logger: Logger = this@factory.get { parametersOf(fragment) }
                val guestAutoSelectionViewModelDelegate = GuestAutoSelectionViewModelDelegate(
                    selectedGuestManager,
                    guestListManager,
                    logger
                )

                // The cast is needed because create must return the generic T, and only ViewModel
                // is ever requested below.
                @Suppress("UNCHECKED_CAST")
                return ViewModel(guestAutoSelectionViewModelDelegate) as T
            }
        }).get(ViewModel::class.java)
    }

    factory<GuestAutoSelectionFragment.Tracker> {
        GuestAutoSelectionTrackerImpl(get())
    }
}
