package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroup
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillGradient
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillGradientImage
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStylePlain
import com.eldevan.remote_ui.models.components.Illustration
import com.eldevan.remote_ui.models.components.Image

// Type adapters for the gradient, gradient image, group and plain row style component classes,
// reading and writing their expressible fields.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory()
{
	/**
	 * Reads and writes a gradient fill as a JSON object with "topColor" and "bottomColor", both
	 * required.
	 */
	class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradient_TypeAdapter(
		private val gson:Gson
	): TypeAdapter<Component.Group.Fill.Gradient>()
	{
		private val topColorAdapter:TypeAdapter<Expressible<String>>
		private val bottomColorAdapter:TypeAdapter<Expressible<String>>
		
		init
		{
			// getParameterized returns an untyped token, so the unchecked cast restores the
			// generic type. Each adapter is looked up once, when this adapter is built, not on
			// every read or write.
			topColorAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					String::class.java
				)
			) as TypeAdapter<Expressible<String>>
			bottomColorAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					String::class.java
				)
			) as TypeAdapter<Expressible<String>>
		}

		override fun write(
			out:JsonWriter,
			value:Component.Group.Fill.Gradient?
		)
		{
			// A null value is written as JSON null rather than an empty object.
			if (value == null)
			{
				out.nullValue()
				return
			}
			// Only an ExpressibleComponentGroupFillGradient can be written. Any other
			// implementation of Gradient throws ClassCastException here, since the raw expressible
			// fields are read from that class.
			value as ExpressibleComponentGroupFillGradient

			// Keys are always written in this fixed order, but read accepts them in any order.
			out.beginObject()
			out.name("topColor")
			topColorAdapter.write(
			out,
			value._topColor
			)
			out.name("bottomColor")
			bottomColorAdapter.write(
			out,
			value._bottomColor
			)
			out.endObject()
		}

		override fun read(out:JsonReader):Component.Group.Fill.Gradient?
		{
			// A JSON null is consumed with nextNull so the reader moves past it, and it reads back
			// as a null result.
			if 
			(
				out.peek() == JsonToken.NULL
			)
			{
				out.nextNull()
				return null
			}

			out.beginObject()
			var
			topColor:Expressible<String>? = null
			var
			bottomColor:Expressible<String>? = null
			while (out.hasNext())
			{
				// Unknown names are skipped, so extra keys never fail the read. If a name repeats,
				// its last value wins.
				when(out.nextName())
				{
					"topColor" -> topColor = topColorAdapter.read(out)
					"bottomColor" -> bottomColor = bottomColorAdapter.read(out)
					else -> out.skipValue()
				}
			}
			out.endObject()
			
			// Throws IllegalArgumentException when the key was absent or its adapter returned
			// null, so a gradient is never built with a missing colour.
			require
			(
				topColor != null
			)
			{
				"Null or missing topColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.Gradient"
			}
			
			require
			(
				bottomColor != null
			)
			{
				"Null or missing bottomColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.Gradient"
			}
			val	__gsonResult = ExpressibleComponentGroupFillGradient(
			topColor,
			bottomColor
			)
			__gsonResult as Component.Group.Fill.Gradient
			return __gsonResult
		}
	}
	
	/**
	 * Same pattern as the gradient adapter, with four required fields.
	 */
	class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradientImage_TypeAdapter(
		private val gson:Gson
	): TypeAdapter<Component.Group.Fill.GradientImage>()
	{
		private val positionAdapter:TypeAdapter<Expressible<Component.Group.ImagePosition>>
		private val imageAdapter:TypeAdapter<Expressible<Image>>
		private val imageColorAdapter:TypeAdapter<Expressible<String>>
		private val endColorAdapter:TypeAdapter<Expressible<String>>
		
		init
		{
			positionAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					Component.Group.ImagePosition::class.java
				)
			) as TypeAdapter<Expressible<Component.Group.ImagePosition>>
			imageAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					Image::class.java
				)
			) as TypeAdapter<Expressible<Image>>
			imageColorAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					String::class.java
				)
			) as TypeAdapter<Expressible<String>>
			endColorAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					String::class.java
				)
			) as TypeAdapter<Expressible<String>>
		}

		override fun write(
			out:JsonWriter,
			value:Component.Group.Fill.GradientImage?
		)
		{
			if (value == null)
			{
				out.nullValue()
				return
			}
			// Only ExpressibleComponentGroupFillGradientImage values can be written. Other
			// implementations throw ClassCastException.
			value as ExpressibleComponentGroupFillGradientImage

			out.beginObject()
			out.name("position")
			positionAdapter.write(
			out,
			value._position
			)
			out.name("image")
			imageAdapter.write(
			out,
			value._image
			)
			out.name("imageColor")
			imageColorAdapter.write(
			out,
			value._imageColor
			)
			out.name("endColor")
			endColorAdapter.write(
			out,
			value._endColor
			)
			out.endObject()
		}

		override fun read(out:JsonReader):Component.Group.Fill.GradientImage?
		{
			if 
			(
				out.peek() == JsonToken.NULL
			)
			{
				out.nextNull()
				return null
			}

			out.beginObject()
			var
			position:Expressible<Component.Group.ImagePosition>? = null
			var
			image:Expressible<Image>? = null
			var
			imageColor:Expressible<String>? = null
			var
			endColor:Expressible<String>? = null
			while (out.hasNext())
			{
				when(out.nextName())
				{
					"position" -> position = positionAdapter.read(out)
					"image" -> image = imageAdapter.read(out)
					"imageColor" -> imageColor = imageColorAdapter.read(out)
					"endColor" -> endColor = endColorAdapter.read(out)
					else -> out.skipValue()
				}
			}
			out.endObject()
			
			// All four fields are required. The first one missing stops the read with
			// IllegalArgumentException.
			require
			(
				position != null
			)
			{
				"Null or missing position for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage"
			}
			
			require
			(
				image != null
			)
			{
				"Null or missing image for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage"
			}
			
			require
			(
				imageColor != null
			)
			{
				"Null or missing imageColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage"
			}
			
			require
			(
				endColor != null
			)
			{
				"Null or missing endColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage"
			}
			val	__gsonResult = ExpressibleComponentGroupFillGradientImage(
			position,
			image,
			imageColor,
			endColor
			)
			__gsonResult as Component.Group.Fill.GradientImage
			return __gsonResult
		}
	}
	
	class com_eldevan_remote_ui_models_components_ExpressibleComponentGroup_TypeAdapter(
		private val gson:Gson
	): TypeAdapter<Component.Group>()
	{
		private val styleAdapter:TypeAdapter<Expressible<Component.Group.Style>>
		private val contentAdapter:TypeAdapter<Expressible<List<Component>>>
		private val spacingAdapter:TypeAdapter<Expressible<Int?>>
		
		init
		{
			styleAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					Component.Group.Style::class.java
				)
			) as TypeAdapter<Expressible<Component.Group.Style>>
			// The inner List<Component> token's type is passed as the type argument, which gives
			// Expressible<List<Component>> in a single token.
			contentAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					TypeToken.getParameterized
					(
						List::class.java,
						Component::class.java
					).type
				)
			) as TypeAdapter<Expressible<List<Component>>>
			// javaObjectType gives the boxed Integer. Int::class.java would be the primitive int,
			// which cannot match the nullable Int in the field type.
			spacingAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					Int::class.javaObjectType
				)
			) as TypeAdapter<Expressible<Int?>>
		}

		override fun write(
			out:JsonWriter,
			value:Component.Group?
		)
		{
			if (value == null)
			{
				out.nullValue()
				return
			}
			// Only ExpressibleComponentGroup values can be written. Other implementations throw
			// ClassCastException.
			value as ExpressibleComponentGroup

			out.beginObject()
			out.name("style")
			styleAdapter.write(
			out,
			value._style
			)
			out.name("content")
			contentAdapter.write(
			out,
			value._content
			)
			out.name("spacing")
			spacingAdapter.write(
			out,
			value._spacing
			)
			out.endObject()
		}

		override fun read(out:JsonReader):Component.Group?
		{
			if 
			(
				out.peek() == JsonToken.NULL
			)
			{
				out.nextNull()
				return null
			}

			out.beginObject()
			var
			style:Expressible<Component.Group.Style>? = null
			var
			content:Expressible<List<Component>>? = null
			var
			spacing:Expressible<Int?>? = null
			while (out.hasNext())
			{
				when(out.nextName())
				{
					"style" -> style = styleAdapter.read(out)
					"content" -> content = contentAdapter.read(out)
					"spacing" -> spacing = spacingAdapter.read(out)
					else -> out.skipValue()
				}
			}
			out.endObject()
			
			require
			(
				style != null
			)
			{
				"Null or missing style for com.eldevan.remote_ui.models.components.Component.Group"
			}
			
			// Only style and content are required. An absent spacing is passed to the constructor
			// as null.
			require
			(
				content != null
			)
			{
				"Null or missing content for com.eldevan.remote_ui.models.components.Component.Group"
			}
			val	__gsonResult = ExpressibleComponentGroup(
			style,
			content,
			spacing
			)
			__gsonResult as Component.Group
			return __gsonResult
		}
	}
	
	/**
	 * Neither field of the plain row style is required on read.
	 */
	class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStylePlain_TypeAdapter(
		private val gson:Gson
	): TypeAdapter<Component.Row.Style.Plain>()
	{
		private val insetAdapter:TypeAdapter<Expressible<Illustration.Style?>>
		private val backgroundColorAdapter:TypeAdapter<Expressible<String?>>
		
		init
		{
			insetAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					Illustration.Style::class.java
				)
			) as TypeAdapter<Expressible<Illustration.Style?>>
			backgroundColorAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					String::class.java
				)
			) as TypeAdapter<Expressible<String?>>
		}

		override fun write(
			out:JsonWriter,
			value:Component.Row.Style.Plain?
		)
		{
			if (value == null)
			{
				out.nullValue()
				return
			}
			// Only ExpressibleComponentRowStylePlain values can be written. Other implementations
			// throw ClassCastException.
			value as ExpressibleComponentRowStylePlain

			out.beginObject()
			out.name("inset")
			insetAdapter.write(
			out,
			value._inset
			)
			out.name("backgroundColor")
			backgroundColorAdapter.write(
			out,
			value._backgroundColor
			)
			out.endObject()
		}

		override fun read(out:JsonReader):Component.Row.Style.Plain?
		{
			if 
			(
				out.peek() == JsonToken.NULL
			)
			{
				out.nextNull()
				return null
			}

			out.beginObject()
			var
			inset:Expressible<Illustration.Style?>? = null
			var
			backgroundColor:Expressible<String?>? = null
			while (out.hasNext())
			{
				when(out.nextName())
				{
					"inset" -> inset = insetAdapter.read(out)
					"backgroundColor" -> backgroundColor = backgroundColorAdapter.read(out)
					else -> out.skipValue()
				}
			}
			out.endObject()
			
			// Neither field is checked, so an empty object such as {} still yields a Plain with
			// both inset and backgroundColor null.
			val	__gsonResult = ExpressibleComponentRowStylePlain(
			inset,
			backgroundColor
			)
			__gsonResult as Component.Row.Style.Plain
			return __gsonResult
		}
	}
	
}
