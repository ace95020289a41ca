/*
 * Formats a credit as banner text for the credit view.
 */
package com.eldevan.air.pricefreeze.credit

import com.eldevan.air.pricefreeze.HopperCredit
import com.eldevan.air.pricefreeze.R
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState

/**
 * Uses R.string.hopper_credit_info with the credit's total as its one format argument.
 */
fun HopperCredit.toBannerView() = HopperCreditBanner(
    TextState.Value(
        R.string.hopper_credit_info,
        arrayOf<TextResource.FormatArg>(TextResource.FormatArg.ResourceArg(TextResource.Value(total)))
    )
)
