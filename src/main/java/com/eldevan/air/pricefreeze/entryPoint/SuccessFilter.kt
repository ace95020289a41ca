/*
 * True only for Success data, whatever its type arguments; pairs with SuccessCast.
 */
package com.eldevan.air.pricefreeze.entryPoint

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success

internal val SuccessFilter: LoadableData<*, *, *>.() -> Boolean = { this is Success<*, *> }
