/*
 * Converts KusUser to and from JSON with Moshi, where every field is optional and has a
 * constructor default. fromJson records in a bit mask which keys it saw. If all four keys
 * appeared, it calls the plain constructor. Otherwise it calls the Kotlin defaults constructor,
 * found by reflection and cached in constructorRef, so absent fields take their defaults.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusUserJsonAdapter(moshi: Moshi) : JsonAdapter<KusUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "rawJson", "displayName", "avatarUrl"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * rawJson is read as Any, so Moshi's object adapter returns whatever JSON shape is present,
     * such as a map, list, string, number or boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "rawJson")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; in a race, two
     * threads simply both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<KusUser>? = null


    override fun fromJson(reader: JsonReader): KusUser {
        var id: String? = null
        var rawJson: Any? = null
        var displayName: String? = null
        var avatarUrl: String? = null
        // A set bit marks a property absent from the JSON, so its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    rawJson = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set), seeing all four keys clears bits 1, 2, 4 and 8, which
        // leaves -16. JSON with only id leaves -2, so the else branch runs.
        if (mask0 == -16) {
            return KusUser(
                id = id,
                rawJson = rawJson,
                displayName = displayName,
                avatarUrl = avatarUrl)
        } else {
            // The synthetic defaults constructor fills in every property whose mask bit is still set
            val localConstructor: Constructor<KusUser> = this.constructorRef ?:
            KusUser::class.java.getDeclaredConstructor(String::class.java, Any::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter that tells the defaults constructor
            // apart from the primary one.
            return localConstructor.newInstance(id, rawJson, displayName, avatarUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, and null values follow the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, value_.rawJson)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 29 is the exact length of GeneratedJsonAdapter(KusUser).
        return buildString(29) { append("GeneratedJsonAdapter(").append("KusUser").append(')') }
    }
}
