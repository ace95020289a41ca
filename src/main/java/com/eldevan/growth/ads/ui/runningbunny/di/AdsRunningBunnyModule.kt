/*
 * Declares a Koin module with two view model bindings. The factory binding takes the dialog as its
 * parameter and gets AdsRunningBunnyViewModel from the dialog's ViewModelProvider. It passes a
 * custom factory the dialog, the dialog's arguments (or an empty bundle if none), three injected
 * dependencies and a logger.
 */
package com.eldevan.growth.ads.ui.runningbunny.di

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.eldevan.growth.ads.api.runningbunny.tracking.AdsTrackingManager
import com.eldevan.growth.ads.core.runningbunny.usecase.GetRunningBunnyAd
import com.eldevan.growth.ads.core.runningbunny.usecase.RunningBunnyTrackingManager
import com.eldevan.growth.ads.ui.runningbunny.AdsRunningBunnyDialog
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.AdsRunningBunnyEventViewModel
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.AdsRunningBunnyViewModel
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val adsRunningBunnyModule: Module = module {
	// The dialog must be supplied as a parameter. Because ViewModelProvider keeps instances per
	// owner, resolving again for the same dialog returns the stored view model.
	factory { (dialog: AdsRunningBunnyDialog) ->
		val logger: Logger by lazy { getLogger(Scope::class.java.simpleName) }
		// The view model is owned by the dialog, so it is taken from the dialog's provider
		ViewModelProvider(
			dialog,
			ViewModelFactory(
				dialog,
				dialog.arguments ?: Bundle.EMPTY,
				get<GetRunningBunnyAd>(),
				get<RunningBunnyTrackingManager>(),
				get<AdsTrackingManager>(),
				logger
			)
		).get(AdsRunningBunnyViewModel::class.java)
	}
	// Needs no injected dependencies, so Koin constructs it directly for whichever owner requests
	// it.
	viewModel { AdsRunningBunnyEventViewModel() }
}
