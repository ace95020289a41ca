/*
 * Sealed base of the load states; each state keeps the params that were requested.
 */
package com.eldevan.loadable

sealed class LoadableData<out Params, out Type, out Error>
{
    abstract val params: Params
}
