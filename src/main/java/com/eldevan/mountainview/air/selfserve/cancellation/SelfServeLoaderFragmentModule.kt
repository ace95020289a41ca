/*
 * Registers a Koin factory that takes a fragment as its second parameter and returns that
 * fragment's cancel loader view model, built with this scope.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val selfServeCancelLoaderModule = module {
    factory { (_: Any?, fragment: Fragment) ->
        ViewModelProvider(fragment, SelfServeCancelLoaderFragmentViewModelFactory(fragment, this))
            .get(SelfServeCancelLoaderFragmentViewModel::class.java)
    }
}
