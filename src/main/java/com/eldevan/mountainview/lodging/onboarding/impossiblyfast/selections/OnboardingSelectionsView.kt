/*
 * Defines the data exchanged with a lodging onboarding-selections screen: Effect lists the one-off
 * events it can emit, and State holds everything needed to draw it in one pass. State also carries
 * the three button callbacks, and two effects carry a doNext callback next to their data. Both are
 * nested in one object as a namespace only.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.views.StyledText

object OnboardingSelectionsView {

    /**
     * Sealed, so a when over Effect can cover every case without an else branch.
     */
    sealed class Effect {
        object Dismiss : Effect()
        data class DisplayedItem(
            val index: Int,
            val lodging: LodgingSmall,
            val travelDates: TravelDates,
        ) : Effect()

        /**
         * Because doNext is a constructor property, it takes part in equals and hashCode.
         */
        data class WatchStatusChange(
            val lodgingId: String,
            val added: Boolean,
            val watchType: WatchType,
            val doNext: () -> Unit,
        ) : Effect()

        data class NoWatch(val doNext: () -> Unit) : Effect()
        object WatchFailure : Effect()
    }

    /**
     * hopperPriceColor and ratingScore are the only nullable fields; strikethroughPriceColor is
     * always required.
     */
    data class State(
        val appBarTitle: TextState,
        val title: TextState,
        val subtitle: TextState,
        val galleryPlaceHolder: DrawableResource,
        val imageUrls: List<String>,
        val name: TextState,
        val starRatingText: TextState,
        val strikethroughPrice: StyledText,
        val hopperPrice: TextState,
        val hopperPriceColor: ColorResource?,
        val overallHopperPrice: TextState,
        val soldOutText: TextState,
        val taxesAndFeesIncluded: TextState,
        val highlights: List<TextResource>,
        val ratingScore: Double?,
        val reviewCount: TextState,
        val processing: Boolean,
        val positiveWatchSelection: Boolean,
        val onSkip: () -> Unit,
        val onDoNotAddToFavorites: () -> Unit,
        val onAddToFavorites: () -> Unit,
        val strikethroughPriceColor: ColorResource,
    )
}
