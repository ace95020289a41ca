/*
 * A marker interface over the com.squareup.okhttp Interceptor that adds no members.
 */
package com.eldevan.mountainview.api

import com.squareup.okhttp.Interceptor

interface NetworkV1Interceptor : Interceptor
