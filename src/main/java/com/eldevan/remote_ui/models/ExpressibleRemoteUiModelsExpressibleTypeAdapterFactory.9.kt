package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryCheckSelection
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryToggle
import com.eldevan.remote_ui.models.components.ExpressibleImageSourceLocal
import com.eldevan.remote_ui.models.components.ExpressibleImageSourceRemoteRemoteImage
import com.eldevan.remote_ui.models.components.Image

// Gson type adapters for the expressible accessory and image source models, which read them
// from JSON and write them back out.
@Suppress("RedundantVisibilityModifier")
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
  /**
   * Reads and writes a check-selection accessory as a JSON object with text, selected and action
   * fields, all of which are required.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryCheckSelection_TypeAdapter(
    gson: Gson,
  ) : TypeAdapter<Accessory.AccessoryCheckSelection>() {
    private val gson: Gson

    private val textAdapter: TypeAdapter<Expressible<String>>

    private val selectedAdapter: TypeAdapter<Expressible<Boolean>>

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    /**
     * Nested adapters are looked up once per adapter instance and reused on every read and write.
     */
    init {
      this.gson = gson
      // The boxed class is passed because a generic type argument must be a reference type. In
      // Kotlin, String is already boxed, but Boolean::class.java and Int::class.java are
      // primitives.
      this.textAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              String::class.javaObjectType) as TypeToken<Expressible<String>>)
      this.selectedAdapter =
              gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)
      // The type is built from the inside out: Deferred<Action>, then List of that, then
      // Expressible of the list. The cast is unchecked, so the token must match the declared
      // adapter type exactly.
      this.actionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              TypeToken.getParameterized(List::class.java,
              TypeToken.getParameterized(Deferred::class.java, Action::class.java)
              .type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    }

    public override fun write(out: JsonWriter, value: Accessory.AccessoryCheckSelection?) {
      when(value) {
        null -> { out.nullValue() }
        else -> {
          // Only the Expressible implementation can be written, because the fields are read
          // through its underscored properties. Any other implementation of the interface throws
          // ClassCastException here rather than writing a partial object.
          value as ExpressibleAccessoryAccessoryCheckSelection
          out.beginObject()
          // Fields are always written in the same fixed order, which read does not depend on.
          out.name("text")
          textAdapter.write(out, value._text)
          out.name("selected")
          selectedAdapter.write(out, value._selected)
          out.name("action")
          actionAdapter.write(out, value._action)
          out.endObject()
        }
      }
    }

    public override fun read(input: JsonReader): Accessory.AccessoryCheckSelection? {
      when{
        // A JSON null is consumed so the reader moves past it, and it yields a null model instead
        // of an error.
        input.peek() == JsonToken.NULL -> {
          input.nextNull()
          return null
        }
      }
      input.beginObject()
      var text: Expressible<String>? = null
      var selected: Expressible<Boolean>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      while (input.hasNext()) {
        // Unknown keys are skipped, so extra fields in the JSON are tolerated. If a key repeats,
        // the last value read wins, and keys may come in any order.
        when(input.nextName()) {
          "text" -> { text = textAdapter.read(input) }
          "selected" -> { selected = selectedAdapter.read(input) }
          "action" -> { action = actionAdapter.read(input) }
          else -> { input.skipValue() }
        }
      }
      input.endObject()
      // A key that never appeared leaves its variable null, and requireNotNull then throws
      // IllegalArgumentException naming the field and the class. So every field is required, and
      // no object with a missing part is built.
      return ExpressibleAccessoryAccessoryCheckSelection(text = requireNotNull(text) {
        "Null or missing text for ${Accessory.AccessoryCheckSelection::class.qualifiedName}"
      }, selected = requireNotNull(selected) {
        "Null or missing selected for ${Accessory.AccessoryCheckSelection::class.qualifiedName}"
      }, action = requireNotNull(action) {
        "Null or missing action for ${Accessory.AccessoryCheckSelection::class.qualifiedName}"
      })
    }
  }

  /**
   * Same shape as the check-selection adapter, but without a text field.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryToggle_TypeAdapter(
    gson: Gson,
  ) : TypeAdapter<Accessory.AccessoryToggle>() {
    private val gson: Gson

    private val selectedAdapter: TypeAdapter<Expressible<Boolean>>

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    init {
      this.gson = gson
      this.selectedAdapter =
              gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)
      this.actionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              TypeToken.getParameterized(List::class.java,
              TypeToken.getParameterized(Deferred::class.java, Action::class.java)
              .type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    }

    public override fun write(out: JsonWriter, value: Accessory.AccessoryToggle?) {
      when(value) {
        null -> { out.nullValue() }
        else -> {
          // Values that are not the Expressible implementation throw ClassCastException.
          value as ExpressibleAccessoryAccessoryToggle
          out.beginObject()
          out.name("selected")
          selectedAdapter.write(out, value._selected)
          out.name("action")
          actionAdapter.write(out, value._action)
          out.endObject()
        }
      }
    }

    public override fun read(input: JsonReader): Accessory.AccessoryToggle? {
      when{
        input.peek() == JsonToken.NULL -> {
          input.nextNull()
          return null
        }
      }
      input.beginObject()
      var selected: Expressible<Boolean>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      while (input.hasNext()) {
        when(input.nextName()) {
          "selected" -> { selected = selectedAdapter.read(input) }
          "action" -> { action = actionAdapter.read(input) }
          else -> { input.skipValue() }
        }
      }
      input.endObject()
      // A missing selected or action field throws IllegalArgumentException.
      return ExpressibleAccessoryAccessoryToggle(selected = requireNotNull(selected) {
        "Null or missing selected for ${Accessory.AccessoryToggle::class.qualifiedName}"
      }, action = requireNotNull(action) {
        "Null or missing action for ${Accessory.AccessoryToggle::class.qualifiedName}"
      })
    }
  }

  /**
   * Reads and writes a local image source as an object with a single required name field.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleImageSourceLocal_TypeAdapter(
    gson: Gson,
  ) : TypeAdapter<Image.Source.Local>() {
    private val gson: Gson

    private val nameAdapter: TypeAdapter<Expressible<String>>

    init {
      this.gson = gson
      this.nameAdapter =
              gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              String::class.javaObjectType) as TypeToken<Expressible<String>>)
    }

    public override fun write(out: JsonWriter, value: Image.Source.Local?) {
      when(value) {
        null -> { out.nullValue() }
        else -> {
          value as ExpressibleImageSourceLocal
          out.beginObject()
          out.name("name")
          nameAdapter.write(out, value._name)
          out.endObject()
        }
      }
    }

    public override fun read(input: JsonReader): Image.Source.Local? {
      when{
        input.peek() == JsonToken.NULL -> {
          input.nextNull()
          return null
        }
      }
      input.beginObject()
      var name: Expressible<String>? = null
      while (input.hasNext()) {
        when(input.nextName()) {
          "name" -> { name = nameAdapter.read(input) }
          else -> { input.skipValue() }
        }
      }
      input.endObject()
      // A missing name field throws IllegalArgumentException.
      return ExpressibleImageSourceLocal(name = requireNotNull(name) {
        "Null or missing name for ${Image.Source.Local::class.qualifiedName}"
      })
    }
  }

  /**
   * Reads and writes a remote image as an object with url, width and height fields, all of which
   * are required.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleImageSourceRemoteRemoteImage_TypeAdapter(
    gson: Gson,
  ) : TypeAdapter<Image.Source.Remote.RemoteImage>() {
    private val gson: Gson

    private val urlAdapter: TypeAdapter<Expressible<String>>

    private val widthAdapter: TypeAdapter<Expressible<Int>>

    private val heightAdapter: TypeAdapter<Expressible<Int>>

    init {
      this.gson = gson
      this.urlAdapter =
              gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              String::class.javaObjectType) as TypeToken<Expressible<String>>)
      // Width and height use separate lookups of the same type, so they may resolve to the same
      // adapter instance.
      this.widthAdapter =
              gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              Int::class.javaObjectType) as TypeToken<Expressible<Int>>)
      this.heightAdapter =
              gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              Int::class.javaObjectType) as TypeToken<Expressible<Int>>)
    }

    public override fun write(out: JsonWriter, value: Image.Source.Remote.RemoteImage?) {
      when(value) {
        null -> { out.nullValue() }
        else -> {
          // Values that are not the Expressible implementation throw ClassCastException.
          value as ExpressibleImageSourceRemoteRemoteImage
          out.beginObject()
          out.name("url")
          urlAdapter.write(out, value._url)
          out.name("width")
          widthAdapter.write(out, value._width)
          out.name("height")
          heightAdapter.write(out, value._height)
          out.endObject()
        }
      }
    }

    public override fun read(input: JsonReader): Image.Source.Remote.RemoteImage? {
      when{
        input.peek() == JsonToken.NULL -> {
          input.nextNull()
          return null
        }
      }
      input.beginObject()
      var url: Expressible<String>? = null
      var width: Expressible<Int>? = null
      var height: Expressible<Int>? = null
      while (input.hasNext()) {
        when(input.nextName()) {
          "url" -> { url = urlAdapter.read(input) }
          "width" -> { width = widthAdapter.read(input) }
          "height" -> { height = heightAdapter.read(input) }
          else -> { input.skipValue() }
        }
      }
      input.endObject()
      // If any of url, width or height is missing, IllegalArgumentException is thrown naming the
      // first one that is absent.
      return ExpressibleImageSourceRemoteRemoteImage(url = requireNotNull(url) {
        "Null or missing url for ${Image.Source.Remote.RemoteImage::class.qualifiedName}"
      }, width = requireNotNull(width) {
        "Null or missing width for ${Image.Source.Remote.RemoteImage::class.qualifiedName}"
      }, height = requireNotNull(height) {
        "Null or missing height for ${Image.Source.Remote.RemoteImage::class.qualifiedName}"
      })
    }
  }
}
