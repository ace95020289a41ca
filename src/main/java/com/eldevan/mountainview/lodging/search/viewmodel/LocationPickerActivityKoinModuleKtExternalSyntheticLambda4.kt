/*
 * Deferred actions chosen by classId: 0 returns Koin parameters holding the receiver cast to
 * FragmentActivity, and any other value runs the receiver's onEditProfileClicked callback and
 * returns Unit.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import androidx.fragment.app.FragmentActivity
import com.eldevan.mountainview.settings.settings.State
import org.koin.core.parameter.parametersOf

class `LocationPickerActivityKoinModuleKt$$ExternalSyntheticLambda4`(@JvmField val `receiver`: Any?, @JvmField val classId: Int) : () -> Any {
  override fun invoke(): Any {
    when (classId) {

      0 -> {
      return parametersOf(receiver as FragmentActivity)
      }

      else -> {
      (receiver as State).onEditProfileClicked.invoke()
      return Unit
      }
    }
  }
}
