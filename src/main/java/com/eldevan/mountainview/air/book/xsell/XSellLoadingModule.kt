package com.eldevan.mountainview.air.book.xsell

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.book.views.AirXSellLoadingViewModel
import org.koin.dsl.module

val xSellModule = module {
    // Resolved with parametersOf(activity, fragment), as unsafeInjectScoped passes them.
    // ViewModelProvider keys on the fragment, so the same LoaderViewModel comes back while that
    // fragment lives.
    factory<AirXSellLoadingViewModel> { (_: Any, fragment: XSellLoadingFragment) ->
        ViewModelProvider(fragment, XSellLoadingViewModelFactory(this, fragment))
            .get(LoaderViewModel::class.java)
    }
}
