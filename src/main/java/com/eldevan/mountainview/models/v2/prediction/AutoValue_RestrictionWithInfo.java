/*
 * Holds an immutable restriction entry made of a title, a body, an optional url, a warning level
 * and a symbol, and maps it to and from JSON through Gson. The nested adapter resolves one
 * delegate per property from the given Gson and writes a five-key object in a fixed order. On
 * read, it takes each known key from the JSON or from a settable fallback and skips keys it does
 * not know.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_RestrictionWithInfo
  extends $AutoValue_RestrictionWithInfo
{
  /**
   * Package-private; argument order must match the read call, since title and body are both
   * strings and the compiler would not catch them being swapped.
   */
  AutoValue_RestrictionWithInfo(String title, String body, Option<String> url, RestrictionWarningLevel restrictionWarningLevel, Restrictions.RestrictionsSymbol symbol)
  {
    super(title, body, url, restrictionWarningLevel, symbol);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<RestrictionWithInfo>
  {
    private String defaultTitle = null;
    private String defaultBody = null;
    private Option<String> defaultUrl = null;
    private RestrictionWarningLevel defaultRestrictionWarningLevel = null;
    private Restrictions.RestrictionsSymbol defaultSymbol = null;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> bodyAdapter;
    private final TypeAdapter<Option<String>> urlAdapter;
    private final TypeAdapter<RestrictionWarningLevel> restrictionWarningLevelAdapter;
    private final TypeAdapter<Restrictions.RestrictionsSymbol> symbolAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      // Title and body get separate fields holding the same String adapter type, keeping one
      // delegate per property like the other fields.
      this.titleAdapter = gson.getAdapter(String.class);
      this.bodyAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
      // Looked up by the declared RestrictionWarningLevel type; which concrete level a read
      // produces depends on the adapter Gson has for that type.
      this.restrictionWarningLevelAdapter = gson.getAdapter(RestrictionWarningLevel.class);
      this.symbolAdapter = gson.getAdapter(Restrictions.RestrictionsSymbol.class);
    }
    
    public GsonTypeAdapter setDefaultTitle(String defaultTitle)
    {
      this.defaultTitle = defaultTitle;
      return this;
    }
    
    public GsonTypeAdapter setDefaultBody(String defaultBody)
    {
      this.defaultBody = defaultBody;
      return this;
    }
    
    /**
     * The url fallback applies only when the key is absent; with none set, a missing url reads as
     * null rather than any Option value.
     */
    public GsonTypeAdapter setDefaultUrl(Option<String> defaultUrl)
    {
      this.defaultUrl = defaultUrl;
      return this;
    }
    
    public GsonTypeAdapter setDefaultRestrictionWarningLevel(RestrictionWarningLevel defaultRestrictionWarningLevel)
    {
      this.defaultRestrictionWarningLevel = defaultRestrictionWarningLevel;
      return this;
    }
    
    public GsonTypeAdapter setDefaultSymbol(Restrictions.RestrictionsSymbol defaultSymbol)
    {
      this.defaultSymbol = defaultSymbol;
      return this;
    }
    
    @Override
    public void write(JsonWriter writer, RestrictionWithInfo info)
      throws IOException
    {
      // A null entry becomes JSON null, matching the NULL check in read.
      if (info == null)
      {
        writer.nullValue();
        return;
      }
      // Writes every key even when a property is null, leaving its form to the delegate; the names
      // must match the read cases for a round trip.
      writer.beginObject();
      writer.name("title");
      this.titleAdapter.write(writer, info.title());
      writer.name("body");
      this.bodyAdapter.write(writer, info.body());
      writer.name("url");
      this.urlAdapter.write(writer, info.url());
      writer.name("restrictionWarningLevel");
      this.restrictionWarningLevelAdapter.write(writer, info.restrictionWarningLevel());
      writer.name("symbol");
      this.symbolAdapter.write(writer, info.symbol());
      writer.endObject();
    }
    
    @Override
    public RestrictionWithInfo read(JsonReader reader)
      throws IOException
    {
      // Consumes a JSON null and returns null so the enclosing reader stays in step.
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Example: {"title": "T", "symbol": S, "note": 1} gives title "T" and symbol S, skips note,
      // and leaves body, url and level at their fallbacks.
      String title = this.defaultTitle;
      String body = this.defaultBody;
      Option<String> url = this.defaultUrl;
      RestrictionWarningLevel restrictionWarningLevel = this.defaultRestrictionWarningLevel;
      Restrictions.RestrictionsSymbol symbol = this.defaultSymbol;
      // Repeated keys overwrite earlier ones, so the last occurrence wins.
      while (reader.hasNext())
      {
        switch (reader.nextName())
        {
        case "title": 
          title = this.titleAdapter.read(reader);
          break;
        case "body": 
          body = this.bodyAdapter.read(reader);
          break;
        case "url": 
          url = this.urlAdapter.read(reader);
          break;
        case "restrictionWarningLevel": 
          restrictionWarningLevel = this.restrictionWarningLevelAdapter.read(reader);
          break;
        case "symbol": 
          symbol = this.symbolAdapter.read(reader);
          break;
        default: 
          // Consumes the whole unknown value, nested objects included, so the next nextName lands
          // on a key.
          reader.skipValue();
          break;
        }
      }
      // Consumes the closing brace so the caller's reader resumes after this object.
      reader.endObject();
      return new AutoValue_RestrictionWithInfo(title, body, url, restrictionWarningLevel, symbol);
    }
  }
}
