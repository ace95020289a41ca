/*
 * Reports the card the gallery settles on. When scrolling goes idle and the handler's
 * listeningActivated is true, it asks the snap helper for the snapped view and passes that view's
 * adapter position to onSnapToPosition. A drag turns listening back on after a smooth scrollTo has
 * turned it off.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import androidx.recyclerview.widget.RecyclerView

class LodgingMapCardScrollListener(
    private val handler: LodgingMapCardGalleryHandler,
    private val snapHelper: LodgingMapCardGalleryHandler.SnapHelperOneByOne,
    private val lodgingsGallery: RecyclerView,
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at -1 so the first settled card is reported, while repeats of the same card are
     * suppressed.
     */
    private var lastPosition = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (handler.listeningActivated.get()) {
                    val layoutManager = lodgingsGallery.layoutManager
                    val view = snapHelper.findSnapView(layoutManager)
                    view?.let {
                        val position = recyclerView.getChildAdapterPosition(it)
                        if (position != lastPosition) {
                            handler.onSnapToPosition?.invoke(position)
                            lastPosition = position
                        }
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> handler.listeningActivated.compareAndSet(
                false,
                true
            )
        }
    }
}
