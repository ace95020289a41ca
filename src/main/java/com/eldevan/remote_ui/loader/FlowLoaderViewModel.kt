/*
 * Loader view model with String input, Flow result and Void effects.
 */
package com.eldevan.remote_ui.loader

import com.eldevan.common.loader.LoaderViewModelThrowableError
import com.eldevan.remote_ui.core.flow.Flow

interface FlowLoaderViewModel: LoaderViewModelThrowableError<String, Flow, Void>
