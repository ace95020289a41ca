package com.eldevan.remote_ui.loader

import com.eldevan.common.loader.LoaderViewModel
import com.eldevan.remote_ui.core.flow.Flow

/**
 * Uses Unit as the third type argument, whereas FlowLoaderFragment uses Void.
 */
interface FlowLoaderViewModel: LoaderViewModel<String, Flow, Unit>
