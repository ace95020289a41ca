/*
 * Adds a timestamp header and a request id shaped like a version-4 UUID to each request passing
 * through this OkHttp interceptor. intercept reads the current user's id as a UUID and hands the
 * request to injectCanaryHeaders. That method buffers the body and hashes two messages with MD5: a
 * fixed salt plus the timestamp, and the method, path and body. It XORs both hashes with the user
 * id bytes and a random id that carries its own Adler-32 checksum. The rebuilt request then
 * continues down the chain.
 */
package com.eldevan.mountainview.cryptoutils

import com.eldevan.user.UserManager

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.zip.Adler32

import kotlin.math.max

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class CanaryInterceptor(private val userManager: UserManager): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // UUID.fromString throws IllegalArgumentException when the current user's id is not in
        // UUID form, so proceed is never reached in that case.
        val uuid = UUID.fromString(userManager.currentUser.id.value)
        return chain.proceed(injectCanaryHeaders(chain.request(), uuid))
    }

    companion object {
        /**
         * Adds the X-Client-Request-Id and X-Timestamp headers derived from the request and the
         * user id, rebuilding the body of a non-GET, non-HEAD request from its buffered bytes.
         */
        fun injectCanaryHeaders(request: Request, uuid: UUID): Request {
            val bufferedRequestBody = okio.Buffer()
            val originalBufferedRequestBody = okio.Buffer()

            request.body?.let { it.writeTo(bufferedRequestBody) }

            // A copy is taken because readString below consumes what it reads; bufferedRequestBody
            // must stay untouched so the body can be rebuilt further down.
            bufferedRequestBody.copyTo(originalBufferedRequestBody, 0, bufferedRequestBody.size)

            // Formatted once, so the value hashed into hash1 and the value sent as X-Timestamp are
            // the same string.
            val canaryString = DateTimeFormatter.ISO_OFFSET_DATE_TIME.withLocale(Locale.US).format(OffsetDateTime.now())

            val method = request.method
            val url = request.url.encodedPath
            val body = originalBufferedRequestBody.readString(Charset.forName("UTF-8"))
            val random = UUID.randomUUID()
            // Twelve of the sixteen random bytes form the id; the remaining four bytes come from
            // the checksum below.
            val id = CanaryBuilder.longsToByteArray(random.mostSignificantBits, random.leastSignificantBits).take(12).toByteArray()
            val adler32 = Adler32()
            adler32.update(id)
            // Reversing, taking four and reversing again yields the last four bytes of the
            // checksum array in their original order, the same as takeLast(4); an empty array
            // appends nothing.
            val adler32Segments = CanaryBuilder.longsToByteArray(adler32.value).let {
                if (it.isEmpty()) {
                    emptyList<Byte>()
                } else {
                    it.toMutableList().also { it.reverse() }
                }
            }
            // With four checksum bytes appended, id1 is 16 bytes, the width the XOR step reads.
            val id1 = id + adler32Segments.take(4).reversed().toByteArray()

            val message1 = okio.Buffer()
            message1.writeString("CANARY_SALT_PLACEHOLDER", Charset.forName("UTF-8"))
                    .writeString(canaryString, Charset.forName("UTF-8"))
            val hash1 = message1.md5().toByteArray()

            val message2 = okio.Buffer()
            // trim drops the trailing space when the body is empty, so a bodiless GET on /a hashes
            // "GET /a".
            val message2String = "$method $url $body".trim()
            message2.writeString(message2String, Charset.forName("UTF-8"))
            val hash2 = message2.md5().toByteArray()

            val uuidBytes = CanaryBuilder.longsToByteArray(uuid.mostSignificantBits, uuid.leastSignificantBits)

            val list = listOf(uuidBytes, hash2, id1, hash1)
            // Each step XORs bytes 0 to 15 of the accumulator with the next array, giving
            // uuidBytes ^ hash2 ^ id1 ^ hash1 byte by byte; every array must hold at least 16
            // bytes.
            val token = list.reduce { acc, next -> ByteArray(16) { i -> (acc[i].toInt() xor next[i].toInt()).toByte() }  }

            // UUID version and variant
            token[6] = (token[6].toInt() and 0x0f).or(0x40).toByte()
            // Byte 6 keeps its low nibble under a high nibble of 4 (0xAB becomes 0x4B), and byte 8
            // gets top bits 10 (0xFF becomes 0xBF), so the header parses as a version-4 UUID of
            // the IETF variant.
            token[8] = (token[8].toInt() and 0x3f).or(0x80).toByte()

            val highBits = ByteBuffer.wrap(token.take(8).toByteArray()).long
            // ByteBuffer reads big-endian, so bytes 0 to 7 form the high long and the last eight
            // of the sixteen form the low long.
            val lowBits = ByteBuffer.wrap(token.takeLast(max(token.size - 8, 0)).toByteArray()).long

            val newRequest = request.newBuilder().apply {
                this.addHeader("X-Client-Request-Id", UUID(highBits, lowBits).toString())
                this.addHeader("X-Timestamp", canaryString)

                // For non-GET, non-HEAD requests the body is rebuilt from the buffered bytes; a null body
                // becomes an empty one with no content type.
                if (request.method != "GET" && request.method != "HEAD") {
                    // bufferedRequestBody has not been read before this point, so it still holds
                    // the full original body.
                    val requestBody = bufferedRequestBody.readByteString().toRequestBody(request.body?.contentType())
                    this.method(request.method, requestBody)
                }
            }.build()
        return newRequest
        }
    }
}
