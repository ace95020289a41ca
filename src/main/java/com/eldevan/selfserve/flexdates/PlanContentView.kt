/*
 * Plan option text for the screen; subtitle and body carry HTML.
 */
package com.eldevan.selfserve.flexdates

import com.eldevan.databinding.TextState

data class PlanContentView(
    val title: TextState.Value,
    val subtitle: TextState.HtmlValue,
    val body: TextState.HtmlValue,
)
