package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.CoverGalleryCarouselActivity

// kind 0 starts the entry points on the delegate, any other kind reads the carousel's starting position
class StartingPositionOrEnqueue(
    private val it: Any,
    private val kind: Int
) : Function0<Any> {
    /**
     * The carousel starts at 0 when the intent has no extras or no starting position entry.
     */
    override fun invoke(): Any = when (kind) {
        0 -> with(it as HomesListDetailsViewModelDelegate) {
            enqueue { innerState -> withEffects(innerState, HomesListDetailsViews.Effect.StartToInitiateEntryPoints) }
            // Unit is returned so both branches fit Function0<Any>.
            Unit
        }
        else -> with(it as CoverGalleryCarouselActivity) { intent.extras?.getInt("STARTING_POSITION_FLAG") ?: 0 }
    }
}
