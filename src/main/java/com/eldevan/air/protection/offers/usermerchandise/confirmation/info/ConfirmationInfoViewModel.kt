/*
 * Declares the state and effect streams that the confirmation info fragment observes.
 */
package com.eldevan.air.protection.offers.usermerchandise.confirmation.info

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ConfirmationInfoViewModel : LiveDataViewModel<State, Effect> {
}
