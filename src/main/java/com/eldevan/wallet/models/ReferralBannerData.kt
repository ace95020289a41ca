/*
 * Groups a banner's title, subtitle and list of deferred actions into one immutable value.
 */
package com.eldevan.wallet.models

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

data class ReferralBannerData(
    val title: String,
    val subtitle: String,
    val action: List<Deferred<Action>>,
)
