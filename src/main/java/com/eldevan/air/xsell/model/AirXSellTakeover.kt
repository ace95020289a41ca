/*
 * Parcelable takeover model holding content fields: a required id and illustration, optional
 * title, subtitle and itemized entries, an optional tappable primary button paired with its
 * action, and optional dismiss text.
 */
package com.eldevan.air.xsell.model

import android.os.Parcelable
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.api.level1.Illustration
import kotlinx.parcelize.Parcelize

/**
 * Mappings builds this from a SmallTakeover component, copying each field unchanged.
 */
@Parcelize
data class AirXSellTakeover(
    val uniqueId: String,
    val title: String?,
    val subtitle: String?,
    val illustration: Illustration,
    val items: List<ContentModelData.Component.ItemizedInformation>?,
    val primaryCTA: PossiblyTapable.Tapable<ContentModelData.Component.TakeoverButton, Action>?,
    val dismissText: String?
) : Parcelable
