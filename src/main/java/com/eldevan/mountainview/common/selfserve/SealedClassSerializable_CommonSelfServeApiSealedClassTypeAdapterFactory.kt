/*
 * Implements the factory's create method so that it returns null for every type, including a null
 * token. Gson takes null to mean this factory does not handle the type and tries its other
 * registered factories.
 */
package com.eldevan.mountainview.common.selfserve

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

class SealedClassSerializable_CommonSelfServeApiSealedClassTypeAdapterFactory :
    CommonSelfServeApiSealedClassTypeAdapterFactory() {

    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        if (type == null) return null
        return null
    }
}
