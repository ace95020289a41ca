/*
 * Chart mode enum holding two values, Range and Unknown.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

enum class ChartMode {
    Range,
    Unknown
}
