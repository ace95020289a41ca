/*
 * Converts a SignUpResponse.TooManyUserForDevice, which has no properties, to and from JSON with
 * Gson. Writing emits an empty object, and reading takes any object, discards its members and
 * builds a fresh instance.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SignUpResponse_TooManyUserForDevice extends
		$AutoValue_SignUpResponse_TooManyUserForDevice {
	static public final class GsonTypeAdapter
			extends TypeAdapter<SignUpResponse.TooManyUserForDevice> {
		/**
		 * The Gson argument goes unused because there are no members to delegate.
		 */
		public GsonTypeAdapter(Gson gson) {
		}

		@Override
		public void write(JsonWriter jsonWriter, SignUpResponse.TooManyUserForDevice object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			// A non-null value always becomes {}.
			jsonWriter.beginObject();
			jsonWriter.endObject();
		}

		@Override
		public SignUpResponse.TooManyUserForDevice read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				switch (_name) {
					default: {
						// Every key is skipped, so {"code":5} still reads as a new instance; a
						// token other than an object or null fails at beginObject.
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			return new AutoValue_SignUpResponse_TooManyUserForDevice();
		}
	}
}
