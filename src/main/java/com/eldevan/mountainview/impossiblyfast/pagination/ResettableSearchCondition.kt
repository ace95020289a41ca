/*
 * Tells whether this condition differs enough from a previous, possibly null one to reload.
 */
package com.eldevan.mountainview.impossiblyfast.pagination

interface ResettableSearchCondition {
    fun hasBeenReset(searchCondition: ResettableSearchCondition?): Boolean
}
