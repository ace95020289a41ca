/*
 * Supplies help center content as a Maybe, emitting at most one value.
 */
package com.eldevan.helpcenter

import com.eldevan.helpcenter.api.HelpCenterContent
import io.reactivex.Maybe

interface HelpCenterContentProvider {
    fun getHelpCenterContent(): Maybe<HelpCenterContent>
}
