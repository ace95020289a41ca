/*
 * Supplies a StringResource for a given Locale; the result is non-nullable.
 */
package com.eldevan.mountainview.locale.resources

import java.util.Locale

public interface StringResourceProvider {
    public fun provide(locale: Locale): StringResource
}
