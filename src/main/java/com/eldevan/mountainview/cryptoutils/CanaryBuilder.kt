// okio keeps Buffer's segment access internal; the writes below go straight into its segments.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.eldevan.mountainview.cryptoutils

import java.io.EOFException

import okio.Buffer
import okio.Segment

object CanaryBuilder {
    @JvmStatic
    @Throws(EOFException::class)
    fun longsToByteArray(vararg numbers: Long): ByteArray {
        val b = Buffer()
        for (n in numbers) {
            // writableSegment(8) returns a tail with at least 8 free bytes, so each long is
            // written whole and big-endian: 1L becomes 00 00 00 00 00 00 00 01.
            val tail: Segment = b.writableSegment(java.lang.Long.BYTES)
            val data = tail.data
            var limit = tail.limit
            data[limit++] = (n.ushr(56) and 0xFF).toByte()
            data[limit++] = (n.ushr(48) and 0xFF).toByte()
            data[limit++] = (n.ushr(40) and 0xFF).toByte()
            data[limit++] = (n.ushr(32) and 0xFF).toByte()
            data[limit++] = (n.ushr(24) and 0xFF).toByte()
            data[limit++] = (n.ushr(16) and 0xFF).toByte()
            data[limit++] = (n.ushr(8) and 0xFF).toByte()
            data[limit++] = (n and 0xFF).toByte()
            tail.limit = limit
            // Direct segment writes skip Buffer's size bookkeeping; without this, readByteArray
            // would see no bytes.
            b.size += java.lang.Long.BYTES.toLong()
        }

        return b.readByteArray(b.size)
    }
}
