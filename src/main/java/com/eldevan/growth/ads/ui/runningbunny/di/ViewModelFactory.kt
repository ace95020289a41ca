/*
 * Builds AdsRunningBunnyViewModel instances for an AdsRunningBunnyDialog. It pairs the saved-state
 * handle from the androidx base factory with the ad use case, both tracking managers and the
 * logger given at construction.
 */
package com.eldevan.growth.ads.ui.runningbunny.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.eldevan.growth.ads.api.runningbunny.tracking.AdsTrackingManager
import com.eldevan.growth.ads.core.runningbunny.usecase.GetRunningBunnyAd
import com.eldevan.growth.ads.core.runningbunny.usecase.RunningBunnyTrackingManager
import com.eldevan.growth.ads.ui.runningbunny.AdsRunningBunnyDialog
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.AdsRunningBunnyViewModel
import com.eldevan.logger.Logger
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

class ViewModelFactory(
    owner: AdsRunningBunnyDialog,
    bundle: Bundle?,
    @JvmField val getRunningBunnyAd: GetRunningBunnyAd,
    @JvmField val trackingManager: RunningBunnyTrackingManager,
    @JvmField val adsTrackingManager: AdsTrackingManager,
    @JvmField val logger: Logger,
) : AbstractSavedStateViewModelFactory(owner, bundle), KoinComponent {

    /**
     * The key and the requested class are not consulted. Each call builds a new
     * AdsRunningBunnyViewModel and casts it to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = AdsRunningBunnyViewModel(
        handle,
        getRunningBunnyAd,
        trackingManager,
        adsTrackingManager,
        logger
    ) as T

    /**
     * Resolves Koin from the global context, so Koin must be started before anything is resolved
     * through this factory.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin
}
