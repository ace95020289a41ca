/*
 * Describes a confirmation takeover screen through resource ids and click handlers; only the image
 * and the secondary action must be given, the rest have defaults.
 */
package com.eldevan.mountainview.lodging.payment.confirmation.takeover

import com.eldevan.mountainview.lodging.R

/**
 * Lambdas compare by reference, so two instances built with separately created lambdas are never
 * equal under the generated equals.
 */
data class State(
    val takeOverImageResId: Int,
    val titleResId: Int = R.string.pf_confirmation_takeover_title,
    val subtitleResId: Int? = null,
    val primaryCtaTextResId: Int? = null,
    val primaryCtaAction: (() -> Unit)? = null,
    val secondaryCtaTextResId: Int = R.string.pf_confirmation_takeover_done,
    val secondaryCtaAction: () -> Unit,
    val priceFreezeLowRatingCallSupportModalState: PriceFreezeLowRatingCallSupportModalState? = null
)
