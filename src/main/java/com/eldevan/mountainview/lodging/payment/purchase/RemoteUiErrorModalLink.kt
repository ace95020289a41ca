/*
 * Definition function that ignores its Koin scope and parameters. On every call it builds a new
 * RemoteUiErrorModalHandler from the held Gson and BookingCoordinator.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.google.gson.Gson
import com.eldevan.mountainview.lodging.booking.BookingCoordinator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RemoteUiErrorModalLink(
    private val gson: Gson,
    private val bookingCoordinator: BookingCoordinator
) : (Scope, DefinitionParameters) -> RemoteUiErrorModalHandler by {
    /**
     * Both lambda arguments are discarded, so each call creates the same kind of handler.
     */
    _, _ -> RemoteUiErrorModalHandler(gson, bookingCoordinator)
}
