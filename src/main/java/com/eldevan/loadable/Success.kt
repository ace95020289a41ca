/*
 * Finished state with params and data; its Nothing error type fits any error.
 */
package com.eldevan.loadable

data class Success<Params, Type>(override val params: Params, val data: Type) : LoadableData<Params, Type, Nothing>()
