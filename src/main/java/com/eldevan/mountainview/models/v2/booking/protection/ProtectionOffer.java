/*
 * Describes one protection offer with its benefits, base pricing and optional user pricing. It is
 * built through create both by callers and by Parceler via @ParcelFactory, and a Gson adapter
 * reads it from JSON.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.utils.Option;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_ProtectionOffer.class)
public abstract class ProtectionOffer {

    public abstract String id();

    public abstract List<ProtectionBenefit> benefits();

    public abstract String extraDetailText();

    public abstract String finePrintUrl();

    public abstract ProtectionPricing pricing();

    public abstract Option<ProtectionPricing> userPricing();

    @ParcelFactory
    public static ProtectionOffer create(String id, List<ProtectionBenefit> benefits, String extraDetailText,
                                         String finePrintUrl, ProtectionPricing pricing,
                                         Option<ProtectionPricing> userPricing) {
        return new AutoValue_ProtectionOffer(id, benefits, extraDetailText, finePrintUrl, pricing, userPricing);
    }

    public static TypeAdapter<ProtectionOffer> typeAdapter(Gson gson) {
        return new AutoValue_ProtectionOffer.GsonTypeAdapter(gson).setDefaultUserPricing(Option.none());
    }

    /**
     * Returns the base per-traveler price, followed in parentheses by the user's per-traveler
     * price when userPricing holds one; for example, "$20" and "€18" give "$20 (€18)".
     */
    public String formattedPrice() {
        if (userPricing().isNotEmpty()) {
            return String.format("%s (%s)", pricing().perTraveler(), userPricing().get().perTraveler());
        }

        return pricing().perTraveler();

    }
}
