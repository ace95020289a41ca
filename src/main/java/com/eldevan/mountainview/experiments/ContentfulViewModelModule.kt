/*
 * Registers Koin bindings for the content screens: one yields the activity-scoped contentful view
 * model, building it on first request, and the other supplies the content model provider it needs.
 */
package com.eldevan.mountainview.experiments

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.designsystem.ContentModelProvider
import com.eldevan.designsystem.ContentfulArrangement
import com.eldevan.designsystem.viewmodel.ContentfulViewModel
import com.eldevan.hopper_ui.api.ContentModelData
import org.koin.core.module.Module
import org.koin.dsl.module

val contentfulViewModelModule: Module = module {

    // Callers must pass the activity and the arrangement as injection parameters, in that order,
    // because they are destructured by position here.
    factory<ContentfulViewModel<*>> { (activity: AppCompatActivity, arrangement: ContentfulArrangement) ->
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // Runs only when the activity's store has no instance yet; later requests reuse that
            // instance and ignore any new arrangement.
            override fun <T : androidx.lifecycle.ViewModel?> create(modelClass: Class<T>): T {
                // get() resolves the content model provider bound below.
                return ViewModel<ContentModelData>(get(), arrangement) as T
            }
        }).get(ViewModel::class.java)
    }

    factory<ContentModelProvider> { ContentModelProviderImpl(experimentsHelper = get()) }
}
