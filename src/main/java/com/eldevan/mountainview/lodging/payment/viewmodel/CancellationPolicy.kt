package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

/**
 * Equality compares icon, title and subtitle as their own types define it.
 */
data class CancellationPolicy(
    val icon: DrawableState,
    val title: TextState,
    val subtitle: TextState
)
