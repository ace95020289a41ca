/*
 * Pairs a warning text with an optional call-to-action, which is null when absent.
 */
package com.eldevan.ground.driver.select

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

data class Warning(
    val text: TextState,
    val cta: Cta?
)
