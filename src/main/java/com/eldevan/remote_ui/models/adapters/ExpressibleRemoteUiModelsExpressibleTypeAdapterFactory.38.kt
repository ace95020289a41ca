package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryMarkdownText
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimarySlider
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimarySwipeButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryTextArea
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Shared

// Type adapters that read and write the expressible forms of several primary remote UI components.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

  /**
   * Converts `Component.Primary.MarkdownText` to and from a JSON object with the keys "content"
   * and "numberOfLines".
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryMarkdownText_TypeAdapter(gson: Gson) : TypeAdapter<Component.Primary.MarkdownText>() {
    private val contentAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    /**
     * `javaObjectType` gives the boxed `Integer`. A generic type argument cannot be the primitive
     * `int` that `Int::class.java` would give.
     */
    private val numberOfLinesAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
    override fun write(out: JsonWriter, value: Component.Primary.MarkdownText?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Only the expressible implementation is handled. Any other `MarkdownText` fails here with a
      // `ClassCastException` before anything is written.
      value as ExpressibleComponentPrimaryMarkdownText
      out.beginObject()
      out.name("content")
      this.contentAdapter.write(out, value._content)
      out.name("numberOfLines")
      this.numberOfLinesAdapter.write(out, value._numberOfLines)
      out.endObject()
    }
    override fun read(`in`: JsonReader): Component.Primary.MarkdownText? {
      // A JSON null stands for the whole component. It must be consumed with `nextNull()` so the
      // reader moves past it.
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var content: Expressible<String>? = null
      var numberOfLines: Expressible<Int?>? = null
      `in`.beginObject()
      // Keys may arrive in any order. A repeated key keeps its last value, and unknown keys are
      // skipped so extra fields do not break parsing.
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "content" -> content = this.contentAdapter.read(`in`)
          "numberOfLines" -> numberOfLines = this.numberOfLinesAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // `content` is required, so a missing or null value throws `IllegalArgumentException`. An
      // absent `numberOfLines` is passed on as null.
      return ExpressibleComponentPrimaryMarkdownText(
        content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.MarkdownText"),
        numberOfLines
      )
    }
  }

  /**
   * Converts `Component.Primary.Slider`. `selection`, `min` and `max` are required. `tintColor`,
   * `discrete` and `contentId` may be absent.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimarySlider_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.Slider>() {
    private val selectionAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, Shared.SliderSelection::class.java) as TypeToken<Expressible<Shared.SliderSelection>>
      gson.getAdapter(type)
    }
    private val minAdapter = run {
      // `min` and `max` both use the boxed `Double` type, because a primitive cannot be a type
      // argument.
      val type = TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>
      gson.getAdapter(type)
    }
    private val maxAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>
      gson.getAdapter(type)
    }
    private val tintColorAdapter = run {
      // The nullable `String?` exists only in the Kotlin cast. The runtime token is the same as
      // for `Expressible<String>`.
      val type = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
      gson.getAdapter(type)
    }
    private val discreteAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>
      gson.getAdapter(type)
    }
    private val contentIdAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
      gson.getAdapter(type)
    }
    override fun write(out: JsonWriter, value: Component.Primary.Slider?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // A `Slider` that is not `ExpressibleComponentPrimarySlider` throws `ClassCastException`
      // here.
      value as ExpressibleComponentPrimarySlider
      out.beginObject()
      out.name("selection")
      selectionAdapter.write(out, value._selection)
      out.name("min")
      minAdapter.write(out, value._min)
      out.name("max")
      maxAdapter.write(out, value._max)
      out.name("tintColor")
      tintColorAdapter.write(out, value._tintColor)
      out.name("discrete")
      discreteAdapter.write(out, value._discrete)
      out.name("contentId")
      contentIdAdapter.write(out, value._contentId)
      out.endObject()
    }
    override fun read(`in`: JsonReader): Component.Primary.Slider? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var selection: Expressible<Shared.SliderSelection>? = null
      var min: Expressible<Double>? = null
      var max: Expressible<Double>? = null
      var tintColor: Expressible<String?>? = null
      var discrete: Expressible<Boolean?>? = null
      var contentId: Expressible<String?>? = null
      `in`.beginObject()
      // Fields are collected in any order, and keys that are not listed are skipped with
      // `skipValue()`.
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "selection" -> selection = selectionAdapter.read(`in`)
          "min" -> min = minAdapter.read(`in`)
          "max" -> max = maxAdapter.read(`in`)
          "tintColor" -> tintColor = tintColorAdapter.read(`in`)
          "discrete" -> discrete = discreteAdapter.read(`in`)
          "contentId" -> contentId = contentIdAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Each required field throws `IllegalArgumentException` naming the field when it is missing
      // or null. Optional fields stay null.
      return ExpressibleComponentPrimarySlider(
        selection = selection ?: throw IllegalArgumentException("Null or missing selection for com.eldevan.remote_ui.models.components.Component.Primary.Slider"),
        min = min ?: throw IllegalArgumentException("Null or missing min for com.eldevan.remote_ui.models.components.Component.Primary.Slider"),
        max = max ?: throw IllegalArgumentException("Null or missing max for com.eldevan.remote_ui.models.components.Component.Primary.Slider"),
        tintColor = tintColor,
        discrete = discrete,
        contentId = contentId
      )
    }
  }

  /**
   * Converts `Component.Primary.SwipeButton`. `title`, `backgroundColor` and `action` are
   * required. The other four fields are optional.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimarySwipeButton_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.SwipeButton>() {
    private val titleAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      gson.getAdapter(type)
    }
    private val subtitleAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
      gson.getAdapter(type)
    }
    private val backgroundColorAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      gson.getAdapter(type)
    }
    private val imageAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image?>>
      gson.getAdapter(type)
    }
    private val actionAdapter = run {
      // The type is built from the inside out: `Deferred<Action>`, then `List` of that, then
      // `Expressible` of the list. The adapter then knows each element's type.
      val type = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(
        Deferred::class.java, Action::class.java
      ).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>
      gson.getAdapter(type)
    }
    private val showLoadingOverlayAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>
      gson.getAdapter(type)
    }
    private val contentIdAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
      gson.getAdapter(type)
    }
    override fun write(out: JsonWriter, value: Component.Primary.SwipeButton?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // A `SwipeButton` that is not `ExpressibleComponentPrimarySwipeButton` throws
      // `ClassCastException` here.
      value as ExpressibleComponentPrimarySwipeButton
      out.beginObject()
      out.name("title")
      titleAdapter.write(out, value._title)
      out.name("subtitle")
      subtitleAdapter.write(out, value._subtitle)
      out.name("backgroundColor")
      backgroundColorAdapter.write(out, value._backgroundColor)
      out.name("image")
      imageAdapter.write(out, value._image)
      out.name("action")
      actionAdapter.write(out, value._action)
      out.name("showLoadingOverlay")
      showLoadingOverlayAdapter.write(out, value._showLoadingOverlay)
      out.name("contentId")
      contentIdAdapter.write(out, value._contentId)
      out.endObject()
    }
    override fun read(`in`: JsonReader): Component.Primary.SwipeButton? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var title: Expressible<String>? = null
      var subtitle: Expressible<String?>? = null
      var backgroundColor: Expressible<String>? = null
      var image: Expressible<Image?>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      var showLoadingOverlay: Expressible<Boolean?>? = null
      var contentId: Expressible<String?>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "title" -> title = titleAdapter.read(`in`)
          "subtitle" -> subtitle = subtitleAdapter.read(`in`)
          "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(`in`)
          "image" -> image = imageAdapter.read(`in`)
          "action" -> action = actionAdapter.read(`in`)
          "showLoadingOverlay" -> showLoadingOverlay = showLoadingOverlayAdapter.read(`in`)
          "contentId" -> contentId = contentIdAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // A missing or null `title`, `backgroundColor` or `action` throws
      // `IllegalArgumentException`. An empty action list is accepted.
      return ExpressibleComponentPrimarySwipeButton(
        title = title ?: throw
        IllegalArgumentException("Null or missing title for com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton"),
        subtitle = subtitle,
        backgroundColor = backgroundColor ?: throw
        IllegalArgumentException("Null or missing backgroundColor for com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton"),
        image = image,
        action = action ?: throw
        IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton"),
        showLoadingOverlay = showLoadingOverlay,
        contentId = contentId
      )
    }
  }

  /**
   * Converts `Component.Primary.TextArea`. All three fields are required.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryTextArea_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.TextArea>() {
    private val textAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    /**
     * Unlike the swipe button's optional `subtitle`, `placeholder` is declared non-null and must
     * be present.
     */
    private val placeholderAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    private val actionAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>
      gson.getAdapter(type)
    }
    override fun write(out: JsonWriter, value: Component.Primary.TextArea?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // A `TextArea` that is not `ExpressibleComponentPrimaryTextArea` throws `ClassCastException`
      // here.
      value as ExpressibleComponentPrimaryTextArea
      out.beginObject()
      out.name("text")
      this.textAdapter.write(out, value._text)
      out.name("placeholder")
      this.placeholderAdapter.write(out, value._placeholder)
      out.name("action")
      this.actionAdapter.write(out, value._action)
      out.endObject()
    }
    override fun read(`in`: JsonReader): Component.Primary.TextArea? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var text: Expressible<String>? = null
      var placeholder: Expressible<String>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "text" -> text = this.textAdapter.read(`in`)
          "placeholder" -> placeholder = this.placeholderAdapter.read(`in`)
          "action" -> action = this.actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // A missing or null `text`, `placeholder` or `action` throws `IllegalArgumentException`,
      // even though unknown keys were tolerated.
      return ExpressibleComponentPrimaryTextArea(
        text = text ?: throw IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Component.Primary.TextArea"),
        placeholder = placeholder ?: throw IllegalArgumentException("Null or missing placeholder for com.eldevan.remote_ui.models.components.Component.Primary.TextArea"),
        action = action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.TextArea"))
    }
  }
}
