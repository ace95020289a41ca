/*
 * Models a polled outcome as a union of Success, Pending and Failed, where Success carries a
 * nested UserAction union of ExternalCardVerification, NoAction, or an Unknown member that keeps
 * the raw JSON. The as* methods narrow an instance to one member through Unions.as and return an
 * Option. The PollResult methods are built from them: getPollStatus tests Success and then
 * Pending, and getPollingError wraps a Failed error. Each union describes its members to
 * UnionTypeGson through getUnionTypeGson, and the static typeAdapter methods supply a Gson adapter
 * for each member.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

import org.parceler.ParcelConstructor;

public abstract class UserActionResult implements PollResult {

    @Override
    @SuppressWarnings("ConstantConditions")
    public Option<Poller.PollingError> getPollingError() {
        // Empty unless this is a Failed; in that case its error() is wrapped in a new
        // Poller.PollingError.
        return asFailed().map(failed -> new Poller.PollingError(failed.error()));
    }

    @Override
    public PollStatus getPollStatus() {
        // Anything that is neither Success nor Pending falls through to Failed, including any
        // subclass outside these three.
        if (asSuccess().isNotEmpty()) {
            return PollStatus.Success;
        } else if (asPending().isNotEmpty()) {
            return PollStatus.Pending;
        } else {
            return PollStatus.Failed;
        }
    }

    public static abstract class UserAction {

        public static abstract class ExternalCardVerification extends UserAction {
            public abstract String url();

            public static TypeAdapter<ExternalCardVerification> typeAdapter(Gson gson) {
                return new AutoValue_UserActionResult_Success_UserAction_ExternalCardVerification.GsonTypeAdapter(gson);
            }
        }

        public static abstract class NoAction extends UserAction {
            public static TypeAdapter<NoAction> typeAdapter(Gson gson) {
                return new AutoValue_UserActionResult_Success_UserAction_NoAction.GsonTypeAdapter(gson);
            }
        }

        public Option<ExternalCardVerification> asExternalCardVerification() {
            return Unions.as(ExternalCardVerification.class, this);
        }

        public Option<NoAction> asNoAction() {
            return Unions.as(NoAction.class, this);
        }

        public Option<Unknown> asUnknown() {
            return Unions.as(Unknown.class, this);
        }

        /**
         * Unknown.class is passed apart from the two listed members, and Unknown implements
         * UnionTypeGson.UnknownMember to hold JSON that fits neither.
         */
        public static UnionTypeGson<UserAction> getUnionTypeGson() {
            return new UnionTypeGson<>(Unknown.class, UserAction.class,
                    new Class[]{ExternalCardVerification.class, NoAction.class});
        }

        public static class Unknown extends UserAction implements UnionTypeGson.UnknownMember {
            JsonElement json;

            @ParcelConstructor
            public Unknown(JsonElement json) {
                this.json = json;
            }

            @Override
            public JsonElement value() {
                return json;
            }
        }
    }

    public static abstract class Success extends UserActionResult {
        public abstract UserAction value();

        public static TypeAdapter<Success> typeAdapter(Gson gson) {
            return new AutoValue_UserActionResult_Success.GsonTypeAdapter(gson);
        }
    }

    public static abstract class Pending extends UserActionResult {
        public static TypeAdapter<Pending> typeAdapter(Gson gson) {
            return new AutoValue_UserActionResult_Pending.GsonTypeAdapter(gson);
        }
    }

    public static abstract class Failed extends UserActionResult {
        public abstract com.eldevan.mountainview.models.v2.Error error();

        public static TypeAdapter<Failed> typeAdapter(Gson gson) {
            return new AutoValue_UserActionResult_Failed.GsonTypeAdapter(gson);
        }
    }

    public Option<Success> asSuccess() {
        return Unions.as(Success.class, this);
    }

    public Option<Pending> asPending() {
        return Unions.as(Pending.class, this);
    }

    public Option<Failed> asFailed() {
        return Unions.as(Failed.class, this);
    }

    /**
     * Unlike UserAction's builder, this passes a name string and no Unknown class, so only the
     * three listed members are described.
     */
    public static UnionTypeGson<UserActionResult> getUnionTypeGson() {
        return new UnionTypeGson<>("Response", Success.class, Pending.class, Failed.class);
    }
}
