package com.eldevan.mountainview.utils.saveditems

import android.os.Parcelable
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.launch.wallet.WalletOverview
import com.eldevan.remote_ui.core.flow.Flow
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * Models for the home screen.
 */
@Parcelize
data class HomeScreenModels(
    val takeovers: List<ContentModelData.Component>,
    val overview: WalletOverview?,
    val flow: @WriteWith<FlowParceler> Flow?,
    val sessionId: String?,
) : Parcelable
