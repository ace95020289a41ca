/*
 * Union of two variants: Allowed, with an optional until string, and NotAllowed, with a flag for
 * whether support can be contacted. asAllowed and asNotAllowed expose an instance as either
 * variant through Unions.as, and getUnionTypeGson registers both under the name "QuoteResponse".
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.eldevan.mountainview.utils.Unions;

public class CancelQuoteData implements UnionType {
    public Option<Allowed> asAllowed() {
        return Unions.as(Allowed.class, this);
    }
    public Option<NotAllowed> asNotAllowed() {
        return Unions.as(NotAllowed.class, this);
    }
    @Override
    public Class getUnionTypeClass() {
        return CancelQuoteData.class;
    }

    public static UnionTypeGson<CancelQuoteData> getUnionTypeGson() {
        return new UnionTypeGson<>("QuoteResponse", Allowed.class, NotAllowed.class);
    }

    @AutoValue
    public abstract static class Allowed extends CancelQuoteData {
        public static TypeAdapter<Allowed> typeAdapter(Gson gson) {
            return new AutoValue_CancelQuoteData_Allowed.GsonTypeAdapter(gson);
        }

        /**
         * Declared as an Option rather than a nullable value, so an Allowed may carry no until
         * value.
         */
        public abstract Option<String> until();
    }

    @AutoValue
    public abstract static class NotAllowed extends CancelQuoteData {
        public static TypeAdapter<NotAllowed> typeAdapter(Gson gson) {
            return new AutoValue_CancelQuoteData_NotAllowed.GsonTypeAdapter(gson);
        }

        /**
         * A boxed Boolean, unlike the Option used by until.
         */
        public abstract Boolean canContactSupport();
    }
}
