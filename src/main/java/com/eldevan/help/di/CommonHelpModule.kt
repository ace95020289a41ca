/*
 * Registers Koin bindings for help screens: one shared ConciergeCtaManager, a fresh tip delegate
 * on each request, an activity-scoped tip view model, and two chat components bound as
 * RemoteUISpecializedComponent.
 */
package com.eldevan.help.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.help.postbooking.concierge.ConciergeCtaManager
import com.eldevan.help.views.ghc.VoyagerChatInputComponent
import com.eldevan.help.views.ghc.VoyagerChatMessageComponent
import com.eldevan.help.views.postbooking.PostBookingTipMVIDelegate
import com.eldevan.help.views.postbooking.PostBookingTipViewModel
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.actions.RemoteUILinkFlowDataLoader
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import org.koin.dsl.binds
import org.koin.dsl.module

val commonHelpModule = module {
    single { ConciergeCtaManager() }
    factory { PostBookingTipMVIDelegate(get<RemoteUILinkFlowDataLoader>()) }
    // Callers must pass the activity as a parameter; ViewModelProvider reuses that activity's
    // existing view model, so create runs only when none exists yet.
    factory { (activity: HopperCoreActivity) ->
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Pulls a new delegate from the factory binding above; the unchecked cast
                    // assumes modelClass is PostBookingTipViewModel.
                    return PostBookingTipViewModel(get<PostBookingTipMVIDelegate>()) as T
                }
            }
        )[PostBookingTipViewModel::class.java]
    }
    factory {
        VoyagerChatMessageComponent
    } binds arrayOf(RemoteUISpecializedComponent::class)
    factory {
        VoyagerChatInputComponent
    } binds arrayOf(RemoteUISpecializedComponent::class)
}
