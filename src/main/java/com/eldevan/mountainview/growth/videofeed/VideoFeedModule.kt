/*
 * Wires the video feed screen into Koin: the view model, coordinator, deep link builder and
 * navigator resolve only inside the GrowthScopes.videoFeed scope, while the API, provider,
 * manager, specialized action and tracker are unscoped factories. Data flows from a
 * Retrofit-created VideoFeedApi through VideoFeedProviderImpl and VideoFeedManagerImpl into the
 * delegate wrapped by the view model. Callers must pass parameters: an AppCompatActivity first for
 * the coordinator, and a VideoFeedFragment second for the view model.
 */
package com.eldevan.mountainview.growth.videofeed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.growth.ads.api.videofeed.VideoFeedApi
import com.eldevan.growth.ads.api.videofeed.provider.VideoFeedProviderImpl
import com.eldevan.growth.ads.core.videofeed.VideoFeedManager
import com.eldevan.growth.ads.core.videofeed.VideoFeedManagerImpl
import com.eldevan.growth.ads.core.videofeed.provider.VideoFeedProvider
import com.eldevan.growth.ads.ui.videofeed.VideoFeedCoordinator
import com.eldevan.growth.ads.ui.videofeed.VideoFeedNavigator
import com.eldevan.growth.ads.ui.videofeed.VideoFeedViewModel
import com.eldevan.growth.ads.ui.videofeed.VideoFeedViewModelDelegate
import com.eldevan.growth.ads.ui.videofeed.tracking.VideoFeedTrackingImpl
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.environment.TargetEnvironmentProvider
import com.eldevan.mountainview.growth.GrowthScopes
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedAction
import com.eldevan.share.DeepLinkBuilder
import org.koin.core.KoinComponent
import org.koin.dsl.bind
import org.koin.dsl.module

val videoFeedModule = module {
    scope(GrowthScopes.videoFeed) {
        // The fragment is the second definition parameter.
        factory<VideoFeedViewModel> { (_: Any, fragment: VideoFeedFragment) ->
            ViewModelProvider(fragment, object : ViewModelProvider.Factory, KoinComponent {
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    // Manager and builder come from the enclosing scope, not from the anonymous
                    // KoinComponent.
                    val manager = this@factory.get<VideoFeedManager>()
                    val builder = this@factory.get<DeepLinkBuilder>()
                    val delegate = VideoFeedViewModelDelegate(manager, builder)
                    @Suppress("UNCHECKED_CAST")
                    return ViewModel(BaseMviViewModel(delegate)) as T
                }
            }).get(ViewModel::class.java)
        }

        // The same parameters are forwarded to the navigator, so the first one must be an
        // AppCompatActivity.
        factory<VideoFeedCoordinator> { params -> VideoFeedCoordinatorImpl(get<VideoFeedNavigator> { params }) }

        factory<DeepLinkBuilder> {
            DeepLinkBuilder(get<TargetEnvironmentProvider>())
        }

        factory<VideoFeedNavigator> { (activity: AppCompatActivity) ->
            VideoFeedNavigatorImpl(activity, id)
        }
    }

    // Being a factory, each resolution builds a new Retrofit instance and service.
    factory<VideoFeedApi> { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(VideoFeedApi::class.java) }
    factory<VideoFeedProvider> { VideoFeedProviderImpl(get()) }
    factory<VideoFeedManager> { VideoFeedManagerImpl(get()) }

    // bind also exposes this object as a RemoteUISpecializedAction.
    factory { VideoFeedSpecializedAction } bind RemoteUISpecializedAction::class
    factory<com.eldevan.growth.ads.ui.videofeed.VideoFeedFragment.Tracker> { VideoFeedTrackingImpl(get()) }
}
