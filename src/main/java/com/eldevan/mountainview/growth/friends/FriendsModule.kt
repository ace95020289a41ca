package com.eldevan.mountainview.growth.friends

import com.eldevan.growth.common.views.remoteui.AirShareTopCard
import com.eldevan.growth.common.views.remoteui.GiftCard
import com.eldevan.growth.common.views.remoteui.MilestoneProgressBar
import com.eldevan.growth.common.views.remoteui.ReferralsBanner
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Registers four Koin definitions, each also bound to RemoteUISpecializedComponent so it can be
 * resolved as that type.
 */
val friendsModule = module {
    // Each lambda returns the same object reference, so factory and single here yield the same
    // instance.
    factory { AirShareTopCard } bind RemoteUISpecializedComponent::class
    factory { GiftCard } bind RemoteUISpecializedComponent::class
    single { ReferralsBanner } bind RemoteUISpecializedComponent::class
    single { MilestoneProgressBar } bind RemoteUISpecializedComponent::class
}
