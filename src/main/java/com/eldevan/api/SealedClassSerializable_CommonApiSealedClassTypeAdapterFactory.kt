/*
 * Picks a tagged-union adapter for AppResult, Polling or DetailedServerError.Severity by exact raw
 * class, and returns null for anything else. For the two generic types it first pairs each
 * declared type-variable name with the token's actual type argument, so the adapter can rebuild
 * parameterized subclass types.
 */
package com.eldevan.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType

public class SealedClassSerializable_CommonApiSealedClassTypeAdapterFactory : CommonApiSealedClassTypeAdapterFactory() {
    override fun <T : Any> create(gson: Gson?, token: TypeToken<T>?): TypeAdapter<T>? = when {
        gson == null -> null
        token == null -> null
        token.rawType === com.eldevan.api.AppResult::class.java -> {
            // A token with no type arguments gives an empty array, which leaves the map empty.
            val typeArguments = (token.type as? ParameterizedType)?.actualTypeArguments ?: emptyArray()
            // Example: for AppResult<String>, whose variable is T, the map is {"T" to String}.
            // mapIndexedNotNull drops any variable whose index has no matching argument.
            val parameterizedTypes = token.rawType.typeParameters.mapIndexedNotNull { index, variable ->
                typeArguments.getOrNull(index)?.let { type -> variable.name to type }
            }.toMap()
            SealedClassTypeAdapter_com_eldevan_api_AppResult<Any?>(gson, parameterizedTypes) as TypeAdapter<T>
        }
        token.rawType === com.eldevan.api.Polling::class.java -> {
            val typeArguments = (token.type as? ParameterizedType)?.actualTypeArguments ?: emptyArray()
            val parameterizedTypes = token.rawType.typeParameters.mapIndexedNotNull { index, variable ->
                typeArguments.getOrNull(index)?.let { type -> variable.name to type }
            }.toMap()
            SealedClassTypeAdapter_com_eldevan_api_Polling<Any?>(gson, parameterizedTypes) as TypeAdapter<T>
        }
        token.rawType === com.eldevan.api.DetailedServerError.Severity::class.java -> 
            SealedClassTypeAdapter_com_eldevan_api_DetailedServerError_Severity(gson) as TypeAdapter<T>
        else -> null
    }
}
