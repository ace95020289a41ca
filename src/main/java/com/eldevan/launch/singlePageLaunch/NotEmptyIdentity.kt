/*
 * A single shared function that returns its argument unchanged, whatever its type.
 */
package com.eldevan.launch.singlePageLaunch

object NotEmptyIdentity : (Any) -> Any by { it }
