/*
 * Models an app-target lookup result as a JSON union of Found, which carries a target and links,
 * and NotFound, which carries nothing. Callers branch through asFound.
 */
package com.eldevan.mountainview.models.moscow;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

public abstract class GetAppTargetResponse {

    public abstract static class Found extends GetAppTargetResponse {

        public abstract AppTarget appTarget();

        public abstract AppTargetLinks links();

        public static TypeAdapter<Found> typeAdapter(Gson gson) {
            return new AutoValue_GetAppTargetResponse_Found.GsonTypeAdapter(gson);
        }
    }

    public abstract static class NotFound extends GetAppTargetResponse {

        public static TypeAdapter<NotFound> typeAdapter(Gson gson) {
            return new AutoValue_GetAppTargetResponse_NotFound.GsonTypeAdapter(gson);
        }
    }

    /**
     * Gives the Found view of this response, or none for a NotFound.
     */
    public Option<Found> asFound() {
        return Unions.as(Found.class, this);
    }

    /**
     * Found and NotFound are the members; unlike AppTarget's union, no unknown-member class is
     * passed.
     */
    public static UnionTypeGson<GetAppTargetResponse> getUnionTypeGson() {
        return new UnionTypeGson<GetAppTargetResponse>(GetAppTargetResponse.class, Found.class, NotFound.class);
    }
}
