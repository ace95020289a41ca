package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionScrollTo
import com.eldevan.remote_ui.models.actions.ExpressibleActionScrollToTargetIndex
import com.eldevan.remote_ui.models.actions.ExpressibleActionSpecialize
import com.eldevan.remote_ui.models.actions.ExpressibleActionSubmit

public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

  public class com_eldevan_remote_ui_models_actions_ExpressibleActionScrollToTargetIndex_TypeAdapter(gson: Gson) :
      TypeAdapter<Action.ScrollTo.Target.Index>() {
    /**
     * Field adapters are resolved once, in init, from the Gson passed in. read and write reuse
     * them instead of looking them up on every call.
     */
    private val indexAdapter: TypeAdapter<Expressible<Int>>

    init {
      // javaObjectType gives java.lang.Integer. Type arguments must be boxed, and Int::class.java
      // would be the primitive int.
      val token = TypeToken.getParameterized(Expressible::class.java,
          Int::class.javaObjectType) as TypeToken<Expressible<Int>>
      this.indexAdapter = gson.getAdapter(token)
    }

    private val gson: Gson = gson

    public override fun read(`in`: JsonReader): Action.ScrollTo.Target.Index? {
      // The null token must be consumed before returning. Otherwise the reader stays on it and the
      // enclosing read fails.
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var index: Expressible<Int>? = null
      while (`in`.hasNext()) {
        // Unknown keys are skipped, so extra fields from the server are tolerated. If a key
        // appears twice, the later value overwrites the earlier one.
        when (`in`.nextName()) {
          "index" -> index = this.indexAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // A missing "index" key leaves index null, which ends in the exception rather than a null
      // result.
      return index
          ?.let { ExpressibleActionScrollToTargetIndex(
          it,
      ) }
          ?: throw
          IllegalArgumentException("Null or missing index for com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Index")
    }

    public override fun write(out: JsonWriter, value: Action.ScrollTo.Target.Index?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Only the Expressible implementation can be written. Any other implementation of
      // Action.ScrollTo.Target.Index fails this cast with ClassCastException.
      val adaptedValue = value as ExpressibleActionScrollToTargetIndex
      out.beginObject()
      out.name("index")
      this.indexAdapter.write(out, adaptedValue._index)
      out.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_actions_ExpressibleActionScrollTo_TypeAdapter(gson: Gson) : TypeAdapter<Action.ScrollTo>() {
    /**
     * One adapter per field, each for the Expressible wrapper of that field's type, so a field may
     * carry a value or an expression.
     */
    private val targetAdapter: TypeAdapter<Expressible<Action.ScrollTo.Target>>

    private val locationAdapter: TypeAdapter<Expressible<Action.ScrollTo.Location>>

    private val animatedAdapter: TypeAdapter<Expressible<Boolean>>

    init {
      val token = TypeToken.getParameterized(Expressible::class.java,
          Action.ScrollTo.Target::class.java) as TypeToken<Expressible<Action.ScrollTo.Target>>
      this.targetAdapter = gson.getAdapter(token)
      val token1 = TypeToken.getParameterized(Expressible::class.java,
          Action.ScrollTo.Location::class.java) as TypeToken<Expressible<Action.ScrollTo.Location>>
      this.locationAdapter = gson.getAdapter(token1)
      val token2 = TypeToken.getParameterized(Expressible::class.java,
          Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>
      this.animatedAdapter = gson.getAdapter(token2)
    }

    private val gson: Gson = gson

    public override fun read(`in`: JsonReader): Action.ScrollTo? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var target: Expressible<Action.ScrollTo.Target>? = null
      var location: Expressible<Action.ScrollTo.Location>? = null
      var animated: Expressible<Boolean>? = null
      // Fields may arrive in any order. Each is stored until endObject, and the object is built
      // only after the whole JSON object has been read.
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "target" -> target = this.targetAdapter.read(`in`)
          "location" -> location = this.locationAdapter.read(`in`)
          "animated" -> animated = this.animatedAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Each field is checked in turn: target, then location, then animated. If more than one is
      // null, the exception names the first of these, not all of them. All three fields are
      // required.
      return target
          ?.let { targetValue ->
        location
          ?.let { locationValue ->
        animated
          ?.let { ExpressibleActionScrollTo(
          targetValue,
          locationValue,
          it,
      ) }
          ?: throw
          IllegalArgumentException("Null or missing animated for com.eldevan.remote_ui.models.actions.Action.ScrollTo")
      }
          ?: throw
          IllegalArgumentException("Null or missing location for com.eldevan.remote_ui.models.actions.Action.ScrollTo")
      }
          ?: throw
          IllegalArgumentException("Null or missing target for com.eldevan.remote_ui.models.actions.Action.ScrollTo")
    }

    public override fun write(out: JsonWriter, value: Action.ScrollTo?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Writing requires ExpressibleActionScrollTo. Any other Action.ScrollTo implementation
      // throws ClassCastException here.
      val adaptedValue = value as ExpressibleActionScrollTo
      // Keys are written in a fixed order. read accepts them in any order, so the order matters
      // only to readers of the raw JSON.
      out.beginObject()
      out.name("target")
      this.targetAdapter.write(out, adaptedValue._target)
      out.name("location")
      this.locationAdapter.write(out, adaptedValue._location)
      out.name("animated")
      this.animatedAdapter.write(out, adaptedValue._animated)
      out.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_actions_ExpressibleActionSpecialize_TypeAdapter(gson: Gson) : TypeAdapter<Action.Specialize>() {
    private val idAdapter: TypeAdapter<Expressible<String>>

    private val valueAdapter: TypeAdapter<Expressible<JsonObject>>

    init {
      val token = TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>
      this.idAdapter = gson.getAdapter(token)
      val token1 = TypeToken.getParameterized(Expressible::class.java,
          JsonObject::class.java) as TypeToken<Expressible<JsonObject>>
      this.valueAdapter = gson.getAdapter(token1)
    }

    private val gson: Gson = gson

    public override fun read(`in`: JsonReader): Action.Specialize? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var id: Expressible<String>? = null
      var value: Expressible<JsonObject>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "id" -> id = this.idAdapter.read(`in`)
          "value" -> value = this.valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // id is checked before value, so when both are missing the message names id.
      return id
          ?.let { idValue ->
        value
          ?.let { ExpressibleActionSpecialize(
          idValue,
          it,
      ) }
          ?: throw
          IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.actions.Action.Specialize")
      }
          ?: throw
          IllegalArgumentException("Null or missing id for com.eldevan.remote_ui.models.actions.Action.Specialize")
    }

    public override fun write(out: JsonWriter, value: Action.Specialize?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Writing requires ExpressibleActionSpecialize. Any other Action.Specialize implementation
      // throws ClassCastException here.
      val adaptedValue = value as ExpressibleActionSpecialize
      out.beginObject()
      out.name("id")
      this.idAdapter.write(out, adaptedValue._id)
      out.name("value")
      this.valueAdapter.write(out, adaptedValue._value)
      out.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_actions_ExpressibleActionSubmit_TypeAdapter(gson: Gson) : TypeAdapter<Action.Submit>() {
    private val urlAdapter: TypeAdapter<Expressible<String>>

    /**
     * Nullable optional fields use the same reflected Expressible types as required ones.
     * Optionality is enforced only by which fields read checks for null.
     */
    private val loadingMessageAdapter: TypeAdapter<Expressible<String?>>

    private val idempotentAdapter: TypeAdapter<Expressible<Boolean?>>

    private val bodyAdapter: TypeAdapter<Expressible<JsonObject?>>

    private val initialStateAdapter: TypeAdapter<Expressible<JsonObject?>>

    private val showLoadingOverlayAdapter: TypeAdapter<Expressible<Boolean?>>

    private val handlerAdapter: TypeAdapter<Expressible<Map<String, List<Deferred<Action>>>?>>

    private val errorActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

    init {
      val token = TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>
      this.urlAdapter = gson.getAdapter(token)
      // Kotlin nullability is not part of the reflected type. This token is the same as the one
      // for url, and the `String?` appears only in the cast.
      val token1 = TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String?>>
      this.loadingMessageAdapter = gson.getAdapter(token1)
      val token2 = TypeToken.getParameterized(Expressible::class.java,
          Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>
      this.idempotentAdapter = gson.getAdapter(token2)
      val token3 = TypeToken.getParameterized(Expressible::class.java,
          JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>
      this.bodyAdapter = gson.getAdapter(token3)
      val token4 = TypeToken.getParameterized(Expressible::class.java,
          JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>
      this.initialStateAdapter = gson.getAdapter(token4)
      val token5 = TypeToken.getParameterized(Expressible::class.java,
          Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>
      this.showLoadingOverlayAdapter = gson.getAdapter(token5)
      // Built from the inside out: Deferred<Action>, then a List of it, then a Map from String to
      // that list, then wrapped in Expressible.
      val token6 = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(
          Map::class.java,
              String::class.java,
              TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
              Action::class.java).getType()).getType()).type)
          as TypeToken<Expressible<Map<String, List<Deferred<Action>>>?>>
      this.handlerAdapter = gson.getAdapter(token6)
      // Same element type as the lists inside handler, without the Map layer.
      val token7 = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(
          List::class.java,
              TypeToken.getParameterized(Deferred::class.java, Action::class.java).getType()).type)
          as TypeToken<Expressible<List<Deferred<Action>>?>>
      this.errorActionAdapter = gson.getAdapter(token7)
    }

    private val gson: Gson = gson

    public override fun read(`in`: JsonReader): Action.Submit? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var url: Expressible<String>? = null
      var loadingMessage: Expressible<String?>? = null
      var idempotent: Expressible<Boolean?>? = null
      var body: Expressible<JsonObject?>? = null
      var initialState: Expressible<JsonObject?>? = null
      var showLoadingOverlay: Expressible<Boolean?>? = null
      var handler: Expressible<Map<String, List<Deferred<Action>>>?>? = null
      var errorAction: Expressible<List<Deferred<Action>>?>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "url" -> url = this.urlAdapter.read(`in`)
          "loadingMessage" -> loadingMessage = this.loadingMessageAdapter.read(`in`)
          "idempotent" -> idempotent = this.idempotentAdapter.read(`in`)
          "body" -> body = this.bodyAdapter.read(`in`)
          "initialState" -> initialState = this.initialStateAdapter.read(`in`)
          "showLoadingOverlay" -> showLoadingOverlay = this.showLoadingOverlayAdapter.read(`in`)
          "handler" -> handler = this.handlerAdapter.read(`in`)
          "errorAction" -> errorAction = this.errorActionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Only url is required. The other seven fields are passed through as null when the key was
      // absent, so a missing optional key never throws.
      return url
          ?.let { ExpressibleActionSubmit(
          it,
          loadingMessage,
          idempotent,
          body,
          initialState,
          showLoadingOverlay,
          handler,
          errorAction,
      ) }
          ?: throw
          IllegalArgumentException("Null or missing url for com.eldevan.remote_ui.models.actions.Action.Submit")
    }

    public override fun write(out: JsonWriter, value: Action.Submit?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Writing requires ExpressibleActionSubmit. Any other Action.Submit implementation throws
      // ClassCastException here.
      val adaptedValue = value as ExpressibleActionSubmit
      out.beginObject()
      // Every key is written, including the optional ones. Whether a null optional value shows up
      // in the output depends on the JsonWriter's serializeNulls setting.
      out.name("url")
      this.urlAdapter.write(out, adaptedValue._url)
      out.name("loadingMessage")
      this.loadingMessageAdapter.write(out, adaptedValue._loadingMessage)
      out.name("idempotent")
      this.idempotentAdapter.write(out, adaptedValue._idempotent)
      out.name("body")
      this.bodyAdapter.write(out, adaptedValue._body)
      out.name("initialState")
      this.initialStateAdapter.write(out, adaptedValue._initialState)
      out.name("showLoadingOverlay")
      this.showLoadingOverlayAdapter.write(out, adaptedValue._showLoadingOverlay)
      out.name("handler")
      this.handlerAdapter.write(out, adaptedValue._handler)
      out.name("errorAction")
      this.errorActionAdapter.write(out, adaptedValue._errorAction)
      out.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_actions_ExpressibleActionTearDown_TypeAdapter(gson: Gson) : TypeAdapter<Action.TearDown>() {
    private val urlAdapter: TypeAdapter<Expressible<String?>>

    init {
      val token = TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String?>>
      this.urlAdapter = gson.getAdapter(token)
    }

    private val gson: Gson = gson

  }
}
