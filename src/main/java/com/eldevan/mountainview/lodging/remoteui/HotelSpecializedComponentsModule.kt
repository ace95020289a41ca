/*
 * Registers Koin bindings that expose the share and wish-list cards as remote UI specialized
 * components, along with a watch-refresh action and a state verifier, so lookups by those
 * interface types can find them.
 */
package com.eldevan.mountainview.lodging.remoteui

import com.eldevan.mountainview.lodging.teambuy.ShareCardComponent
import com.eldevan.mountainview.lodging.wishlist.LodgingWishListCard
import com.eldevan.mountainview.lodging.wishlist.RefreshWatchesAction
import com.eldevan.mountainview.utils.AppStateVerifier
import com.eldevan.mountainview.utils.AppStateVerifierImpl
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedAction
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import org.koin.dsl.bind
import org.koin.dsl.module

val hotelsSpecializedComponentsModule = module {
    factory { ShareCardComponent(get()) } bind RemoteUISpecializedComponent::class
    factory<AppStateVerifier> { AppStateVerifierImpl }
    // Kept as one shared instance, while the neighbouring bindings are built fresh on each
    // request.
    single { LodgingWishListCard } bind RemoteUISpecializedComponent::class
    factory { RefreshWatchesAction(get()) } bind RemoteUISpecializedAction::class
}
