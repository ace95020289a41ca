/*
 * Wraps an Option.None by passing it to Option$$Parcelable.
 */
package com.eldevan.mountainview.utils;

public class Option$None$$Parcelable extends Option$$Parcelable {

	public Option$None$$Parcelable(Option.None none) {
		super(none);
	}
}
