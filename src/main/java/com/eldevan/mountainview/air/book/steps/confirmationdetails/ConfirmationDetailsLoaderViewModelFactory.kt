/*
 * Builds the confirmation-details loader ViewModel from the fragment's arguments and the Koin
 * scope. It then starts the delegate loading the manager's confirmation details and saves them
 * into the booking context when they arrive.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsManager
import com.eldevan.mountainview.booking.SelectTravelerResult
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payment.method.PaymentMethod

import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.parceler.Parcels

internal class ConfirmationDetailsLoaderViewModelFactory(
    private val fragment: Fragment,
    private val scope: Scope
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: whatever modelClass asks for, this returns a ViewModel wrapping a
     * BaseMviViewModel, which matches the ViewModel::class.java request made in the Koin module.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {

        val arguments = fragment.arguments

        // Required: if the fragment has no arguments or nothing under this key, creation fails
        // with IllegalStateException, and the protection IDs below are handled the same way.
        val selectTravelersResult = arguments?.getParcelable<Parcelable>("select_travelers_result")
            ?.let { Parcels.unwrap<SelectTravelerResult>(it) }
            ?: throw IllegalStateException("Missing select travelers result")

        // Optional: this stays null when absent, and a null payment ID is then passed to
        // obtainConfirmationDetails.
        val paymentMethod = arguments?.getParcelable<Parcelable>("payment_method_id")
            ?.let { Parcels.unwrap<com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod>(it) }

        val downstreamProtectionIds = arguments?.getStringArray("downstream_protection_ids")
            ?.toList()
            ?: throw IllegalStateException("Missing downstream protection IDs")

        val params = Params(selectTravelersResult, paymentMethod, downstreamProtectionIds)

        val manager = scope.get<ConfirmationDetailsManager>()
        val contextManager = scope.get<BookingContextManager>()

        val delegate = ConfirmationDetailsLoaderViewModelDelegate(
            frozenPricesManager = scope.get(),
            bookingContextManager = contextManager,
            params = params,
            bookingExperimentsManager = scope.get(),
            bookingStepErrorParser = scope.get(),
            logger = scope.get { parametersOf(fragment) },
        )

        // doOnSuccess is attached before the stream is handed to load, so each successful emission
        // also stores the details in contextManager.
        val confirmationDetails = manager.obtainConfirmationDetails(
            paymentMethod?.id?.let(PaymentMethod::Id),
            downstreamProtectionIds
        )
            .doOnSuccess { contextManager.confirmationDetails = it }

        delegate.load(confirmationDetails)

        return ViewModel(BaseMviViewModel(delegate)) as T
    }
}
