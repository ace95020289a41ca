/*
 * Immutable display content for one gift card: title, optional subtitle, two share-button labels,
 * share actions, a claimed flag, a CDN image and an optional badge.
 */
package com.eldevan.growth.common.api

import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

data class GiftCardData(
    val title: String,
    val subtitle: String?,
    val shareButtonTitle: String,
    val sharedButtonTitle: String,
    val shareActions: List<Deferred<Action>>,
    val hasClaimed: Boolean,
    val leftImage: CDNImage,
    val badge: Badge?,
)
