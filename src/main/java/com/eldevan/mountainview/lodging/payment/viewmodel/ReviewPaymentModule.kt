/*
 * Registers the Koin definitions for review payment: a view model obtained through
 * ViewModelProvider for a given owner, and a tracker available only inside the book-hotel scope.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.payment.ReviewPaymentTracker
import com.eldevan.tracking.components.NamedScreen
import org.koin.dsl.module

val reviewPaymentModule = module {

    // Going through ViewModelProvider returns the owner's stored instance when one exists, so
    // resolving again reuses it.
    factory<ReviewPaymentViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, ReviewPaymentViewModelFactory(this)).get(ViewModel::class.java)
    }

    scope(LodgingScopes.bookHotel) {
        // Scoped injection hands the activity first; both screens that use this tracker name themselves.
        factory<ReviewPaymentTracker> { (screen: NamedScreen) ->
            ReviewPaymentTrackerImpl(get(), get(), screen.screenName)
        }
    }
}
