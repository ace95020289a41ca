/*
 * Defines CancelPerformData as a union with two variants, Succeeded and Failed, neither of which
 * declares properties. asSucceeded and asFailed return the instance as that variant in an Option,
 * via Unions.as. getUnionTypeGson supplies a UnionTypeGson named "Outcome" that lists both variant
 * classes, each of which provides its own Gson adapter through typeAdapter.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.eldevan.mountainview.utils.Unions;

public class CancelPerformData implements UnionType {
    public Option<Succeeded> asSucceeded() {
        return Unions.as(Succeeded.class, this);
    }
    public Option<Failed> asFailed() {
        return Unions.as(Failed.class, this);
    }

    @Override
    public Class getUnionTypeClass() {
        return CancelPerformData.class;
    }

    public static UnionTypeGson<CancelPerformData> getUnionTypeGson() {
        return new UnionTypeGson<>("Outcome", Succeeded.class, Failed.class);
    }

    @AutoValue
    public abstract static class Succeeded extends CancelPerformData {
        public static TypeAdapter<Succeeded> typeAdapter(Gson gson) {
            return new AutoValue_CancelPerformData_Succeeded.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class Failed extends CancelPerformData {
        public static TypeAdapter<Failed> typeAdapter(Gson gson) {
            return new AutoValue_CancelPerformData_Failed.GsonTypeAdapter(gson);
        }
    }
}
