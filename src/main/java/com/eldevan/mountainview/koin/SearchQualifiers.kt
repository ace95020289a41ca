/*
 * Supplies a single Koin named qualifier whose string value is "oneWay".
 */
package com.eldevan.mountainview.koin

import org.koin.core.qualifier.named

object SearchQualifiers {
    val oneWayQualifier = named("oneWay")
}
