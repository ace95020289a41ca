/*
 * Implements the CVV sheet view model on the Android MVI base, typing its intents as Any and
 * passing null to the base constructor.
 */
package com.eldevan.payment.compose.views.cvvcompose

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel

internal class CvvBottomSheetViewModelImpl protected constructor() :
    AndroidMviViewModel<Any, CvvBottomSheetState, CvvBottomSheetEffect>(null), CvvBottomSheetViewModel
