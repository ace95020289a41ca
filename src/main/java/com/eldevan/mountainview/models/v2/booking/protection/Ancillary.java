/*
 * Value type holding optional insurance and cfar offer sets plus optional JSON tracking
 * properties. create is the construction point that Ancillary$$Parcelable.read also uses.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.utils.Option;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(implementations = AutoValue_Ancillary.class, value = Parcel.Serialization.VALUE)
public abstract class Ancillary {

    @ParcelFactory
    public static Ancillary create(Option<ProtectionOffers> insurance,
                                   Option<ProtectionOffers> cfar,
                                   Option<JsonObject> trackingProperties) {
        return new AutoValue_Ancillary(insurance, cfar, trackingProperties);
    }

    /**
     * Defaults every field to Option.none(), so a JSON object missing a key yields an empty Option
     * for it rather than null.
     */
    public static TypeAdapter<Ancillary> typeAdapter(Gson gson) {
        return new AutoValue_Ancillary.GsonTypeAdapter(gson)
                .setDefaultInsurance(Option.<ProtectionOffers>none())
                .setDefaultCfar(Option.<ProtectionOffers>none())
                .setDefaultTrackingProperties(Option.<JsonObject>none());
    }

    public abstract Option<ProtectionOffers> insurance();

    public abstract Option<ProtectionOffers> cfar();

    public abstract Option<JsonObject> trackingProperties();
}
