/*
 * Registers a Koin factory that builds the app review takeover view model from a selected rating.
 */
package com.eldevan.mountainview.lodging.confirmation

import com.eldevan.mountainview.lodging.payment.confirmation.takeover.LodgingConfirmationAppReviewTakeOverViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val lodgingConfirmationAppReviewTakeOverFragmentModule: Module = module {
    // Callers must pass the rating as a parameter, and every request builds a new instance.
    factory<LodgingConfirmationAppReviewTakeOverViewModel> { (selectedRating: Int) -> LodgingConfirmationAppReviewTakeOverViewModelFactory(selectedRating).create<ViewModelImpl>(ViewModelImpl::class.java) }
}
