/*
 * Returns view models kept by Android owners, chosen by classId. Value 0 yields the
 * HotelSearchViewModel of the activity given as first parameter. Any other value yields the
 * PostBookingPurchaseViewModel of the fragment given as second parameter.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.offers.takeover.postbooking.loader.PostBookingPurchaseViewModel
import com.eldevan.mountainview.air.protection.offers.postbooking.loader.`PostBookingPurchaseLoaderModuleKt$postBookingPurchaseLoaderModule$1$1$1`
import com.eldevan.mountainview.air.protection.offers.postbooking.loader.ViewModel as PostBookingLoaderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope

// Koin view model definitions sharing one class; classId selects the definition.
class `LocationPickerActivityKoinModuleKt$$ExternalSyntheticLambda2`(@JvmField val classId: Int) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as Scope
    val parameters = p2 as DefinitionParameters
    when (classId) {

      0 -> {
      val activity: FragmentActivity = parameters.component1()
      // Wrapping the activity in a new parameters definition supplies it again as the first
      // parameter while the delegate's dependencies are resolved. The delegate is resolved on
      // every call, even when the provider already holds a view model and skips the factory.
      val lambda = `LocationPickerActivityKoinModuleKt$$ExternalSyntheticLambda4`(activity, 0)
      @Suppress("UNCHECKED_CAST")
      val delegate = scope.get<HotelSearchViewModelDelegate>(parameters = lambda as ParametersDefinition)
      val factory = ViewModelFactory(delegate)
      return ViewModelProvider(activity, factory).get(ViewModel::class.java) as HotelSearchViewModel
      }

      else -> {
      // This branch ignores the first parameter and reads the fragment and list from the second
      // and third positions.
      val fragment: Fragment = parameters.component2()
      val list: List<*> = parameters.component3()
      val factory = `PostBookingPurchaseLoaderModuleKt$postBookingPurchaseLoaderModule$1$1$1`(scope, list, parameters)
      return ViewModelProvider(fragment, factory).get(PostBookingLoaderViewModel::class.java) as PostBookingPurchaseViewModel
      }
    }
  }
}
