/*
 * Wraps a prebuilt RebookingConfirmationContextManagerImpl from the confirm package in the (Scope,
 * DefinitionParameters) -> Any form of a Koin definition.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book

import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationContextManagerImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public class RebookingConfirmationContextManagerScopedFactory(private val instance: RebookingConfirmationContextManagerImpl) : (Scope, DefinitionParameters) -> Any {
  /**
   * Returns the captured instance for every call, whatever scope or parameters arrive.
   */
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
    return instance
  }
}
