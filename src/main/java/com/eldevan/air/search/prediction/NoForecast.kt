/*
 * Gives a no-forecast state its title, subtitle and call-to-action text, plus its click callback.
 */
package com.eldevan.air.search.prediction

import com.eldevan.databinding.TextState

interface NoForecast {
    val title: TextState
    val subtitle: TextState
    val cta: TextState
    val onCtaClicked: () -> Unit
}
