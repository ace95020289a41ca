package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentDecorationHairline
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryBadge
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryIllustration
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shared

// Gson type adapters for expressible remote UI components.
// Each adapter reads and writes its fields by name.
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
  /**
   * Reads and writes only the ExpressibleComponentPrimaryIllustration form of
   * Component.Primary.Illustration; image, style and alignment are all required on read.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryIllustration_TypeAdapter(
    gson: Gson,
  ) : TypeAdapter<Component.Primary.Illustration>() {
    private val gson: Gson

    private val imageAdapter: TypeAdapter<Expressible<Image>?>

    private val styleAdapter: TypeAdapter<Expressible<Component.Primary.Illustration.Style>?>

    private val alignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment>?>

    init {
      this.gson = gson
      // getParameterized returns an untyped token, so the cast restores the generic type. Adapters
      // are resolved once here and reused for every read and write.
      imageAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Image::class.java) as TypeToken<Expressible<Image>?>)
      styleAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Component.Primary.Illustration.Style::class.java) as TypeToken<Expressible<Component.Primary.Illustration.Style>?>)
      alignmentAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment>?>)
    }

    public override fun write(out: JsonWriter, value: Component.Primary.Illustration?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Any other Component.Primary.Illustration implementation fails here with a
      // ClassCastException, because only this subclass exposes the underscored fields.
      val thiz: ExpressibleComponentPrimaryIllustration =
          value as ExpressibleComponentPrimaryIllustration
      out.beginObject()
      out.name("image")
      imageAdapter.write(out, thiz._image)
      out.name("style")
      styleAdapter.write(out, thiz._style)
      out.name("alignment")
      alignmentAdapter.write(out, thiz._alignment)
      out.endObject()
    }

    public override fun read(`in`: JsonReader): Component.Primary.Illustration? {
      // A JSON null is consumed, not just peeked, so the reader moves past it and the caller gets
      // null instead of an object.
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var image: Expressible<Image>? = null
      var style: Expressible<Component.Primary.Illustration.Style>? = null
      var alignment: Expressible<HorizontalAlignment>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "image" -> {
            image = imageAdapter.read(`in`)
          }

          "style" -> {
            style = styleAdapter.read(`in`)
          }

          "alignment" -> {
            alignment = alignmentAdapter.read(`in`)
          }

          else -> {
            // Unknown names are skipped so new server fields don't break parsing; a repeated known
            // name keeps its last value.
            `in`.skipValue()
          }
        }
      }
      `in`.endObject()
      // The check runs only after the whole object is consumed, so a missing image, style or
      // alignment throws IllegalArgumentException with the reader already past the closing brace.
      return ExpressibleComponentPrimaryIllustration(
          image ?: throw
          IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Component.Primary.Illustration"),
          style ?: throw
          IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Illustration"),
          alignment ?: throw
          IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Component.Primary.Illustration"))
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryBadge_TypeAdapter(
    gson: Gson,
  ) : TypeAdapter<Component.Primary.Badge>() {
    private val gson: Gson

    private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>?>

    private val textAdapter: TypeAdapter<Expressible<String>?>

    private val imageAdapter: TypeAdapter<Expressible<Image>?>

    private val colorAdapter: TypeAdapter<Expressible<String>?>

    init {
      this.gson = gson
      styleAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Shared.Badge.Style::class.java) as TypeToken<Expressible<Shared.Badge.Style>?>)
      textAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  String::class.java) as TypeToken<Expressible<String>?>)
      imageAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Image::class.java) as TypeToken<Expressible<Image>?>)
      // Asks for the same Expressible<String> type as textAdapter but is kept separate so each
      // field has its own adapter.
      colorAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  String::class.java) as TypeToken<Expressible<String>?>)
    }

    public override fun write(out: JsonWriter, value: Component.Primary.Badge?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Any other Component.Primary.Badge implementation fails here with a ClassCastException.
      val thiz: ExpressibleComponentPrimaryBadge = value as ExpressibleComponentPrimaryBadge
      out.beginObject()
      out.name("style")
      styleAdapter.write(out, thiz._style)
      out.name("text")
      textAdapter.write(out, thiz._text)
      out.name("image")
      imageAdapter.write(out, thiz._image)
      out.name("color")
      colorAdapter.write(out, thiz._color)
      out.endObject()
    }

    public override fun read(`in`: JsonReader): Component.Primary.Badge? {
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var style: Expressible<Shared.Badge.Style>? = null
      var text: Expressible<String>? = null
      var image: Expressible<Image>? = null
      var color: Expressible<String>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "style" -> {
            style = styleAdapter.read(`in`)
          }

          "text" -> {
            text = textAdapter.read(`in`)
          }

          "image" -> {
            image = imageAdapter.read(`in`)
          }

          "color" -> {
            color = colorAdapter.read(`in`)
          }

          else -> {
            `in`.skipValue()
          }
        }
      }
      `in`.endObject()
      // Only style and color are required; text and image may stay null when their names are
      // absent.
      return ExpressibleComponentPrimaryBadge(
          style ?: throw
          IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Badge"),
          text, image,
          color ?: throw
          IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Component.Primary.Badge"))
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleComponentDecorationHairline_TypeAdapter(
    gson: Gson,
  ) : TypeAdapter<Component.Decoration.Hairline>() {
    private val gson: Gson

    private val valueAdapter: TypeAdapter<Expressible<Shared.Hairline.Preset>?>

    private val widthAdapter: TypeAdapter<Expressible<Int>?>

    private val colorAdapter: TypeAdapter<Expressible<String>?>

    private val marginAdapter: TypeAdapter<Expressible<Margin>?>

    private val styleAdapter: TypeAdapter<Expressible<Shared.Hairline.LineStyle>?>

    init {
      this.gson = gson
      valueAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Shared.Hairline.Preset::class.java) as TypeToken<Expressible<Shared.Hairline.Preset>?>)
      widthAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Int::class.javaObjectType) as TypeToken<Expressible<Int>?>)
      colorAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  String::class.java) as TypeToken<Expressible<String>?>)
      marginAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Margin::class.java) as TypeToken<Expressible<Margin>?>)
      styleAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Shared.Hairline.LineStyle::class.java) as TypeToken<Expressible<Shared.Hairline.LineStyle>?>)
    }

    public override fun write(out: JsonWriter, value: Component.Decoration.Hairline?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Any other Component.Decoration.Hairline implementation fails here with a
      // ClassCastException.
      val thiz: ExpressibleComponentDecorationHairline =
          value as ExpressibleComponentDecorationHairline
      out.beginObject()
      // Every name is written even when its value is null; whether the pair shows up in the output
      // depends on the writer's null handling.
      out.name("value")
      valueAdapter.write(out, thiz._value)
      out.name("width")
      widthAdapter.write(out, thiz._width)
      out.name("color")
      colorAdapter.write(out, thiz._color)
      out.name("margin")
      marginAdapter.write(out, thiz._margin)
      out.name("style")
      styleAdapter.write(out, thiz._style)
      out.endObject()
    }

    public override fun read(`in`: JsonReader): Component.Decoration.Hairline? {
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var value: Expressible<Shared.Hairline.Preset>? = null
      var width: Expressible<Int>? = null
      var color: Expressible<String>? = null
      var margin: Expressible<Margin>? = null
      var style: Expressible<Shared.Hairline.LineStyle>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "value" -> {
            value = valueAdapter.read(`in`)
          }

          "width" -> {
            width = widthAdapter.read(`in`)
          }

          "color" -> {
            color = colorAdapter.read(`in`)
          }

          "margin" -> {
            margin = marginAdapter.read(`in`)
          }

          "style" -> {
            style = styleAdapter.read(`in`)
          }

          else -> {
            `in`.skipValue()
          }
        }
      }
      `in`.endObject()
      // Every Hairline field is optional, so absent names are passed through as null and this read
      // never throws for missing fields.
      return ExpressibleComponentDecorationHairline(value, width, color, margin, style)
    }
  }
}
