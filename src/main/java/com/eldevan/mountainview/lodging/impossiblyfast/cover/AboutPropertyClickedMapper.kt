/*
 * Turns a click on the about-property entry into an effect that carries the property description.
 * If the details or the description are null, it returns the plain change from the fallback class
 * instead.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.mvi.base.Change

internal class AboutPropertyClickedMapper(private val delegate: LodgingCoverViewModelDelegate) :
        (LodgingCoverViewModelDelegate.InnerState) -> Any {
    override fun invoke(currentState: LodgingCoverViewModelDelegate.InnerState): Any {
        val details = currentState.details

        val effect = details?.description?.let { description ->
            delegate.withEffects(
                currentState,
                LodgingCoverView.Effect.OpenAboutProperty(description)
            )
        }

        // The cast binds tighter than the elvis, so it only applies to the fallback result; an
        // effect from withEffects is returned without a cast.
        return effect ?: AboutPropertyFallbackChange(delegate, currentState)() as Change<*, *>
    }
}
