/*
 * Registers Koin factories for the no-room-match screen. One is a tracker wrapping the shared
 * Tracker. The other is a view model kept by ViewModelProvider for the given fragment, built from
 * the booking hotel context and fragment data.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.tracking.Tracker
import org.koin.dsl.module

val noRoomMatchModule = module {
    factory<NoRoomMatchFragment.NoRoomMatchTracker> {
        val tracker = get<Tracker>()
        NoRoomMatchTrackerImpl(
            tracker
        )
    }
    // The first parameter is unused, and the fragment is both the provider's owner and the source
    // of the session id and image URL.
    factory<NoRoomMatchViewModel> { (_: Any, fragment: NoRoomMatchFragment) ->

        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    // Runs only when the provider holds no instance yet, and a missing lodging or
                    // price freeze context throws IllegalArgumentException.
                    val hotelContext = this@factory.get<BookingHotelContext>()
                    @Suppress("UNCHECKED_CAST")
                    return ViewModel(
                        BaseMviViewModel(
                            NoRoomMatchViewModelDelegate(
                                hotelContext.lodging ?: throw IllegalArgumentException("Missing lodging from context"),
                                hotelContext.priceFreezeContext ?: throw IllegalArgumentException("Missing price freeze offer from context"),
                                fragment.sessionId,
                                fragment.imageUrl,
                            )
                        )
                    ) as T
                }
            }
        ).get(ViewModel::class.java) as NoRoomMatchViewModel
    }
}
