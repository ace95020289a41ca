/*
 * Pairs a call-to-action with a flag saying whether it is enabled.
 */
package com.eldevan.mountainview.booking.installments

import com.eldevan.mountainview.views.Cta

data class InstallmentActivityState(val cta: Cta, val isEnabled: Boolean)
