/*
 * RxJava mapper that ignores its input and always yields Unit.
 */
package com.jakewharton.rxbinding2.internal

import io.reactivex.functions.Function

@PublishedApi
internal object AnyToUnit : Function<Any, Unit> {
  override fun apply(value: Any) = Unit
}
