/*
 * Exposes the CVV sheet's state and effects through the LiveData view model contract.
 */
package com.eldevan.payment.compose.views.cvvcompose

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

internal interface CvvBottomSheetViewModel :
    LiveDataViewModel<CvvBottomSheetState, CvvBottomSheetEffect>
