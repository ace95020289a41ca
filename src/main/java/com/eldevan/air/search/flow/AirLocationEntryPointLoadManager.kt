package com.eldevan.air.search.flow

import com.eldevan.remote_ui.core.flow.Flow

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * getEntryPoint can complete without a value, so callers must handle that case.
 */
interface AirLocationEntryPointLoadManager {

    /**
     * Preloads the entry point if enabled.
     */
    fun preLoadEntryPoint(): Completable

    /**
     * Load entry point if needed.
     */
    fun getEntryPoint(): Maybe<Flow>
}
