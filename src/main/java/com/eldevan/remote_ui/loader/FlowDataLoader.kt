/*
 * Supplies extra flow state; the Maybe may complete empty.
 */
package com.eldevan.remote_ui.loader

import io.reactivex.Maybe

interface FlowDataLoader {
    fun load(): Maybe<FlowData>
}
