/*
 * Bundles seven Koin modules into one extension lambda that registers them together on a
 * KoinApplication.
 */
package com.eldevan.mountainview.koin.starter.growth

import com.eldevan.mountainview.growth.friends.friendsModule
import com.eldevan.mountainview.growth.onboarding.onboardingModule
import com.eldevan.mountainview.growth.superapp.superappModule
import com.eldevan.mountainview.growth.videofeed.videoFeedModule
import com.eldevan.mountainview.growth.videoplayer.videoPlayerModule
import com.eldevan.mountainview.wallet.walletActivityModule
import com.eldevan.mountainview.wallet.walletModule
import org.koin.core.KoinApplication

/**
 * Nothing is registered until this lambda runs on a KoinApplication, and the modules are passed to
 * modules() in the order listed.
 */
val growthModules: KoinApplication.() -> Unit = {
    modules(
        listOf(
            friendsModule,
            onboardingModule,
            superappModule,
            videoPlayerModule,
            walletModule,
            walletActivityModule,
            videoFeedModule
        )
    )
}
