/*
 * Converts a family of classes to and from JSON objects that carry a string property, named
 * jsonTag, whose value selects the concrete class. The constructors build an ordered tag-to-class
 * map, keyed by simple class name unless a map is passed in, and may resolve a JsonElement
 * constructor for a fallback class that takes tags matching no member. deserialize reads the tag
 * and lets the Gson context parse the whole object as that member. serialize finds the tag from
 * the runtime class, lets the context serialize the object, then adds the tag.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import androidx.annotation.NonNull;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldevan.mountainview.utils.Option;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements gson deserialization that can automatically dispatch to the appropriate
 * member of a union type at deserialization and serialization time.
 */
public class UnionTypeGson<T> implements JsonDeserializer<T>, JsonSerializer<T> {

    public interface UnknownMember {
        JsonElement value();
    }

    @NonNull public final String jsonTag;
    /**
     * Keeps the insertion order of the map it was copied from, and that order decides which member
     * wins in serialize when several match.
     */
    @NonNull public final ImmutableMap<String, Class<? extends T>> members;
    @NonNull public final Option<Class<? extends UnknownMember>> unknownMember;
    /**
     * Set by the constructor so that it is non-empty exactly when unknownMember is.
     */
    @NonNull public final Option<Constructor<? extends UnknownMember>> unknownCtor;

    public UnionTypeGson(
            @NonNull String jsonTag,
            @NonNull Option<? extends Class<? extends UnknownMember>> unknownMember,
            Map<String, Class<? extends T>> members) {
        this.jsonTag = jsonTag;
        this.unknownMember = (Option<Class<? extends UnknownMember>>) unknownMember;
        this.members = ImmutableMap.copyOf(members);
        // Checked after copying, so an empty member map fails with IllegalStateException as soon
        // as the adapter is built.
        Preconditions.checkState(!this.members.isEmpty(), "members cannot be empty");
        if (unknownMember.isEmpty) {
            this.unknownCtor = Option.none();
            return;
        }
        // The unknown member is built reflectively from the raw JSON element.
        Class<? extends UnknownMember> unknownClass = unknownMember.get();
        try {
            // getDeclaredConstructor also finds non-public constructors, and setAccessible lets
            // newInstance call them; a missing constructor fails here at construction rather than
            // on the first unknown tag.
            Constructor<? extends UnknownMember> ctor = unknownClass.getDeclaredConstructor(JsonElement.class);
            ctor.setAccessible(true);
            this.unknownCtor = Option.of(ctor);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(
                    "Unknown member type `" + unknownClass.getName() + "` needs to declare a single-arg JsonElement constructor.");
        }
    }

    /**
     * The union's simple class name is the JSON tag and each member's simple class name is its
     * tag value, e.g. {..., "TripGrouping": "DateGrouping"}. No unknown member.
     */
    public UnionTypeGson(@NonNull Class<T> unionClass, Class<? extends T>... members) {
        this(unionClass.getSimpleName(), Option.<Class<? extends UnknownMember>>none(), bySimpleName(members));
    }

    /** Members are keyed by simple class name under the given tag. No unknown member. */
    public UnionTypeGson(@NonNull String jsonTag, Class<? extends T>... members) {
        this(jsonTag, Option.<Class<? extends UnknownMember>>none(), bySimpleName(members));
    }

    /** Like the union-class form, with tags that match no member read into unknownMember. */
    public UnionTypeGson(
            @NonNull Class<? extends UnknownMember> unknownMember,
            @NonNull Class<T> unionClass,
            Class<? extends T>[] members) {
        this(unionClass.getSimpleName(), Option.of(unknownMember), bySimpleName(members));
    }

    /**
     * A later class with the same simple name replaces an earlier one, e.g. a.Foo then b.Foo
     * leaves only {"Foo": b.Foo}.
     */
    private static <T> Map<String, Class<? extends T>> bySimpleName(Class<? extends T>[] members) {
        Map<String, Class<? extends T>> bySimpleName = new LinkedHashMap<>();
        for (Class<? extends T> member : members) {
            bySimpleName.put(member.getSimpleName(), member);
        }
        return bySimpleName;
    }

    @Override
    public T deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // A JSON value that is not an object makes getAsJsonObject throw before any tag check.
        JsonObject jsonObject = json.getAsJsonObject();
        JsonPrimitive tagJsonPrim = jsonObject.getAsJsonPrimitive(this.jsonTag);
        if (tagJsonPrim == null) {
            throw new JsonParseException("expected tag " + this.jsonTag + " not found in json " + json.toString());
        }
        // A number or boolean tag is present but is rejected here, since only string tags are
        // looked up.
        if (!tagJsonPrim.isString()) {
            throw new JsonParseException("expected tag " + this.jsonTag + " is not a json string in json " + json.toString());
        }

        String tag = tagJsonPrim.getAsString();
        // Exact, case-sensitive lookup: {"TripGrouping": "DateGrouping"} picks the DateGrouping
        // class, which then parses the whole object, tag field included.
        Class<? extends T> member = members.get(tag);
        if (member != null) {
            return (T) (context.deserialize(json, (Type)member));
        }

        if (unknownCtor.nonEmpty) {
            // The fallback receives the original element untouched, so serialize can later write
            // it back as it came; any failure in its constructor is rethrown as
            // JsonParseException.
            try {
                return (T) unknownCtor.get().newInstance(json);
            } catch (Exception e) {
                throw new JsonParseException("Error creating UnknownMember instance for union type " + this.jsonTag, e);
            }
        }

        throw new JsonParseException("no member of union type " + this.jsonTag + " for tag " + tag);
    }

    @Override
    public JsonElement serialize(T o, Type type, JsonSerializationContext context) {

        final Class<?> runtimeClass = o.getClass();
        // Takes the first registered member that equals or is a supertype of the runtime class, so
        // with members [Base, Sub] a Sub instance is tagged "Base"; o must not be null for
        // getClass.
        String tag = FluentIterable.from(members.entrySet())
                .filter(new Predicate<Map.Entry<String, Class<? extends T>>>() {
                    @Override
                    public boolean apply(Map.Entry<String, Class<? extends T>> entry) {
                        return entry.getValue().isAssignableFrom(runtimeClass);
                    }
                })
                .transform(new Function<Map.Entry<String, Class<? extends T>>, String>() {
                    @Override
                    public String apply(Map.Entry<String, Class<? extends T>> input) {
                        return input.getKey();
                    }
                })
                .first()
                .orNull();

        if (tag == null) {

            final Class<?> clazz = o.getClass();
            // Only an instance of the registered fallback class may lack a tag; it is written out
            // as its stored element, with no tag added.
            if (!unknownMember.nonEmpty || !unknownMember.get().isAssignableFrom(clazz)) {
                throw new IllegalStateException("Tag not found for member '" + clazz.getName() + "' for union type " + jsonTag + ". " +
                        "Make sure it extends the union type and was registered.");
            }

            return ((UnknownMember) o).value();
        }

        // The member must serialize to a JSON object, or getAsJsonObject throws.
        JsonElement unionAsTree = context.serialize(o);
        JsonObject unionAsObject = unionAsTree.getAsJsonObject();

        // addProperty replaces any field that already has the jsonTag name.
        unionAsObject.addProperty(jsonTag, tag);

        return unionAsObject;
    }
}
