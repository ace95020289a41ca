/*
 * Registers a Koin factory that wraps the offer-choice delegate, built with two injected
 * dependencies, in BaseMviViewModel and ViewModel.
 */
package com.eldevan.mountainview.lodging.room.loading.offerchoice

import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for OfferChoice Lodging package
 */

val offerChoiceLoadingKoinModule: Module = module {
    factory<UserAndOfferVerificationLoadingViewModel> {
        ViewModel(BaseMviViewModel(UserAndOfferVerificationLoadingViewModelDelegate(get(), get())))
    }
}
