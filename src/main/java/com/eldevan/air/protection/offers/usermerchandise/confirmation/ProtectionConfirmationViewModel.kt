/*
 * Confirmation view model contract, typed by this screen's State and Effect.
 */
package com.eldevan.air.protection.offers.usermerchandise.confirmation

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ProtectionConfirmationViewModel : LiveDataViewModel<State, Effect>
