/*
 * Drives the cover image carousel screen. It starts with a hidden title and an empty gallery,
 * replaces both once the cover scope supplies a lodging cover, and updates them again whenever the
 * focused image changes. Every update goes through enqueue as a function of the current
 * InnerState, and mapState turns that state into the view State, handing the view the
 * onFocusChange callback.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContext
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import com.eldevan.mountainview.mvi.base.Change

class CoverGalleryCarouselActivityViewModelDelegate(
    coverScopeContextContainer: LodgingScopeContextContainer,
    val startingPosition: Int,
) : AbstractGalleryCarouselActivityViewModelDelegate() {
    /**
     * Takes a zero-based position and shows it one-based: focusing position 2 of 5 image URLs
     * gives title arguments 3 and 5. The image URLs and placeholder carry over unchanged; only the
     * position is replaced.
     */
    val onFocusChange: (Int) -> Unit =
        { position ->
            enqueue { state ->
                val updatedText =
                    TextState.Value(
                        R.string.carousel_title_template,
                            listOf(
                                TextResource.FormatArg.GeneralArg(position + 1),
                                TextResource.FormatArg.GeneralArg(state.galleryModel.imageUrls.size),
                            ),
                    )
                val updatedModel =
                    CarouselGalleryModel(
                        imageUrls = state.galleryModel.imageUrls,
                        galleryPlaceholder = state.galleryModel.galleryPlaceholder,
                        startingPosition = position,
                    )
                val newState =
                    InnerState(
                        carouselTitle = updatedText,
                        galleryModel = updatedModel,
                    )
                // Unlike the initial cover load, this update also emits a TrackFocusChange effect
                // alongside the new state.
                newState.withEffects(CoverGalleryCarouselActivityView.Effect.TrackFocusChange)
            }
        }

    init {
        // Any other context type casts to null, so nothing is enqueued and the state stays at
        // initialChange.
        val coverScope = (coverScopeContextContainer.context as? LodgingScopeContext.CoverScopeContext)
        val provider = coverScope?.selectedCoverProvider
        provider
            ?.lodgingCover
            ?.map { cover ->
                { currentState: InnerState ->
                    val updatedText =
                        TextState.Value(
                            R.string.carousel_title_template,
                                listOf(
                                    TextResource.FormatArg.GeneralArg(startingPosition + 1),
                                    TextResource.FormatArg.GeneralArg(cover.imageUrls.size),
                                ),
                        )
                    // The starting position is set after construction, and the title above uses
                    // that same startingPosition plus one together with the cover's image count.
                    val updatedGallery = CarouselGalleryModel(cover).also { it.startingPosition = startingPosition }
                    val newState =
                        InnerState(
                            carouselTitle = updatedText,
                            galleryModel = updatedGallery,
                        )
                    newState.asChange()
                }
            }?.let(::enqueue)
    }

    /**
     * Because this is a getter, each read builds a new starting change with a hidden title and no
     * cover.
     */
    override val initialChange: Change<InnerState, CoverGalleryCarouselActivityView.Effect> get() =
        InnerState(
            carouselTitle = TextState.Gone,
            galleryModel = CarouselGalleryModel(null),
        ).asChange()

    override fun mapState(innerState: InnerState): CoverGalleryCarouselActivityView.State =
        CoverGalleryCarouselActivityView.State(
            carouselTitle = innerState.carouselTitle,
            model = innerState.galleryModel,
            onFocusChange = onFocusChange,
        )

    data class InnerState(
        val carouselTitle: TextState,
        val galleryModel: CarouselGalleryModel,
    )
}
