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
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryImage
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryImageButton
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryText
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryTextButton
import com.eldevan.remote_ui.models.components.Image

// Type adapters for the accessory components (image, text, text button and image button).
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

  public class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryImage_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Accessory.AccessoryImage>() {
    /**
     * The delegate adapter is looked up once per adapter instance rather than on every read or
     * write.
     */
    private val valueAdapter: TypeAdapter<Expressible<Image>> =
        gson.getAdapter<Expressible<Image>>(TypeToken.getParameterized(Expressible::class.java,
      Image::class.java) as TypeToken<Expressible<Image>>)

    public override fun write(out: JsonWriter, `value`: Accessory.AccessoryImage?) {
      // A null accessory becomes JSON null, which read turns back into null.
      if (value == null) {
        out.nullValue()
        return
      }
      // Write only accepts the ExpressibleAccessoryAccessoryImage implementation. Any other
      // Accessory.AccessoryImage fails here with ClassCastException before anything is written.
      val expressible_value = (value as ExpressibleAccessoryAccessoryImage)
      out.beginObject()
      out.name("value")
      valueAdapter.write(out, expressible_value._value)
      out.endObject()
    }

    public override fun read(`in`: JsonReader): Accessory.AccessoryImage? {
      // A JSON null is consumed rather than just peeked, so the reader stays in step for whatever
      // follows, and null is returned without building an accessory.
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var var_value: Expressible<Image>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "value" -> var_value = valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // A missing "value" key throws, as does a value its adapter reads as null. The accessory is
      // never built with an absent value.
      return ExpressibleAccessoryAccessoryImage(
          var_value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Accessory.AccessoryImage"))
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryText_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Accessory.AccessoryText>() {
    private val valueAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter<Expressible<String>>(TypeToken.getParameterized(Expressible::class.java,
      String::class.java) as TypeToken<Expressible<String>>)

    public override fun write(out: JsonWriter, `value`: Accessory.AccessoryText?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val expressible_value = (value as ExpressibleAccessoryAccessoryText)
      out.beginObject()
      out.name("value")
      valueAdapter.write(out, expressible_value._value)
      out.endObject()
    }

    public override fun read(`in`: JsonReader): Accessory.AccessoryText? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var var_value: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "value" -> var_value = valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      return ExpressibleAccessoryAccessoryText(
          var_value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Accessory.AccessoryText"))
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryTextButton_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Accessory.AccessoryTextButton>() {
    private val styleAdapter: TypeAdapter<Expressible<Component.Primary.Button.Style>> =
        gson.getAdapter<Expressible<Component.Primary.Button.Style>>(TypeToken.getParameterized(Expressible::class.java,
      Component.Primary.Button.Style::class.java) as TypeToken<Expressible<Component.Primary.Button.Style>>)

    private val titleAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter<Expressible<String>>(TypeToken.getParameterized(Expressible::class.java,
      String::class.java) as TypeToken<Expressible<String>>)

    /**
     * Kotlin class literals drop type arguments, so the full generic type is built from the inside
     * out: Deferred<Action>, then List of that, then Expressible of that list. The cast is
     * unchecked and is only as correct as this nesting.
     */
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter<Expressible<List<Deferred<Action>>>>(TypeToken.getParameterized(Expressible::class.java,
      TypeToken.getParameterized(List::class.java,
      TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as
        TypeToken<Expressible<List<Deferred<Action>>>>)

    public override fun write(out: JsonWriter, `value`: Accessory.AccessoryTextButton?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // The cast restricts writing to ExpressibleAccessoryAccessoryTextButton. The three fields
      // are always written in the order style, title, action, but read accepts them in any order.
      val expressible_value = (value as ExpressibleAccessoryAccessoryTextButton)
      out.beginObject()
      out.name("style")
      styleAdapter.write(out, expressible_value._style)
      out.name("title")
      titleAdapter.write(out, expressible_value._title)
      out.name("action")
      actionAdapter.write(out, expressible_value._action)
      out.endObject()
    }

    public override fun read(`in`: JsonReader): Accessory.AccessoryTextButton? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var style: Expressible<Component.Primary.Button.Style>? = null
      var title: Expressible<String>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        // Keys may come in any order. A repeated key overwrites the earlier value, so the last one
        // wins.
        when (`in`.nextName()) {
          "style" -> style = styleAdapter.read(`in`)
          "title" -> title = titleAdapter.read(`in`)
          "action" -> action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // The reader has already passed the closing brace, so a missing field throws only after the
      // whole object is consumed. The first missing field in style, title, action order is the one
      // reported.
      return ExpressibleAccessoryAccessoryTextButton(
          style ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Accessory.AccessoryTextButton"),
          title ?: throw IllegalArgumentException("Null or missing title for com.eldevan.remote_ui.models.components.Accessory.AccessoryTextButton"),
          action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Accessory.AccessoryTextButton"))
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryImageButton_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Accessory.AccessoryImageButton>() {
    private val imageAdapter: TypeAdapter<Expressible<Image>> =
        gson.getAdapter<Expressible<Image>>(TypeToken.getParameterized(Expressible::class.java,
      Image::class.java) as TypeToken<Expressible<Image>>)

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter<Expressible<List<Deferred<Action>>>>(TypeToken.getParameterized(Expressible::class.java,
      TypeToken.getParameterized(List::class.java,
      TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as
        TypeToken<Expressible<List<Deferred<Action>>>>)

    public override fun write(out: JsonWriter, `value`: Accessory.AccessoryImageButton?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Only ExpressibleAccessoryAccessoryImageButton can be written. Any other implementation
      // throws ClassCastException.
      val expressible_value = (value as ExpressibleAccessoryAccessoryImageButton)
      out.beginObject()
      out.name("image")
      imageAdapter.write(out, expressible_value._image)
      out.name("action")
      actionAdapter.write(out, expressible_value._action)
      out.endObject()
    }

    public override fun read(`in`: JsonReader): Accessory.AccessoryImageButton? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var image: Expressible<Image>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "image" -> image = imageAdapter.read(`in`)
          "action" -> action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // An image or action that is missing, or read as null, throws after the object has been
      // fully consumed.
      return ExpressibleAccessoryAccessoryImageButton(
          image ?: throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Accessory.AccessoryImageButton"),
          action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Accessory.AccessoryImageButton"))
    }
  }
}
