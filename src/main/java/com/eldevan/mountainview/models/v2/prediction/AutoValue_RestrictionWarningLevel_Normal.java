/*
 * Represents the Normal warning level, which carries no properties, and maps it to JSON as an
 * empty object. Read accepts any object, discards whatever keys it holds, and builds a new
 * instance. A JSON null reads back as null.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RestrictionWarningLevel_Normal
  extends $AutoValue_RestrictionWarningLevel_Normal
{
  public static final class GsonTypeAdapter
    extends TypeAdapter<RestrictionWarningLevel.Normal>
  {
    public GsonTypeAdapter(Gson gson) {}
    
    @Override
    public void write(JsonWriter writer, RestrictionWarningLevel.Normal normal)
      throws IOException
    {
      if (normal == null)
      {
        writer.nullValue();
        return;
      }
      // Writes {} so a non-null level stays a JSON object and reads back as an instance rather
      // than null.
      writer.beginObject();
      writer.endObject();
    }
    
    @Override
    public RestrictionWarningLevel.Normal read(JsonReader reader)
      throws IOException
    {
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // No properties: every field is skipped
      while (reader.hasNext())
      {
        reader.nextName();
        reader.skipValue();
      }
      reader.endObject();
      return new AutoValue_RestrictionWarningLevel_Normal();
    }
  }
}
