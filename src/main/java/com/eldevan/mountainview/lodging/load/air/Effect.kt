/*
 * Declares an empty sealed base type with no members.
 */
package com.eldevan.mountainview.lodging.load.air

sealed class Effect
