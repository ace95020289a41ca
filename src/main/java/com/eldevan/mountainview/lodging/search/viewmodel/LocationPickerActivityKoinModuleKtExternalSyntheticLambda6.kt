/*
 * Builds one of three objects from a Koin Scope and request parameters, chosen by classId. Value 0
 * yields a LocationPermissionHelper, 1 yields a PostBookingTakeoverOffersManagerImpl from two
 * scope lookups, and any other value yields a RebookingConfirmationCoordinator.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.missedconnectionrebook.RebookingConfirmationResultContextManager
import com.eldevan.air.protection.offers.PostBookingTakeoverOffersManagerImpl
import com.eldevan.hopper_ui.model.takeover.ItineraryTrackingTakeoverProvider
import com.eldevan.hopper_ui.model.takeover.SeenTakeoversProvidersHolder
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationNavigator
import com.eldevan.mountainview.lodging.search.helper.LocationPermissionHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class `LocationPickerActivityKoinModuleKt$$ExternalSyntheticLambda6`(@JvmField val classId: Int) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as Scope
    val parameters = p2 as DefinitionParameters
    when (classId) {

      0 -> {
      val activity: AppCompatActivity = parameters.component1()
      // The scope is not consulted here, and the helper depends only on the activity passed in.
      return LocationPermissionHelper(activity)
      }

      1 -> {
      val holder = scope.get<SeenTakeoversProvidersHolder>()
      val provider = scope.get<ItineraryTrackingTakeoverProvider>()
      return PostBookingTakeoverOffersManagerImpl(holder, provider)
      }

      else -> {
      // Only the navigator receives the request's parameters, while the result context manager is
      // looked up without them.
      val navigator = scope.get<RebookingConfirmationNavigator>(parameters = { parameters })
      val manager = scope.get<RebookingConfirmationResultContextManager>()
      return RebookingConfirmationCoordinator(navigator, manager)
      }
    }
  }
}
