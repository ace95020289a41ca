package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleContentHairline
import com.eldevan.remote_ui.models.components.ExpressibleContentLineItem
import com.eldevan.remote_ui.models.components.ExpressibleContentText
import com.eldevan.remote_ui.models.components.ExpressibleContentTopIllustration
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shared

// Gson adapters for the expressible top illustration, line item, text and hairline
// components, each reading and writing its own JSON fields.
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
  /**
   * Reads and writes an object with "source" and "tint" keys.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleContentTopIllustration_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Content.TopIllustration>() {
    private val sourceAdapter: TypeAdapter<Expressible<Image.Source>>

    private val tintAdapter: TypeAdapter<Expressible<String?>>

    public override fun read(`in`: JsonReader): Content.TopIllustration? {
      var source_: Expressible<Image.Source>? = null
      var tint_: Expressible<String?>? = null
      // A JSON null is consumed and mapped to a null result; beginObject would fail on a NULL
      // token, so this check must come first.
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }

      `in`.beginObject()
      while (`in`.hasNext()) {
        // Keys may arrive in any order, and unknown keys are skipped so that extra fields do not
        // break parsing. If a key repeats, its last value wins.
        when (`in`.nextName()) {
          "source" -> source_ = sourceAdapter.read(`in`)

          "tint" -> tint_ = tintAdapter.read(`in`)

          else -> `in`.skipValue()
        }
      }

      // endObject consumes the closing brace, so the enclosing reader resumes at the next token.
      `in`.endObject()
      // Source is required, and a missing or null source throws IllegalArgumentException. Tint is
      // optional and stays null when absent.
      return ExpressibleContentTopIllustration(
        source_ ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Content.TopIllustration"),
        tint_
      )
    }

    /**
     * Every field name is written, including tint when it is null, and keys appear in a fixed
     * order.
     */
    public override fun write(out: JsonWriter, `value`: Content.TopIllustration?) {
      if (`value` == null) {
        out.nullValue()
        return
      }

      out.beginObject()
      out.name("source")
      // The cast means only ExpressibleContentTopIllustration values can be written; any other
      // Content.TopIllustration implementation fails here with ClassCastException.
      sourceAdapter.write(out, (`value` as ExpressibleContentTopIllustration)._source)
      out.name("tint")
      tintAdapter.write(out, `value`._tint)
      out.endObject()
    }

    init {
      // Each Expressible<X> adapter is looked up once per adapter instance and then reused for
      // every read and write. The unchecked cast only restores the generic type that
      // getParameterized erases.
      sourceAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Image.Source::class.java) as TypeToken<Expressible<Image.Source>>)
      tintAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String?>>)
    }
  }

  /**
   * Reads and writes an object with "style", "leading" and "trailing" keys.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleContentLineItem_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Content.LineItem>() {
    private val styleAdapter: TypeAdapter<Expressible<Content.Text.Style>>

    private val leadingAdapter: TypeAdapter<Expressible<String>>

    private val trailingAdapter: TypeAdapter<Expressible<String>>

    public override fun read(`in`: JsonReader): Content.LineItem? {
      var style_: Expressible<Content.Text.Style>? = null
      var leading_: Expressible<String>? = null
      var trailing_: Expressible<String>? = null
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }

      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "style" -> style_ = styleAdapter.read(`in`)

          "leading" -> leading_ = leadingAdapter.read(`in`)

          "trailing" -> trailing_ = trailingAdapter.read(`in`)

          else -> `in`.skipValue()
        }
      }

      `in`.endObject()
      // All three fields are required. The first missing one, checked in argument order, throws
      // IllegalArgumentException.
      return ExpressibleContentLineItem(
        style_ ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Content.LineItem"),
        leading_ ?: throw IllegalArgumentException("Null or missing leading for com.eldevan.remote_ui.models.components.Content.LineItem"),
        trailing_ ?: throw IllegalArgumentException("Null or missing trailing for com.eldevan.remote_ui.models.components.Content.LineItem")
      )
    }

    public override fun write(out: JsonWriter, `value`: Content.LineItem?) {
      if (`value` == null) {
        out.nullValue()
        return
      }

      out.beginObject()
      out.name("style")
      // Writing requires the concrete ExpressibleContentLineItem, because the cast throws for any
      // other Content.LineItem.
      styleAdapter.write(out, (`value` as ExpressibleContentLineItem)._style)
      out.name("leading")
      leadingAdapter.write(out, `value`._leading)
      out.name("trailing")
      trailingAdapter.write(out, `value`._trailing)
      out.endObject()
    }

    init {
      styleAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Content.Text.Style::class.java) as TypeToken<Expressible<Content.Text.Style>>)
      // Leading and trailing resolve the same Expressible<String> type, so each gets a separate
      // lookup of that adapter.
      leadingAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>)
      trailingAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>)
    }
  }

  /**
   * Reads and writes an object with "content", "style" and "alignment" keys.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleContentText_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Content.Text>() {
    private val contentAdapter: TypeAdapter<Expressible<String>>

    private val styleAdapter: TypeAdapter<Expressible<Content.Text.Style>>

    private val alignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment>>

    public override fun read(`in`: JsonReader): Content.Text? {
      var content_: Expressible<String>? = null
      var style_: Expressible<Content.Text.Style>? = null
      var alignment_: Expressible<HorizontalAlignment>? = null
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }

      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "content" -> content_ = contentAdapter.read(`in`)

          "style" -> style_ = styleAdapter.read(`in`)

          "alignment" -> alignment_ = alignmentAdapter.read(`in`)

          else -> `in`.skipValue()
        }
      }

      `in`.endObject()
      // Content, style and alignment are all required. JSON missing any of them, such as
      // {"content": …, "style": …}, throws IllegalArgumentException.
      return ExpressibleContentText(
        content_ ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Content.Text"),
        style_ ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Content.Text"),
        alignment_ ?: throw IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Content.Text")
      )
    }

    public override fun write(out: JsonWriter, `value`: Content.Text?) {
      if (`value` == null) {
        out.nullValue()
        return
      }

      out.beginObject()
      out.name("content")
      // Writing requires the concrete ExpressibleContentText, because the cast throws for any
      // other Content.Text.
      contentAdapter.write(out, (`value` as ExpressibleContentText)._content)
      out.name("style")
      styleAdapter.write(out, `value`._style)
      out.name("alignment")
      alignmentAdapter.write(out, `value`._alignment)
      out.endObject()
    }

    init {
      contentAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>)
      styleAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Content.Text.Style::class.java) as TypeToken<Expressible<Content.Text.Style>>)
      alignmentAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment>>)
    }
  }

  /**
   * Reads and writes an object with the optional "value", "width", "color", "margin" and "style"
   * keys.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleContentHairline_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Content.Hairline>() {
    private val valueAdapter: TypeAdapter<Expressible<Shared.Hairline.Preset?>>

    private val widthAdapter: TypeAdapter<Expressible<Int?>>

    private val colorAdapter: TypeAdapter<Expressible<String?>>

    private val marginAdapter: TypeAdapter<Expressible<Margin?>>

    private val styleAdapter: TypeAdapter<Expressible<Shared.Hairline.LineStyle?>>

    public override fun read(`in`: JsonReader): Content.Hairline? {
      var value_: Expressible<Shared.Hairline.Preset?>? = null
      var width_: Expressible<Int?>? = null
      var color_: Expressible<String?>? = null
      var margin_: Expressible<Margin?>? = null
      var style_: Expressible<Shared.Hairline.LineStyle?>? = null
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }

      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "value" -> value_ = valueAdapter.read(`in`)

          "width" -> width_ = widthAdapter.read(`in`)

          "color" -> color_ = colorAdapter.read(`in`)

          "margin" -> margin_ = marginAdapter.read(`in`)

          "style" -> style_ = styleAdapter.read(`in`)

          else -> `in`.skipValue()
        }
      }

      `in`.endObject()
      // Every hairline field is optional. An empty object {} yields a hairline whose five fields
      // are all null, and nothing is thrown.
      return ExpressibleContentHairline(
        value_,
        width_,
        color_,
        margin_,
        style_
      )
    }

    public override fun write(out: JsonWriter, `value`: Content.Hairline?) {
      if (`value` == null) {
        out.nullValue()
        return
      }

      out.beginObject()
      out.name("value")
      // Writing requires the concrete ExpressibleContentHairline, because the cast throws for any
      // other Content.Hairline.
      valueAdapter.write(out, (`value` as ExpressibleContentHairline)._value)
      out.name("width")
      widthAdapter.write(out, `value`._width)
      out.name("color")
      colorAdapter.write(out, `value`._color)
      out.name("margin")
      marginAdapter.write(out, `value`._margin)
      out.name("style")
      styleAdapter.write(out, `value`._style)
      out.endObject()
    }

    init {
      valueAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Shared.Hairline.Preset::class.java) as TypeToken<Expressible<Shared.Hairline.Preset?>>)
      // Integer::class.java is used because Kotlin's Int::class.java is the primitive int, which
      // cannot serve as a type argument of Expressible.
      widthAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Integer::class.java) as TypeToken<Expressible<Int?>>)
      colorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String?>>)
      marginAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Margin::class.java) as TypeToken<Expressible<Margin?>>)
      styleAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Shared.Hairline.LineStyle::class.java) as TypeToken<Expressible<Shared.Hairline.LineStyle?>>)
    }
  }
}
