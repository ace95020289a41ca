/*
 * Applies a peer's HTTP/2 settings as a one-shot task. Holding the writer lock and then the
 * connection lock, it builds the new peer settings, swaps them in and schedules a listener task.
 * It then writes the acknowledgement while still holding the writer lock but not the connection
 * lock. Afterwards, outside both locks, it adds the change in initial window size to each open
 * stream's write limit.
 */
package okhttp3.internal.http2

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.concurrent.Task

internal class ApplySettingsTask(
  name: String,
  private val readerRunnable: Http2Connection.ReaderRunnable,
  private val settings: Settings,
) : Task(name, true) {

  private val clearPrevious = false

  override fun runOnce(): Long {
    readerRunnable.run {
      // clearPrevious is always false here, so the new settings are always the old ones merged
      // with the incoming ones.
      val clearPrevious = this@ApplySettingsTask.clearPrevious
      val settings = this@ApplySettingsTask.settings
      val newPeerSettings = Ref.ObjectRef<Settings>()
      var delta = 0L
      var streamsToNotify: Array<Http2Stream>? = null
      synchronized(connection.writer) {
        synchronized(connection) {
          val oldPeerSettings = connection.peerSettings
          newPeerSettings.element =
            if (clearPrevious) settings
            else Settings().apply {
              this.merge(oldPeerSettings)
              merge(settings)
            }
          // Example: an old initial window of 65535 and a new one of 16384 give a delta of -49151,
          // which shrinks each stream's write allowance.
          delta = newPeerSettings.element.getInitialWindowSize().toLong() - oldPeerSettings.getInitialWindowSize()
          streamsToNotify =
            if (delta != 0L && connection.streams.isNotEmpty()) connection.streams.values.toTypedArray()
            else null
          connection.peerSettings = newPeerSettings.element
          connection.settingsListenerQueue.schedule(
            ApplyAndAckSettingsTask(" onSettings${connection.connectionName}", connection, newPeerSettings),
            0L,
          )
        }

        try {
          connection.writer.applyAndAckSettings(newPeerSettings.element)
        } catch (e: IOException) {
          connection.failConnection(e)
        }
      }

      // Update write flow control windows.
      streamsToNotify?.forEach { stream ->
        synchronized(stream) {
          stream.writeBytesMaximum += delta
          // Waiting writers are woken only when the window grew, since a shrink gives them nothing
          // new to send.
          if (delta > 0L) (stream as Object).notifyAll()
        }
      }
      return -1L
    }
  }
}
