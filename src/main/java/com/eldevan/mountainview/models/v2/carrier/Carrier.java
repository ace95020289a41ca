/*
 * Holds a carrier's code, name and links as an immutable value that Gson reads through typeAdapter
 * and Parceler rebuilds through create. linkForKind finds a link of a given kind, falling back to
 * app-wide default links.
 */
package com.eldevan.mountainview.models.v2.carrier;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.models.v2.Link;
import com.eldevan.mountainview.utils.Option;

import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import rx.Observable;

@Parcel(Parcel.Serialization.VALUE)
@AutoValue
public abstract class Carrier {

  public abstract String code();

  public abstract String name();

  public abstract List<Link> links();

  /**
   * Has no links, so linkForKind on it always goes to the app-wide fallback.
   */
  public static Carrier HopperCarrier = Carrier.create("", "Hopper", Collections.emptyList());

  public Option<Link> linkForKind(Link.LinkKind kind) {
    // Takes the first of its own links whose kind matches by reference; the AppState fallback is
    // subscribed only when none matches. toBlocking holds the calling thread until the chain emits
    // or completes, and an empty fallback gives Option.none().
    return Observable
        .from(links())
        .takeFirst(link -> link.kind() == kind)
        .map(Option::of)
        .switchIfEmpty(AppState.instance().flatMap(state -> {
          return state.taggedSavedItems.defaultLinks();
        }).flatMap(links -> {
          return links.byKindOpt(kind);
        }))
        .toBlocking()
        .firstOrDefault(Option.none());
  }

  @ParcelFactory public static Carrier create(
      String code,
      String name,
      List<Link> links){
      return new AutoValue_Carrier(
          code,
          name,
          links);
  }


  public static TypeAdapter<Carrier> typeAdapter(Gson gson) {
    return new AutoValue_Carrier.GsonTypeAdapter(gson);
  }
}
