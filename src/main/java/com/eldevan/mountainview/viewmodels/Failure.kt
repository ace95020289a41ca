/*
 * Failed outcome of a LoadableData, carrying the error; Nothing in the data slot means it holds no
 * value.
 */
package com.eldevan.mountainview.viewmodels

data class Failure<out Error>(val error: Error): LoadableData<Nothing, Error>()
