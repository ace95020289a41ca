/*
 * Casts loadable data to Success, and throws ClassCastException for any other kind.
 */
package com.eldevan.air.pricefreeze.entryPoint

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success

internal val SuccessCast: LoadableData<*, *, *>.() -> Success<*, *> =
    { this as Success<*, *> }
