/*
 * Provides the seats selection view model for a SeatsSelectionActivity, kept in that activity's
 * ViewModelStore so configuration changes and repeated lookups get the same instance. The activity
 * comes in as the first definition parameter. The anonymous factory resolves five dependencies
 * from the Koin scope and builds the delegate, wrapped in BaseMviViewModel.
 */
package com.eldevan.mountainview.air.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.resources.AirlineResolver
import com.eldevan.mountainview.air.book.steps.seats.PreBookingSeatsManager
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsSelectionContext
import com.eldevan.mountainview.air.book.steps.seats.selection.SeatsSelectionActivity
import com.eldevan.mountainview.air.book.steps.seats.selection.ShoppingSeatsSelectionViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payments.managers.PaymentsExperimentsManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShoppingSeatsSelectionViewModelFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        // Takes the first definition parameter as the activity that owns the view model.
        val (activity: SeatsSelectionActivity) = p2
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Dependencies are resolved only inside create, so they are looked up only when
                // the provider has no stored instance yet.
                val manager = p1.get<PreBookingSeatsManager>()
                val bookingContextManager = p1.get<BookingContextManager>()
                val context = p1.get<ShoppingSeatsSelectionContext>()
                val airlineResolver = p1.get<AirlineResolver>()
                val paymentExperiments: PaymentsExperimentsManager = p1.get()
                @Suppress("UNCHECKED_CAST")
                return ShoppingSeatsSelectionViewModel(
                    BaseMviViewModel(ShoppingSeatsSelectionViewModelDelegate(manager, bookingContextManager, context, airlineResolver, paymentExperiments))
                ) as T
            }
        }
        return ViewModelProvider(activity, factory).get(ShoppingSeatsSelectionViewModel::class.java)
    }
}
