/*
 * Decodes the current-customer envelope into a customer object, including its free-form custom
 * attributes. The JSON is read once into a map/list tree, and that tree serves both the typed
 * envelope adapter and a manual walk down to data.attributes.custom. Each custom entry is
 * classified as a date, string, double, bool or undefined value before being added to the
 * customer. Any exception along the way makes the whole result a logged null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.google.gson.internal.bind.util.ISO8601Utils
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomAttribute
import com.dranebex.core.models.chat.KusCustomAttributeType
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import java.text.ParsePosition

internal class KusCurrentCustomerJsonAdapter {
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusCurrentCustomerAdapter: JsonAdapter<KusCurrentCustomer>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusCurrentCustomer? {
        // readJsonValue consumes the value once into plain maps, lists and scalars. The same tree
        // is reused below, and it is what gets stored as rawJson, not a JSON string.
        val rawJson = jsonReader.readJsonValue()
        val kusBase = kusObjectBaseModelAdapter.fromJsonValue(rawJson)
        val model = kusBase?.data
        // A missing envelope, missing data and a non-customer type are all rejected before the
        // attributes are touched.
        if(model == null || model.type != KusModelType.CUSTOMER) {
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: current customer. Returned Document type is: ${model?.type}")
            return null
        }
        return try {
            val customer = kusCurrentCustomerAdapter.fromJsonValue(model.attributes)?.apply {
                id = model.id
                this.rawJson = rawJson
                createdBy = model.relationships?.createdBy?.data?.id
                lastMessageUnrespondedTo = model.relationships?.lastMessageUnrespondedTo?.data?.id
            }
            // These casts expect an object with data.attributes as an object. Any other shape
            // throws inside the try, and the whole customer becomes null even though its typed
            // fields already parsed.
            val jsonMap = rawJson as Map<*, *>
            val dataMap = jsonMap["data"] as Map<*, *>?
            val attributesMap = dataMap?.get("attributes") as Map<*, *>
            // Moshi's tree uses String keys for objects, which is what makes this unchecked cast
            // hold for the keys.
            @Suppress("UNCHECKED_CAST")
            val customAttrMap = attributesMap["custom"] as Map<String, Any>?
            customAttrMap?.entries?.forEach {
                // If the customer or its customAttributes list is null, the attributes are
                // silently not added.
                customer?.customAttributes?.add(it.constructCustomAttribute())
            }
            customer
        } catch (e: Exception) {
            KusLog.kusLogError("Error in conversion of current customer object", e)
            null
        }
    }

    /**
     * The order of checks decides the type. For example, "2024-01-15T10:30:00Z" becomes Date
     * holding epoch millis, "hello" falls back to String, and 42 arrives from the tree as 42.0 and
     * is Double. Nested objects or arrays go to Undefined.
     */
    private fun Map.Entry<String, Any>.constructCustomAttribute(): KusCustomAttribute {
        val attrVal = this.value
        return if (attrVal is String) {
            try {
                val position = ParsePosition(0)
                // ISO8601Utils.parse throws on text it cannot parse rather than returning null, so
                // the catch is what routes plain strings to the String type.
                val dateValue = ISO8601Utils.parse(attrVal, position).time
                KusCustomAttribute(
                    this.key,
                    KusCustomAttributeType.Date,
                    dateValue
                )
            } catch (e: Exception) {
                KusCustomAttribute(
                    this.key,
                    KusCustomAttributeType.String,
                    attrVal
                )
            }
        } else if (attrVal is Double) {
            KusCustomAttribute(
                this.key,
                KusCustomAttributeType.Double,
                attrVal
            )
        } else if (attrVal is Boolean) {
            KusCustomAttribute(
                this.key,
                KusCustomAttributeType.Bool,
                attrVal
            )
        } else {
            KusCustomAttribute(
                this.key,
                KusCustomAttributeType.Undefined,
                this.value
            )
        }
    }
}
