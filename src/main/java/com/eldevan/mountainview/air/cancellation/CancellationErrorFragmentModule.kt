/*
 * Registers a Koin factory that obtains the cancellation error view model from a ViewModelProvider
 * scoped to the caller's activity.
 */
@file:JvmName("CancellationErrorFragmentKt")

package com.eldevan.mountainview.air.cancellation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.cancel.error.CancellationErrorViewModel
import org.koin.dsl.module

val cancellationErrorFragmentModule = module {
    // Callers must pass the activity as a parameter, and repeated lookups with the same activity
    // return its stored instance.
    factory<CancellationErrorViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(activity, CancelErrorViewModel.Factory()).get(CancelErrorViewModel::class.java)
    }
}
