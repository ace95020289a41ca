/*
 * Reads and writes KusCriterion with no mapped keys, since all its properties are transient.
 * Because options is empty, selectName returns -1 for every name, so each key and value is
 * skipped. fromJson then returns KusCriterion() with all fields null, and toJson writes an empty
 * object.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class KusCriterionJsonAdapter(moshi: Moshi) : JsonAdapter<KusCriterion>() {
  private val options: JsonReader.Options = JsonReader.Options.of()


  @Volatile
  private var constructorRef: Constructor<KusCriterion>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KusCriterion)"

  override fun fromJson(reader: JsonReader): KusCriterion {


    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusCriterion(
    )
  }

  override fun toJson(writer: JsonWriter, criterion: KusCriterion?) {
    if (criterion == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.endObject()
  }
}
