/*
 * Holds an immutable prediction success response and converts it to and from JSON with Gson. The
 * constructor forwards all eight properties to the superclass, and in this file only the nested
 * adapter's read builds instances. The adapter fetches one delegate adapter per property from the
 * supplied Gson and lets callers set per-property fallback values through chained setters. Write
 * then emits an object with fixed keys, while read fills each property from its matching key or,
 * when the key is absent, from its fallback. The setters must run before a read to affect it.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.sharing.models.ShareResponse;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_PredictionResponse_Success
  extends $AutoValue_PredictionResponse_Success
{
  /**
   * Package-private, so instances come from read below or from other code in this package;
   * arguments reach the superclass in the same order the read call passes them.
   */
  AutoValue_PredictionResponse_Success(PredictionResponse.PurchaseRecommendation recommendation, PredictionResponse.Dealness dealness, PredictionCopy predictionCopy, Solutions solutions, Option<ShareResponse> sharing, Option<FilterRecommendation> filterRecommendation, Option<PopUpFilterRecommendation> popUpFilterRecommendation, Option<JsonObject> trackingProperties)
  {
    super(recommendation, dealness, predictionCopy, solutions, sharing, filterRecommendation, popUpFilterRecommendation, trackingProperties);
  }
  
  /**
   * One adapter instance serves both reads and writes; its fallback fields are mutable, so setting
   * them on a shared adapter changes every later read through it.
   */
  public static final class GsonTypeAdapter
    extends TypeAdapter<PredictionResponse.Success>
  {
    /**
     * Fallbacks for keys missing from the JSON object; they all start null, so an unset fallback
     * leaves that property null whenever its key is absent.
     */
    private PredictionResponse.PurchaseRecommendation defaultRecommendation = null;
    private PredictionResponse.Dealness defaultDealness = null;
    private PredictionCopy defaultPredictionCopy = null;
    private Solutions defaultSolutions = null;
    private Option<ShareResponse> defaultSharing = null;
    private Option<FilterRecommendation> defaultFilterRecommendation = null;
    private Option<PopUpFilterRecommendation> defaultPopUpFilterRecommendation = null;
    private Option<JsonObject> defaultTrackingProperties = null;
    /**
     * Delegates are resolved once in the constructor and reused by every read and write instead of
     * being looked up per call.
     */
    private final TypeAdapter<PredictionResponse.PurchaseRecommendation> recommendationAdapter;
    private final TypeAdapter<PredictionResponse.Dealness> dealnessAdapter;
    private final TypeAdapter<PredictionCopy> predictionCopyAdapter;
    private final TypeAdapter<Solutions> solutionsAdapter;
    private final TypeAdapter<Option<ShareResponse>> sharingAdapter;
    private final TypeAdapter<Option<FilterRecommendation>> filterRecommendationAdapter;
    private final TypeAdapter<Option<PopUpFilterRecommendation>> popUpFilterRecommendationAdapter;
    private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.recommendationAdapter = gson.getAdapter(PredictionResponse.PurchaseRecommendation.class);
      this.dealnessAdapter = gson.getAdapter(PredictionResponse.Dealness.class);
      this.predictionCopyAdapter = gson.getAdapter(PredictionCopy.class);
      this.solutionsAdapter = gson.getAdapter(Solutions.class);
      // An anonymous TypeToken subclass keeps the Option type argument at runtime, so Gson
      // resolves an adapter for Option<ShareResponse> rather than the raw Option; the next three
      // lines do the same for their element types.
      this.sharingAdapter = gson.getAdapter(new TypeToken<Option<ShareResponse>>() {});
      this.filterRecommendationAdapter = gson.getAdapter(new TypeToken<Option<FilterRecommendation>>() {});
      this.popUpFilterRecommendationAdapter = gson.getAdapter(new TypeToken<Option<PopUpFilterRecommendation>>() {});
      this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {});
    }
    
    /**
     * Returns this so fallbacks can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultRecommendation(r).setDefaultDealness(d); the stored
     * reference is handed out as-is by each read that lacks the key.
     */
    public GsonTypeAdapter setDefaultRecommendation(PredictionResponse.PurchaseRecommendation defaultRecommendation)
    {
      this.defaultRecommendation = defaultRecommendation;
      return this;
    }
    
    public GsonTypeAdapter setDefaultDealness(PredictionResponse.Dealness defaultDealness)
    {
      this.defaultDealness = defaultDealness;
      return this;
    }
    
    public GsonTypeAdapter setDefaultPredictionCopy(PredictionCopy defaultPredictionCopy)
    {
      this.defaultPredictionCopy = defaultPredictionCopy;
      return this;
    }
    
    public GsonTypeAdapter setDefaultSolutions(Solutions defaultSolutions)
    {
      this.defaultSolutions = defaultSolutions;
      return this;
    }
    
    /**
     * Option-typed fallbacks are used exactly as given; with none set, a missing sharing key
     * yields null rather than any Option value, and the same holds for the three Option setters
     * below.
     */
    public GsonTypeAdapter setDefaultSharing(Option<ShareResponse> defaultSharing)
    {
      this.defaultSharing = defaultSharing;
      return this;
    }
    
    public GsonTypeAdapter setDefaultFilterRecommendation(Option<FilterRecommendation> defaultFilterRecommendation)
    {
      this.defaultFilterRecommendation = defaultFilterRecommendation;
      return this;
    }
    
    public GsonTypeAdapter setDefaultPopUpFilterRecommendation(Option<PopUpFilterRecommendation> defaultPopUpFilterRecommendation)
    {
      this.defaultPopUpFilterRecommendation = defaultPopUpFilterRecommendation;
      return this;
    }
    
    public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties)
    {
      this.defaultTrackingProperties = defaultTrackingProperties;
      return this;
    }
    
    @Override
    public void write(JsonWriter writer, PredictionResponse.Success success)
      throws IOException
    {
      // A null value becomes JSON null rather than an object, mirroring the NULL check at the
      // start of read.
      if (success == null)
      {
        writer.nullValue();
        return;
      }
      // Every key is written in this fixed order even when a property is null, and how a null
      // appears is left to its delegate; the names must stay identical to the read cases or a
      // round trip loses data.
      writer.beginObject();
      writer.name("recommendation");
      this.recommendationAdapter.write(writer, success.recommendation());
      writer.name("dealness");
      this.dealnessAdapter.write(writer, success.dealness());
      writer.name("predictionCopy");
      this.predictionCopyAdapter.write(writer, success.predictionCopy());
      writer.name("solutions");
      this.solutionsAdapter.write(writer, success.solutions());
      writer.name("sharing");
      this.sharingAdapter.write(writer, success.sharing());
      writer.name("filterRecommendation");
      this.filterRecommendationAdapter.write(writer, success.filterRecommendation());
      writer.name("popUpFilterRecommendation");
      this.popUpFilterRecommendationAdapter.write(writer, success.popUpFilterRecommendation());
      writer.name("trackingProperties");
      this.trackingPropertiesAdapter.write(writer, success.trackingProperties());
      writer.endObject();
    }
    
    @Override
    public PredictionResponse.Success read(JsonReader reader)
      throws IOException
    {
      // A JSON null yields a null result; nextNull consumes the token so the enclosing reader
      // stays in step.
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Seed each property with its fallback so keys the object lacks keep it; an empty {}
      // therefore returns all eight fallbacks.
      PredictionResponse.PurchaseRecommendation recommendation = this.defaultRecommendation;
      PredictionResponse.Dealness dealness = this.defaultDealness;
      PredictionCopy predictionCopy = this.defaultPredictionCopy;
      Solutions solutions = this.defaultSolutions;
      Option<ShareResponse> sharing = this.defaultSharing;
      Option<FilterRecommendation> filterRecommendation = this.defaultFilterRecommendation;
      Option<PopUpFilterRecommendation> popUpFilterRecommendation = this.defaultPopUpFilterRecommendation;
      Option<JsonObject> trackingProperties = this.defaultTrackingProperties;
      // Keys may arrive in any order; a repeated key is read again and its last value wins.
      while (reader.hasNext())
      {
        // For {"dealness": X, "extra": 1}, the dealness delegate reads X, extra is skipped, and
        // the other seven properties keep their fallbacks.
        switch (reader.nextName())
        {
        case "recommendation": 
          recommendation = this.recommendationAdapter.read(reader);
          break;
        case "dealness": 
          dealness = this.dealnessAdapter.read(reader);
          break;
        case "predictionCopy": 
          predictionCopy = this.predictionCopyAdapter.read(reader);
          break;
        case "solutions": 
          solutions = this.solutionsAdapter.read(reader);
          break;
        case "sharing": 
          sharing = this.sharingAdapter.read(reader);
          break;
        case "filterRecommendation": 
          filterRecommendation = this.filterRecommendationAdapter.read(reader);
          break;
        case "popUpFilterRecommendation": 
          popUpFilterRecommendation = this.popUpFilterRecommendationAdapter.read(reader);
          break;
        case "trackingProperties": 
          trackingProperties = this.trackingPropertiesAdapter.read(reader);
          break;
        default: 
          // skipValue consumes the whole unknown value, nested objects included, so the next
          // nextName lands on a key instead of failing.
          reader.skipValue();
          break;
        }
      }
      // Consumes the closing brace; without it the caller's reader would still be positioned
      // inside this object.
      reader.endObject();
      return new AutoValue_PredictionResponse_Success(recommendation, dealness, predictionCopy, solutions, sharing, filterRecommendation, popUpFilterRecommendation, trackingProperties);
    }
  }
}
