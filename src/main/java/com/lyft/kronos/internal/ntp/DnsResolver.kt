/*
 * Single-method contract turning a host name into an address, throwing UnknownHostException.
 */
package com.lyft.kronos.internal.ntp

import java.net.InetAddress
import java.net.UnknownHostException

fun interface DnsResolver {
  @Throws(UnknownHostException::class)
  fun resolve(host: String): InetAddress
}
