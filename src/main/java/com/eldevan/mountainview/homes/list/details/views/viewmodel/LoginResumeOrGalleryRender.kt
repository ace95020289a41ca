/*
 * Works as a reducer or a render callback depending on kind, with the receiver passed untyped and
 * cast inside each branch. With kind 0 it resumes what a user started before logging in, either a
 * booking or adding a listing to a wishlist; with any other kind it binds a gallery carousel state
 * to the activity's views.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.CoverGalleryCarouselActivity
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.CoverGalleryCarouselRenderListener
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel.CoverGalleryCarouselActivityView

// kind 0 resumes the pending action after login, any other kind renders the gallery carousel
internal class LoginResumeOrGalleryRender(
    private val it: Any,
    private val kind: Int
) : Function1<Any, Any> {
    /**
     * Kind 0 needs a HomesListDetailsViewModelDelegate and an InnerState, any other kind a
     * CoverGalleryCarouselActivity and its State; a mismatch throws on the cast.
     */
    override fun invoke(state: Any) =
        when (kind) {
            0 -> {
                with(it as HomesListDetailsViewModelDelegate) {
                    state as InnerState

                    val guests = homesDetailsSearchContextManager.guests
                    val travelDates = homesDetailsSearchContextManager.travelDates

                    // A pending anonymous booking wins over a pending wishlist add when both are
                    // set.
                    when {
                        state.isAnonymousBookingInitiated -> initiateBooking(state)
                        state.listingIdToAddAfterLogin != null ->
                            if (guests == null || travelDates == null) {
                                withEffects(state,
                                    HomesListDetailsViews.Effect.ShowSnackbar(
                                        TextResource.Id(R.string.snackbar_message_failed_to_add_to_wishlist),
                                        null
                                    )
                                )
                            } else {
                                // The copy clears the pending id so it is not added twice, while
                                // the effect still reads it from the original state.
                                withEffects(
                                    state.copy(listingIdToAddAfterLogin = null),
                                    HomesListDetailsViews.Effect.WishlistsClicked(
                                        state.listingIdToAddAfterLogin,
                                        travelDates,
                                        guests
                                    )
                                )
                            }
                        else -> asChange(state)
                    }
                }
            }
            else -> with(it as CoverGalleryCarouselActivity) {
                state as CoverGalleryCarouselActivityView.State

                binding.item = state.model
                binding.carouselTitleText = state.carouselTitle
                binding.lodgingGallery.setGalleryActionsListener(CoverGalleryCarouselRenderListener(state))
            }
        }
}
