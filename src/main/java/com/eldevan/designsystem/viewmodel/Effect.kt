/*
 * Effect type for the contentful view model; the delegate here never produces one.
 */
package com.eldevan.designsystem.viewmodel

sealed class Effect
