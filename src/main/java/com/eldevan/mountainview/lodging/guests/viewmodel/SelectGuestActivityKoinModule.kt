/*
 * Koin module that wires the guest-selection screen. A top-level factory builds the screen's view
 * model from a delegate whose six dependencies are resolved by Koin. The remaining guest, tracking
 * and experiment definitions live inside the bookHotel scope, so they resolve only from that
 * scope.
 */
package com.eldevan.mountainview.lodging.guests.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.experiments.IepExperimentsManager
import com.eldevan.mountainview.lodging.experiments.IepExperimentsManagerImpl
import com.eldevan.mountainview.lodging.guests.SelectGuestActivity
import com.eldevan.mountainview.lodging.guests.track.GuestTracker
import com.eldevan.mountainview.lodging.guests.track.GuestTrackerImpl
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.module

val selectGuestActivityKoinModule = module {
    // Callers must pass the SelectGuestActivity as the injection parameter.
    factory<SelectGuestViewModel> { (activity: SelectGuestActivity) ->
        val selectGuestViewModelDelegate = SelectGuestViewModelDelegate(get(), get(), get(), get(), get(), get())
        val viewModelFactory = ViewModelFactory(selectGuestViewModelDelegate)
        // The provider is tied to the activity, so the factory is used only when no instance is
        // held yet.
        ViewModelProvider(activity, viewModelFactory).get(ViewModel::class.java)
    }

    scope(LodgingScopes.bookHotel) {
        factory<SelectedGuestManager> {
            SelectedGuestManagerImpl(
                get(), get()
            )
        }

        factory<GuestTracker> {
            // The first parameter must be an AppCompatActivity, or this cast fails.
            val activity: AppCompatActivity = it[0]
            // The booking coordinator receives the same parameters this tracker was requested with
            GuestTrackerImpl(
                get<BookingCoordinator> { it },
                get(),
                getScreenName(activity)
            )
        }

        // Scoped, so the whole scope shares one provider, while the factories here build a new
        // object per request.
        scoped<SelectedGuestProvider> { SelectedGuestProviderImpl() }

        factory<GuestListManager> {
            GuestListManagerImpl(get())
        }

        factory<IepExperimentsManager> {
            IepExperimentsManagerImpl()
        }
    }
}
