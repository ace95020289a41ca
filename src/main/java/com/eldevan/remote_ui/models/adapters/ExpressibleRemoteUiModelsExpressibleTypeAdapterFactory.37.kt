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
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryKDEChart
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryLineItem
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryLottie
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryMarkdownText
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.Legacy

// Gson type adapters for the expressible remote UI models.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

  /**
   * Serializes only; the other adapters in this factory also parse. Every sub-adapter is looked up
   * once here, so writes do no type lookups.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryKDEChart_TypeAdapter(gson: Gson) :
      TypeAdapter<Component.Primary.KDEChart>() {
    private val selectionAdapter: TypeAdapter<Expressible<Component.Primary.KDEChart.Selection>> =
        gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java,
        		Component.Primary.KDEChart.Selection::class.java)) as
        TypeAdapter<Expressible<Component.Primary.KDEChart.Selection>>

    /**
     * The element type is the boxed java.lang.Double, because a primitive class cannot be a
     * generic type argument. The same holds for the Double and Int tokens below.
     */
    private val valuesAdapter: TypeAdapter<Expressible<List<Double>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        		TypeToken.getParameterized(List::class.java, Double::class.javaObjectType).type)) as
        TypeAdapter<Expressible<List<Double>>>

    private val bandwidthScalingCoefficientAdapter: TypeAdapter<Expressible<Double>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        		Double::class.javaObjectType)) as
        TypeAdapter<Expressible<Double>>

    private val tintColorAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        		String::class.java)) as TypeAdapter<Expressible<String>>

    private val contentIdAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        		String::class.java)) as TypeAdapter<Expressible<String>>

    override fun write(`out`: JsonWriter, `value`: Component.Primary.KDEChart?) {
      if (`value` == null) {
        `out`.nullValue()
        return
      }
      // Only the ExpressibleComponentPrimaryKDEChart implementation can be written. Any other
      // KDEChart fails here with a ClassCastException, because the stored _fields are read
      // directly.
      val inst = `value` as ExpressibleComponentPrimaryKDEChart
      `out`.beginObject()
      `out`.name("selection")
      selectionAdapter.write(`out`, inst._selection)
      `out`.name("values")
      valuesAdapter.write(`out`, inst._values)
      `out`.name("bandwidthScalingCoefficient")
      bandwidthScalingCoefficientAdapter.write(`out`,
      		inst._bandwidthScalingCoefficient)
      `out`.name("tintColor")
      tintColorAdapter.write(`out`, inst._tintColor)
      `out`.name("contentId")
      contentIdAdapter.write(`out`, inst._contentId)
      `out`.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryLineItem_TypeAdapter :
      TypeAdapter<Component.Primary.LineItem> {
    private val gson: Gson

    private val styleAdapter:
        TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>

    private val leadingAdapter: TypeAdapter<Expressible<String>>

    private val trailingAdapter: TypeAdapter<Expressible<String>>

    constructor(gson: Gson) : super() {
      this.gson = gson
      // Java reflection has no nullability, so the token carries no '?' even where the declared
      // adapter type does. The cast to the declared type is unchecked.
      val typeStyle = TypeToken.getParameterized(Expressible::class.java,
      		TypeToken.getParameterized(Either::class.java,
      		com.eldevan.remote_ui.models.components.Legacy.TextStyle::class.java,
      		ExtendedTextStyle::class.java).type)
      styleAdapter = gson.getAdapter(typeStyle) as
          TypeAdapter<Expressible<Either<com.eldevan.remote_ui.models.components.Legacy.TextStyle, ExtendedTextStyle>>>
      val typeLeading = TypeToken.getParameterized(Expressible::class.java,
      		String::class.java)
      leadingAdapter = gson.getAdapter(typeLeading) as TypeAdapter<Expressible<String>>
      val typeTrailing = TypeToken.getParameterized(Expressible::class.java,
      		String::class.java)
      trailingAdapter = gson.getAdapter(typeTrailing) as TypeAdapter<Expressible<String>>
    }

    override fun read(`in`: JsonReader): Component.Primary.LineItem? {
      // A JSON null for the whole component is consumed and returned as null, so the reader stays
      // in step for the caller.
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
      var leading: Expressible<String>? = null
      var trailing: Expressible<String>? = null
      // Keys may come in any order. A repeated key overwrites the earlier value, so the last one
      // wins.
      while (`in`.hasNext()) {
        val next = `in`.nextName()
        if (next == null) {
          `in`.skipValue()
          continue
        }
        when (next) {
          "style" -> {
            style = styleAdapter.read(`in`)
          }
          "leading" -> {
            leading = leadingAdapter.read(`in`)
          }
          "trailing" -> {
            trailing = trailingAdapter.read(`in`)
          }
          else -> `in`.skipValue()
        }
      }
      // The required checks run only after the closing brace is consumed. A failure therefore
      // throws IllegalArgumentException after the object has been fully read.
      `in`.endObject()
      // An absent key leaves the variable null and is rejected here, as is a value the sub-adapter
      // read as null.
      require(style != null) {
      		"Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.LineItem"
      		}
      require(leading != null) {
      		"Null or missing leading for com.eldevan.remote_ui.models.components.Component.Primary.LineItem"
      		}
      require(trailing != null) {
      		"Null or missing trailing for com.eldevan.remote_ui.models.components.Component.Primary.LineItem"
      		}
      return ExpressibleComponentPrimaryLineItem(style, leading, trailing)
    }

    override fun write(`out`: JsonWriter, `value`: Component.Primary.LineItem?) {
      if (`value` == null) {
        `out`.nullValue()
        return
      }
      // Like the KDEChart writer, this accepts only the Expressible implementation.
      val inst = `value` as ExpressibleComponentPrimaryLineItem
      // All keys are always emitted in this fixed order. The reader does not depend on that order.
      `out`.beginObject()
      `out`.name("style")
      styleAdapter.write(`out`, inst._style)
      `out`.name("leading")
      leadingAdapter.write(`out`, inst._leading)
      `out`.name("trailing")
      trailingAdapter.write(`out`, inst._trailing)
      `out`.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryLottie_TypeAdapter :
      TypeAdapter<Component.Primary.Lottie> {
    private val gson: Gson

    private val aspectRatioAdapter:
        TypeAdapter<Expressible<Component.Primary.ImageGallery.AspectRatio>>

    private val sourceAdapter: TypeAdapter<Expressible<Animation.Source>>

    private val partAdapter: TypeAdapter<Expressible<Animation.Part>>

    private val completionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    private val tapAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    /**
     * These last four fields are optional in the model. Their adapters are typed with a nullable
     * payload to match the constructor parameters.
     */
    private val textLookupAdapter: TypeAdapter<Expressible<Map<String, String>?>>

    private val colorsAdapter: TypeAdapter<Expressible<Map<String, String>?>>

    private val highlightAdapter: TypeAdapter<Expressible<Animation.Highlight?>>

    private val contentIdAdapter: TypeAdapter<Expressible<String?>>

    constructor(gson: Gson) : super() {
      this.gson = gson
      val typeAspectRatio = TypeToken.getParameterized(Expressible::class.java,
      		Component.Primary.ImageGallery.AspectRatio::class.java)
      aspectRatioAdapter = gson.getAdapter(typeAspectRatio) as
          TypeAdapter<Expressible<Component.Primary.ImageGallery.AspectRatio>>
      val typeSource = TypeToken.getParameterized(Expressible::class.java,
      		Animation.Source::class.java)
      sourceAdapter = gson.getAdapter(typeSource) as
          TypeAdapter<Expressible<Animation.Source>>
      val typePart = TypeToken.getParameterized(Expressible::class.java,
      		Animation.Part::class.java)
      partAdapter = gson.getAdapter(typePart) as TypeAdapter<Expressible<Animation.Part>>
      val typeCompletion = TypeToken.getParameterized(Expressible::class.java,
      		TypeToken.getParameterized(List::class.java,
      		TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
      completionAdapter = gson.getAdapter(typeCompletion) as
          TypeAdapter<Expressible<List<Deferred<com.eldevan.remote_ui.models.actions.Action>>>>
      val typeTap = TypeToken.getParameterized(Expressible::class.java,
      		TypeToken.getParameterized(List::class.java,
      		TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
      tapAdapter = gson.getAdapter(typeTap) as
          TypeAdapter<Expressible<List<Deferred<com.eldevan.remote_ui.models.actions.Action>>>>
      val typeTextLookup = TypeToken.getParameterized(Expressible::class.java,
      		TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java).type)
      textLookupAdapter = gson.getAdapter(typeTextLookup) as
          TypeAdapter<Expressible<Map<String, String>?>>
      val typeColors = TypeToken.getParameterized(Expressible::class.java,
      		TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java).type)
      colorsAdapter = gson.getAdapter(typeColors) as
          TypeAdapter<Expressible<Map<String, String>?>>
      val typeHighlight = TypeToken.getParameterized(Expressible::class.java,
      		Animation.Highlight::class.java)
      highlightAdapter = gson.getAdapter(typeHighlight) as
          TypeAdapter<Expressible<Animation.Highlight?>>
      val typeContentId = TypeToken.getParameterized(Expressible::class.java,
      		String::class.java)
      contentIdAdapter = gson.getAdapter(typeContentId) as
          TypeAdapter<Expressible<String?>>
    }

    /**
     * Same parse pattern as LineItem. Only the first five fields are required.
     */
    override fun read(`in`: JsonReader): Component.Primary.Lottie? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>? = null
      var source: Expressible<Animation.Source>? = null
      var part: Expressible<Animation.Part>? = null
      var completion: Expressible<List<Deferred<Action>>>? = null
      var tap: Expressible<List<Deferred<Action>>>? = null
      var textLookup: Expressible<Map<String, String>?>? = null
      var colors: Expressible<Map<String, String>?>? = null
      var highlight: Expressible<Animation.Highlight?>? = null
      var contentId: Expressible<String?>? = null
      while (`in`.hasNext()) {
        val next = `in`.nextName()
        if (next == null) {
          `in`.skipValue()
          continue
        }
        when (next) {
          "aspectRatio" -> {
            aspectRatio = aspectRatioAdapter.read(`in`)
          }
          "source" -> {
            source = sourceAdapter.read(`in`)
          }
          "part" -> {
            part = partAdapter.read(`in`)
          }
          "completion" -> {
            completion = completionAdapter.read(`in`)
          }
          "tap" -> {
            tap = tapAdapter.read(`in`)
          }
          "textLookup" -> {
            textLookup = textLookupAdapter.read(`in`)
          }
          "colors" -> {
            colors = colorsAdapter.read(`in`)
          }
          "highlight" -> {
            highlight = highlightAdapter.read(`in`)
          }
          "contentId" -> {
            contentId = contentIdAdapter.read(`in`)
          }
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // aspectRatio, source, part, completion and tap must be present. textLookup, colors,
      // highlight and contentId are passed through as null when absent.
      require(aspectRatio != null) {
      		"Null or missing aspectRatio for com.eldevan.remote_ui.models.components.Component.Primary.Lottie"
      		}
      require(source != null) {
      		"Null or missing source for com.eldevan.remote_ui.models.components.Component.Primary.Lottie"
      		}
      require(part != null) {
      		"Null or missing part for com.eldevan.remote_ui.models.components.Component.Primary.Lottie"
      		}
      require(completion != null) {
      		"Null or missing completion for com.eldevan.remote_ui.models.components.Component.Primary.Lottie"
      		}
      require(tap != null) {
      		"Null or missing tap for com.eldevan.remote_ui.models.components.Component.Primary.Lottie"
      		}
      // The argument order must match the ExpressibleComponentPrimaryLottie constructor. Several
      // arguments share a type, so a swap would still compile.
      return ExpressibleComponentPrimaryLottie(aspectRatio, source,
          part, completion, tap, textLookup,
              colors, highlight, contentId)
    }

    override fun write(`out`: JsonWriter, `value`: Component.Primary.Lottie?) {
      if (`value` == null) {
        `out`.nullValue()
        return
      }
      val inst = `value` as ExpressibleComponentPrimaryLottie
      `out`.beginObject()
      `out`.name("aspectRatio")
      aspectRatioAdapter.write(`out`, inst._aspectRatio)
      `out`.name("source")
      sourceAdapter.write(`out`, inst._source)
      `out`.name("part")
      partAdapter.write(`out`, inst._part)
      `out`.name("completion")
      completionAdapter.write(`out`, inst._completion)
      `out`.name("tap")
      tapAdapter.write(`out`, inst._tap)
      // The optional fields are written even when their value is null, so the key is always
      // present in the output, unlike on read.
      `out`.name("textLookup")
      textLookupAdapter.write(`out`, inst._textLookup)
      `out`.name("colors")
      colorsAdapter.write(`out`, inst._colors)
      `out`.name("highlight")
      highlightAdapter.write(`out`, inst._highlight)
      `out`.name("contentId")
      contentIdAdapter.write(`out`, inst._contentId)
      `out`.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryMarkdownText_TypeAdapter :
      TypeAdapter<Component.Primary.MarkdownText> {
    private val gson: Gson

    private val contentAdapter: TypeAdapter<Expressible<String>>

    private val numberOfLinesAdapter: TypeAdapter<Expressible<Int?>>

    constructor(gson: Gson) : super() {
      this.gson = gson
      val typeContent = TypeToken.getParameterized(Expressible::class.java,
      		String::class.java)
      contentAdapter = gson.getAdapter(typeContent) as TypeAdapter<Expressible<String>>
      // Boxed Integer, since the line count may be absent and the type argument must be a class.
      val typeNumberOfLines = TypeToken.getParameterized(Expressible::class.java,
      		Int::class.javaObjectType)
      numberOfLinesAdapter = gson.getAdapter(typeNumberOfLines) as
          TypeAdapter<Expressible<Int?>>
    }

    /**
     * content is required. numberOfLines may be omitted and is then passed as null.
     */
    override fun read(`in`: JsonReader): Component.Primary.MarkdownText? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var content: Expressible<String>? = null
      var numberOfLines: Expressible<Int?>? = null
      while (`in`.hasNext()) {
        val next = `in`.nextName()
        if (next == null) {
          `in`.skipValue()
          continue
        }
        when (next) {
          "content" -> {
            content = contentAdapter.read(`in`)
          }
          "numberOfLines" -> {
            numberOfLines = numberOfLinesAdapter.read(`in`)
          }
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(content != null) {
      		"Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.MarkdownText"
      		}
      return ExpressibleComponentPrimaryMarkdownText(content, numberOfLines)
    }
  }
}
