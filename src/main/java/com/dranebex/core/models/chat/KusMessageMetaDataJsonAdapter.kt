/*
 * Reads and writes KusMessageMetaData as a JSON object with one optional isAiResponse key.
 * fromJson records in a bit mask whether that key appeared. If it did, its value goes to the
 * normal constructor, even when that value is null. If it did not, a cached reflected
 * default-argument constructor supplies false.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusMessageMetaDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusMessageMetaData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAiResponse")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAiResponse")

  @Volatile
  private var constructorRef: Constructor<KusMessageMetaData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KusMessageMetaData)"

  override fun fromJson(reader: JsonReader): KusMessageMetaData {
    var isAiResponse: Boolean? = null
    // Bit 0 stands for isAiResponse, and -1 requests every default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isAiResponse = nullableBooleanAdapter.fromJson(reader)
          // A present key clears bit 0 even when its value is JSON null, so an explicit null stays
          // null instead of becoming false.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return KusMessageMetaData(
          isAiResponse = isAiResponse
      )
    } else {
      // This branch is reached only when the key was absent; because bit 0 is set, the constructor
      // substitutes false. The constructor is looked up once and kept in constructorRef.
      val localConstructor: Constructor<KusMessageMetaData> = this.constructorRef ?:
          KusMessageMetaData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          isAiResponse,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusMessageMetaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAiResponse")
    nullableBooleanAdapter.toJson(writer, value_.isAiResponse)
    writer.endObject()
  }
}
