package com.eldevan.mountainview.air.protection.offers.usermerchandise.confirmation.info

import com.eldevan.air.protection.offers.usermerchandise.confirmation.info.ConfirmationInfoViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Must stay a ViewModel so the provider can hold it across lookups from one fragment.
 */
class ConfirmationFragmentInfoViewModel(model: BaseMviViewModel<*, *, *>) :
        AndroidMviViewModel(model), ConfirmationInfoViewModel
