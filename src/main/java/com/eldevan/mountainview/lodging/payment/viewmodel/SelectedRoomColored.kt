package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.TextState

/**
 * The selected room formatted as text.
 */
data class SelectedRoomColored(val selection: TextState)
