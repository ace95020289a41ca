/*
 * Marker type that extends OkHttp's Interceptor and adds no members.
 */
package com.eldevan.mountainview.networking

import okhttp3.Interceptor

interface NetworkInterceptor : Interceptor
