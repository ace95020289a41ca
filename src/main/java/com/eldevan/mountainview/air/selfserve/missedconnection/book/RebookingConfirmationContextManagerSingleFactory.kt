/*
 * Exposes a prebuilt RebookingConfirmationContextManagerImpl as a Koin definition lambda; unlike
 * the internal booking factories, this class is public.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book

import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationContextManagerImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public class RebookingConfirmationContextManagerSingleFactory(private val instance: RebookingConfirmationContextManagerImpl) : (Scope, DefinitionParameters) -> Any {
  /**
   * Both arguments go unused; the constructor's instance is returned each time, typed as Any.
   */
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
    return instance
  }
}
