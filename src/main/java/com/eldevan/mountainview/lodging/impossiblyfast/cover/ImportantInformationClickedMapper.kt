/*
 * Takes the important-information section from the fetched details and turns its title and items
 * into an effect. With no details, or no such section, it returns the fallback change.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.lodging.model.LodgingInformationSection
import com.eldevan.mountainview.mvi.base.Change

internal class ImportantInformationClickedMapper(private val delegate: LodgingCoverViewModelDelegate) : (LodgingCoverViewModelDelegate.InnerState) -> Any {
    override fun invoke(currentState: LodgingCoverViewModelDelegate.InnerState): Any {
        val details = currentState.details
        // find returns the first match, so later sections with the same category are ignored.
        val importantInformation = details?.additionalInformation?.find { it.category == LodgingInformationSection.LodgingInfoSectionCategory.ImportantInformation }

        // The items become a map from title to text, so duplicate titles keep the last text, and
        // the HashMap does not keep item order.
        val effect = importantInformation?.let { section ->
            delegate.withEffects(
                currentState,
                LodgingCoverView.Effect.OnImportantInformationClicked(section.title, section.items.map { it.title to it.text }.toMap().toMap(HashMap()))
            )
        }

        return effect ?: ImportantInformationFallbackChange(delegate, currentState)() as Change<*, *>
    }
}
