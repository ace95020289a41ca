/*
 * Builds one of three results, picked by classId: a FlowCacheImpl from the scope's Gson and
 * FlowLoadingService, a HomesGalleryViewModel bound to a gallery activity, or a section view item.
 * The untyped signature lets one class serve both Koin definitions and a section builder. Each
 * case therefore casts its own arguments, and arguments of the wrong type fail with
 * ClassCastException.
 */
package com.eldevan.mountainview.remoteui

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.eldevan.mountainview.homes.list.details.HomesListDetailsManager
import com.eldevan.mountainview.homes.list.details.views.gallery.BaseHomesGalleryActivity
import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryViewModel
import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryViewModelDelegate
import com.eldevan.mountainview.koin.starter.homes.search.HomesGalleryViewModelFactory
import com.eldevan.mountainview.koin.starter.homes.search.HomesGalleryViewModelImpl
import com.eldevan.remote_ui.android.views.component.sectionViewItem
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.remote_ui.models.components.ComponentContainer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// The last case takes an index and a component container instead of a scope and parameters.
class RemoteUIModuleLambda13(private val classId: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (classId) {
      0 -> {
          val scope = p1 as Scope
          // This cast only checks the argument type, because the parameters are otherwise unused
          // here.
          p2 as DefinitionParameters
          val service = scope.get<FlowLoadingService>()
          return FlowCacheImpl(scope.get<Gson>(), service)
      }
      1 -> {
          val scope = p1 as Scope
          val parameters = p2 as DefinitionParameters
          val activity: BaseHomesGalleryActivity = parameters[0]
          // Forwarding the parameters passes the activity on to the manager's definition.
          val manager = scope.get<HomesListDetailsManager>(parameters = { parameters })
          // preview_mode is false when the launching intent lacks the extra.
          val delegate = HomesGalleryViewModelDelegate(manager, activity.intent.getBooleanExtra("preview_mode", false))
          // The provider is keyed on the activity, so after recreation it returns the existing
          // HomesGalleryViewModelImpl. The delegate and factory built on that call are then
          // discarded.
          return ViewModelProvider(activity, HomesGalleryViewModelFactory(delegate)).get(HomesGalleryViewModelImpl::class.java) as HomesGalleryViewModel
      }
      else -> {
          return sectionViewItem(p1 as Int, p2 as ComponentContainer)
      }
    }
  }
}
