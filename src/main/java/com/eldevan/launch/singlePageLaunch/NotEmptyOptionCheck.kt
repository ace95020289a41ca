/*
 * Returns true only when the option holds a non-null value, and false otherwise.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.utils.Option

object NotEmptyOptionCheck : (Option<Any>) -> Boolean by { it.value != null }
