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
import com.eldevan.remote_ui.models.components.Border
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSurface
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSurfaceGradientLinear
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSurfaceGradientPoint
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Mask
import com.eldevan.remote_ui.models.components.Shadow

public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
  /**
   * Maps a linear gradient to an object with start, end and colors. Each field adapter is fetched
   * from gson once, when this adapter is built, and reused on every call.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSurfaceGradientLinear_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Layout.Content.Surface.Gradient.Linear>() {
    /**
     * start and end ask for the same token, so Gson may hand back the same adapter for both. They
     * are still kept as one field per property.
     */
    private val startAdapter: TypeAdapter<Expressible<Component.Layout.Content.Surface.Gradient.Point>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
            Component.Layout.Content.Surface.Gradient.Point::class.java)
            as TypeToken<Expressible<Component.Layout.Content.Surface.Gradient.Point>>)

    private val endAdapter: TypeAdapter<Expressible<Component.Layout.Content.Surface.Gradient.Point>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
            Component.Layout.Content.Surface.Gradient.Point::class.java)
            as TypeToken<Expressible<Component.Layout.Content.Surface.Gradient.Point>>)

    /**
     * The inner List type is built first and passed as the argument, giving
     * Expressible<List<GradientStop>>. The cast is unchecked and holds only because the token is
     * built from exactly these types.
     */
    private val colorsAdapter: TypeAdapter<Expressible<List<Component.Layout.Content.Surface.Gradient.GradientStop>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
            TypeToken.getParameterized(List::class.java,
                Component.Layout.Content.Surface.Gradient.GradientStop::class.java).type)
            as TypeToken<Expressible<List<Component.Layout.Content.Surface.Gradient.GradientStop>>>)

    /**
     * A null value is written as JSON null, which read turns back into null.
     */
    override fun write(out: JsonWriter, value: Component.Layout.Content.Surface.Gradient.Linear?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Only the Expressible implementation can be written. Any other Linear implementation throws
      // ClassCastException here, because the underscored fields exist only on that class.
      value as ExpressibleComponentLayoutContentSurfaceGradientLinear
      out.beginObject()
      out.name("start")
      startAdapter.write(out, value._start)
      out.name("end")
      endAdapter.write(out, value._end)
      out.name("colors")
      colorsAdapter.write(out, value._colors)
      out.endObject()
    }

    /**
     * Fields may arrive in any order. Unknown names are skipped, and a repeated name keeps its
     * last value.
     */
    override fun read(input: JsonReader): Component.Layout.Content.Surface.Gradient.Linear? {
      // A JSON null for the whole gradient reads as null rather than failing. Only absent or null
      // fields inside an object throw.
      if (input.peek() == JsonToken.NULL) {
        input.nextNull()
        return null
      }
      input.beginObject()
      var start: Expressible<Component.Layout.Content.Surface.Gradient.Point>? = null
      var end: Expressible<Component.Layout.Content.Surface.Gradient.Point>? = null
      var colors: Expressible<List<Component.Layout.Content.Surface.Gradient.GradientStop>>? = null
      while (input.hasNext()) {
        when (input.nextName()) {
          "start" -> start = startAdapter.read(input)
          "end" -> end = endAdapter.read(input)
          "colors" -> colors = colorsAdapter.read(input)
          else -> input.skipValue()
        }
      }
      input.endObject()
      // These checks run only after endObject, so the whole object is consumed before any failure.
      // When several fields are absent, the error names the first of start, end and colors in that
      // order.
      if (start == null) {
        throw IllegalArgumentException("Null or missing start for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.Linear")
      } else if (end == null) {
        throw IllegalArgumentException("Null or missing end for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.Linear")
      } else if (colors == null) {
        throw IllegalArgumentException("Null or missing colors for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.Linear")
      }
      return ExpressibleComponentLayoutContentSurfaceGradientLinear(
          _start = start,
          _end = end,
          _colors = colors
      )
    }
  }

  class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSurfaceGradientPoint_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Layout.Content.Surface.Gradient.Point>() {
    /**
     * javaObjectType gives java.lang.Double. Double::class.java would be the primitive double,
     * which cannot stand as a type argument.
     */
    private val xAdapter: TypeAdapter<Expressible<Double>> = gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType)
            as TypeToken<Expressible<Double>>)

    private val yAdapter: TypeAdapter<Expressible<Double>> = gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType)
            as TypeToken<Expressible<Double>>)

    override fun write(out: JsonWriter, value: Component.Layout.Content.Surface.Gradient.Point?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // As with Linear, only the Expressible implementation of Point can be written here.
      value as ExpressibleComponentLayoutContentSurfaceGradientPoint
      out.beginObject()
      out.name("x")
      xAdapter.write(out, value._x)
      out.name("y")
      yAdapter.write(out, value._y)
      out.endObject()
    }

    /**
     * This follows the same rules as Linear: unknown names are skipped, the last duplicate wins,
     * and both x and y must be present.
     */
    override fun read(input: JsonReader): Component.Layout.Content.Surface.Gradient.Point? {
      if (input.peek() == JsonToken.NULL) {
        input.nextNull()
        return null
      }
      input.beginObject()
      var x: Expressible<Double>? = null
      var y: Expressible<Double>? = null
      while (input.hasNext()) {
        when (input.nextName()) {
          "x" -> x = xAdapter.read(input)
          "y" -> y = yAdapter.read(input)
          else -> input.skipValue()
        }
      }
      input.endObject()
      if (x == null) {
        throw IllegalArgumentException("Null or missing x for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.Point")
      } else if (y == null) {
        throw IllegalArgumentException("Null or missing y for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.Point")
      }
      return ExpressibleComponentLayoutContentSurfaceGradientPoint(
          _x = x,
          _y = y
      )
    }
  }

  class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSurface_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Layout.Content.Surface>() {
    private val contentAdapter: TypeAdapter<Expressible<Component.Layout.Content>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Layout.Content::class.java)
            as TypeToken<Expressible<Component.Layout.Content>>)

    private val borderAdapter: TypeAdapter<Expressible<Border>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Border::class.java)
            as TypeToken<Expressible<Border>>)

    private val maskAdapter: TypeAdapter<Expressible<Mask>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Mask::class.java)
            as TypeToken<Expressible<Mask>>)

    private val shadowAdapter: TypeAdapter<Expressible<Shadow>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shadow::class.java)
            as TypeToken<Expressible<Shadow>>)

    private val shadowColorAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
            as TypeToken<Expressible<String>>)

    private val gradientAdapter: TypeAdapter<Expressible<Component.Layout.Content.Surface.Gradient>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
            Component.Layout.Content.Surface.Gradient::class.java)
            as TypeToken<Expressible<Component.Layout.Content.Surface.Gradient>>)

    private val colorAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
            as TypeToken<Expressible<String>>)

    private val paddingAdapter: TypeAdapter<Expressible<Margin>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java)
            as TypeToken<Expressible<Margin>>)

    /**
     * Three levels are nested here: Deferred<Action> inside List inside Expressible. Each level is
     * built from the inner type outward.
     */
    private val onTapAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
            TypeToken.getParameterized(List::class.java,
                TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
            as TypeToken<Expressible<List<Deferred<Action>>>>)

    private val contentIdAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
            as TypeToken<Expressible<String>>)

    /**
     * Every property goes through its own adapter in a fixed order, whether or not it is set. read
     * accepts the same names in any order.
     */
    override fun write(out: JsonWriter, value: Component.Layout.Content.Surface?) {
      if (value == null) {
        out.nullValue()
        return
      }
      value as ExpressibleComponentLayoutContentSurface
      out.beginObject()
      out.name("content")
      contentAdapter.write(out, value._content)
      out.name("border")
      borderAdapter.write(out, value._border)
      out.name("mask")
      maskAdapter.write(out, value._mask)
      out.name("shadow")
      shadowAdapter.write(out, value._shadow)
      out.name("shadowColor")
      shadowColorAdapter.write(out, value._shadowColor)
      out.name("gradient")
      gradientAdapter.write(out, value._gradient)
      out.name("color")
      colorAdapter.write(out, value._color)
      out.name("padding")
      paddingAdapter.write(out, value._padding)
      out.name("onTap")
      onTapAdapter.write(out, value._onTap)
      out.name("contentId")
      contentIdAdapter.write(out, value._contentId)
      out.endObject()
    }

    override fun read(input: JsonReader): Component.Layout.Content.Surface? {
      if (input.peek() == JsonToken.NULL) {
        input.nextNull()
        return null
      }
      input.beginObject()
      var content: Expressible<Component.Layout.Content>? = null
      var border: Expressible<Border>? = null
      var mask: Expressible<Mask>? = null
      var shadow: Expressible<Shadow>? = null
      var shadowColor: Expressible<String>? = null
      var gradient: Expressible<Component.Layout.Content.Surface.Gradient>? = null
      var color: Expressible<String>? = null
      var padding: Expressible<Margin>? = null
      var onTap: Expressible<List<Deferred<Action>>>? = null
      var contentId: Expressible<String>? = null
      while (input.hasNext()) {
        when (input.nextName()) {
          "content" -> content = contentAdapter.read(input)
          "border" -> border = borderAdapter.read(input)
          "mask" -> mask = maskAdapter.read(input)
          "shadow" -> shadow = shadowAdapter.read(input)
          "shadowColor" -> shadowColor = shadowColorAdapter.read(input)
          "gradient" -> gradient = gradientAdapter.read(input)
          "color" -> color = colorAdapter.read(input)
          "padding" -> padding = paddingAdapter.read(input)
          "onTap" -> onTap = onTapAdapter.read(input)
          "contentId" -> contentId = contentIdAdapter.read(input)
          else -> input.skipValue()
        }
      }
      input.endObject()
      // Unlike Linear and Point, Surface has no required field. Any absent property stays null and
      // the object is still built, so an empty object {} yields a Surface with all ten properties
      // null.
      return ExpressibleComponentLayoutContentSurface(
          _content = content,
          _border = border,
          _mask = mask,
          _shadow = shadow,
          _shadowColor = shadowColor,
          _gradient = gradient,
          _color = color,
          _padding = padding,
          _onTap = onTap,
          _contentId = contentId
      )
    }
  }

  /**
   * This adapter looks up its fields with anonymous TypeToken subclasses, which carry the full
   * generic type in their supertype. This gives the same kind of token as the getParameterized
   * calls above.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSwipeButton_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Layout.Content.SwipeButton>() {
    private val titleAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(object : TypeToken<Expressible<String>>() {})

    private val subtitleAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(object : TypeToken<Expressible<String>>() {})

    private val backgroundColorAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(object : TypeToken<Expressible<String>>() {})

    private val imageAdapter: TypeAdapter<Expressible<Component.Layout.Content.Image>> =
        gson.getAdapter(object : TypeToken<Expressible<Component.Layout.Content.Image>>() {})

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(object : TypeToken<Expressible<List<Deferred<Action>>>>() {})

    private val showLoadingOverlayAdapter: TypeAdapter<Expressible<Boolean>> =
        gson.getAdapter(object : TypeToken<Expressible<Boolean>>() {})

    private val contentIdAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(object : TypeToken<Expressible<String>>() {})
  }
}
