/*
 * Wraps a loaded value as the successful case of LoadableData.
 */
package com.eldevan.mountainview.viewmodels

data class Success<Type>(val data: Type) : LoadableData<Type, Nothing>()
