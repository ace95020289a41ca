/*
 * Records an image swipe on the homes details screen and stores the trackable of the image at the
 * captured index in the state.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.model.details.HomesImage

class TrackImageSwiped(
    val delegate: HomesListDetailsViewModelDelegate,
    val index: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val actualValue = value as HomesListDetailsViewModelDelegate.InnerState
        actualValue.details?.let { details ->
            val homesImage: HomesImage? = details.images.getOrNull(index)
            val imageTrackable = homesImage?.trackable
            delegate.tracker.trackImageSwiped(details.trackingProperties, imageTrackable)
            return delegate.asChange(actualValue.copy(trackable = imageTrackable))
        }
        // Reached only when details are null; nothing is tracked.
        return delegate.asChange(actualValue)
    }
}
