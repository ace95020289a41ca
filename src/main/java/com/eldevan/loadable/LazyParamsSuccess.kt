/*
 * Pairs each result with params inside a Success, computing params once.
 */
package com.eldevan.loadable

import kotlin.Lazy

internal class LazyParamsSuccess<PARAMS>(
    private val params: Lazy<PARAMS>
) : (Any?) -> Success<PARAMS, Any?> by { Success(params.value, it) }
