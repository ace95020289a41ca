/*
 * Resolves the submit flow's FlowLoaderViewModel through a ViewModelProvider owned by the
 * fragment, so the factory below runs only when that fragment holds no ViewModel yet. The
 * fragment's link then supplies the URL, body, idempotency flag and initial state to a
 * FlowLoaderViewModelDelegate.
 */
package com.eldevan.mountainview.remoteui.submit

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.eldevan.logger.Logger
import com.eldevan.mountainview.remoteui.ViewModel
import com.eldevan.mountainview.remoteui.lowellFlowLoaderService
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.loader.FlowLoaderViewModel
import com.eldevan.remote_ui.loader.FlowLoaderViewModelDelegate
import com.eldevan.remote_ui.loader.FlowLoadingService
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Callers must pass this qualifier to reach this factory rather than another FlowLoaderViewModel
 * binding.
 */
val submitLoader = named("submitLoader")

val submitModule = module {
    // Parameters must come in this order: an activity, which is ignored, then the owning fragment.
    factory<FlowLoaderViewModel>(qualifier = submitLoader) { (_: AppCompatActivity, fragment: SubmitLoaderFragment) ->
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                // The cast is unchecked because a ViewModel is built whatever modelClass is asked
                // for; the only request below is for ViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val link = fragment.link
                    val url = link.url
                    val flowLoadingService = get<FlowLoadingService>(lowellFlowLoaderService)
                    val flowDataLoader = InitialFlowDataLoader(
                        link.initialState,
                        get<Gson>(),
                    )
                    // The fragment is passed as a parameter so the logger is created for it.
                    val logger = get<Logger> { parametersOf(fragment) }

                    return ViewModel(
                        FlowLoaderViewModelDelegate(
                            url,
                            flowLoadingService,
                            flowDataLoader,
                            logger,
                            link.body,
                            // Requests are treated as idempotent unless the link says otherwise
                            link.idempotent ?: true,
                        )
                    ) as T
                }
            },
        )[ViewModel::class.java]
    } bind FlowLoaderViewModel::class
}
