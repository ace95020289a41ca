package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.Action.Offline
import com.eldevan.remote_ui.models.actions.Action.OpenURL
import com.eldevan.remote_ui.models.actions.Action.Perform
import com.eldevan.remote_ui.models.actions.Action.Present
import com.eldevan.remote_ui.models.actions.Action.PublishValue
import com.eldevan.remote_ui.models.actions.Action.Push
import com.eldevan.remote_ui.models.actions.Action.ResetUsage
import com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Identifier
import com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Index
import com.eldevan.remote_ui.models.actions.ExpressibleActionOffline
import com.eldevan.remote_ui.models.actions.ExpressibleActionOpenURL
import com.eldevan.remote_ui.models.actions.ExpressibleActionPerform
import com.eldevan.remote_ui.models.actions.ExpressibleActionPresent
import com.eldevan.remote_ui.models.actions.ExpressibleActionPublishValue
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.actions.ExpressibleActionResetUsage
import com.eldevan.remote_ui.models.actions.ExpressibleActionScrollToTargetIdentifier
import com.eldevan.remote_ui.models.actions.ExpressibleActionScrollToTargetIndex

// Nested Gson type adapters that read and write the expressible action models (offline, open URL,
// perform, present, publish value, push, reset usage, and scroll-to targets).
@Suppress("UNCHECKED_CAST", "RemoveForLoopIndices")
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory: RemoteUiModelsExpressibleTypeAdapterFactory() {
  /**
   * Reads and writes Offline as a JSON object with "url" and "source", both required on read.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionOffline_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<Offline>() {
    private val urlAdapter: TypeAdapter<Expressible<String>>

    private val sourceAdapter: TypeAdapter<Expressible<Offline.Source>>

    /**
     * A JSON null is consumed and yields null. Any other token must start an object, or
     * beginObject throws.
     */
    override fun read(`in`: JsonReader): Offline? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var url: Expressible<String>? = null
      var source: Expressible<Offline.Source>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        // Keys may arrive in any order. Unknown keys are skipped, so extra fields don't fail the
        // parse. A repeated key keeps its last value.
        when (`in`.nextName()) {
          "url" -> url = urlAdapter.read(`in`)
          "source" -> source = sourceAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Checks run only after endObject, so the whole object is consumed before any error. A
      // missing key fails here, as does a key whose value the nested adapter reads back as null.
      // Either case throws IllegalArgumentException.
      require(url != null) { "Null or missing url for com.eldevan.remote_ui.models.actions.Action.Offline" }
      require(source != null) { "Null or missing source for com.eldevan.remote_ui.models.actions.Action.Offline" }
      return ExpressibleActionOffline(url, source)
    }

    override fun write(out: JsonWriter, offline: Offline?) {
      if (offline == null) {
        out.nullValue()
        return
      }
      // Only ExpressibleActionOffline can be written, because the fields come from its _url and
      // _source. Any other Offline implementation fails here with ClassCastException.
      val value: ExpressibleActionOffline = offline as ExpressibleActionOffline
      out.beginObject()
      // Fields are always written in this fixed order, though read accepts them in any order.
      out.name("url")
      urlAdapter.write(out, value._url)
      out.name("source")
      sourceAdapter.write(out, value._source)
      out.endObject()
    }

    /**
     * Nested adapters are looked up once per adapter instance, not on every read or write. The
     * unchecked casts are covered by the class-level suppression.
     */
    init {
      urlAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      )
      sourceAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, Offline.Source::class.java) as TypeToken<Expressible<Offline.Source>>
      )
    }
  }

  /**
   * OpenURL as an object with a single required "url". It follows the same read and write rules as
   * the Offline adapter.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionOpenURL_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<OpenURL>() {
    private val urlAdapter: TypeAdapter<Expressible<String>>

    override fun read(`in`: JsonReader): OpenURL? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var url: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "url" -> url = urlAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(url != null) { "Null or missing url for com.eldevan.remote_ui.models.actions.Action.OpenURL" }
      return ExpressibleActionOpenURL(url)
    }

    override fun write(out: JsonWriter, url: OpenURL?) {
      if (url == null) {
        out.nullValue()
        return
      }
      // As with Offline, only the Expressible implementation can be written.
      val value: ExpressibleActionOpenURL = url as ExpressibleActionOpenURL
      out.beginObject()
      out.name("url")
      urlAdapter.write(out, value._url)
      out.endObject()
    }

    init {
      urlAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      )
    }
  }

  /**
   * Perform as an object with required "action" and "afterDelay" keys.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionPerform_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<Perform>() {
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    private val afterDelayAdapter: TypeAdapter<Expressible<Double>>

    override fun read(`in`: JsonReader): Perform? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var action: Expressible<List<Deferred<Action>>>? = null
      var afterDelay: Expressible<Double>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "action" -> action = actionAdapter.read(`in`)
          "afterDelay" -> afterDelay = afterDelayAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(action != null) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Perform" }
      require(afterDelay != null) { "Null or missing afterDelay for com.eldevan.remote_ui.models.actions.Action.Perform" }
      return ExpressibleActionPerform(action, afterDelay)
    }

    override fun write(out: JsonWriter, perform: Perform?) {
      if (perform == null) {
        out.nullValue()
        return
      }
      val value: ExpressibleActionPerform = perform as ExpressibleActionPerform
      out.beginObject()
      out.name("action")
      actionAdapter.write(out, value._action)
      out.name("afterDelay")
      afterDelayAdapter.write(out, value._afterDelay)
      out.endObject()
    }

    init {
      // Built inside out: first Deferred<Action>, then a List of that, then Expressible of the
      // list. Each inner token's .type is passed because getParameterized takes Type arguments.
      actionAdapter = gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              TypeToken.getParameterized(
                  List::class.java,
                  TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
              ).type
          ) as TypeToken<Expressible<List<Deferred<Action>>>>
      )
      // javaObjectType gives java.lang.Double. A generic type argument must be a reference type,
      // and the primitive double class would not describe Expressible<Double>.
      afterDelayAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>
      )
    }
  }

  /**
   * Present as an object with one required "identifier".
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionPresent_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<Present>() {
    private val identifierAdapter: TypeAdapter<Expressible<String>>

    override fun read(`in`: JsonReader): Present? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var identifier: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "identifier" -> identifier = identifierAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(identifier != null) { "Null or missing identifier for com.eldevan.remote_ui.models.actions.Action.Present" }
      return ExpressibleActionPresent(identifier)
    }

    override fun write(out: JsonWriter, present: Present?) {
      if (present == null) {
        out.nullValue()
        return
      }
      val value: ExpressibleActionPresent = present as ExpressibleActionPresent
      out.beginObject()
      out.name("identifier")
      identifierAdapter.write(out, value._identifier)
      out.endObject()
    }

    init {
      identifierAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      )
    }
  }

  /**
   * PublishValue as an object with a required "command" and an optional "value".
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionPublishValue_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<PublishValue>() {
    private val commandAdapter: TypeAdapter<Expressible<String>>

    private val valueAdapter: TypeAdapter<Expressible<JsonElement?>>

    override fun read(`in`: JsonReader): PublishValue? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var command: Expressible<String>? = null
      var value: Expressible<JsonElement?>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "command" -> command = commandAdapter.read(`in`)
          "value" -> value = valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(command != null) { "Null or missing command for com.eldevan.remote_ui.models.actions.Action.PublishValue" }
      // value has no require, so a missing "value" key reaches the model as null rather than
      // raising an error.
      return ExpressibleActionPublishValue(command, value)
    }

    override fun write(out: JsonWriter, value: PublishValue?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // This local shadows the parameter of the same name, so from here on value is the cast
      // model.
      val value: ExpressibleActionPublishValue = value as ExpressibleActionPublishValue
      out.beginObject()
      out.name("command")
      commandAdapter.write(out, value._command)
      // The "value" key is always written, even when the field is null. What follows it is left to
      // valueAdapter.
      out.name("value")
      valueAdapter.write(out, value._value)
      out.endObject()
    }

    init {
      commandAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      )
      // The token is built from JsonElement alone. The nullable element type in the cast exists
      // only on the Kotlin side.
      valueAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, JsonElement::class.java) as TypeToken<Expressible<JsonElement?>>
      )
    }
  }

  /**
   * Push has the same shape as Present: one required "identifier".
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionPush_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<Push>() {
    private val identifierAdapter: TypeAdapter<Expressible<String>>

    override fun read(`in`: JsonReader): Push? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var identifier: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "identifier" -> identifier = identifierAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(identifier != null) { "Null or missing identifier for com.eldevan.remote_ui.models.actions.Action.Push" }
      return ExpressibleActionPush(identifier)
    }

    override fun write(out: JsonWriter, push: Push?) {
      if (push == null) {
        out.nullValue()
        return
      }
      val value: ExpressibleActionPush = push as ExpressibleActionPush
      out.beginObject()
      out.name("identifier")
      identifierAdapter.write(out, value._identifier)
      out.endObject()
    }

    init {
      identifierAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      )
    }
  }

  /**
   * ResetUsage as an object with one required "key".
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionResetUsage_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<ResetUsage>() {
    private val keyAdapter: TypeAdapter<Expressible<String>>

    override fun read(`in`: JsonReader): ResetUsage? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var key: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "key" -> key = keyAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(key != null) { "Null or missing key for com.eldevan.remote_ui.models.actions.Action.ResetUsage" }
      return ExpressibleActionResetUsage(key)
    }

    override fun write(out: JsonWriter, usage: ResetUsage?) {
      if (usage == null) {
        out.nullValue()
        return
      }
      val value: ExpressibleActionResetUsage = usage as ExpressibleActionResetUsage
      out.beginObject()
      out.name("key")
      keyAdapter.write(out, value._key)
      out.endObject()
    }

    init {
      keyAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      )
    }
  }

  /**
   * Scroll target chosen by identifier, with one required "identifier".
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionScrollToTargetIdentifier_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<Identifier>() {
    private val identifierAdapter: TypeAdapter<Expressible<String>>

    override fun read(`in`: JsonReader): Identifier? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var identifier: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "identifier" -> identifier = identifierAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(identifier != null) { "Null or missing identifier for com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Identifier" }
      return ExpressibleActionScrollToTargetIdentifier(identifier)
    }

    override fun write(out: JsonWriter, identifier: Identifier?) {
      if (identifier == null) {
        out.nullValue()
        return
      }
      val value: ExpressibleActionScrollToTargetIdentifier = identifier as ExpressibleActionScrollToTargetIdentifier
      out.beginObject()
      out.name("identifier")
      identifierAdapter.write(out, value._identifier)
      out.endObject()
    }

    init {
      identifierAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      )
    }
  }

  /**
   * Scroll target chosen by position, with one required "index".
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionScrollToTargetIndex_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<Index>() {
    private val indexAdapter: TypeAdapter<Expressible<Int>>

    override fun read(`in`: JsonReader): Index? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var index: Expressible<Int>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "index" -> index = indexAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(index != null) { "Null or missing index for com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Index" }
      return ExpressibleActionScrollToTargetIndex(index)
    }

    override fun write(out: JsonWriter, index: Index?) {
      if (index == null) {
        out.nullValue()
        return
      }
      val value: ExpressibleActionScrollToTargetIndex = index as ExpressibleActionScrollToTargetIndex
      out.beginObject()
      out.name("index")
      indexAdapter.write(out, value._index)
      out.endObject()
    }

    init {
      // javaObjectType gives java.lang.Integer so the token matches Expressible<Int>.
      // Int::class.java would be the primitive int class.
      indexAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>
      )
    }
  }
}
