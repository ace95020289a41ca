/*
 * Pairs a Route with a price and an advertised price and maps the trio to and from a JSON object
 * through Gson. The constructor passes the three values to its superclass unchanged. The nested
 * adapter writes route, price and advertisedPrice under those key names. It reads an object back
 * by seeding each field from a settable default, overwriting it as matching keys arrive, and
 * building the value once the object closes.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.api.route.Route;
import com.eldevan.mountainview.models.WallStreet;

import java.io.IOException;

final class AutoValue_Funnel_PricedRoute extends $AutoValue_Funnel_PricedRoute {

  AutoValue_Funnel_PricedRoute(
      final Route route,
      final WallStreet.Amount price,
      final WallStreet.Amount advertisedPrice
  ) {
    super(
        route,
        price,
        advertisedPrice
    );
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Funnel.PricedRoute> {
    /**
     * Null unless set; the setters return the adapter so defaults can be chained, and they apply
     * to every read that follows.
     */
    private Route defaultRoute = null;
    private WallStreet.Amount defaultPrice = null;
    private WallStreet.Amount defaultAdvertisedPrice = null;

    private final TypeAdapter<Route> routeAdapter;
    private final TypeAdapter<WallStreet.Amount> priceAdapter;
    private final TypeAdapter<WallStreet.Amount> advertisedPriceAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.routeAdapter = gson.getAdapter(Route.class);
      this.priceAdapter = gson.getAdapter(WallStreet.Amount.class);
      // Both amount adapters come from the same lookup for WallStreet.Amount, so price and
      // advertisedPrice share one JSON form.
      this.advertisedPriceAdapter = gson.getAdapter(WallStreet.Amount.class);
    }

    public GsonTypeAdapter setDefaultRoute(Route defaultRoute) {
      this.defaultRoute = defaultRoute;
      return this;
    }

    public GsonTypeAdapter setDefaultPrice(WallStreet.Amount defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultAdvertisedPrice(WallStreet.Amount defaultAdvertisedPrice) {
      this.defaultAdvertisedPrice = defaultAdvertisedPrice;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Funnel.PricedRoute object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Fields are written in a fixed order, route then price then advertisedPrice, but read
      // accepts them in any order.
      jsonWriter.beginObject();
      jsonWriter.name("route");
      this.routeAdapter.write(jsonWriter, object.route());
      jsonWriter.name("price");
      this.priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("advertisedPrice");
      this.advertisedPriceAdapter.write(jsonWriter, object.advertisedPrice());
      jsonWriter.endObject();
    }

    @Override
    public Funnel.PricedRoute read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Route route = this.defaultRoute;
      WallStreet.Amount price = this.defaultPrice;
      WallStreet.Amount advertisedPrice = this.defaultAdvertisedPrice;
      // Missing keys leave the default in place: {"price":P} gives route = defaultRoute, price = P
      // and advertisedPrice = defaultAdvertisedPrice. Unrecognised keys are consumed by skipValue
      // so the reader stays positioned at the next name.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "route": {
            route = this.routeAdapter.read(jsonReader);
            break;
          }
          case "price": {
            price = this.priceAdapter.read(jsonReader);
            break;
          }
          case "advertisedPrice": {
            advertisedPrice = this.advertisedPriceAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Funnel_PricedRoute(
          route,
          price,
          advertisedPrice
      );
    }
  }
}
