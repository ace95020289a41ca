package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillGradient
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillGradientImage
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillGradientMidStop
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillSolid
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupStyleCard
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupStyleFull
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shadow

/**
 * Adapters that read the Component.Group fill and style models into their Expressible
 * implementations and write them back. Each one reads a JSON null as null and reads a JSON object
 * by key name, so key order does not matter.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * All four fields are required. An object missing any of them fails to read.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradientImage_TypeAdapter(gson: Gson) : TypeAdapter<Component.Group.Fill.GradientImage>() {
      private val gson: Gson

      private val positionAdapter: TypeAdapter<Expressible<Component.Group.ImagePosition>>

      private val imageAdapter: TypeAdapter<Expressible<Image>>

      private val imageColorAdapter: TypeAdapter<Expressible<String>>

      private val endColorAdapter: TypeAdapter<Expressible<String>>
      init {
        this.gson = gson
        // The anonymous TypeToken subclass keeps the full generic type Expressible<ImagePosition>.
        // A plain class literal would lose the type argument to erasure.
        positionAdapter = gson.getAdapter(object : TypeToken<Expressible<
            Component.Group.ImagePosition
            >>() {
        }) as TypeAdapter<Expressible<Component.Group.ImagePosition>>
        imageAdapter = gson.getAdapter(object : TypeToken<Expressible<Image>>() {
        }) as TypeAdapter<Expressible<Image>>
        // imageColor and endColor ask for the same type. Gson caches adapters per type, so both
        // fields may hold the same adapter instance.
        imageColorAdapter = gson.getAdapter(object : TypeToken<Expressible<String>>() {
        }) as TypeAdapter<Expressible<String>>
        endColorAdapter = gson.getAdapter(object : TypeToken<Expressible<String>>() {
        }) as TypeAdapter<Expressible<String>>
      }

      public override fun read(reader: JsonReader): Component.Group.Fill.GradientImage? {
        // This check must come before beginObject, which throws on a NULL token. nextNull consumes
        // the token so the enclosing reader stays in position.
        if (reader.peek() === JsonToken.NULL) {
          reader.nextNull()
          return null
        }
        reader.beginObject()
        var position: Expressible<Component.Group.ImagePosition>? = null
        var image: Expressible<Image>? = null
        var imageColor: Expressible<String>? = null
        var endColor: Expressible<String>? = null
        // A key that appears twice overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
          // skipValue drops unknown keys along with their whole value, nested objects included.
          // Payloads with extra fields still parse.
          when (reader.nextName()) {
            "position" -> position = positionAdapter.read(reader)
            "image" -> image = imageAdapter.read(reader)
            "imageColor" -> imageColor = imageColorAdapter.read(reader)
            "endColor" -> endColor = endColorAdapter.read(reader)
            else -> reader.skipValue()
          }
        }
        reader.endObject()
        // These checks run only after the whole object has been consumed, because a required key
        // may come last. An absent key leaves its variable null and ends the read with
        // IllegalArgumentException naming the field and type.
        if (position == null) {
          throw IllegalArgumentException("Null or missing position for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage")
        }
        if (image == null) {
          throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage")
        }
        if (imageColor == null) {
          throw IllegalArgumentException("Null or missing imageColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage")
        }
        if (endColor == null) {
          throw IllegalArgumentException("Null or missing endColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage")
        }
        return ExpressibleComponentGroupFillGradientImage(
            _position = position,
            _image = image,
            _imageColor = imageColor,
            _endColor = endColor
        )
      }

      public override fun write(writer: JsonWriter, value: Component.Group.Fill.GradientImage?) {
        if (value == null) {
          writer.nullValue()
          return
        }
        // Because of this cast, only ExpressibleComponentGroupFillGradientImage can be written.
        // Any other implementation of GradientImage throws ClassCastException.
        val _value = value as ExpressibleComponentGroupFillGradientImage
        // Keys are written in a fixed order. The reader does not depend on that order.
        writer.beginObject()
        writer.name("position")
        positionAdapter.write(writer, _value._position)
        writer.name("image")
        imageAdapter.write(writer, _value._image)
        writer.name("imageColor")
        imageColorAdapter.write(writer, _value._imageColor)
        writer.name("endColor")
        endColorAdapter.write(writer, _value._endColor)
        writer.endObject()
      }
    }

    /**
     * Both location and color are required.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradientMidStop_TypeAdapter(gson: Gson) : TypeAdapter<Component.Group.Fill.Gradient.MidStop>() {
      private val gson: Gson

      private val locationAdapter: TypeAdapter<Expressible<Double>>

      private val colorAdapter: TypeAdapter<Expressible<String>>
      init {
        this.gson = gson
        // javaObjectType gives java.lang.Double, since a type argument must be a reference type.
        // Double::class.java would be the primitive double.
        locationAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        colorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
      }

      public override fun read(reader: JsonReader): Component.Group.Fill.Gradient.MidStop? {
        if (reader.peek() === JsonToken.NULL) {
          reader.nextNull()
          return null
        }
        reader.beginObject()
        var location: Expressible<Double>? = null
        var color: Expressible<String>? = null
        while (reader.hasNext()) {
          when (reader.nextName()) {
            "location" -> location = locationAdapter.read(reader)
            "color" -> color = colorAdapter.read(reader)
            else -> reader.skipValue()
          }
        }
        reader.endObject()
        if (location == null) {
          throw IllegalArgumentException("Null or missing location for com.eldevan.remote_ui.models.components.Component.Group.Fill.Gradient.MidStop")
        }
        if (color == null) {
          throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Component.Group.Fill.Gradient.MidStop")
        }
        return ExpressibleComponentGroupFillGradientMidStop(
            _location = location,
            _color = color
        )
      }

      public override fun write(writer: JsonWriter, value: Component.Group.Fill.Gradient.MidStop?) {
        if (value == null) {
          writer.nullValue()
          return
        }
        val _value = value as ExpressibleComponentGroupFillGradientMidStop
        writer.beginObject()
        writer.name("location")
        locationAdapter.write(writer, _value._location)
        writer.name("color")
        colorAdapter.write(writer, _value._color)
        writer.endObject()
      }
    }

    /**
     * topColor and bottomColor are required. midStops is optional.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradient_TypeAdapter(gson: Gson) : TypeAdapter<Component.Group.Fill.Gradient>() {
      private val gson: Gson

      private val topColorAdapter: TypeAdapter<Expressible<String>>

      private val midStopsAdapter: TypeAdapter<Expressible<List<Component.Group.Fill.Gradient.MidStop>?>>

      private val bottomColorAdapter: TypeAdapter<Expressible<String>>
      init {
        this.gson = gson
        topColorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        // The nested getParameterized builds Expressible<List<MidStop>>. The Kotlin "?" on List
        // has no runtime form, so this cast is unchecked.
        midStopsAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
            TypeToken.getParameterized(List::class.java, Component.Group.Fill.Gradient.MidStop::class.java).type) as TypeToken<Expressible<List<Component.Group.Fill.Gradient.MidStop>?>>)
        bottomColorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
      }

      public override fun read(reader: JsonReader): Component.Group.Fill.Gradient? {
        if (reader.peek() === JsonToken.NULL) {
          reader.nextNull()
          return null
        }
        reader.beginObject()
        var topColor: Expressible<String>? = null
        var midStops: Expressible<List<Component.Group.Fill.Gradient.MidStop>?>? = null
        var bottomColor: Expressible<String>? = null
        while (reader.hasNext()) {
          when (reader.nextName()) {
            "topColor" -> topColor = topColorAdapter.read(reader)
            "midStops" -> midStops = midStopsAdapter.read(reader)
            "bottomColor" -> bottomColor = bottomColorAdapter.read(reader)
            else -> reader.skipValue()
          }
        }
        reader.endObject()
        if (topColor == null) {
          throw IllegalArgumentException("Null or missing topColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.Gradient")
        }
        // midStops is deliberately not checked. An absent key passes null to the constructor.
        if (bottomColor == null) {
          throw IllegalArgumentException("Null or missing bottomColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.Gradient")
        }
        return ExpressibleComponentGroupFillGradient(
            _topColor = topColor,
            _midStops = midStops,
            _bottomColor = bottomColor
        )
      }

      public override fun write(writer: JsonWriter, value: Component.Group.Fill.Gradient?) {
        if (value == null) {
          writer.nullValue()
          return
        }
        // As in the other adapters, this cast fails with ClassCastException for any Gradient that
        // is not ExpressibleComponentGroupFillGradient.
        val _value = value as ExpressibleComponentGroupFillGradient
        writer.beginObject()
        writer.name("topColor")
        topColorAdapter.write(writer, _value._topColor)
        writer.name("midStops")
        midStopsAdapter.write(writer, _value._midStops)
        writer.name("bottomColor")
        bottomColorAdapter.write(writer, _value._bottomColor)
        writer.endObject()
      }
    }

    /**
     * color is the only field, and it is required.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillSolid_TypeAdapter(gson: Gson) : TypeAdapter<Component.Group.Fill.Solid>() {
      private val gson: Gson

      private val colorAdapter: TypeAdapter<Expressible<String>>
      init {
        this.gson = gson
        colorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
      }

      public override fun read(reader: JsonReader): Component.Group.Fill.Solid? {
        if (reader.peek() === JsonToken.NULL) {
          reader.nextNull()
          return null
        }
        reader.beginObject()
        var color: Expressible<String>? = null
        while (reader.hasNext()) {
          when (reader.nextName()) {
            "color" -> color = colorAdapter.read(reader)
            else -> reader.skipValue()
          }
        }
        reader.endObject()
        if (color == null) {
          throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Component.Group.Fill.Solid")
        }
        return ExpressibleComponentGroupFillSolid(
            _color = color
        )
      }

      public override fun write(writer: JsonWriter, value: Component.Group.Fill.Solid?) {
        if (value == null) {
          writer.nullValue()
          return
        }
        val _value = value as ExpressibleComponentGroupFillSolid
        writer.beginObject()
        writer.name("color")
        colorAdapter.write(writer, _value._color)
        writer.endObject()
      }
    }

    /**
     * Every field is optional, and no key is checked on read. An empty object {} yields a Card
     * with all fields null.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupStyleCard_TypeAdapter(gson: Gson) : TypeAdapter<Component.Group.Style.Card>() {
      private val gson: Gson

      private val outlineColorAdapter: TypeAdapter<Expressible<String?>>

      private val outlineWidthAdapter: TypeAdapter<Expressible<Int?>>

      private val cornerRadiusAdapter: TypeAdapter<Expressible<Int?>>

      private val shadowAdapter: TypeAdapter<Expressible<Shadow?>>

      private val fillAdapter: TypeAdapter<Expressible<Component.Group.Fill?>>

      private val marginAdapter: TypeAdapter<Expressible<Margin?>>
      init {
        this.gson = gson
        // The "?" in Expressible<String?> exists only at compile time. The adapter fetched here is
        // the same one a non-null String token would fetch.
        outlineColorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        // Int::class.javaObjectType gives java.lang.Integer as the type argument, for the same
        // reason as the boxed Double above.
        outlineWidthAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        cornerRadiusAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        shadowAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shadow::class.java) as TypeToken<Expressible<Shadow?>>)
        fillAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Group.Fill::class.java) as TypeToken<Expressible<Component.Group.Fill?>>)
        marginAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>)
      }

      public override fun read(reader: JsonReader): Component.Group.Style.Card? {
        if (reader.peek() === JsonToken.NULL) {
          reader.nextNull()
          return null
        }
        reader.beginObject()
        var outlineColor: Expressible<String?>? = null
        var outlineWidth: Expressible<Int?>? = null
        var cornerRadius: Expressible<Int?>? = null
        var shadow: Expressible<Shadow?>? = null
        var fill: Expressible<com.eldevan.remote_ui.models.components.Component.Group.Fill?>? = null
        var margin: Expressible<Margin?>? = null
        while (reader.hasNext()) {
          when (reader.nextName()) {
            "outlineColor" -> outlineColor = outlineColorAdapter.read(reader)
            "outlineWidth" -> outlineWidth = outlineWidthAdapter.read(reader)
            "cornerRadius" -> cornerRadius = cornerRadiusAdapter.read(reader)
            "shadow" -> shadow = shadowAdapter.read(reader)
            "fill" -> fill = fillAdapter.read(reader)
            "margin" -> margin = marginAdapter.read(reader)
            else -> reader.skipValue()
          }
        }
        reader.endObject()
        // Any key that did not appear stays null here instead of failing.
        return ExpressibleComponentGroupStyleCard(
            _outlineColor = outlineColor,
            _outlineWidth = outlineWidth,
            _cornerRadius = cornerRadius,
            _shadow = shadow,
            _fill = fill,
            _margin = margin
        )
      }

      public override fun write(writer: JsonWriter, value: Component.Group.Style.Card?) {
        if (value == null) {
          writer.nullValue()
          return
        }
        // Only ExpressibleComponentGroupStyleCard passes this cast.
        val _value = value as ExpressibleComponentGroupStyleCard
        writer.beginObject()
        writer.name("outlineColor")
        outlineColorAdapter.write(writer, _value._outlineColor)
        writer.name("outlineWidth")
        outlineWidthAdapter.write(writer, _value._outlineWidth)
        writer.name("cornerRadius")
        cornerRadiusAdapter.write(writer, _value._cornerRadius)
        writer.name("shadow")
        shadowAdapter.write(writer, _value._shadow)
        writer.name("fill")
        fillAdapter.write(writer, _value._fill)
        writer.name("margin")
        marginAdapter.write(writer, _value._margin)
        writer.endObject()
      }
    }

    /**
     * Full shares cornerRadius, shadow, fill and margin with Card and has no outline fields. Here
     * all four are required, while Card accepts them absent.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupStyleFull_TypeAdapter(gson: Gson) : TypeAdapter<Component.Group.Style.Full>() {
      private val gson: Gson

      private val cornerRadiusAdapter: TypeAdapter<Expressible<Int?>>

      private val shadowAdapter: TypeAdapter<Expressible<Shadow?>>

      private val fillAdapter: TypeAdapter<Expressible<Component.Group.Fill?>>

      private val marginAdapter: TypeAdapter<Expressible<Margin?>>
      init {
        this.gson = gson
        // The token names Expressible<Int> but the field is typed Expressible<Int?>. Both erase to
        // the same runtime type, so the cast is unchecked and does not fail.
        cornerRadiusAdapter = gson.getAdapter(object : TypeToken<Expressible<Int>>() {
        }) as TypeAdapter<Expressible<Int?>>
        shadowAdapter = gson.getAdapter(object : TypeToken<Expressible<Shadow>>() {
        }) as TypeAdapter<Expressible<Shadow?>>
        fillAdapter = gson.getAdapter(object :
            TypeToken<Expressible<com.eldevan.remote_ui.models.components.Component.Group.Fill>>() {
        }) as TypeAdapter<Expressible<Component.Group.Fill?>>
        marginAdapter = gson.getAdapter(object : TypeToken<Expressible<Margin>>() {
        }) as TypeAdapter<Expressible<Margin?>>
      }

      public override fun read(reader: JsonReader): Component.Group.Style.Full? {
        if (reader.peek() === JsonToken.NULL) {
          reader.nextNull()
          return null
        }
        reader.beginObject()
        var cornerRadius: Expressible<Int?>? = null
        var shadow: Expressible<Shadow?>? = null
        var fill: Expressible<com.eldevan.remote_ui.models.components.Component.Group.Fill?>? = null
        var margin: Expressible<Margin?>? = null
        while (reader.hasNext()) {
          when (reader.nextName()) {
            "cornerRadius" -> cornerRadius = cornerRadiusAdapter.read(reader)
            "shadow" -> shadow = shadowAdapter.read(reader)
            "fill" -> fill = fillAdapter.read(reader)
            "margin" -> margin = marginAdapter.read(reader)
            else -> reader.skipValue()
          }
        }
        reader.endObject()
        // The same object that reads as a Card with these keys absent fails here with
        // IllegalArgumentException.
        if (cornerRadius == null) {
          throw IllegalArgumentException("Null or missing cornerRadius for com.eldevan.remote_ui.models.components.Component.Group.Style.Full")
        }
        if (shadow == null) {
          throw IllegalArgumentException("Null or missing shadow for com.eldevan.remote_ui.models.components.Component.Group.Style.Full")
        }
        if (fill == null) {
          throw IllegalArgumentException("Null or missing fill for com.eldevan.remote_ui.models.components.Component.Group.Style.Full")
        }
        if (margin == null) {
          throw IllegalArgumentException("Null or missing margin for com.eldevan.remote_ui.models.components.Component.Group.Style.Full")
        }
        return ExpressibleComponentGroupStyleFull(
            _cornerRadius = cornerRadius,
            _shadow = shadow,
            _fill = fill,
            _margin = margin
        )
      }

      public override fun write(writer: JsonWriter, value: Component.Group.Style.Full?) {
        if (value == null) {
          writer.nullValue()
          return
        }
        // Only ExpressibleComponentGroupStyleFull passes this cast.
        val _value = value as ExpressibleComponentGroupStyleFull
        writer.beginObject()
        writer.name("cornerRadius")
        cornerRadiusAdapter.write(writer, _value._cornerRadius)
        writer.name("shadow")
        shadowAdapter.write(writer, _value._shadow)
        writer.name("fill")
        fillAdapter.write(writer, _value._fill)
        writer.name("margin")
        marginAdapter.write(writer, _value._margin)
        writer.endObject()
      }
    }
}
