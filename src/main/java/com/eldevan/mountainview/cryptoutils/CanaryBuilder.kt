package com.eldevan.mountainview.cryptoutils

import java.io.EOFException

import okio.Buffer

object CanaryBuilder {
    @JvmStatic
    @Throws(EOFException::class)
    fun longsToByteArray(vararg numbers: Long): ByteArray {
        val b = Buffer()
        for (n in numbers) {
            // Each long is written whole and big-endian: 1L becomes 00 00 00 00 00 00 00 01.
            b.writeLong(n)
        }

        return b.readByteArray(b.size)
    }
}
