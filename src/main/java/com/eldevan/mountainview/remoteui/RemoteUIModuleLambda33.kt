/*
 * Builds a tracking object for a Koin definition: classId 0 wraps a scope-resolved remote UI flow
 * Tracker, given the definition parameters, in SocialShareTrackerImpl, and any other id returns a
 * new TrackingPropertiesHolder.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.mountainview.homes.core.tracking.TrackingPropertiesHolder
import com.eldevan.remote_ui.core.flow.Tracker

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RemoteUIModuleLambda33(val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
   override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
      when (this.classId) {
         0 -> {
            return SocialShareTrackerImpl(
               scope.get<Tracker>(Tracker::class, null) { parameters }
            );
         }
         else -> {
            // Takes no dependencies, so this branch ignores both the scope and the parameters.
            return TrackingPropertiesHolder();
         }
      }
   }
}
