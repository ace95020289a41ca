/*
 * Describes a funnel that points at a URL, together with the kind of link it is, as a value with
 * both parts required. Equality, hash code and text are taken from url and linkType only, in that
 * order. Every accessor returns the stored reference directly.
 */
package com.eldevan.mountainview.models.routereport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.eldevan.air.api.AlertGroupingKey;
import com.eldevan.air.search.search.AirLocationSearchActivity;
import com.eldevan.api.SafeEnum;
import com.eldevan.api.data.Region;
import com.eldevan.api.route.Route;
import com.eldevan.browser.BrowserNavigator;
import com.eldevan.funnel.FunnelSource;
import com.eldevan.mountainview.auth.service.UserVerificationJobIntentService;
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator;
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext;
import com.eldevan.mountainview.ground.rental.GroundRentalCoordinatorImpl;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.launch.SinglePageLaunchActivity;
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint;
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator;
import com.eldevan.mountainview.models.WallStreet;
import com.eldevan.mountainview.models.search.SearchDomain;
import com.eldevan.mountainview.utils.HopperCurrency;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;
import com.eldevan.tracking.forward.ForwardTrackingStore;
import com.eldevan.tracking.forward.ForwardTrackingStoreContext;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;
import org.joda.time.DateTime;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.java.KoinJavaComponent;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;
import rx.Observable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Funnel.Link: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Funnel_Link extends Funnel.Link {

  /**
   * The URL is held as a plain string. Nothing here parses or validates it, so a malformed or
   * empty string is stored as given.
   */
  private final String url;

  /**
   * The kind of link. Together with url, it decides equality.
   */
  private final Funnel.Link.LinkType linkType;

  /**
   * url is checked and assigned first, then linkType; a null in either throws NullPointerException
   * with that property's name.
   */
  $AutoValue_Funnel_Link(String url, Funnel.Link.LinkType linkType) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (linkType == null) {
      throw new NullPointerException("Null linkType");
    }
    this.linkType = linkType;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public Funnel.Link.LinkType linkType() {
    return linkType;
  }

  @Override
  public String toString() {
    // Text has the form Link{url=..., linkType=...}, using linkType's own toString.
    return "Link{"
        + "url=" + url + ", "
        + "linkType=" + linkType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Funnel.Link, read through its accessors, so an instance of another Link subclass
    // with the same url and linkType equals this one.
    if (o instanceof Funnel.Link) {
      Funnel.Link that = (Funnel.Link) o;
      // Both parts must match: the same url with a different linkType is a different link.
      return Objects.equals(url, that.url())
          && Objects.equals(linkType, that.linkType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For url hash U and linkType hash T, the result is (1000003 ^ U) * 1000003 ^ T, computed in
    // int with wrap-around on overflow.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(url);
    h *= 1000003;
    h ^= Objects.hashCode(linkType);
    return h;
  }
}
