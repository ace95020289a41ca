/*
 * Carries a successful prediction as an immutable value of eight properties. The purchase
 * recommendation, dealness, prediction copy and solutions must be present. Four Option properties
 * hold sharing data, a filter recommendation, a pop-up filter recommendation and JSON tracking
 * properties. The constructor checks every one for null, so optional parts are absent through an
 * empty Option and never through null. The accessors return the stored values, and toString,
 * equals and hashCode each walk all eight properties in declaration order.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.sharing.models.ShareResponse;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PredictionResponse.Success: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PredictionResponse_Success extends PredictionResponse.Success {

  private final PredictionResponse.PurchaseRecommendation recommendation;

  private final PredictionResponse.Dealness dealness;

  private final PredictionCopy predictionCopy;

  private final Solutions solutions;

  private final Option<ShareResponse> sharing;

  private final Option<FilterRecommendation> filterRecommendation;

  private final Option<PopUpFilterRecommendation> popUpFilterRecommendation;

  private final Option<JsonObject> trackingProperties;

  /**
   * Checks run in parameter order and stop at the first null, whose name goes into the
   * NullPointerException message. A caller passing null for both sharing and trackingProperties
   * sees only "Null sharing".
   */
  $AutoValue_PredictionResponse_Success(PredictionResponse.PurchaseRecommendation recommendation, PredictionResponse.Dealness dealness, PredictionCopy predictionCopy, Solutions solutions, Option<ShareResponse> sharing, Option<FilterRecommendation> filterRecommendation, Option<PopUpFilterRecommendation> popUpFilterRecommendation, Option<JsonObject> trackingProperties) {
    if (recommendation == null) {
      throw new NullPointerException("Null recommendation");
    }
    this.recommendation = recommendation;
    if (dealness == null) {
      throw new NullPointerException("Null dealness");
    }
    this.dealness = dealness;
    if (predictionCopy == null) {
      throw new NullPointerException("Null predictionCopy");
    }
    this.predictionCopy = predictionCopy;
    if (solutions == null) {
      throw new NullPointerException("Null solutions");
    }
    this.solutions = solutions;
    if (sharing == null) {
      throw new NullPointerException("Null sharing");
    }
    this.sharing = sharing;
    if (filterRecommendation == null) {
      throw new NullPointerException("Null filterRecommendation");
    }
    this.filterRecommendation = filterRecommendation;
    if (popUpFilterRecommendation == null) {
      throw new NullPointerException("Null popUpFilterRecommendation");
    }
    this.popUpFilterRecommendation = popUpFilterRecommendation;
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
  }

  @Override
  public PredictionResponse.PurchaseRecommendation recommendation() {
    return recommendation;
  }

  @Override
  public PredictionResponse.Dealness dealness() {
    return dealness;
  }

  @Override
  public PredictionCopy predictionCopy() {
    return predictionCopy;
  }

  @Override
  public Solutions solutions() {
    return solutions;
  }

  @Override
  public Option<ShareResponse> sharing() {
    return sharing;
  }

  @Override
  public Option<FilterRecommendation> filterRecommendation() {
    return filterRecommendation;
  }

  @Override
  public Option<PopUpFilterRecommendation> popUpFilterRecommendation() {
    return popUpFilterRecommendation;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    // Lists every property, the tracking JSON included, in the same order as the constructor
    // parameters.
    return "Success{"
        + "recommendation=" + recommendation + ", "
        + "dealness=" + dealness + ", "
        + "predictionCopy=" + predictionCopy + ", "
        + "solutions=" + solutions + ", "
        + "sharing=" + sharing + ", "
        + "filterRecommendation=" + filterRecommendation + ", "
        + "popUpFilterRecommendation=" + popUpFilterRecommendation + ", "
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any PredictionResponse.Success and reads it through its accessors, so equality does
    // not hinge on the concrete class.
    if (o instanceof PredictionResponse.Success) {
      PredictionResponse.Success that = (PredictionResponse.Success) o;
      // The && chain stops at the first differing property. It names the same eight properties as
      // hashCode, so equal objects always hash alike.
      return Objects.equals(recommendation, that.recommendation())
          && Objects.equals(dealness, that.dealness())
          && Objects.equals(predictionCopy, that.predictionCopy())
          && Objects.equals(solutions, that.solutions())
          && Objects.equals(sharing, that.sharing())
          && Objects.equals(filterRecommendation, that.filterRecommendation())
          && Objects.equals(popUpFilterRecommendation, that.popUpFilterRecommendation())
          && Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs eight rounds of multiplying by 1000003 and then XORing in a property hash; int
    // multiplication wraps on overflow, which keeps the value in range. For two Success values
    // that differ only in dealness, the difference enters at the second round and is then carried
    // through six more multiplications.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(recommendation);
    h *= 1000003;
    h ^= Objects.hashCode(dealness);
    h *= 1000003;
    h ^= Objects.hashCode(predictionCopy);
    h *= 1000003;
    h ^= Objects.hashCode(solutions);
    h *= 1000003;
    h ^= Objects.hashCode(sharing);
    h *= 1000003;
    h ^= Objects.hashCode(filterRecommendation);
    h *= 1000003;
    h ^= Objects.hashCode(popUpFilterRecommendation);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
