package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.databinding.TextState

/**
 * Model for Carrot Cash summary
 */

data class CarrotCashSummaryView(val description : TextState, val onClick : (() -> Unit)?)
