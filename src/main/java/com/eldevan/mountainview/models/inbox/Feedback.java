/*
 * Models feedback as a closed union of a Positive and a Negative variant, each carrying only an
 * optional reason. Callers branch on the variant with asPositive and asNegative. with replaces the
 * reason and keeps the variant. getUnionTypeGson maps the JSON tags "positive" and "negative" to
 * the variant classes, while Converter handles Parcel encoding of the abstract type.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

/**
 * The union as a whole is parcelled through Converter, while each variant also declares its own
 * value-based parcel shape.
 */
@Parcel(converter = Feedback.Converter.class)
public abstract class Feedback {

  public abstract Feedback with(final Option<String> reason);

  public Option<Positive> asPositive() {
    return Unions.as(Positive.class, this);
  }

  public Option<Negative> asNegative() {
    return Unions.as(Negative.class, this);
  }

  @Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_Feedback_Negative.class)
  public abstract static class Negative extends Feedback {

    @ParcelFactory
    public static Negative create(final Option<String> reason) {
      return new AutoValue_Feedback_Negative(reason);
    }

    public static TypeAdapter<Negative> typeAdapter(final Gson gson) {
      // A reason missing from the JSON becomes none instead of null.
      return new AutoValue_Feedback_Negative.GsonTypeAdapter(gson)
          .setDefaultReason(Option.<String>none());
    }

    @Override
    public Feedback with(final Option<String> reason) {
      return create(reason);
    }

    public abstract Option<String> reason();
  }

  @Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_Feedback_Positive.class)
  public abstract static class Positive extends Feedback {
    @ParcelFactory
    public static Positive create(final Option<String> reason) {
      return new AutoValue_Feedback_Positive(reason);
    }

    public static TypeAdapter<Positive> typeAdapter(final Gson gson) {
      // As for Negative, a reason missing from the JSON defaults to none.
      return new AutoValue_Feedback_Positive.GsonTypeAdapter(gson)
          .setDefaultReason(Option.<String>none());
    }

    @Override
    public Feedback with(final Option<String> reason) {
      return create(reason);
    }

    public abstract Option<String> reason();
  }

  public static UnionTypeGson<Feedback> getUnionTypeGson() {
    final Map<String, Class<? extends Feedback>> mapping = new HashMap<>();
    mapping.put("positive", Positive.class);
    mapping.put("negative", Negative.class);
    // The unknown-member class is none, so only the two tags in the mapping are given a type.
    return new UnionTypeGson<>("feedback", Option.<Class<? extends UnionTypeGson.UnknownMember>>none(), mapping);
  }

  static final class Converter extends UnionTypeParcelConverter<Feedback> {
    public Converter() {
      super(Feedback.class);
    }
  }
}
