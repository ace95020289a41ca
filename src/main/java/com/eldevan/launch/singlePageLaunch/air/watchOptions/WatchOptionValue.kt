/*
 * Unwraps an Option<Watch> and throws when it is empty, so check WatchOptionHasValue first.
 */
package com.eldevan.launch.singlePageLaunch.air.watchOptions

import com.eldevan.air.models.watches.Watch
import com.eldevan.utils.Option

object WatchOptionValue : (Option<Watch>) -> Watch {
    override fun invoke(option: Option<Watch>): Watch = option.value!!
}
