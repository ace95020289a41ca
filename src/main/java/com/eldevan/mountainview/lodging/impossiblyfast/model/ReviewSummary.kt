/*
 * Bundles a Double score, an Int count and a qualifier string, all required.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class ReviewSummary(val score: Double, val count: Int, val qualifier: String)
