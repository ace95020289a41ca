/*
 * Holds everything the review details screen renders at one moment: the swipe and floating button
 * states, ancillaries, seat and VIP rows, pricing and discounts, payment banners, price freeze
 * info and an optional disclaimer.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.air.book.models.Ancillaries
import com.eldevan.air.book.views.models.VipRowItem
import com.eldevan.air.pricefreeze.exerciseInfo.PriceFreezeExerciseReviewInfoCard
import com.eldevan.growth.common.views.DiscountItem
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels
import com.eldevan.mountainview.hoppertrees.HopperTreeRowItem
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import com.eldevan.mountainview.views.cell.LineItem
import com.eldevan.mountainview.views.swipebutton.SwipeButton
import com.eldevan.payments.model.Disclaimer
import com.eldevan.remote_ui.core.flow.Flow

/**
 * Nullable fields mark sections that may be absent, and only disclaimer has a default, so callers
 * can leave it out. discountItems is a mutable ArrayList, so a State made with copy() shares the
 * same list.
 */
data class State(
    val swipeButtonState: SwipeButton.State,
    val floatingButtonState: FloatingButtonState,
    val ancillaries: Ancillaries,
    val seatsSelected: LineItem?,
    val vipRowItem: VipRowItem?,
    val hopperTrees: HopperTreeRowItem,
    val pricing: ConfirmationDetailsManagerModels.PricingTotal,
    val discountItems: ArrayList<DiscountItem>,
    val paymentBanners: List<FlatAnnouncementBanner>?,
    val flow: Flow?,
    val amountFormatted: String,
    val priceFreezeExerciseReviewInfoCard: PriceFreezeExerciseReviewInfoCard?,
    val priceDetailsArrowVisibility: Boolean,
    val priceFreezeInfo: PriceFreezeInfo?,
    val disclaimer: Disclaimer? = null
)
