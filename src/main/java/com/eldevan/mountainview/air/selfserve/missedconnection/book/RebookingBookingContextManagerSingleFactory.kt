/*
 * Adapts a ready-made RebookingBookingContextManagerImpl into a Koin definition lambda; its body
 * matches the scoped variant.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book

import com.eldevan.air.missedconnectionrebook.RebookingBookingContextManagerImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class RebookingBookingContextManagerSingleFactory(private val instance: RebookingBookingContextManagerImpl) : (Scope, DefinitionParameters) -> Any {
  /**
   * Neither argument is read, so every call yields the one instance passed to the constructor.
   */
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
    return instance
  }
}
