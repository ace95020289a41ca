/*
 * Builds a Koin definition picked by classId. Case 0 gathers the specialized components, screens
 * and actions into a SpecializedRegistry. Any other id builds a HomesGalleryNavigator for the
 * gallery activity passed as the first parameter.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.mountainview.homes.list.details.gallery.HomesGalleryNavigator
import com.eldevan.mountainview.homes.list.details.views.gallery.BaseHomesGalleryActivity
import com.eldevan.navigation.ActivityStarter
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedAction
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedScreen
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RemoteUIModuleLambda12(private val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
    when (classId) {
      0 -> {
          // getAll gives an empty list for a kind with no definitions, so the registry is built
          // even when nothing is registered.
          return SpecializedRegistry(scope.getAll<RemoteUISpecializedComponent>(), scope.getAll<RemoteUISpecializedScreen>(), scope.getAll<RemoteUISpecializedAction>())
      }
      else -> {
          // Throws if no parameter was passed or the first one is not a BaseHomesGalleryActivity.
          val activity: BaseHomesGalleryActivity = parameters[0]
          // The same parameters are forwarded, so the ActivityStarter definition also receives the
          // activity.
          return HomesGalleryNavigator(scope.get<ActivityStarter>(parameters = { parameters }), activity)
      }
    }
  }
}
