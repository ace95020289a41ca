/*
 * Wraps an Option.Some by passing it to Option$$Parcelable.
 */
package com.eldevan.mountainview.utils;

public class Option$Some$$Parcelable extends Option$$Parcelable {

	public Option$Some$$Parcelable(Option.Some some) {
		super(some);
	}
}
