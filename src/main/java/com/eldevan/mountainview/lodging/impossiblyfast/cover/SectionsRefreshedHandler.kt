/*
 * Forwards a map from cover sections to their Views to the view layer as a SectionsRefreshed
 * effect, leaving the inner state unchanged.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.view.View
import com.eldevan.mountainview.lodging.lodging.model.CoverSection
import com.eldevan.mountainview.mvi.base.Change

class SectionsRefreshedHandler(
    private val delegate: LodgingCoverViewModelDelegate,
    private val sectionsMap: Map<CoverSection, View>
): (LodgingCoverViewModelDelegate.InnerState) -> Change<LodgingCoverViewModelDelegate.InnerState, LodgingCoverView.Effect> {
    override fun invoke(innerState: LodgingCoverViewModelDelegate.InnerState): Change<LodgingCoverViewModelDelegate.InnerState, LodgingCoverView.Effect> {
        // The map given at construction goes into the effect as it is.
        return delegate.withEffects(
            innerState, LodgingCoverView.Effect.SectionsRefreshed(sectionsMap)
        )
    }
}
