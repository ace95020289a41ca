/*
 * Everything one information takeover shows: title, subtitle, illustration, an untyped item list,
 * optional primary and dismiss buttons, and a close callback.
 */
package com.eldevan.hopper_ui.views.takeover.information

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

data class InformationTakeover(
    val title: TextState,
    val subtitle: TextState,
    val illustration: DrawableState.Value,
    val items: ArrayList<*>,
    val primaryCta: Cta?,
    val dismissCta: Cta?,
    val close: () -> Unit,
)
