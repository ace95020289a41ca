/*
 * Reads and writes KusCriteria as a JSON object with the keys and, or, andCriteria and orCriteria.
 * fromJson keeps each value in a local variable and records in mask0 which of the two defaulted
 * parameters were present. If both were present it calls the primary constructor; otherwise it
 * calls the Kotlin defaults constructor. toJson writes all four keys in a fixed order, and the
 * same two list adapters serve both directions.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusCriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<KusCriteria>() {
  private val options: JsonReader.Options = JsonReader.Options.of("and", "or", "andCriteria",
      "orCriteria")

  private val nullableListOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java,
          String::class.java, Any::class.java)), emptySet(), "andCriteriaRawMap")

  private val nullableMutableListOfKusCriterionAdapter: JsonAdapter<MutableList<KusCriterion>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, KusCriterion::class.java),
      emptySet(), "andCriteria")

  @Volatile
  private var constructorRef: Constructor<KusCriteria>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KusCriteria)"

  override fun fromJson(reader: JsonReader): KusCriteria {
    var andCriteriaRawMap: List<Map<String, Any>>? = null
    var orCriteriaRawMap: List<Map<String, Any>>? = null
    var andCriteria: MutableList<KusCriterion>? = null
    var orCriteria: MutableList<KusCriterion>? = null
    // All bits start set. Bit 2 (0x4) is cleared when andCriteria appears and bit 3 (0x8) when
    // orCriteria appears, even if the value is JSON null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The raw maps have no default and no mask bit, so an absent key leaves them null.
        0 -> andCriteriaRawMap = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
        1 -> orCriteriaRawMap = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
        2 -> {
          andCriteria = nullableMutableListOfKusCriterionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          orCriteria = nullableMutableListOfKusCriterionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both typed lists present, mask0 is 0xfffffff3 and every argument is passed as read.
    // With only andCriteria present, mask0 is 0xfffffffb; bit 3 is still set, so the defaults
    // constructor gives orCriteria an empty mutable list.
    return if (mask0 == 0xfffffff3.toInt()) {
      KusCriteria(
          andCriteriaRawMap = andCriteriaRawMap,
          orCriteriaRawMap = orCriteriaRawMap,
          andCriteria = andCriteria,
          orCriteria = orCriteria
      )
    } else {
      val localConstructor = this.constructorRef ?:
          KusCriteria::class.java.getDeclaredConstructor(List::class.java, List::class.java, MutableList::class.java,
          MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      localConstructor.newInstance(
          andCriteriaRawMap,
          orCriteriaRawMap,
          andCriteria,
          orCriteria,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, criteria: KusCriteria?) {
    if (criteria == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("and")
    nullableListOfMapOfStringAnyAdapter.toJson(writer, criteria.andCriteriaRawMap)
    writer.name("or")
    nullableListOfMapOfStringAnyAdapter.toJson(writer, criteria.orCriteriaRawMap)
    writer.name("andCriteria")
    nullableMutableListOfKusCriterionAdapter.toJson(writer, criteria.andCriteria)
    writer.name("orCriteria")
    nullableMutableListOfKusCriterionAdapter.toJson(writer, criteria.orCriteria)
    writer.endObject()
  }
}
