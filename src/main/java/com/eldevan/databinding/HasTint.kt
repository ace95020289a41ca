/*
 * Lets a type expose a ColorResource tint through one read-only property.
 */
package com.eldevan.databinding

interface HasTint {
    val tint: ColorResource
}
