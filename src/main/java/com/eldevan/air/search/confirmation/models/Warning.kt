/*
 * Pairs an icon with its text for one slice confirmation warning.
 */
package com.eldevan.air.search.confirmation.models

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class Warning(
    val icon: DrawableState,
    val text: TextState
)
