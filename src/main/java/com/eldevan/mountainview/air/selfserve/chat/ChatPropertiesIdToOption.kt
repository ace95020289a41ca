/*
 * Wraps a chat properties id string in an Option, as a reusable function.
 */
package com.eldevan.mountainview.air.selfserve.chat

import com.eldevan.utils.Option

internal object ChatPropertiesIdToOption : (String) -> Option<String> {
    override fun invoke(id: String): Option<String> {
        return Option(id)
    }
}
