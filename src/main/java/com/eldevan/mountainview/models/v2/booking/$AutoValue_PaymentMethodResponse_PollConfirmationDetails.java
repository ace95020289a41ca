/*
 * Wraps one non-null ConfirmationDetailsResult as an immutable value whose equality, hash and text
 * all come from that wrapped result.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PaymentMethodResponse.PollConfirmationDetails: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PaymentMethodResponse_PollConfirmationDetails extends PaymentMethodResponse.PollConfirmationDetails {

  private final ConfirmationDetailsResult details;

  $AutoValue_PaymentMethodResponse_PollConfirmationDetails(ConfirmationDetailsResult details) {
    // A null argument throws a NullPointerException with the message Null details, so callers of
    // details() never receive null.
    if (details == null) {
      throw new NullPointerException("Null details");
    }
    this.details = details;
  }

  @Override
  public ConfirmationDetailsResult details() {
    return details;
  }

  @Override
  public String toString() {
    // The text embeds the result's own toString, giving PollConfirmationDetails{details=...}.
    return "PollConfirmationDetails{"
        + "details=" + details
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentMethodResponse.PollConfirmationDetails) {
      PaymentMethodResponse.PollConfirmationDetails that = (PaymentMethodResponse.PollConfirmationDetails) o;
      // Equality defers to ConfirmationDetailsResult.equals, so two wrappers match exactly when
      // their results do.
      return Objects.equals(details, that.details());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 XOR the result's hash, which keeps equal wrappers at equal hashes as the
    // equals rule above requires.
    h ^= Objects.hashCode(details);
    return h;
  }
}
