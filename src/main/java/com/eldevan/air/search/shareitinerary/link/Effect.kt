/*
 * Two possible load results, failure or success with message text and a URL; an exhaustive `when`
 * must handle both.
 */
package com.eldevan.air.search.shareitinerary.link

import com.eldevan.databinding.TextResource

sealed class Effect {
    object LoadFailed : Effect()
    data class LoadSuccess(
        val messageText: TextResource,
        val url: String
    ) : Effect()
}
