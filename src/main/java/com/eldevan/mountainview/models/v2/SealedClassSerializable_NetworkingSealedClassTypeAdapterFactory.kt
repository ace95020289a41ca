package com.eldevan.mountainview.models.v2

import com.eldevan.mountainview.api.DetailedServerError
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Returns the tag's string value. A missing tag throws JsonParseException.
 */
internal fun innerClassTagFromJson(tag: String, jsonElement: JsonElement): String =
    (jsonElement.asJsonObject.getAsJsonPrimitive(tag) ?: throw JsonParseException("expected tag $tag not found in json $jsonElement"))
        .run {
            // Numbers and booleans are rejected here, though asString would have converted them.
            if (isString) asString
            else throw JsonParseException("expected tag $tag is not a json string in json $jsonElement")
        }

/**
 * Picks the tagged adapter for each sealed type read through the networking models. Only the exact
 * raw class matches, so the adapters' own calls for a subtype go on to Gson's other factories.
 */
class SealedClassSerializable_NetworkingSealedClassTypeAdapterFactory : NetworkingSealedClassTypeAdapterFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = when (type.rawType) {
        AppResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_AppResponse(gson) as TypeAdapter<T>
        CrudRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_CrudRequest<Any?>(gson, typeArguments(type)) as TypeAdapter<T>
        CrudResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_CrudResponse<Any?>(gson, typeArguments(type)) as TypeAdapter<T>
        DetailedServerError.Severity::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_api_DetailedServerError_Severity(gson) as TypeAdapter<T>
        DetailedServerError.ErrorModal.ErrorButtonAction::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_api_DetailedServerError_ErrorModal_ErrorButtonAction(gson) as TypeAdapter<T>
        DetailedServerError.ErrorHandler::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_api_DetailedServerError_ErrorHandler(gson) as TypeAdapter<T>
        else -> null
    }

    /**
     * Pairs each type variable name of the raw class with the actual argument at its position; a raw
     * token gives an empty map.
     */
    private fun typeArguments(type: TypeToken<*>): Map<String, Type> {
        val arguments = (type.type as? ParameterizedType)?.actualTypeArguments ?: emptyArray()
        return type.rawType.typeParameters.mapIndexedNotNull { index, variable ->
            arguments.getOrNull(index)?.let { variable.name to it }
        }.toMap()
    }
}
