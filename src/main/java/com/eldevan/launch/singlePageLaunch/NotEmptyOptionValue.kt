/*
 * Unwraps the option's value and throws NullPointerException when that value is null, so emptiness
 * must be checked first.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.utils.Option

object NotEmptyOptionValue : (Option<Any>) -> Any by { it.value!! }
