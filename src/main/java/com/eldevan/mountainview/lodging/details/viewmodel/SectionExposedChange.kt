/*
 * Keeps one Boolean flag per cover section in the inner state and emits a SectionExposed effect
 * for a section only while its flag is unset. The reducer first reads the flag; if the flag is
 * unset, it returns a copy with that flag set together with the effect, and otherwise it returns
 * the state unchanged with no effect.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.Effect
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

private class SectionExposedChange(private val section: CoverSection, private val delegate: LodgingDetailsViewModelDelegate) : (InnerState) -> Change<InnerState, LodgingDetailsView.Effect> {
    override fun invoke(it: InnerState): Change<InnerState, Effect> {
        // Both when expressions cover CoverSection without an else, so a new section value will
        // not compile until it has a flag here and below.
        val alreadyExposed: Boolean = when (section) {
            CoverSection.ImportantInformation -> {
                it.importantInformationExposed
            }
            CoverSection.Policies -> {
                it.policyExposed
            }
            CoverSection.Map -> {
                it.mapExposed
            }
            CoverSection.ReviewsSection -> {
                it.reviewsExposed
            }
            CoverSection.Amenities -> {
                it.amenitiesExposed
            }
            CoverSection.ComparePrices -> {
                it.comparePricesExposed
            }
        }
        // The exposure effect is emitted only the first time a section is shown
        return if(alreadyExposed) delegate.asChange(it) else {
            // Example: the first Map exposure reads mapExposed as false, copies the state with
            // mapExposed set to true and emits SectionExposed(Map); a second Map exposure finds
            // true and returns the state as is.
            val newState = when(section) {
                CoverSection.ImportantInformation -> {
                    it.copy(importantInformationExposed = true)
                }
                CoverSection.Policies -> {
                    it.copy(policyExposed = true)
                }
                CoverSection.Map -> {
                    it.copy(mapExposed = true)
                }
                CoverSection.ReviewsSection -> {
                    it.copy(reviewsExposed = true)
                }
                CoverSection.Amenities -> {
                    it.copy(amenitiesExposed = true)
                }
                CoverSection.ComparePrices -> {
                    it.copy(comparePricesExposed = true)
                }
            }
            delegate.withEffects(newState, Effect.SectionExposed(section))
        }
    }
}

internal fun onSectionExposedReducer(coverSection: CoverSection, delegate: LodgingDetailsViewModelDelegate): LodgingDetailsReducer =
        SectionExposedChange(coverSection, delegate)
