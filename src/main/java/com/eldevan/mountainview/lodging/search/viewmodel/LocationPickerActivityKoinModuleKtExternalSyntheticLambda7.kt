/*
 * Builds, by classId, either a LocationServiceLocatorImpl on the Android Context registered with
 * Koin (0) or the RebookingCompleteWhatsNextViewModel kept by the activity given as first
 * parameter (any other value).
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.missedconnectionrebook.book.confirm.RebookingCompleteWhatsNextViewModel
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.next.`RebookingConfirmationWhatsNextDialogModuleKt$rebookingCompleteWhatsNextDialogModule$1$1$1`
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.next.ViewModel as WhatsNextViewModel
import com.eldevan.mountainview.lodging.search.LocationServiceLocatorImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class `LocationPickerActivityKoinModuleKt$$ExternalSyntheticLambda7`(@JvmField val classId: Int) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as Scope
    val parameters = p2 as DefinitionParameters
    when (classId) {

      0 -> {
      // The parameters are cast but unused in this branch, and the locator depends only on the
      // context.
      return LocationServiceLocatorImpl(scope.androidContext())
      }

      else -> {
      val activity: AppCompatActivity = parameters.component1()
      val factory = `RebookingConfirmationWhatsNextDialogModuleKt$rebookingCompleteWhatsNextDialogModule$1$1$1`(scope)
      // The factory is built on every call, but ViewModelProvider uses it only when the activity
      // has no stored instance for this class. Otherwise the existing view model is returned and
      // cast.
      return ViewModelProvider(activity, factory).get(WhatsNextViewModel::class.java) as RebookingCompleteWhatsNextViewModel
      }
    }
  }
}
