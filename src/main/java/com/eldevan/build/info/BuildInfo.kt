/*
 * Declares a single integer sdkVersion property for implementers to supply.
 */
package com.eldevan.build.info

interface BuildInfo {
    val sdkVersion: Int
}
