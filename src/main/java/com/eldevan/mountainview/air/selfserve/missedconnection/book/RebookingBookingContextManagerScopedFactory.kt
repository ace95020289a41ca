/*
 * Adapts a ready-made RebookingBookingContextManagerImpl into the (Scope, DefinitionParameters) ->
 * Any shape Koin uses for definitions.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book

import com.eldevan.air.missedconnectionrebook.RebookingBookingContextManagerImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class RebookingBookingContextManagerScopedFactory(private val instance: RebookingBookingContextManagerImpl) : (Scope, DefinitionParameters) -> Any {
  /**
   * Scope and parameters are ignored, so each call returns the same stored object.
   */
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
    return instance
  }
}
