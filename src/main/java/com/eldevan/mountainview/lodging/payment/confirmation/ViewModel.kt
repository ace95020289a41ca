/*
 * Concrete confirmation view model that wraps a LodgingConfirmationViewModelDelegate in
 * BaseMviViewModel and adapts it to AndroidMviViewModel. It exposes the result through the
 * LodgingConfirmationViewModel interface.
 */
package com.eldevan.mountainview.lodging.payment.confirmation

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.user.UserManager

/**
 * All constructor arguments pass unchanged to the delegate, and remoteUiOffer may be null.
 */
internal class ViewModel(
    userManager: UserManager,
    remoteUiOffer: JsonObject?,
    gson: Gson,
    flowLoadingService: FlowLoadingService
) : AndroidMviViewModel<Any, ViewState, Effect>(
    BaseMviViewModel(
        LodgingConfirmationViewModelDelegate(
            userManager = userManager,
            remoteUiOffer = remoteUiOffer,
            gson = gson,
            flowLoadingService = flowLoadingService
        )
    )
), LodgingConfirmationViewModel
