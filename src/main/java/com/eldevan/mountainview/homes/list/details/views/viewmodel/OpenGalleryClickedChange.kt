/*
 * Tracks a photo tap with the trackable last saved by ImageSwipedChange and emits an ImageClicked
 * effect carrying the delegate's preview mode.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

class OpenGalleryClickedChange(
    val delegate: HomesListDetailsViewModelDelegate
) : Function1<Any, Any> {

    override fun invoke(from: Any): Any {
        val innerState = from as HomesListDetailsViewModelDelegate.InnerState
        innerState.details?.let { details ->
            delegate.tracker.trackTappedPhoto(
                trackingProperties = details.trackingProperties,
                trackable = innerState.imageTrackable
            )

            // Returning here leaves invoke, so without details there is no tracking or effect and
            // the state comes back unchanged.
            return delegate.withEffects(
                innerState,
                HomesListDetailsViews.Effect.ImageClicked(previewMode = delegate.previewMode)
            )
        }

        return delegate.asChange(
            innerState
        )
    }
}
