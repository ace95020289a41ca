package com.eldevan.mountainview.homes.stays.experiment.views.model

import com.eldevan.databinding.TextState

/**
 * Represents single tab in experiment tab bar.
 */
data class StaysTab(
    val withDot: Boolean,
    val title: TextState,
    val isDisabled: Boolean,
    val onClick: () -> Unit,
)
