package com.eldevan.growth.common.api

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Image

/**
 * Data class representing the properties of a referrals banner.
 */
data class ReferralsBannerData(
        val title: String,
        val subtitle: String,
        val cta: String,
        val image: Image,
        val action: List<Deferred<Action>>
)
