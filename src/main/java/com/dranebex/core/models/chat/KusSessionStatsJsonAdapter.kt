package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class KusSessionStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusSessionStats>() {
    /**
     * The order of names fixes the selectName indexes and the mask bits below. Keep it aligned
     * with the when branches and the constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson",
        "totalUnreadCount", "sessionsWithUnreads")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "rawJson")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "totalUnreadCount")

    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Int::class.javaObjectType), emptySet(), "sessionsWithUnreads")

    /**
     * Volatile so other threads see the cached constructor. A race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KusSessionStats>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KusSessionStats)"

    override fun fromJson(reader: JsonReader): KusSessionStats {
        // These are placeholders. Any property absent from the JSON keeps its mask bit set and
        // takes the constructor default instead.
        var id: String = ""
        var rawJson: String? = null
        var totalUnreadCount: Int? = null
        var sessionsWithUnreads: Map<String, Int>? = null

        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Will be used as a non-null constructor parameter
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                    // Taking `mask0` and setting its first bit to 0.
                    mask0 = mask0 and -2
                }
                1 -> {
                    // An explicit JSON null is kept as null and still counts as present, so the
                    // bit is cleared.
                    rawJson = this.nullableStringAdapter.fromJson(reader)
                    // Same as above, assigning the second's bit value to 0.
                    mask0 = mask0 and -3
                }
                2 -> {
                    totalUnreadCount = this.nullableIntAdapter.fromJson(reader)
                    // Same as above, assigning the third's bit value to 0.
                    mask0 = mask0 and -5
                }
                3 -> {
                    sessionsWithUnreads = this.nullableMapOfStringIntAdapter.fromJson(reader)
                    // Same as above, assigning the fourth's bit value to 0.
                    mask0 = mask0 and -9
                }
            }
        }
        reader.endObject()

        // If the mask0 is set to -16 which is 0B1111_0000 in binary
        // It means all four properties were read, so the values go straight to the constructor.
        if (mask0 == -16) {
            return KusSessionStats(
                id,
                rawJson,
                totalUnreadCount,
                sessionsWithUnreads
            )
        } else {
            // The parameters must match the defaults constructor: the four properties, then the
            // Int mask, then the marker. For example, only "id" present gives mask0 = -2, so the
            // other three take their defaults.
            val localConstructor: Constructor<KusSessionStats> = this.constructorRef
                ?: KusSessionStats::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Missing properties take their default values through the synthetic constructor.
            return localConstructor.newInstance(
                id, rawJson, totalUnreadCount, sessionsWithUnreads, mask0, null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, stats: KusSessionStats?) {
        // Null is refused; callers that need to write null wrap the adapter with nullSafe().
        if (stats == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, stats.id)

        // A null value goes through the nullable adapter. Whether the name is emitted depends on
        // the writer's serializeNulls setting.
        writer.name("rawJson")
        nullableStringAdapter.toJson(writer, stats.rawJson)

        writer.name("totalUnreadCount")
        nullableIntAdapter.toJson(writer, stats.totalUnreadCount)

        writer.name("sessionsWithUnreads")
        nullableMapOfStringIntAdapter.toJson(writer, stats.sessionsWithUnreads)

        writer.endObject()
    }
}
