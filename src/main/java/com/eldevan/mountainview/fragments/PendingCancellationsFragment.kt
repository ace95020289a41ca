/*
 * Koin factory returning an activity-scoped PendingCancellationsViewModel via ViewModelProvider.
 */
package com.eldevan.mountainview.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val pendingCancellationsModule = module {
    // Uses the default class-name key, so lookups within one activity share one instance.
    factory { (activity: AppCompatActivity) ->
        ViewModelProvider(
            activity,
            PendingCancellationsViewModel.Factory()
        ).get(
            PendingCancellationsViewModel::class.java
        )
    }
}
