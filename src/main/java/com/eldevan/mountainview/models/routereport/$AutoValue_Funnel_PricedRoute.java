/*
 * Associates a Route with two amounts, the price and the advertised price, all three required to
 * be non-null at construction. Accessors return the stored references, and equality, hash code and
 * text cover the three properties in declaration order. Because the two amounts are separate
 * fields, a route with the same price but a different advertised price is a different value.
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
 * Value base of Funnel.PricedRoute: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Funnel_PricedRoute extends Funnel.PricedRoute {

  /**
   * The route being priced; never null after construction.
   */
  private final Route route;

  /**
   * The route's price as a WallStreet.Amount; required.
   */
  private final WallStreet.Amount price;

  /**
   * A second, separately held amount. Nothing here relates it to price, so it may be equal to,
   * above or below that price.
   */
  private final WallStreet.Amount advertisedPrice;

  /**
   * Checks run in the order route, price, advertisedPrice, each just before its assignment. The
   * first null found throws NullPointerException with that property's name, so a partly filled
   * object is never returned.
   */
  $AutoValue_Funnel_PricedRoute(Route route, WallStreet.Amount price, WallStreet.Amount advertisedPrice) {
    if (route == null) {
      throw new NullPointerException("Null route");
    }
    this.route = route;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (advertisedPrice == null) {
      throw new NullPointerException("Null advertisedPrice");
    }
    this.advertisedPrice = advertisedPrice;
  }

  @Override
  public Route route() {
    return route;
  }

  @Override
  public WallStreet.Amount price() {
    return price;
  }

  @Override
  public WallStreet.Amount advertisedPrice() {
    return advertisedPrice;
  }

  @Override
  public String toString() {
    // Produces PricedRoute{route=..., price=..., advertisedPrice=...} from each property's own
    // toString.
    return "PricedRoute{"
        + "route=" + route + ", "
        + "price=" + price + ", "
        + "advertisedPrice=" + advertisedPrice
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Funnel.PricedRoute matches, read through its accessors, when all three properties are
    // equal by their own equals.
    if (o instanceof Funnel.PricedRoute) {
      Funnel.PricedRoute that = (Funnel.PricedRoute) o;
      return Objects.equals(route, that.route())
          && Objects.equals(price, that.price())
          && Objects.equals(advertisedPrice, that.advertisedPrice());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With hashes R, P and A, the result is ((1000003 ^ R) * 1000003 ^ P) * 1000003 ^ A. No
    // property can be null here, so none contributes a fixed 0.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(route);
    h *= 1000003;
    h ^= Objects.hashCode(price);
    h *= 1000003;
    h ^= Objects.hashCode(advertisedPrice);
    return h;
  }
}
