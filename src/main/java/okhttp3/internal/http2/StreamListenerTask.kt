/*
 * Hands a newly opened HTTP/2 stream to the connection's listener once. If the listener throws an
 * IOException, the failure is logged and the stream is closed with PROTOCOL_ERROR.
 */
package okhttp3.internal.http2

import java.io.IOException
import okhttp3.internal.concurrent.Task
import okhttp3.internal.platform.Platform

internal class StreamListenerTask(
  name: String,
  private val connection: Http2Connection,
  private val newStream: Http2Stream,
) : Task(name, true) {
  override fun runOnce(): Long {
    try {
      connection.listener.onStream(newStream)
    } catch (e: IOException) {
      Platform.log(4, "${connection.connectionName}Http2Connection.Listener failure for ", e)
      try {
        newStream.close(ErrorCode.PROTOCOL_ERROR, e)
      } catch (ignored: IOException) {
      }
    }
    return -1L
  }
}
