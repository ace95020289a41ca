/*
 * Maps SignUpResponse.Unknown, which wraps one raw JsonElement, to and from a JSON object whose
 * only written member is "value". The constructor fetches Gson's JsonElement adapter once, and
 * both write and read pass that member through it. setDefaultValue chooses what read yields when
 * "value" is missing, so it only affects reads made after it is called.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SignUpResponse_Unknown extends
		$AutoValue_SignUpResponse_Unknown {
	AutoValue_SignUpResponse_Unknown(
			JsonElement value) {
		super(value);
	}

	static public final class GsonTypeAdapter
			extends TypeAdapter<SignUpResponse.Unknown> {
		private final TypeAdapter<JsonElement> valueAdapter;

		private JsonElement defaultValue = null;

		public GsonTypeAdapter(Gson gson) {
			this.valueAdapter = gson.getAdapter(JsonElement.class);
		}

		/**
		 * Returns this so the call can be chained after construction.
		 */
		public GsonTypeAdapter setDefaultValue(JsonElement defaultValue) {
			this.defaultValue = defaultValue;
			return this;
		}

		@Override
		public void write(JsonWriter jsonWriter, SignUpResponse.Unknown object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("value");
			valueAdapter.write(jsonWriter, object.value());
			jsonWriter.endObject();
		}

		@Override
		public SignUpResponse.Unknown read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// Starts from the configured default, null unless set, so {} reads as an Unknown
			// holding that default.
			JsonElement value = defaultValue;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				switch (_name) {
					case "value": {
						// If "value" repeats, the last occurrence wins.
						value = valueAdapter.read(jsonReader);
						break;
					}
					default: {
						// Other keys are dropped: {"value":1,"x":2} keeps only 1.
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			return new AutoValue_SignUpResponse_Unknown(value);
		}
	}
}
