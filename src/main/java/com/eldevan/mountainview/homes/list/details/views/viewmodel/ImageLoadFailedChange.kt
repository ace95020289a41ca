/*
 * Reports a failed image load to the image load tracker and returns the state unchanged through
 * asChange.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

class ImageLoadFailedChange(
    val delegate: HomesListDetailsViewModelDelegate,
    val url: String,
    val exception: Throwable
) : Function1<Any, Any> {

    override fun invoke(from: Any): Any {
        val innerState = from as HomesListDetailsViewModelDelegate.InnerState
        // Tracking is skipped while details is null, because the tracking properties come from it.
        innerState.details?.let { details ->
            delegate.imageLoadTracker.trackLoadFailedImage(
                url,
                exception,
                details.trackingProperties
            )
        }

        return delegate.asChange(
            innerState
        )
    }
}
