/*
 * Turns a given RebookingCoordinator.RebookingFlow into a Koin definition lambda; the code is the
 * same as the scoped flow factory.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book

import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public class RebookingFlowSingleFactory(private val instance: RebookingCoordinator.RebookingFlow) : (Scope, DefinitionParameters) -> Any {
  /**
   * Arguments are ignored; the stored flow comes back.
   */
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
    return instance
  }
}
