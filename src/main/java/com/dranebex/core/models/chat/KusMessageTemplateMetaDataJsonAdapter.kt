/*
 * Converts KusMessageTemplateMetaData to and from a JSON object with two optional boolean keys.
 * fromJson reads the keys in any order and records in a bit mask which ones appeared. If both
 * appeared it calls the primary constructor; otherwise it calls the synthetic defaults
 * constructor, found by reflection and then cached. toJson writes both keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusMessageTemplateMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<KusMessageTemplateMetaData>() {
  /**
   * The position in this list is what selectName returns: 0 for isAiResponse, 1 for lockInput, and
   * -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isAiResponse",
      "lockInput")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAiResponse")

  /**
   * The constructor is looked up on first need and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<KusMessageTemplateMetaData>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("KusMessageTemplateMetaData").append(')') }

  override fun fromJson(reader: JsonReader): KusMessageTemplateMetaData {
    var isAiResponse: Boolean? = null
    var lockInput: Boolean? = null
    // Every bit starts set, and each key that is read clears its bit (bit 0 for isAiResponse, bit
    // 1 for lockInput). Bits still set tell the defaults constructor which parameters should take
    // their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isAiResponse = nullableBooleanAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so null is passed instead of the default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          lockInput = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xfffffffc. For example, if only lockInput appears, the mask is
    // 0xfffffffd and the reflective branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return KusMessageTemplateMetaData(
          isAiResponse = isAiResponse,
          lockInput = lockInput
      )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor, then pass the `DEFAULT_CONSTRUCTOR_MARKER` for
      // the actual synthetic parameter.
      val localConstructor: Constructor<KusMessageTemplateMetaData> = this.constructorRef ?:
          KusMessageTemplateMetaData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          isAiResponse,
          lockInput,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: KusMessageTemplateMetaData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAiResponse")
    nullableBooleanAdapter.toJson(writer, `value`.isAiResponse)
    writer.name("lockInput")
    nullableBooleanAdapter.toJson(writer, `value`.lockInput)
    writer.endObject()
  }
}
