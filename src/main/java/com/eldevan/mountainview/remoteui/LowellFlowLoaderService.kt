package com.eldevan.mountainview.remoteui

import org.koin.core.qualifier.named

/**
 * Koin qualifier of the [com.eldevan.remote_ui.loader.FlowLoadingService] that loads flows
 * through the Lowell flow API.
 */
val lowellFlowLoaderService = named("lowellFlowLoaderService")
