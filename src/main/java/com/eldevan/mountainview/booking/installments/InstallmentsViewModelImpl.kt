/*
 * Android view model that wraps a base MVI model typed to installment actions, state and effects,
 * and adds no members of its own.
 */
package com.eldevan.mountainview.booking.installments

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class InstallmentsViewModelImpl(
    model: BaseMviViewModel<InstallmentsAction, InstallmentsState, InstallmentEffect>
) : AndroidMviViewModel<InstallmentsAction, InstallmentsState, InstallmentEffect>(model), InstallmentsViewModel
