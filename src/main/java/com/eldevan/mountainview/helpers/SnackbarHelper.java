/*
 * Static helpers that create Snackbars only when the anchor view has a context and its owning
 * fragment or activity is still live. The result is an Option, which is none otherwise. The show
 * overloads build and display in one call, so they do nothing when make yields none. The styling
 * methods change the given snackbar's own view and return the same instance for chaining.
 */
package com.eldevan.mountainview.helpers;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.utils.Option;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SnackbarHelper {
	public static void show(View view, int messageRes, @Duration int duration, Fragment fragment) {

		make(view, messageRes, duration, fragment)
				.foreach(Snackbar::show);

	}

	public static void show(View view, String message, @Duration int duration, Fragment fragment) {

		make(view, message, duration, fragment)
				.foreach(Snackbar::show);

	}

	public static void show(View view, int messageRes, @Duration int duration, Activity activity) {

		make(view, messageRes, duration, activity)
				.foreach(Snackbar::show);

	}

	public static void show(View view, String message, @Duration int duration, Activity activity) {

		make(view, message, duration, activity)
				.foreach(Snackbar::show);

	}

	/**
	 * A resource id cannot be null, so only the view and fragment are checked.
	 */
	public static Option<Snackbar> make(View view, int messageRes, @Duration int duration, Fragment fragment) {

		if (isViewValid(view) && isFragmentValid(fragment)) {

			return Option.of(Snackbar.make(view, messageRes, duration));

		}

		return Option.none();

	}

	/**
	 * A null message also yields none.
	 */
	public static Option<Snackbar> make(View view, String message, @Duration int duration, Fragment fragment) {

		if (message != null && isViewValid(view) && isFragmentValid(fragment)) {

			return Option.of(Snackbar.make(view, message, duration));

		}

		return Option.none();

	}

	public static Option<Snackbar> make(View view, int messageRes, @Duration int duration, Activity activity) {

		if (isViewValid(view) && isActivityValid(activity)) {

			return Option.of(Snackbar.make(view, messageRes, duration));

		}

		return Option.none();

	}

	public static Option<Snackbar> make(View view, String message, @Duration int duration, Activity activity) {

		if (message != null && isViewValid(view) && isActivityValid(activity)) {

			return Option.of(Snackbar.make(view, message, duration));

		}

		return Option.none();

	}

	/*
	 * Styling methods. Note: These only change their respective properties in the instance of Snackbar.
	 */

	public static Snackbar setTextColor(Snackbar snackbar, int colorRes) {

		// colorRes is a color resource id, resolved against the snackbar view's context, not a
		// color value.
		View snackbarView = snackbar.getView();
		TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
		int color = ContextCompat.getColor(snackbarView.getContext(), colorRes);
		textView.setTextColor(color);
		return snackbar;

	}

	public static Snackbar setBackgroundColor(Snackbar snackbar, int colorRes) {

		View snackbarView = snackbar.getView();
		int color = ContextCompat.getColor(snackbarView.getContext(), colorRes);
		snackbarView.setBackgroundColor(color);
		return snackbar;

	}

	/**
	 * Puts the drawable on the left at its intrinsic size, padded by default_tiny_margin, and
	 * returns the snackbar unchanged when no text view is found.
	 */
	public static Snackbar setDrawableLeft(Snackbar snackbar, int drawableRes) {

		TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
		if (textView == null) return snackbar;

		textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
		textView.setCompoundDrawablePadding(snackbar.getContext().getResources().getDimensionPixelOffset(R.dimen.default_tiny_margin));
		return snackbar;

	}

	/*
	 * Validation Methods
	 */

	private static boolean isViewValid(View view) {

		return view != null && view.getContext() != null;

	}

	private static boolean isFragmentValid(Fragment fragment) {

		// A fragment that is detached or being removed gets none.
		return fragment != null && fragment.isAdded() && !fragment.isRemoving();

	}

	private static boolean isActivityValid(Activity activity) {

		// A finishing or destroyed activity gets none.
		return activity != null && !activity.isFinishing() && !activity.isDestroyed();

	}

	/**
	 * Source retention drops the annotation from compiled code, and it declares no allowed values,
	 * so any int compiles.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Duration {
	}
}
