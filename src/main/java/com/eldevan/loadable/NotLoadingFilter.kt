/*
 * Predicate that is true for any LoadableData that is not a Loading.
 */
package com.eldevan.loadable

object NotLoadingFilter : (LoadableData<*, *, *>) -> Boolean by { loadableData -> loadableData !is Loading<*> }
