package com.eldevan.mountainview.booking.passengers.views

import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationNavigator
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.helpers.loader.LoaderModuleLambda
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerActivityKoinModuleLambda
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Shared function body: id 0 maps a passenger to its creation time in millis,
 * any other id registers the rebooking confirmation factories in a Koin module.
 */
class PassengerListAdapterLambda(private val classId: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any id other than 0 is treated as module registration.
        when (classId) {
            0 -> {
                // p1 must be a Passenger, or the cast throws.
                return (p1 as Passenger).createdAt.millis
            }
            else -> {
                // p1 must be a Koin Module. Each call adds both factories to it again.
                val module = p1 as Module
                module.factory(definition = LoaderModuleLambda(2) as Definition<RebookingConfirmationNavigator>)
                module.factory(definition = LocationPickerActivityKoinModuleLambda(2) as Definition<RebookingConfirmationCoordinator>)
                // Module registration has no result, so Unit is returned.
                return Unit
            }
        }
    }
}
