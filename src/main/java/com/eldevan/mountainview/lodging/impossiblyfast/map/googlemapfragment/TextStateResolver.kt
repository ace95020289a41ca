/*
 * Resolves a TextState to a string using the held Context; a null result becomes an empty string.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import android.content.Context

import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState

class TextStateResolver(private val context: Context) : (TextState) -> String {
    override fun invoke(state: TextState): String {
        return Bindings.resolve(state, context)?.toString().orEmpty()
    }
}
