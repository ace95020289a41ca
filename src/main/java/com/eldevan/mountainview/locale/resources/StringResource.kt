/*
 * Declares lookups of text by string key for single strings, arrays and quantity strings, each
 * nullable.
 */
package com.eldevan.mountainview.locale.resources

public interface StringResource {
    public fun getString(key: String): String?
    public fun getStringArray(key: String): Array<String>?
    public fun getQuantityString(key: String, quantity: String): String?
}
