/*
 * Groups the effects as subtypes of one sealed class, so a `when` over Effect can be exhaustive.
 * Effects that carry no data are singleton objects. Effects with payloads are data classes, so two
 * effects with equal payloads compare equal.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.google.gson.JsonObject
import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.lodging.booking.model.GenericLearnMore
import com.eldevan.mountainview.lodging.payment.purchase.PurchaseArgs
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.loader.PublishStateHandler

sealed class Effect {
    object LoadedAncillaries: Effect()

    data class TriggerLogin(val section: UISection) : Effect()
    data class ShowTipInfo(val moreInfoMessage: String) : Effect()
    data class ShowUrl(val url: String) : Effect()
    data class ShowGenericLearnMore(val learnMore: GenericLearnMore, val illustration: Int) : Effect()
    /**
     * This is a plain class whose only property is a fixed link. Its hand-written equals and
     * hashCode use that link alone, so every instance equals every other and all instances share
     * one hash.
     */
    class ShowHopperTreesInformation : Effect() {
        val link: String = "https://company.example/trees "

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowHopperTreesInformation) return false
            return link == other.link
        }

        override fun hashCode(): Int = link.hashCode()

        override fun toString(): String = "ShowHopperTreesInformation(link=$link)"
    }
    object GuestItemClick : Effect()
    object ChoosePaymentOption : Effect()

    data class ContinueToUpc constructor(val purchaseArgs: PurchaseArgs) : Effect()

    object ScrollToVipSupportGrid : Effect()

    data class ShowRemoteUIFlow(
        val flow: Flow,
        val publishStateHandler: PublishStateHandler
    ) : Effect()

    data class PurchaseLodging(val reference: PurchaseReference) : Effect()
    object ShowMap : Effect()
    object StyleForPriceFreeze : Effect()
    /**
     * remoteUILink is nullable, so handlers must cope with a missing link. The deposit and
     * duration arrive as strings, not numbers.
     */
    data class OnTapPriceFreezeInline(
        val depositUSD: String,
        val duration: String,
        val remoteUILink: JsonObject?
    ) : Effect()

    data class OnTermsAndConditions(val link: JsonObject) : Effect()

    data class LoadedScreen(
        val vipData: LodgingVipData?
    ) : Effect()

    data class OnPriceBreakdownError(val error: Throwable) : Effect()

    /**
     * Nests a full ShowRemoteUIFlow effect, so equality here also compares its flow and its
     * publish-state handler.
     */
    data class ShowReviewChecklist(
        val checklistData: ChecklistData,
        val showRemoteUIFlow: ShowRemoteUIFlow
    ) : Effect()

    data class OnPolicies(val policiesExpanded: Boolean) : Effect()
    data class SavingsSummaryTapped(val summaryItemId: String, val action: Action) : Effect()
}
