/*
 * A marker interface over the OkHttp 3 Interceptor that adds no members of its own.
 */
package com.eldevan.mountainview.api

import okhttp3.Interceptor

interface NetworkInterceptor : Interceptor
