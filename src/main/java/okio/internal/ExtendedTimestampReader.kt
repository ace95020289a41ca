/*
 * Reads a zip extended-timestamp extra field and is invoked once per extra-field header; headers
 * with any other ID are skipped. It reads a flags byte and checks that the remaining size covers
 * every flagged 4-byte value. It then stores each present timestamp, converted from seconds to
 * milliseconds, into the shared reference holders.
 */
package okio.internal

import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import okio.RealBufferedSource

internal class ExtendedTimestampReader(
  private val source: RealBufferedSource,
  private val lastModifiedAtMillis: Ref.ObjectRef<Long?>,
  private val lastAccessedAtMillis: Ref.ObjectRef<Long?>,
  private val createdAtMillis: Ref.ObjectRef<Long?>,
) : Lambda<Unit>(2), Function2<Int, Long, Unit> {
  override fun invoke(
    headerId: Int,
    dataSize: Long,
  ) {
    if (headerId != 0x5455L.toInt()) return

    var size = dataSize

    // The flags byte alone needs at least one byte of data.
    if (size < 1L) throw IOException("bad zip: extended timestamp extra too short")

    val flags = source.readByte().toInt()
    size--

    val hasLastModifiedAt = flags and 0x1 == 0x1
    val hasLastAccessedAt = flags and 0x2 == 0x2
    val hasCreatedAt = flags and 0x4 == 0x4

    // Example: flags 0x5 (modified and created) need 8 bytes after the flags byte.
    val requiredSize: Long =
      (
        if (hasLastModifiedAt) 4L else 0L
      ) +
        (
          if (hasLastAccessedAt) 4L else 0L
        ) + (if (hasCreatedAt) 4L else 0L)

    if (size < requiredSize) {
      throw IOException("bad zip: extended timestamp extra too short")
    }

    if (hasLastModifiedAt) {
      lastModifiedAtMillis.element = source.readIntLe().toLong() * 1000L
    }
    if (hasLastAccessedAt) {
      lastAccessedAtMillis.element = source.readIntLe().toLong() * 1000L
    }
    if (hasCreatedAt) {
      createdAtMillis.element = source.readIntLe().toLong() * 1000L
    }
  }
}
