/*
 * Reacts to a policies tap by finding the Policy section among the details' additional
 * information. It passes that section's title and its items to the view as an
 * OnImportantInformationClicked effect. When details, the section list or a Policy section is
 * missing, the state is returned as a plain Change.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.lodging.model.LodgingInformationSection
import com.eldevan.mountainview.mvi.base.Change

class PoliciesClickedHandler(
    private val delegate: LodgingCoverViewModelDelegate
) : (LodgingCoverViewModelDelegate.InnerState) -> Change<LodgingCoverViewModelDelegate.InnerState, LodgingCoverView.Effect> {

    override fun invoke(innerState: LodgingCoverViewModelDelegate.InnerState): Change<LodgingCoverViewModelDelegate.InnerState, LodgingCoverView.Effect> {
        // Show the policy section's items as title -> text; without one the state is left as is
        return innerState.details?.additionalInformation
            ?.find { it.category == LodgingInformationSection.LodgingInfoSectionCategory.Policy }
            ?.let {
                // associate keeps the last text when two items share a title. For example, items
                // (A, x) and (A, y) become {A=y}.
                val items = it.items.associate { item -> item.title to item.text }
                // Only the first Policy section found is used. The state itself is passed through
                // unchanged, with only the effect added.
                delegate.withEffects(
                    innerState, LodgingCoverView.Effect.OnImportantInformationClicked(
                        it.title,
                        HashMap(items)
                    )
                )
            } ?: delegate.asChange(innerState)
    }
}
