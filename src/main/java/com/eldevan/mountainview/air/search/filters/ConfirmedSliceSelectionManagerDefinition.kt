/*
 * Koin definition that builds a ConfirmedSliceSelectionManagerImpl with no dependencies, ignoring
 * both the scope and any definition parameters.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.search.ConfirmedSliceSelectionManagerImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// ConfirmedSliceSelectionManagerDefinition
object ConfirmedSliceSelectionManagerDefinition :
   Function2<Scope, DefinitionParameters, ConfirmedSliceSelectionManagerImpl>
{
   override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ConfirmedSliceSelectionManagerImpl
   {
      // Each call creates a fresh instance; whether it is reused depends on how the definition is
      // registered.
      return ConfirmedSliceSelectionManagerImpl()
   }
}
