/*
 * Turns a given RebookingCoordinator.RebookingFlow into a Koin definition lambda that always
 * resolves to that one object.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book

import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public class RebookingFlowScopedFactory(private val instance: RebookingCoordinator.RebookingFlow) : (Scope, DefinitionParameters) -> Any {
  /**
   * No lookup in the scope happens here.
   */
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
    return instance
  }
}
