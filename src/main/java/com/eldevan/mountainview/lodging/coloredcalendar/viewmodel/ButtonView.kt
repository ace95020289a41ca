/*
 * Describes a calendar button: title and subtitle text, their styles (the subtitle style is
 * optional), a layout style defaulting to TwoLined, and a click callback.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource

data class ButtonView(
    val title: TextState,
    val subtitle: TextState,

    val titleStyleResource: TextStyleResource,
    val subtitleStyleResource: TextStyleResource?,

    val style: ButtonViewStyle = ButtonViewStyle.TwoLined,

    val onClick: () -> Unit
)
