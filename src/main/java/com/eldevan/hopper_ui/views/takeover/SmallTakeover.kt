/*
 * Holds the display model of a small takeover: title, subtitle and illustration. It also carries
 * optional itemized rows and optional primary and dismiss calls to action.
 */
package com.eldevan.hopper_ui.views.takeover

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation
import com.eldevan.mountainview.views.Cta

data class SmallTakeover(
    val title: TextState,
    val subtitle: TextState,
    val illustration: DrawableState,
    val items: List<ItemizedInformation>?,
    val primaryCta: Cta?,
    val dismissCta: Cta?
)
