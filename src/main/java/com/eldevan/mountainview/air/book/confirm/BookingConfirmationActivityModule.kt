/*
 * Registers a Koin factory that takes the hosting activity and builds the manager, delegate,
 * BaseMviViewModel and ViewModel chain. It then stores the result through that activity's
 * ViewModelProvider.
 */
package com.eldevan.mountainview.air.book.confirm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val bookingConfirmationActivityModule = module {

  factory<BookingConfirmationViewModel> { (activity: AppCompatActivity) ->

    object : ViewModelProvider.Factory {
      // The unchecked cast returns the wrapper whatever class is asked for; only
      // ViewModel::class.java is requested below.
      override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T
        = @Suppress("UNCHECKED_CAST") (ViewModel(BaseMviViewModel(BookingConfirmationViewModelDelegate(get<BookingConfirmationManager>()))) as T)

    }.let { ViewModelProvider(activity, it).get(ViewModel::class.java) }
  }

}
