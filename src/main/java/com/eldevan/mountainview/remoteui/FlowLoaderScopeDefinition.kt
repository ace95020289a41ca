/*
 * Registers the flow loader view model and the remote UI loader tracker in a Koin scope set. The
 * hosting fragment's ViewModelProvider holds the view model, and its factory builds it from the
 * scope's FlowConfiguration and cache and a logger bound to the fragment.
 */
package com.eldevan.mountainview.remoteui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.remote_ui.loader.FlowCache
import com.eldevan.remote_ui.loader.FlowLoaderViewModel
import com.eldevan.remote_ui.loader.FlowLoaderViewModelDelegate
import com.eldevan.remote_ui.navigation.RemoteUILoaderTracker
import com.eldevan.remote_ui.navigation.loader.FlowConfiguration
import org.koin.core.parameter.parametersOf
import org.koin.dsl.ScopeSet

object FlowLoaderScopeDefinition : Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {
        // The hosting fragment is the second definition parameter, after its activity.
        scopeSet.factory<FlowLoaderViewModel> { (_: Any?, fragment: Fragment) ->
            val factory = object : ViewModelProvider.Factory {
                // This runs only when the fragment's store holds no instance of this class yet, so
                // the configuration is resolved at that point and not on later lookups.
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val config: FlowConfiguration = this@factory.get<FlowConfiguration>()

                    // The cache key, URL, body and loader all come from the configuration, and a
                    // link whose idempotent flag is null is treated as idempotent.
                    @Suppress("UNCHECKED_CAST")
                    return ViewModel(
                        BaseMviViewModel(
                            delegate = FlowLoaderViewModelDelegate(
                                cacheKey = config.id,
                                url = config.link.url,
                                service = config.loadingService,
                                flowDataLoader = config.flowDataLoader,
                                flowCache = this@factory.get<FlowCache>(),
                                logger = this@factory.get<Logger> { parametersOf(fragment) },
                                body = config.link.body,
                                idempotent = config.link.idempotent ?: true,
                            )
                        )
                    ) as T
                }
            }

            // The provider keys the instance by class, so repeated resolutions for the same
            // fragment return the same stored instance.
            ViewModelProvider(fragment, factory).get(ViewModel::class.java) as FlowLoaderViewModel
        }
        // The tracker factory builds this with the current scope and the same parameters.
        scopeSet.factory<RemoteUILoaderTracker> { p -> RemoteUILoaderTrackerFactory(this, p) }
    }
}
