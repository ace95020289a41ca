package com.eldevan.mountainview.utils

/**
* Simple Result class that encapsulates the outcome of a screen:
 * - Success contains the outcome value
 * - Cancel contains the value of a cancelled outcome
*/
abstract class ScreenResult<out SuccessResult, out CancelResult> {

	/**
	 * Nothing as the cancel type lets Success fit any ScreenResult through covariance.
	 */
	data class Success<A>(@JvmField val value: A) : ScreenResult<A, Nothing>() {
	}

	data class Cancel<B>(@JvmField val value: B) : ScreenResult<Nothing, B>() {
	}

}
