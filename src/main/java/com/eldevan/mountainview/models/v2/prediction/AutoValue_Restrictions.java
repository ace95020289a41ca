/*
 * Holds the concrete Restrictions value type and a Gson TypeAdapter that maps it to and from a
 * JSON object with seven named members. The adapter resolves one delegate adapter per member at
 * construction and keeps a default for each member that every read starts from; chained setters
 * can replace those defaults. Writing emits every member in a fixed order. Reading overwrites only
 * the members present and skips unknown names, so the defaults fill any gap.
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
import java.util.Collections;
import java.util.List;

final class AutoValue_Restrictions extends $AutoValue_Restrictions {

    /**
     * Passes all seven values unchanged to the $AutoValue_Restrictions constructor; read below
     * builds each instance through it.
     */
    AutoValue_Restrictions(
        Option<PenaltiesInfo> penaltiesInfo,
        Option<RestrictionWithInfo> detailBaggageInfo,
        Option<CarryOnInfo> carryOnInfo,
        Option<SeatSelectionInfo> seatInfo,
        List<RestrictionWithInfo> restrictionsWithInfo,
        Option<BrandType> brandType,
        Option<Summary> summary) {
        super(penaltiesInfo, detailBaggageInfo, carryOnInfo, seatInfo, restrictionsWithInfo, brandType, summary);
    }

    /**
     * Gson adapter for Restrictions. One instance holds mutable default fields, so a default set
     * through a setter applies to every later read made with that same instance.
     */
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public static final class GsonTypeAdapter extends TypeAdapter<Restrictions> {

        // Delegate adapters are fetched once in the constructor and reused by every write and
        // read; each one decides how its member's value, Option wrapper included, is encoded.
        private final TypeAdapter<Option<PenaltiesInfo>> penaltiesInfoAdapter;
        private final TypeAdapter<Option<RestrictionWithInfo>> detailBaggageInfoAdapter;
        private final TypeAdapter<Option<CarryOnInfo>> carryOnInfoAdapter;
        private final TypeAdapter<Option<SeatSelectionInfo>> seatInfoAdapter;
        private final TypeAdapter<List<RestrictionWithInfo>> restrictionsWithInfoAdapter;
        private final TypeAdapter<Option<BrandType>> brandTypeAdapter;
        private final TypeAdapter<Option<Summary>> summaryAdapter;

        // Starting values for read: a member absent from the JSON object keeps its default, which
        // is null for each Option member until a setter changes it.
        private Option<PenaltiesInfo> defaultPenaltiesInfo = null;
        private Option<RestrictionWithInfo> defaultDetailBaggageInfo = null;
        private Option<CarryOnInfo> defaultCarryOnInfo = null;
        private Option<SeatSelectionInfo> defaultSeatInfo = null;
        // The list member instead defaults to Collections.emptyList(), so an object without
        // restrictionsWithInfo yields that shared immutable empty list rather than null.
        private List<RestrictionWithInfo> defaultRestrictionsWithInfo = Collections.emptyList();
        private Option<BrandType> defaultBrandType = null;
        private Option<Summary> defaultSummary = null;

        // Anonymous TypeToken subclasses keep their generic arguments, so Gson is asked for an
        // adapter for, say, Option<PenaltiesInfo> rather than the raw Option type.
        public GsonTypeAdapter(Gson gson) {
            this.penaltiesInfoAdapter = gson.getAdapter(new TypeToken<Option<PenaltiesInfo>>() {});
            this.detailBaggageInfoAdapter = gson.getAdapter(new TypeToken<Option<RestrictionWithInfo>>() {});
            this.carryOnInfoAdapter = gson.getAdapter(new TypeToken<Option<CarryOnInfo>>() {});
            this.seatInfoAdapter = gson.getAdapter(new TypeToken<Option<SeatSelectionInfo>>() {});
            this.restrictionsWithInfoAdapter = gson.getAdapter(new TypeToken<List<RestrictionWithInfo>>() {});
            this.brandTypeAdapter = gson.getAdapter(new TypeToken<Option<BrandType>>() {});
            this.summaryAdapter = gson.getAdapter(new TypeToken<Option<Summary>>() {});
        }

        // Each setter returns this so defaults can be chained before use; a new default takes
        // effect only for reads that start after the call.
        public GsonTypeAdapter setDefaultPenaltiesInfo(Option<PenaltiesInfo> defaultPenaltiesInfo) {
            this.defaultPenaltiesInfo = defaultPenaltiesInfo;
            return this;
        }

        public GsonTypeAdapter setDefaultDetailBaggageInfo(Option<RestrictionWithInfo> defaultDetailBaggageInfo) {
            this.defaultDetailBaggageInfo = defaultDetailBaggageInfo;
            return this;
        }

        public GsonTypeAdapter setDefaultCarryOnInfo(Option<CarryOnInfo> defaultCarryOnInfo) {
            this.defaultCarryOnInfo = defaultCarryOnInfo;
            return this;
        }

        public GsonTypeAdapter setDefaultSeatInfo(Option<SeatSelectionInfo> defaultSeatInfo) {
            this.defaultSeatInfo = defaultSeatInfo;
            return this;
        }

        public GsonTypeAdapter setDefaultRestrictionsWithInfo(List<RestrictionWithInfo> defaultRestrictionsWithInfo) {
            this.defaultRestrictionsWithInfo = defaultRestrictionsWithInfo;
            return this;
        }

        public GsonTypeAdapter setDefaultBrandType(Option<BrandType> defaultBrandType) {
            this.defaultBrandType = defaultBrandType;
            return this;
        }

        public GsonTypeAdapter setDefaultSummary(Option<Summary> defaultSummary) {
            this.defaultSummary = defaultSummary;
            return this;
        }

        @Override
        public void write(JsonWriter out, Restrictions object) throws IOException {
            // A null Restrictions is written as a JSON null instead of an object.
            if (object == null) {
                out.nullValue();
                return;
            }
            // All seven names are written on every call, in this order, even when a member is
            // null; what is written for a null member is left to its delegate adapter.
            out.beginObject();
            out.name("penaltiesInfo");
            penaltiesInfoAdapter.write(out, object.penaltiesInfo());
            out.name("detailBaggageInfo");
            detailBaggageInfoAdapter.write(out, object.detailBaggageInfo());
            out.name("carryOnInfo");
            carryOnInfoAdapter.write(out, object.carryOnInfo());
            out.name("seatInfo");
            seatInfoAdapter.write(out, object.seatInfo());
            out.name("restrictionsWithInfo");
            restrictionsWithInfoAdapter.write(out, object.restrictionsWithInfo());
            out.name("brandType");
            brandTypeAdapter.write(out, object.brandType());
            out.name("summary");
            summaryAdapter.write(out, object.summary());
            out.endObject();
        }

        @Override
        public Restrictions read(JsonReader in) throws IOException {
            // A JSON null is consumed and mapped to a null Restrictions, matching the null that
            // write emits.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Each local starts from the adapter's current default and is replaced only if its
            // name appears in the object.
            Option<PenaltiesInfo> penaltiesInfo = defaultPenaltiesInfo;
            Option<RestrictionWithInfo> detailBaggageInfo = defaultDetailBaggageInfo;
            Option<CarryOnInfo> carryOnInfo = defaultCarryOnInfo;
            Option<SeatSelectionInfo> seatInfo = defaultSeatInfo;
            List<RestrictionWithInfo> restrictionsWithInfo = defaultRestrictionsWithInfo;
            Option<BrandType> brandType = defaultBrandType;
            Option<Summary> summary = defaultSummary;
            while (in.hasNext()) {
                // Names are matched exactly, and if a name repeats, the later value wins. For
                // example {"summary": ..., "extra": 5} sets summary through summaryAdapter, skips
                // extra, and leaves the other six members at their defaults.
                switch (in.nextName()) {
                    case "penaltiesInfo":
                        penaltiesInfo = penaltiesInfoAdapter.read(in);
                        // continue jumps to the next loop pass, so a matched name never reaches
                        // the skipValue in the default branch.
                        continue;
                    case "detailBaggageInfo":
                        detailBaggageInfo = detailBaggageInfoAdapter.read(in);
                        continue;
                    case "carryOnInfo":
                        carryOnInfo = carryOnInfoAdapter.read(in);
                        continue;
                    case "seatInfo":
                        seatInfo = seatInfoAdapter.read(in);
                        continue;
                    case "restrictionsWithInfo":
                        restrictionsWithInfo = restrictionsWithInfoAdapter.read(in);
                        continue;
                    case "brandType":
                        brandType = brandTypeAdapter.read(in);
                        continue;
                    case "summary":
                        summary = summaryAdapter.read(in);
                        continue;
                    default:
                        // An unknown name has its whole value skipped, nested objects and arrays
                        // included, so extra fields do not stop parsing.
                        in.skipValue();
                }
            }
            // endObject consumes the closing brace, leaving the reader positioned on whatever
            // follows this object.
            in.endObject();
            // The collected values, defaults included, go straight into the constructor with no
            // further checks in this method.
            return new AutoValue_Restrictions(penaltiesInfo, detailBaggageInfo, carryOnInfo, seatInfo, restrictionsWithInfo, brandType, summary);
        }
    }
}
