/*
 * Builds a tracker for a Koin definition: classId 0 wraps a scope-resolved Tracker in
 * RemoteUILoaderTrackerImpl, and any other id wraps a BaseHomesTracker in HomesListTrackerImpl,
 * with each lookup receiving the definition parameters.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.search.list.HomesListTrackerImpl
import com.eldevan.tracking.Tracker

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RemoteUIModuleLambda31(val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
   override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
      when (this.classId) {
         0 -> {
            return RemoteUILoaderTrackerImpl(
               scope.get<Tracker>(Tracker::class, null) { parameters }
            );
         }
         else -> {
            return HomesListTrackerImpl(
               scope.get<BaseHomesTracker>(BaseHomesTracker::class, null) { parameters }
            );
         }
      }
   }
}
