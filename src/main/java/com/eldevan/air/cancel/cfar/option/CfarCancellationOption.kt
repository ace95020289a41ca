/*
 * Groups the content of one cancellation option: an optional badge, a title, itemized details, and
 * a call-to-action with its tap callback.
 */
package com.eldevan.air.cancel.cfar.option

import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation
import com.eldevan.mountainview.views.badge.Badge

data class CfarCancellationOption(
    val badge: Badge?,
    val title: TextState,
    val items: List<ItemizedInformation>,
    val cta: CancelOptionCta
)
