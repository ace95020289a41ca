/*
 * Builds one of two objects for a Koin definition, chosen by classId. Id 0 returns the
 * MapScreenViewModel held by a fragment passed in the parameters. Any other id builds a
 * HomesFiltersTrackerImpl from two scope-resolved tracking objects, and both lookups receive the
 * definition parameters.
 */
package com.eldevan.mountainview.remoteui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.TrackingPropertiesHolder
import com.eldevan.mountainview.homes.search.list.filter.HomesFiltersTrackerImpl
import com.eldevan.remote_ui.android.map.MapScreenViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RemoteUIModuleLambda32(val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
   override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
      when (this.classId) {
         0 -> {
            // Reads slot 1, so callers must place the fragment second; slot 0 is not read in this
            // branch.
            val fragment: Fragment = parameters.get<Fragment>(1);
            // Creates the map screen view model for the fragment's store
            val factory = object : ViewModelProvider.Factory {
               @Suppress("UNCHECKED_CAST")
               override fun <T : ViewModel> create(modelClass: Class<T>): T {
                  return MapScreenViewModel() as T;
               }
            };
            // The provider is scoped to the fragment's store, so the factory only runs when no
            // MapScreenViewModel is stored yet; later calls for the same fragment return the
            // stored instance.
            return ViewModelProvider(fragment, factory).get(MapScreenViewModel::class.java);
         }
         else -> {
            val holder: TrackingPropertiesHolder = scope.get<TrackingPropertiesHolder>(
               TrackingPropertiesHolder::class, null
            ) { parameters };
            val tracker: BaseHomesTracker = scope.get<BaseHomesTracker>(
               BaseHomesTracker::class, null
            ) { parameters };
            return HomesFiltersTrackerImpl(holder, tracker);
         }
      }
   }
}
