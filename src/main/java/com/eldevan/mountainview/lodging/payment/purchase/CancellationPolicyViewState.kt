/*
 * Pairs a cancellation policy's title and subtitle as text states.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.databinding.TextState

data class CancellationPolicyViewState(val title: TextState, val subtitle: TextState)
