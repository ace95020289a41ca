package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceRemote
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceRemoteRemoteImage
import com.eldevan.remote_ui.models.components.ExpressibleSizeModeFixed
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageDecorationCornerRadius
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageSize
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SizeMode
import com.eldevan.remote_ui.models.components.SizeUnit
import com.eldevan.remote_ui.models.components.SizedImage

// Gson type adapters for the expressible remote UI component models.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

	/**
	 * Reads and writes Shared.Source.Remote as an object whose only field is "image", which holds
	 * an Expressible RemoteImage.
	 */
	class com_eldevan_remote_ui_models_components_ExpressibleSharedSourceRemote_TypeAdapter(
		private val gson: Gson,
	) : TypeAdapter<Shared.Source.Remote?>() {
		private val imageAdapter: TypeAdapter<Expressible<Shared.Source.Remote.RemoteImage>> =
			gson.getAdapter(
				TypeToken.getParameterized(
					Expressible::class.java,
					Shared.Source.Remote.RemoteImage::class.java,
				)
					as TypeToken<Expressible<Shared.Source.Remote.RemoteImage>>,
			)

		/**
		 * A JSON null becomes a Kotlin null without opening an object, so a nullable field holding
		 * this type can be read back as null.
		 */
		override fun read(`in`: JsonReader): Shared.Source.Remote? {
			if (`in`.peek() == JsonToken.NULL) {
				`in`.nextNull()
				return null
			}
			`in`.beginObject()
			var image: Expressible<Shared.Source.Remote.RemoteImage>? = null
			// Keys may come in any order, and unknown keys are skipped, so extra server fields are
			// tolerated. If a key appears twice, the later value replaces the earlier one.
			while (`in`.hasNext()) {
				when (`in`.nextName()) {
					"image" -> image = imageAdapter.read(`in`)
					else -> `in`.skipValue()
				}
			}
			`in`.endObject()
			// A missing "image" and an explicit null both end here with an
			// IllegalArgumentException carrying this message. This check runs only after
			// endObject, so the reader has already consumed the whole object.
			requireNotNull(image) { "Null or missing image for com.eldevan.remote_ui.models.components.Shared.Source.Remote" }
			return ExpressibleSharedSourceRemote(image)
		}

		override fun write(
			out: JsonWriter,
			value: Shared.Source.Remote?,
		) {
			if (value == null) {
				out.nullValue()
				return
			}
			out.beginObject()
			out.name("image")
			// The cast accepts only the concrete ExpressibleSharedSourceRemote. Any other
			// implementation of Shared.Source.Remote fails here with a ClassCastException, not
			// with a JSON error. The write methods below follow the same rule for their own types.
			imageAdapter.write(out, (value as ExpressibleSharedSourceRemote)._image)
			out.endObject()
		}
	}

	class com_eldevan_remote_ui_models_components_ExpressibleSharedSourceRemoteRemoteImage_TypeAdapter(
		private val gson: Gson,
	) : TypeAdapter<Shared.Source.Remote.RemoteImage?>() {
		private val urlAdapter: TypeAdapter<Expressible<String>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
		/**
		 * Int::class.javaObjectType yields the boxed Integer class. A generic type argument cannot
		 * be the primitive int, so the boxed class is needed to look up the Expressible adapter.
		 */
		private val widthAdapter: TypeAdapter<Expressible<Int>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>)
		private val heightAdapter: TypeAdapter<Expressible<Int>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>)

		override fun read(`in`: JsonReader): Shared.Source.Remote.RemoteImage? {
			if (`in`.peek() == JsonToken.NULL) {
				`in`.nextNull()
				return null
			}
			`in`.beginObject()
			var url: Expressible<String>? = null
			var width: Expressible<Int>? = null
			var height: Expressible<Int>? = null
			while (`in`.hasNext()) {
				when (`in`.nextName()) {
					"url" -> url = urlAdapter.read(`in`)
					"width" -> width = widthAdapter.read(`in`)
					"height" -> height = heightAdapter.read(`in`)
					else -> `in`.skipValue()
				}
			}
			`in`.endObject()
			// All three fields are required. The checks run in url, width, height order, so when
			// several are missing the message names url first.
			requireNotNull(url) { "Null or missing url for com.eldevan.remote_ui.models.components.Shared.Source.Remote.RemoteImage" }
			requireNotNull(width) { "Null or missing width for com.eldevan.remote_ui.models.components.Shared.Source.Remote.RemoteImage" }
			requireNotNull(height) { "Null or missing height for com.eldevan.remote_ui.models.components.Shared.Source.Remote.RemoteImage" }
			return ExpressibleSharedSourceRemoteRemoteImage(url, width, height)
		}

		override fun write(
			out: JsonWriter,
			value: Shared.Source.Remote.RemoteImage?,
		) {
			if (value == null) {
				out.nullValue()
				return
			}
			out.beginObject()
			// Fields are written in the fixed order url, width, height. Reading does not depend on
			// this order.
			out.name("url")
			urlAdapter.write(out, (value as ExpressibleSharedSourceRemoteRemoteImage)._url)
			out.name("width")
			widthAdapter.write(out, (value as ExpressibleSharedSourceRemoteRemoteImage)._width)
			out.name("height")
			heightAdapter.write(out, (value as ExpressibleSharedSourceRemoteRemoteImage)._height)
			out.endObject()
		}
	}

	class com_eldevan_remote_ui_models_components_ExpressibleSizeModeFixed_TypeAdapter(
		private val gson: Gson,
	) : TypeAdapter<SizeMode.Fixed?>() {
		private val unitAdapter: TypeAdapter<Expressible<SizeUnit?>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizeUnit::class.java) as TypeToken<Expressible<SizeUnit?>>)
		private val valueAdapter: TypeAdapter<Expressible<Double>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)

		override fun read(`in`: JsonReader): SizeMode.Fixed? {
			if (`in`.peek() == JsonToken.NULL) {
				`in`.nextNull()
				return null
			}
			`in`.beginObject()
			var unit: Expressible<SizeUnit?>? = null
			var value: Expressible<Double>? = null
			while (`in`.hasNext()) {
				when (`in`.nextName()) {
					"unit" -> unit = unitAdapter.read(`in`)
					"value" -> value = valueAdapter.read(`in`)
					else -> `in`.skipValue()
				}
			}
			`in`.endObject()
			// Only "value" is required. "unit" may be absent or null and is handed to the model as
			// null.
			requireNotNull(value) { "Null or missing value for com.eldevan.remote_ui.models.components.SizeMode.Fixed" }
			return ExpressibleSizeModeFixed(unit, value)
		}

		override fun write(
			out: JsonWriter,
			value: SizeMode.Fixed?,
		) {
			if (value == null) {
				out.nullValue()
				return
			}
			out.beginObject()
			// "unit" is always written, even when _unit is null. The output therefore keeps the
			// same set of keys on every write.
			out.name("unit")
			unitAdapter.write(out, (value as ExpressibleSizeModeFixed)._unit)
			out.name("value")
			valueAdapter.write(out, (value as ExpressibleSizeModeFixed)._value)
			out.endObject()
		}
	}

	class com_eldevan_remote_ui_models_components_ExpressibleSizedImageSize_TypeAdapter(
		private val gson: Gson,
	) : TypeAdapter<SizedImage.Size?>() {
		private val dimensionAdapter: TypeAdapter<Expressible<SizedImage.Size.Dimension?>> =
			gson.getAdapter(
				TypeToken.getParameterized(
					Expressible::class.java,
					SizedImage.Size.Dimension::class.java,
				)
					as TypeToken<Expressible<SizedImage.Size.Dimension?>>,
			)
		private val unitAdapter: TypeAdapter<Expressible<SizeUnit?>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizeUnit::class.java) as TypeToken<Expressible<SizeUnit?>>)
		private val valueAdapter: TypeAdapter<Expressible<Double>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)

		override fun read(`in`: JsonReader): SizedImage.Size? {
			if (`in`.peek() == JsonToken.NULL) {
				`in`.nextNull()
				return null
			}
			`in`.beginObject()
			var dimension: Expressible<SizedImage.Size.Dimension?>? = null
			var unit: Expressible<SizeUnit?>? = null
			var value: Expressible<Double>? = null
			while (`in`.hasNext()) {
				when (`in`.nextName()) {
					"dimension" -> dimension = dimensionAdapter.read(`in`)
					"unit" -> unit = unitAdapter.read(`in`)
					"value" -> value = valueAdapter.read(`in`)
					else -> `in`.skipValue()
				}
			}
			`in`.endObject()
			// "dimension" and "unit" are optional and pass through as null when missing. Only
			// "value" must be present.
			requireNotNull(value) { "Null or missing value for com.eldevan.remote_ui.models.components.SizedImage.Size" }
			return ExpressibleSizedImageSize(dimension, unit, value)
		}

		override fun write(
			out: JsonWriter,
			value: SizedImage.Size?,
		) {
			if (value == null) {
				out.nullValue()
				return
			}
			out.beginObject()
			out.name("dimension")
			dimensionAdapter.write(out, (value as ExpressibleSizedImageSize)._dimension)
			out.name("unit")
			unitAdapter.write(out, (value as ExpressibleSizedImageSize)._unit)
			out.name("value")
			valueAdapter.write(out, (value as ExpressibleSizedImageSize)._value)
			out.endObject()
		}
	}

	class com_eldevan_remote_ui_models_components_ExpressibleSizedImageDecorationCornerRadius_TypeAdapter(
		private val gson: Gson,
	) : TypeAdapter<SizedImage.Decoration.CornerRadius?>() {
		/**
		 * Each nested adapter is looked up once, when this adapter is built, and reused for every
		 * read and write.
		 */
		private val cornerRadiusAdapter: TypeAdapter<Expressible<Int>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>)

		override fun read(`in`: JsonReader): SizedImage.Decoration.CornerRadius? {
			if (`in`.peek() == JsonToken.NULL) {
				`in`.nextNull()
				return null
			}
			`in`.beginObject()
			var cornerRadius: Expressible<Int>? = null
			while (`in`.hasNext()) {
				when (`in`.nextName()) {
					"cornerRadius" -> cornerRadius = cornerRadiusAdapter.read(`in`)
					else -> `in`.skipValue()
				}
			}
			`in`.endObject()
			requireNotNull(cornerRadius) { "Null or missing cornerRadius for com.eldevan.remote_ui.models.components.SizedImage.Decoration.CornerRadius" }
			return ExpressibleSizedImageDecorationCornerRadius(cornerRadius)
		}

		override fun write(
			out: JsonWriter,
			value: SizedImage.Decoration.CornerRadius?,
		) {
			if (value == null) {
				out.nullValue()
				return
			}
			out.beginObject()
			out.name("cornerRadius")
			cornerRadiusAdapter.write(
				out,
				(value as ExpressibleSizedImageDecorationCornerRadius)._cornerRadius,
			)
			out.endObject()
		}
	}

	class com_eldevan_remote_ui_models_components_ExpressibleSizedImage_TypeAdapter(
		private val gson: Gson,
	) : TypeAdapter<SizedImage?>() {
		/**
		 * Decoration is declared as Expressible<SizedImage.Decoration?>, so its content may be
		 * null. Size and image are declared as non-null.
		 */
		private val sizeAdapter: TypeAdapter<Expressible<SizedImage.Size>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizedImage.Size::class.java) as TypeToken<Expressible<SizedImage.Size>>)
		private val imageAdapter: TypeAdapter<Expressible<Image>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>)
		private val decorationAdapter: TypeAdapter<Expressible<SizedImage.Decoration?>> =
			gson.getAdapter(
				TypeToken.getParameterized(
					Expressible::class.java,
					SizedImage.Decoration::class.java,
				)
					as TypeToken<Expressible<SizedImage.Decoration?>>,
			)
	}
}
