/*
 * Builds a SelfServeRebookingCoordinator for a Koin definition from six collaborators, all
 * resolved directly from the scope passed in rather than from a shopping-context scope. The same
 * caller parameters are handed to every lookup, each time inside its own supplier class.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.book.BookingPaxErrorCoordinator
import com.eldevan.mountainview.air.book.BookingCoordinator
import com.eldevan.mountainview.air.book.BookingNavigator
import com.eldevan.mountainview.air.book.steps.error.ErrorActionButtonTracker
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SelfServeRebookingCoordinatorFactory(arity: Int) : Lambda<Any>(arity), (Scope, DefinitionParameters) -> Any {

    override fun invoke(factory: Scope, it: DefinitionParameters): Any {
        // Arguments are positional, so their order must match the constructor: BookingCoordinator,
        // BookingPaxErrorCoordinator, BookingNavigator, ErrorActionButtonTracker,
        // RemoteUiLinkNavigator, then SelfServeRebookingContextManager; each lookup uses no
        // qualifier.
        return SelfServeRebookingCoordinator(factory.get<BookingCoordinator>(null, BookingCoordinatorParams(it)), factory.get<BookingPaxErrorCoordinator>(null, BookingPaxErrorCoordinatorParams(it)), factory.get<BookingNavigator>(null, BookingNavigatorParams(it)), factory.get<ErrorActionButtonTracker>(null, ErrorActionButtonTrackerParams(it)), factory.get<RemoteUiLinkNavigator>(null, RemoteUiLinkNavigatorParams(it)), factory.get<SelfServeRebookingContextManager>(null, SelfServeRebookingContextManagerParams(it)))
    }

    companion object {
        /**
         * Shared instance whose arity of 2 matches invoke's scope and parameters arguments.
         */
        @JvmField
        val INSTANCE = SelfServeRebookingCoordinatorFactory(2)
    }
}
