/*
 * Models the lodging insurance screen as a pair of sealed hierarchies, one for state and one for
 * effects. State is either Error or Loaded, and Loaded bundles the display text with the callbacks
 * the view invokes. Effect values carry the resulting actions, such as opening details, changing
 * the selection or continuing.
 */
package com.eldevan.mountainview.lodging.insurance.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.lodging.booking.quote.LodgingInsuranceOffer
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

object LodgingInsuranceView {

    sealed class State {

        object Error : State()

        /**
         * Because this is a data class that holds lambdas, two states whose lambdas are different
         * instances compare unequal even when the shown text matches.
         */
        data class Loaded(
            val id: String,
            val title: TextResource,
            val subtitle: TextResource,
            val detailText: TextResource,
            val viewDetailsUrl: String,
            val benefits: List<LodgingInsuranceBenefitItem>,
            val pricePerPassenger: TextResource,
            val banner: FlatAnnouncementBanner?,
            val selection: InsuranceSelection,
            val acceptInsurance: () -> Unit,
            val rejectInsurance: () -> Unit,
            val continueClicked: () -> Unit,
            val onMoreInfo: () -> Unit,
            val onViewDetails: () -> Unit,
        ) : State()

    }

    sealed class Effect {
        object OnMoreInfo : Effect()
        data class OnViewDetails(val url: String) : Effect()
        /**
         * The chosen answer is a Boolean here, so the UNSELECTED case cannot be expressed.
         */
        data class Continue(
            val selectedInsurance: Boolean,
            val isUserLoggedIn: Boolean,
        ) : Effect()

        data class ChangedSelection(val opted: Boolean) : Effect()
        data class NotUSResident(val isUserLoggedIn: Boolean) : Effect()
        data class AffirmUSResidency(val isUserLoggedIn: Boolean) : Effect()
        /**
         * The offer is nullable, so this effect can also report that no offer was obtained.
         */
        data class Prepared(val offer: LodgingInsuranceOffer?) : Effect()
    }
}
