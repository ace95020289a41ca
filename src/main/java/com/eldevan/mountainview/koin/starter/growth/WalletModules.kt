/*
 * Bundles the friends, onboarding, superapp and wallet Koin modules into one KoinApplication block
 * that is applied during Koin setup.
 */
package com.eldevan.mountainview.koin.starter.growth

import com.eldevan.mountainview.growth.friends.friendsModule
import com.eldevan.mountainview.growth.onboarding.onboardingModule
import com.eldevan.mountainview.growth.superapp.superappModule
import com.eldevan.mountainview.wallet.walletModule

import org.koin.core.KoinApplication

/**
 * Uses the vararg form of modules() rather than a list.
 */
val growthModules: KoinApplication.() -> Unit = {
    modules(
        friendsModule,
        onboardingModule,
        superappModule,
        walletModule,
    )
}
