/*
 * Two int constants naming array entries, in a class that cannot be instantiated.
 */
package com.eldevan.mountainview.homes.stays.experiment.views;

public final class R$array {
	private R$array() {}

	public static final int day_of_week_first_letter = 2130903040;

	public static final int null_ = 2130903042;
}
