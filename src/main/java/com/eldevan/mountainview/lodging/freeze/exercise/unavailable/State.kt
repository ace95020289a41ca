/*
 * Holds the display data for one screen: an illustration, a plain title, an HTML subtitle and two
 * calls to action.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.unavailable

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

data class State(
    val illustration: DrawableState.Value,
    val title: TextState.Value,
    val subtitle: TextState.HtmlValue,
    val cta: Cta,
    val secondaryCta: Cta
)
