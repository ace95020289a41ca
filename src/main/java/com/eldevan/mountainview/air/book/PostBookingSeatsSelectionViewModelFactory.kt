/*
 * Creates the post-booking seat selection view model. It pulls the selection context, airline
 * resolver and payments experiments manager from the Koin scope and wraps a delegate built from
 * them.
 */
package com.eldevan.mountainview.air.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.resources.AirlineResolver
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionContext
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payments.managers.PaymentsExperimentsManager
import org.koin.core.scope.Scope

/**
 * Seats
 */

class PostBookingSeatsSelectionViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each scope.get throws if the scope cannot resolve the type, so creation fails before the
        // delegate exists.
        val context = scope.get<PostBookingSeatsSelectionContext>()
        val airlineResolver = scope.get<AirlineResolver>()
        val paymentsExperimentsManager = scope.get<PaymentsExperimentsManager>()
        val delegate = PostBookingSeatsSelectionViewModelDelegate(context, airlineResolver, paymentsExperimentsManager)

        // modelClass is ignored; whatever class is requested receives this view model through an
        // unchecked cast.
        return PostBookingSeatsSelectionViewModel(BaseMviViewModel(delegate)) as T

    }


}
