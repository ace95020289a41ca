/*
 * Composable content for the post-booking tip. It draws the tip view from the fragment's view
 * model, then queues two actions on that view model's delegate: first a theme switch, then loading
 * buttons for the given offer. Both actions are enqueued every time this body runs, so each
 * recomposition queues them again.
 */
package com.eldevan.mountainview.booking.confirmation

import androidx.compose.runtime.Composable
import com.eldevan.help.postbooking.model.PostBookingTipOffer
import com.eldevan.help.views.postbooking.PostBookingTipMVIDelegate
import com.eldevan.help.views.postbooking.PostBookingTipMVIDelegateLoadButtons1
import com.eldevan.help.views.postbooking.PostBookingTipMVIDelegateToggleTheme1
import com.eldevan.help.views.postbooking.PostBookingTipView
import com.eldevan.help.views.postbooking.PostBookingTipViewModel
import com.eldevan.help.views.postbooking.Theme

class ConfirmationFragmentSetViewDetails31(
    val fragment: ConfirmationFragment,
    val offer: PostBookingTipOffer
) {

    @Composable
    operator fun invoke() {
        // The view and both enqueued actions share the same view model instance held by the
        // fragment.
        PostBookingTipView(fragment.postBookingTipViewModel)
        val postBookingTipViewModel: PostBookingTipViewModel = fragment.postBookingTipViewModel
        val it: Theme = Theme.Light
        val delegate: PostBookingTipMVIDelegate = postBookingTipViewModel.delegate
        // The theme passed here is always Light.
        delegate.enqueue(PostBookingTipMVIDelegateToggleTheme1(delegate, it))
        val postBookingTipViewModel2: PostBookingTipViewModel = fragment.postBookingTipViewModel
        val postBookingTipOffer = offer
        val delegate2: PostBookingTipMVIDelegate = postBookingTipViewModel2.delegate
        // The button load uses the offer given to this class and is queued after the theme change.
        delegate2.enqueue(PostBookingTipMVIDelegateLoadButtons1(delegate2, postBookingTipOffer))
    }
}
