/*
 * Converts KusMessageAction to and from a JSON object with displayText, value and valueType keys,
 * using Moshi's string and enum adapters. fromJson accepts keys in any order and skips unknown
 * ones. It records in a bit mask whether valueType arrived. If it did, the normal constructor
 * runs. If not, a reflected default-argument constructor is looked up, cached in constructorRef,
 * and fills in TEXT.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusMessageActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusMessageAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("displayText", "value",
      "valueType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayText")

  private val kusActionValueTypeAdapter: JsonAdapter<KusActionValueType> =
      moshi.adapter(KusActionValueType::class.java, emptySet(), "valueType")

  @Volatile
  private var constructorRef: Constructor<KusMessageAction>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KusMessageAction)"

  override fun fromJson(reader: JsonReader): KusMessageAction {
    var displayText: String? = null
    var value_: String? = null
    var valueType: KusActionValueType? = null
    // Bit 2 (value 4) stands for valueType, and a set bit means "use the default", so -1 starts
    // with every default requested.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null field throws instead of being stored.
        0 -> displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayText",
            "displayText", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        2 -> {
          valueType = kusActionValueTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("valueType", "valueType", reader)
          // Clears bit 2: -1 and 0xfffffffb gives 0xfffffffb, the value checked after the loop.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when valueType was read, so valueType!! cannot fail here; a missing
    // required string still throws.
    if (mask0 == 0xfffffffb.toInt()) {
      return KusMessageAction(
          displayText = displayText ?: throw Util.missingProperty("displayText", "displayText",
              reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          valueType = valueType!!
      )
    } else {
      // Bit 2 is still set, so this constructor replaces the null valueType with TEXT. The lookup
      // is cached, and @Volatile publishes the cached reference across threads. A race between
      // threads at worst repeats the lookup.
      val localConstructor: Constructor<KusMessageAction> = this.constructorRef ?:
          KusMessageAction::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, KusActionValueType::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          displayText ?: throw Util.missingProperty("displayText", "displayText", reader),
          value_ ?: throw Util.missingProperty("value__", "value", reader),
          valueType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusMessageAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written every time, including a valueType that equals the default.
    writer.beginObject()
    writer.name("displayText")
    stringAdapter.toJson(writer, value_.displayText)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("valueType")
    kusActionValueTypeAdapter.toJson(writer, value_.valueType)
    writer.endObject()
  }
}
