/*
 * Koin setup block that loads the friends, onboarding and wallet modules together.
 */
package com.eldevan.mountainview.koin.starter.growth

import com.eldevan.mountainview.growth.friends.friendsModule
import com.eldevan.mountainview.growth.onboarding.onboardingModule
import com.eldevan.mountainview.wallet.walletModule
import org.koin.core.KoinApplication

/**
 * Applied to a KoinApplication, it registers all three modules in one call.
 */
val growthModules: KoinApplication.() -> Unit = {
    modules(
            friendsModule,
            onboardingModule,
            walletModule
    )
}
