/*
 * Adapts a base MVI model into the Android view model for the app review takeover, using the
 * takeover's state and effect types.
 */
package com.eldevan.mountainview.lodging.confirmation

import com.eldevan.mountainview.lodging.payment.confirmation.takeover.LodgingConfirmationAppReviewTakeOverViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.lodging.payment.confirmation.takeover.Effect
import com.eldevan.mountainview.lodging.payment.confirmation.takeover.State

/**
 * The model is star-projected, so its type arguments are not checked against State and Effect
 * here.
 */
class ViewModelImpl(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), LodgingConfirmationAppReviewTakeOverViewModel
