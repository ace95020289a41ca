/*
 * Represents a server error as a RuntimeException with an error code, title, message, and a
 * severity that is either Warning or Fatal. create and typeAdapter return the concrete value class
 * and its Gson adapter. extractOrIdentity unwraps such an error when it is the cause of an
 * unexpected Retrofit error.
 */
package com.eldevan.mountainview.apis;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

import retrofit.RetrofitError;

public abstract class DetailedServerError extends RuntimeException {
	public static DetailedServerError create(String errorCode, String title, String message, Severity severity) {
		return new AutoValue_DetailedServerError(errorCode, title, message, severity);
	}
	public static TypeAdapter<DetailedServerError> typeAdapter(Gson gson) {
		return new AutoValue_DetailedServerError.GsonTypeAdapter(gson);
	}
	/**
	 * These are error code values that callers can compare against errorCode().
	 */
	public static String DuplicateBookingErrorCode = "DuplicateBooking";
	public static String UpgradeRequiredErrorCode = "UpgradeRequired";

	public abstract String errorCode();
	public abstract String title();
	public abstract String message();
	public abstract Severity severity();

	public static abstract class Severity {
		public static class Warning extends Severity {}

		public static class Fatal extends Severity {}

		/**
		 * Returns an empty Option unless this severity is a Warning; asFatal works the same way
		 * for Fatal.
		 */
		public Option<Warning> asWarning() {
			return Unions.as(Warning.class, this);
		}
		public Option<Fatal> asFatal() {
			return Unions.as(Fatal.class, this);
		}

		public static UnionTypeGson<Severity> getUnionTypeGson() {
			// Registers Fatal and Warning as the two concrete JSON subtypes of Severity.
			return new UnionTypeGson<Severity>(Severity.class, Fatal.class, Warning.class);
		}
	}

	/**
	 * Returns the DetailedServerError wrapped in an unexpected RetrofitError, or the throwable itself otherwise.
	 */
	public static Throwable extractOrIdentity(@NonNull Throwable throwable) {
		// Only UNEXPECTED errors are unwrapped. Any other kind, or a cause that is not a
		// DetailedServerError, returns the input unchanged.
		if(throwable instanceof RetrofitError && ((RetrofitError)throwable).getKind() == RetrofitError.Kind.UNEXPECTED) {
			Throwable cause = throwable.getCause();
			return cause instanceof DetailedServerError ? cause : throwable;
		}
		else {
			return throwable;
		}
	}
}
