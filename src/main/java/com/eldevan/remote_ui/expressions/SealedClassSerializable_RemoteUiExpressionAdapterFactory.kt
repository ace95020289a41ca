/*
 * Gson factory that supplies a sealed-class adapter for Expression and returns null otherwise.
 * Returning null tells Gson to try the next registered factory.
 */
package com.eldevan.remote_ui.expressions

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

class SealedClassSerializable_RemoteUiExpressionAdapterFactory : RemoteUiExpressionAdapterFactory() {
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        if (gson == null) return null
        val rawType = type?.rawType ?: return null
        // Only an exact Expression raw type matches, so a subclass token returns null.
        when(rawType) {
            Expression::class.java -> {
                return SealedClassTypeAdapter_com_eldevan_remote__ui_expressions_Expression(gson) as TypeAdapter<T>
            }
            else -> return null
        }
    }
}
