package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Adds no members; it only gives AndroidMviViewModel the ConfirmationDetailsLoaderViewModel type.
 */
class ViewModel(model: BaseMviViewModel) : AndroidMviViewModel(model),
    ConfirmationDetailsLoaderViewModel
