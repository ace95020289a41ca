/*
 * Abstracts creation of UDP sockets and packets, either unaddressed for receiving or addressed to
 * a resolved host for sending.
 */
package com.lyft.kronos.internal.ntp

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException

interface DatagramFactory {
  @Throws(SocketException::class)
  fun createSocket(): DatagramSocket

  fun createPacket(buffer: ByteArray): DatagramPacket

  fun createPacket(buffer: ByteArray, address: InetAddress): DatagramPacket
}
