/*
 * Predicate that reports whether an Option<Watch> holds a watch by checking its value for null.
 */
package com.eldevan.launch.singlePageLaunch.air.watchOptions

import com.eldevan.air.models.watches.Watch
import com.eldevan.utils.Option

object WatchOptionHasValue : (Option<Watch>) -> Boolean {
    override fun invoke(option: Option<Watch>): Boolean = option.value != null
}
