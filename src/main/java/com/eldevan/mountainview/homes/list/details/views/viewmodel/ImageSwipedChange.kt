/*
 * Tracks an image swipe and saves that image's trackable in imageTrackable, which
 * OpenGalleryClickedChange later reports.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

class ImageSwipedChange(
    val delegate: HomesListDetailsViewModelDelegate,
    val index: Int
) : Function1<Any, Any> {

    override fun invoke(from: Any): Any {
        val innerState = from as HomesListDetailsViewModelDelegate.InnerState
        innerState.details?.let { details ->
            details.images.getOrNull(index)?.trackable.let { trackable ->
                delegate.tracker.trackImageSwiped(
                    trackingProperties = details.trackingProperties,
                    trackable = trackable
                )
                return delegate.asChange(innerState.copy(imageTrackable = trackable))
            }
        }

        // Reached only when details is null.
        return delegate.asChange(
            innerState
        )
    }
}
