/*
 * Creates one of three objects for a Koin definition, picked by the classId given at construction:
 * a FlowCoordinatorStarterImpl, a EuropeSearchExperimentsManagerImpl, or a HomesAmenityMapperImpl.
 * Only case 0 reads the definition parameters.
 */
package com.eldevan.mountainview.remoteui

import androidx.fragment.app.Fragment
import com.eldevan.air.search.EuropeSearchExperimentsManagerImpl
import com.eldevan.mountainview.homes.list.details.views.mapper.HomesAmenityMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RemoteUIModuleLambda1(private val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
    when (classId) {
      0 -> {
          // True when the starter is created for a fragment.
          return FlowCoordinatorStarterImpl(p2.values.any { it is Fragment })
      }
      1 -> {
          return EuropeSearchExperimentsManagerImpl()
      }
      else -> {
          return HomesAmenityMapperImpl()
      }
    }
  }
}
