/*
 * Koin app declaration that loads both onboarding modules with one modules call when run on a
 * KoinApplication.
 */
package com.eldevan.mountainview.koin.starter.lodging

import com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel.wouldYouStayHereModule
import com.eldevan.mountainview.lodging.onboarding.watchlist.viewmodel.onboardingWatchListModule
import org.koin.dsl.KoinAppDeclaration

/**
 * The getter builds a new lambda on each read.
 */
val onBoardingModules: KoinAppDeclaration
    get() = {
        modules(listOf(
            wouldYouStayHereModule,
            onboardingWatchListModule
        ))
    }
