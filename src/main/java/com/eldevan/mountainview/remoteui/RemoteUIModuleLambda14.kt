/*
 * Builds, by classId, either a FlowLoaderViewModel held by a fragment or an ExperimentsApiWrapper
 * around the scope's ExperimentsApi and UsageSessionManager.
 */
package com.eldevan.mountainview.remoteui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.experiments.ExperimentsApi
import com.eldevan.mountainview.experiments.ExperimentsApiWrapper
import com.eldevan.remote_ui.loader.FlowLoaderViewModel
import com.eldevan.user.session.UsageSessionManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RemoteUIModuleLambda14(private val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
    when (classId) {
      0 -> {
          // Callers must pass at least two parameters, with the Fragment at index 1.
          val fragment: Fragment = p2[1]
          val factory = RemoteUIModuleFactory(fragment, p1)
          // Scoping the provider to the fragment means repeated lookups reuse one instance that
          // the factory created.
          return ViewModelProvider(fragment, factory).get(ViewModel::class.java) as FlowLoaderViewModel
      }
      else -> {
          return ExperimentsApiWrapper(p1.get<ExperimentsApi>(), p1.get<UsageSessionManager>())
      }
    }
  }
}
