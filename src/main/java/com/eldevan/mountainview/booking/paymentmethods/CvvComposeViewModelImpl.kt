/*
 * Exposes a generic BaseMviViewModel as a CvvBottomSheetViewModel by handing it to
 * AndroidMviViewModel, typed with CvvBottomSheetState and CvvBottomSheetEffect. Intents are typed
 * as Any, and the class adds no members.
 */
package com.eldevan.mountainview.booking.paymentmethods

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payment.compose.views.cvvcompose.CvvBottomSheetViewModel
import com.eldevan.payment.compose.views.cvvcompose.CvvBottomSheetEffect
import com.eldevan.payment.compose.views.cvvcompose.CvvBottomSheetState

internal class CvvComposeViewModelImpl(
    model: BaseMviViewModel<*, *, *>,
) : AndroidMviViewModel<Any, CvvBottomSheetState, CvvBottomSheetEffect>(model),
    CvvBottomSheetViewModel {
}
