package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Animation
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleContentLineItem
import com.eldevan.remote_ui.models.components.ExpressibleContentLottie
import com.eldevan.remote_ui.models.components.ExpressibleContentText
import com.eldevan.remote_ui.models.components.ExpressibleContentTopIllustration
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared
import java.io.IOException

class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory: RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Converts Content.LineItem to and from a JSON object with the keys "style", "leading" and
     * "trailing". Each value is handed to the Gson adapter for its Expressible type.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentLineItem_TypeAdapter(private val gson: Gson): TypeAdapter<Content.LineItem>() {
      private val styleAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>
      private val leadingAdapter: TypeAdapter<Expressible<String?>>
      private val trailingAdapter: TypeAdapter<Expressible<String?>>

      /**
       * Field adapters are looked up once per adapter instance rather than on every read or write.
       */
      init {
          styleAdapter = run {
        // TypeToken.getParameterized returns a TypeToken of unknown type, so the cast is
        // unchecked. The "?" in Expressible<String?> exists only for the compiler, because
        // String::class.java carries no nullability.
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type) as TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>
        gson.getAdapter(token)
        }
          leadingAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        gson.getAdapter(token)
        }
          trailingAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        gson.getAdapter(token)
        }
          }

      @Throws(IOException::class)
      override fun read(`in`: JsonReader): Content.LineItem? {
        // A JSON null is consumed, not just peeked, so the reader moves past it and the caller
        // gets null rather than an object.
        if (`in`.peek() == JsonToken.NULL) {
          `in`.nextNull()
          return null
        }

        var style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
        var leading: Expressible<String?>? = null
        var trailing: Expressible<String?>? = null
        `in`.beginObject()
        // Keys may come in any order. If a key repeats, its last value wins.
        while (`in`.hasNext()) {
          // Unknown keys are skipped with skipValue(), so extra fields in the payload do not fail
          // the parse.
          when (`in`.nextName()) {
            "style" -> style = this.styleAdapter.read(`in`)
            "leading" -> leading = this.leadingAdapter.read(`in`)
            "trailing" -> trailing = this.trailingAdapter.read(`in`)
            else -> `in`.skipValue()
          }
        }
        // The whole object is consumed before the required fields are checked. A thrown
        // IllegalArgumentException therefore reports a missing field, not a malformed stream.
        `in`.endObject()

        // "style" is required, and a missing key and an explicit JSON null both throw. "leading"
        // and "trailing" stay null when absent.
        return ExpressibleContentLineItem(
            style ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Content.LineItem"),
            leading,
            trailing
          )
      }

      /**
       * Every key is always written, including optional fields that are null. The field adapters
       * decide how those nulls are written.
       */
      @Throws(IOException::class)
      override fun write(out: JsonWriter, value: Content.LineItem?) {
        when (value) {
          null -> out.nullValue()
          else -> {
            // Only ExpressibleContentLineItem can be written. Any other Content.LineItem
            // implementation throws ClassCastException here.
            val lineItem = value as ExpressibleContentLineItem
            out.beginObject()
            out.name("style")
            this.styleAdapter.write(out, lineItem._style)
            out.name("leading")
            this.leadingAdapter.write(out, lineItem._leading)
            out.name("trailing")
            this.trailingAdapter.write(out, lineItem._trailing)
            out.endObject()
          }
        }
      }

    }
    /**
     * Converts Content.Lottie to and from a JSON object with nine keys. Five of them are required
     * and four are optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentLottie_TypeAdapter(private val gson: Gson): TypeAdapter<Content.Lottie>() {
      private val aspectRatioAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.AspectRatio>>
      private val sourceAdapter: TypeAdapter<Expressible<Animation.Source>>
      private val partAdapter: TypeAdapter<Expressible<Animation.Part>>
      private val completionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>
      private val tapAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>
      private val textLookupAdapter: TypeAdapter<Expressible<Map<String, String>?>>
      private val colorsAdapter: TypeAdapter<Expressible<Map<String, String>?>>
      private val highlightAdapter: TypeAdapter<Expressible<Animation.Highlight?>>
      private val contentIdAdapter: TypeAdapter<Expressible<String?>>

      init {
          aspectRatioAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.AspectRatio::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.AspectRatio>>
        gson.getAdapter(token)
        }
          sourceAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, Animation.Source::class.java) as TypeToken<Expressible<Animation.Source>>
        gson.getAdapter(token)
        }
          partAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, Animation.Part::class.java) as TypeToken<Expressible<Animation.Part>>
        gson.getAdapter(token)
        }
          // completion and tap use the same type token, so Gson's adapter cache may hand both
          // fields the same adapter instance.
          completionAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>
        gson.getAdapter(token)
        }
          tapAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>
        gson.getAdapter(token)
        }
          textLookupAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java).type) as TypeToken<Expressible<Map<String, String>?>>
        gson.getAdapter(token)
        }
          colorsAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java).type) as TypeToken<Expressible<Map<String, String>?>>
        gson.getAdapter(token)
        }
          highlightAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, Animation.Highlight::class.java) as TypeToken<Expressible<Animation.Highlight?>>
        gson.getAdapter(token)
        }
          contentIdAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        gson.getAdapter(token)
        }
          }

      @Throws(IOException::class)
      override fun read(`in`: JsonReader): Content.Lottie? {
        if (`in`.peek() == JsonToken.NULL) {
          `in`.nextNull()
          return null
        }

        var aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>? = null
        var source: Expressible<Animation.Source>? = null
        var part: Expressible<Animation.Part>? = null
        var completion: Expressible<List<Deferred<Action>>>? = null
        var tap: Expressible<List<Deferred<Action>>>? = null
        var textLookup: Expressible<Map<String, String>?>? = null
        var colors: Expressible<Map<String, String>?>? = null
        var highlight: Expressible<Animation.Highlight?>? = null
        var contentId: Expressible<String?>? = null
        `in`.beginObject()
        while (`in`.hasNext()) {
          when (`in`.nextName()) {
            "aspectRatio" -> aspectRatio = this.aspectRatioAdapter.read(`in`)
            "source" -> source = this.sourceAdapter.read(`in`)
            "part" -> part = this.partAdapter.read(`in`)
            "completion" -> completion = this.completionAdapter.read(`in`)
            "tap" -> tap = this.tapAdapter.read(`in`)
            "textLookup" -> textLookup = this.textLookupAdapter.read(`in`)
            "colors" -> colors = this.colorsAdapter.read(`in`)
            "highlight" -> highlight = this.highlightAdapter.read(`in`)
            "contentId" -> contentId = this.contentIdAdapter.read(`in`)
            else -> `in`.skipValue()
          }
        }
        `in`.endObject()

        // aspectRatio, source, part, completion and tap must be present and non-null, or an
        // IllegalArgumentException names the missing one. A payload carrying only the five
        // required keys yields a Lottie whose textLookup, colors, highlight and contentId are
        // null.
        return ExpressibleContentLottie(
            aspectRatio ?: throw IllegalArgumentException("Null or missing aspectRatio for com.eldevan.remote_ui.models.components.Content.Lottie"),
            source ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Content.Lottie"),
            part ?: throw IllegalArgumentException("Null or missing part for com.eldevan.remote_ui.models.components.Content.Lottie"),
            completion ?: throw IllegalArgumentException("Null or missing completion for com.eldevan.remote_ui.models.components.Content.Lottie"),
            tap ?: throw IllegalArgumentException("Null or missing tap for com.eldevan.remote_ui.models.components.Content.Lottie"),
            textLookup,
            colors,
            highlight,
            contentId
          )
      }

      @Throws(IOException::class)
      override fun write(out: JsonWriter, value: Content.Lottie?) {
        when (value) {
          null -> out.nullValue()
          else -> {
            // The cast limits writing to ExpressibleContentLottie. The underscore fields are
            // written because they hold the Expressible values that read() passed to the
            // constructor.
            val lottie = value as ExpressibleContentLottie
            out.beginObject()
            out.name("aspectRatio")
            this.aspectRatioAdapter.write(out, lottie._aspectRatio)
            out.name("source")
            this.sourceAdapter.write(out, lottie._source)
            out.name("part")
            this.partAdapter.write(out, lottie._part)
            out.name("completion")
            this.completionAdapter.write(out, lottie._completion)
            out.name("tap")
            this.tapAdapter.write(out, lottie._tap)
            out.name("textLookup")
            this.textLookupAdapter.write(out, lottie._textLookup)
            out.name("colors")
            this.colorsAdapter.write(out, lottie._colors)
            out.name("highlight")
            this.highlightAdapter.write(out, lottie._highlight)
            out.name("contentId")
            this.contentIdAdapter.write(out, lottie._contentId)
            out.endObject()
          }
        }
      }

    }
    /**
     * Converts Content.Text to and from a JSON object. "content", "style" and "alignment" are
     * required, while "color" and "numberOfLines" are optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentText_TypeAdapter(private val gson: Gson): TypeAdapter<Content.Text>() {
      private val contentAdapter: TypeAdapter<Expressible<String>>
      private val styleAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>
      private val alignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment>>
      private val colorAdapter: TypeAdapter<Expressible<String?>>
      private val numberOfLinesAdapter: TypeAdapter<Expressible<Int?>>

      init {
          contentAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
        gson.getAdapter(token)
        }
          styleAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type) as TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>
        gson.getAdapter(token)
        }
          alignmentAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment>>
        gson.getAdapter(token)
        }
          colorAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        gson.getAdapter(token)
        }
          // javaObjectType gives java.lang.Integer, because a primitive int cannot be a type
          // argument of Expressible.
          numberOfLinesAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>
        gson.getAdapter(token)
        }
          }

      @Throws(IOException::class)
      override fun read(`in`: JsonReader): Content.Text? {
        if (`in`.peek() == JsonToken.NULL) {
          `in`.nextNull()
          return null
        }

        var content: Expressible<String>? = null
        var style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
        var alignment: Expressible<HorizontalAlignment>? = null
        var color: Expressible<String?>? = null
        var numberOfLines: Expressible<Int?>? = null
        `in`.beginObject()
        while (`in`.hasNext()) {
          when (`in`.nextName()) {
            "content" -> content = this.contentAdapter.read(`in`)
            "style" -> style = this.styleAdapter.read(`in`)
            "alignment" -> alignment = this.alignmentAdapter.read(`in`)
            "color" -> color = this.colorAdapter.read(`in`)
            "numberOfLines" -> numberOfLines = this.numberOfLinesAdapter.read(`in`)
            else -> `in`.skipValue()
          }
        }
        `in`.endObject()

        // For example, {"content": …, "style": …} with no "alignment" key throws here even though
        // both other required fields are present.
        return ExpressibleContentText(
            content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Content.Text"),
            style ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Content.Text"),
            alignment ?: throw IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Content.Text"),
            color,
            numberOfLines
          )
      }

      @Throws(IOException::class)
      override fun write(out: JsonWriter, value: Content.Text?) {
        when (value) {
          null -> out.nullValue()
          else -> {
            // Only ExpressibleContentText can be written. Other Content.Text implementations throw
            // ClassCastException.
            val text = value as ExpressibleContentText
            out.beginObject()
            out.name("content")
            this.contentAdapter.write(out, text._content)
            out.name("style")
            this.styleAdapter.write(out, text._style)
            out.name("alignment")
            this.alignmentAdapter.write(out, text._alignment)
            out.name("color")
            this.colorAdapter.write(out, text._color)
            out.name("numberOfLines")
            this.numberOfLinesAdapter.write(out, text._numberOfLines)
            out.endObject()
          }
        }
      }

    }
    /**
     * Converts Content.TopIllustration to and from a JSON object with a required "source" and an
     * optional "tint".
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentTopIllustration_TypeAdapter(private val gson: Gson): TypeAdapter<Content.TopIllustration>() {
      private val sourceAdapter: TypeAdapter<Expressible<Shared.Source>>
      private val tintAdapter: TypeAdapter<Expressible<String?>>

      init {
          sourceAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, Shared.Source::class.java) as TypeToken<Expressible<Shared.Source>>
        gson.getAdapter(token)
        }
          tintAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        gson.getAdapter(token)
        }
          }

      @Throws(IOException::class)
      override fun read(`in`: JsonReader): Content.TopIllustration? {
        if (`in`.peek() == JsonToken.NULL) {
          `in`.nextNull()
          return null
        }

        var source: Expressible<Shared.Source>? = null
        var tint: Expressible<String?>? = null
        `in`.beginObject()
        while (`in`.hasNext()) {
          when (`in`.nextName()) {
            "source" -> source = this.sourceAdapter.read(`in`)
            "tint" -> tint = this.tintAdapter.read(`in`)
            else -> `in`.skipValue()
          }
        }
        `in`.endObject()

        // A missing or null "source" throws, while a missing "tint" leaves it null.
        return ExpressibleContentTopIllustration(
            source ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Content.TopIllustration"),
            tint
          )
      }

      @Throws(IOException::class)
      override fun write(out: JsonWriter, value: Content.TopIllustration?) {
        when (value) {
          null -> out.nullValue()
          else -> {
            // Only ExpressibleContentTopIllustration can be written. Other Content.TopIllustration
            // implementations throw ClassCastException.
            val topIllustration = value as ExpressibleContentTopIllustration
            out.beginObject()
            out.name("source")
            this.sourceAdapter.write(out, topIllustration._source)
            out.name("tint")
            this.tintAdapter.write(out, topIllustration._tint)
            out.endObject()
          }
        }
      }

    }
}
