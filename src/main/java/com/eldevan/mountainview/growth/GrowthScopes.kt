package com.eldevan.mountainview.growth

import org.koin.core.qualifier.StringQualifier

/**
 * Defines [StringQualifier]s for growth scopes
 */
object GrowthScopes {

    @JvmField
    val videoFeed = StringQualifier("videoFeed")
}
