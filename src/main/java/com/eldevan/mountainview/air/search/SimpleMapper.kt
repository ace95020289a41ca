/*
 * An Rx Func1 whose input and output share one type T.
 */
package com.eldevan.mountainview.air.search

import rx.functions.Func1

interface SimpleMapper<T> : Func1<T, T>
