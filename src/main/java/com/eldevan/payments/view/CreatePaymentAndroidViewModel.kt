package com.eldevan.payments.view

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payments.view.create.CreatePaymentViewModel

/**
 * Only binds the shared MVI model to the CreatePaymentViewModel type.
 */
class CreatePaymentAndroidViewModel(model: BaseMviViewModel) :
    AndroidMviViewModel(model),
    CreatePaymentViewModel
