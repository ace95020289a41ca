/*
 * Registers a Koin factory that returns FetchQuoteViewModel from the fragment's ViewModelProvider,
 * so one fragment reuses one instance.
 */
package com.eldevan.mountainview.lodging.quote.fetch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.koin.core.module.Module
import org.koin.dsl.module

val fetchQuoteModule: Module = module {
  factory<FetchQuoteViewModel> { (_: Any, fragment: Fragment) ->
    ViewModelProvider(fragment, FetchQuoteViewModelFactory(fragment, this)).get(ViewModel::class.java)
  }
}
