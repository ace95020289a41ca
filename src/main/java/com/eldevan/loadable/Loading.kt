/*
 * In-progress state holding only params; its Nothing types let it fit any LoadableData.
 */
package com.eldevan.loadable

data class Loading<Params>(override val params: Params) : LoadableData<Params, Nothing, Nothing>()
