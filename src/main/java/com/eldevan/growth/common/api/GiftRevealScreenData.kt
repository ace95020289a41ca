/*
 * Carries a gift reveal screen's title, subtitle, image URL, button text and a list of deferred
 * actions.
 */
package com.eldevan.growth.common.api

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import org.joda.time.DateTime

/**
 * The expiration is a nullable Joda DateTime, so a gift may have none.
 */
data class GiftRevealScreenData(
        val title: String,
        val subtitle: String,
        val giftExpiration: DateTime?,
        val giftImageUrl: String,
        val buttonText: String,
        val action: List<Deferred<Action>>
)
