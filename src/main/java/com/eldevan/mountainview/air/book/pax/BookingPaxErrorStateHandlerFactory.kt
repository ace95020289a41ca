/*
 * Koin definition that builds a BookingPaxErrorStateHandler from the error type and coordinator it
 * captured.
 */
package com.eldevan.mountainview.air.book.pax

import com.eldevan.air.book.BookingPaxErrorCoordinator
import com.eldevan.remote_ui.loader.PublishStateHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class BookingPaxErrorStateHandlerFactory(
    private val errorType: BookingPaxErrorCoordinator.ErrorType,
    private val coordinator: BookingPaxErrorCoordinatorImpl,
) : Function2<Scope, DefinitionParameters, PublishStateHandler> {
    /**
     * The scope and parameters are ignored. Each call returns a new handler that shares the same
     * coordinator.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        BookingPaxErrorStateHandler(errorType, coordinator)
}
