package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.SafeEnum;

import java.io.IOException;

import rx.Observable;

/**
 * This class lets your app forward-compatible with changes to enums in the server API, e.g. exposing a new member.
 * <p>
 * To use this, declare a member annotated with {@link SafeEnum.UnknownMember} in enums that implement
 * {@link SafeEnum} like the following:
 *
 * <pre><code> public enum MyServerEnum implements SafeEnum {
 *     MEMBER1,
 *     MEMBER2,
 *     @SafeEnum.UnknownMember
 *     unknown
 * }
 * </code></pre>
 * <p>
 * Then register this class as a type adapter factory for Gson like this:
 *
 * <pre><code> new GsonBuilder()
 *     .registerTypeAdapterFactory(new SafeEnumGson())
 *     .create();
 * </code></pre>
 */
public class SafeEnumGson implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // ENUM_FACTORY returns null for non-enum types, so those fall through to other factories.
        @SuppressWarnings("unchecked")
        final TypeAdapter<T> tAdapter = (TypeAdapter<T>) TypeAdapters.ENUM_FACTORY.create(gson, type);

        if (tAdapter != null) {
            // The SafeEnum interface itself is skipped, and only implementing types are wrapped.
            if (SafeEnum.class.isAssignableFrom(type.getRawType()) && type.getRawType() != SafeEnum.class) {
                // An enum constant with a body has an anonymous subclass as its raw type, so its
                // superclass is the enum.
                final @SuppressWarnings("unchecked") Class<T> tClass =
                        (Class) (type.getRawType().isEnum() ? type.getRawType()
                                : type.getRawType().getSuperclass());
                // A little wildcard capture here to properly type our real adapter
                @SuppressWarnings({"rawtypes", "unchecked"}) TypeAdapter<T> safeAdapter = (TypeAdapter<T>) new SafeEnumGsonAdapter(tClass, tAdapter);
                return safeAdapter;
            }
        }
        return null;
    }

    private static final class SafeEnumGsonAdapter<T extends Enum<T> & SafeEnum> extends TypeAdapter<T> {
        private final T unknown;
        private final TypeAdapter<T> enumAdapter;

        SafeEnumGsonAdapter(Class<T> type, TypeAdapter<T> enumAdapter) {
            // At least one constant must carry @SafeEnum.UnknownMember, or first() fails and
            // creating the adapter throws. If several carry it, the first declared is used.
            unknown = Observable.from(type.getEnumConstants())
                    .first(e -> {
                        try {
                            return type.getDeclaredField(e.name()).isAnnotationPresent(SafeEnum.UnknownMember.class);
                        } catch (NoSuchFieldException ex) {
                            // Every enum constant is a declared field named after itself, so this
                            // lookup is not expected to fail.
                            throw new RuntimeException(ex);
                        }
                    })
                    .toBlocking()
                    .single();
            this.enumAdapter = enumAdapter;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            // The placeholder stands for values the app cannot name, so writing it is refused.
            if (value == unknown) {
                throw new IllegalStateException(
                        "cannot serialize unknown enum member '" + unknown.name() + "' of type " + value.getClass().getName());
            }
            enumAdapter.write(out, value);
        }

        @Override
        public T read(JsonReader in) throws IOException {
            // JSON null goes to the enum adapter and yields null, not the unknown member.
            if (in.peek() == JsonToken.NULL) {
                return enumAdapter.read(in);
            }
            T parsed = enumAdapter.read(in);
            // If the placeholder's name matched a server value, that value would be
            // indistinguishable from an unrecognized one.
            if (parsed == unknown) {
                throw new IllegalStateException("Successfully parsed unknown member from json. The member marked with " +
                        "@SafeEnum.UnknownMember should not actually match an actual member's name.");
            }

            // Gson's enum adapter returns null for a name it does not know, so a new server value
            // maps to the unknown member.
            return parsed == null ? unknown : parsed;
        }
    }
}
