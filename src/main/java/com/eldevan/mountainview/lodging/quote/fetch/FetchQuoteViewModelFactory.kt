/*
 * Creates the fetch-quote ViewModel for ViewModelProvider. It resolves BookingManager and
 * UserManager from the Koin scope, reads the session id from the fragment arguments, and wraps the
 * delegate in BaseMviViewModel and ViewModel.
 */
package com.eldevan.mountainview.lodging.quote.fetch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.manager.booking.BookingManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.user.UserManager
import org.koin.core.scope.Scope

internal class FetchQuoteViewModelFactory(private val fragment: Fragment, private val scope: Scope) :
  ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
    val delegate = with(scope) {
      FetchQuoteViewModelDelegate(
        bookingManager = get<BookingManager>(),
        userManager = get<UserManager>(),
        sessionId = fragment.arguments?.getString("sessionIdExtra").orEmpty(),
      )
    }

    return ViewModel(BaseMviViewModel(delegate)) as T
  }
}
