/*
 * Requires each implementer to expose a meaningfulName string.
 */
package com.eldevan.rum

interface ImportantForRum {
    val meaningfulName: String
}
