/*
 * Pairs an icon state with a title text state for one highlight entry.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class Highlight(
    val icon: DrawableState,
    val title: TextState
)
