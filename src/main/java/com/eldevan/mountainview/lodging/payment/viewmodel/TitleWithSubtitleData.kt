/*
 * Pairs a title and a subtitle text state into one value, compared by both fields.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.TextState

data class TitleWithSubtitleData(val title: TextState, val subtitle: TextState)
