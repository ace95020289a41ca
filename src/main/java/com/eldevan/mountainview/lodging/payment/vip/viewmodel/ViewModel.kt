/*
 * Hosts the VIP information screen logic in an Android view model: a delegate built from the VIP
 * data and context manager is wrapped in BaseMviViewModel, which the Android base class then
 * carries.
 */
package com.eldevan.mountainview.lodging.payment.vip.viewmodel

import com.eldevan.mountainview.lodging.payment.viewmodel.LodgingMoreVipData
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Implementing VipInformationViewModel lets the Koin factory return this instance under that
 * interface type.
 */
internal class ViewModel(lodgingMoreVipData: LodgingMoreVipData, vipInformationContextManager: VipInformationContextManager)
    : AndroidMviViewModel<Any, VipInformationViewModel.State, VipInformationViewModel.Effect>(
        BaseMviViewModel(VipInformationViewModelDelegate(
                lodgingMoreVipData,
                vipInformationContextManager
        ))

), VipInformationViewModel
