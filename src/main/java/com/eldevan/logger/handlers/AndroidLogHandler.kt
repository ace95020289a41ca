package com.eldevan.logger.handlers

import android.util.Log
import com.eldevan.logger.TaggedLogHandler
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Forwards each level to Android's Log. A tag over 23 characters is cut, and a message of 4000
 * characters or more is printed as several entries.
 */
object AndroidLogHandler : TaggedLogHandler {
    override fun d(tag: String, msg: String, throwable: Throwable?) {
        log(Log.DEBUG, tag, msg, throwable)
    }

    override fun e(tag: String, msg: String, throwable: Throwable?) {
        log(Log.ERROR, tag, msg, throwable)
    }

    override fun i(tag: String, msg: String, throwable: Throwable?) {
        log(Log.INFO, tag, msg, throwable)
    }

    override fun w(tag: String, msg: String, throwable: Throwable?) {
        log(Log.WARN, tag, msg, throwable)
    }

    /**
     * Split by line, then ensure each line can fit into Log's maximum length.
     *
     * @param tag     to filter logs by
     * @param msg     to log separated by new line
     * @param e throwable to log
     */
    @JvmStatic
    fun log(priority: Int, tag: String, msg: String, e: Throwable?) {
        var msg = msg

        val tagMaxLength = 23
        // A 30-character tag keeps only its first 23 characters. Shorter tags pass unchanged.
        val truncatedTag = tag.substring(0, tagMaxLength.coerceAtMost(tag.length))

        var stackTrace = ""
        e?.let {
            val sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            it.printStackTrace(pw)
            pw.flush()
            val sb = sw.toString()
            stackTrace = "\n$sb"
        }
        // The stack trace goes on its own line after the message, so it counts toward the chunk
        // size.
        msg += stackTrace

        val i_max = msg.length
        // Messages shorter than 4000 characters go out as one entry. Only longer ones enter the
        // split loop.
        if (i_max < 4000) {
            // There's just one chunk.
            print(priority, truncatedTag, msg)
            return
        }

        val maxLogSize = 4000
        var i_start = 0
        while (true) {
            var i_next = i_start + maxLogSize
            if (i_next > i_max) {
                // The rest fits into the last chunk.
                i_next = i_max
                print(priority, truncatedTag, msg.substring(i_start))
            } else {
                // Searches back from i_next, so the chunk ends at the last line break within
                // reach. The break itself is skipped because i_start becomes newline + 1.
                val newline = msg.lastIndexOf('\n', i_next)
                if (newline != -1 && newline >= i_start) {
                    print(priority, truncatedTag, msg.substring(i_start, newline))
                    i_next = newline
                } else {
                    // No line break in this chunk: cut it at the maximum size.
                    print(priority, truncatedTag, msg.substring(i_start, i_next))
                    // With i_start moved to i_next + 1, the next chunk starts right after the cut.
                    // For example, 9000 characters with no breaks print as 0-4000, 4000-8000 and
                    // 8000-9000.
                    i_next = i_start + (maxLogSize - 1)
                }
            }
            i_start = i_next + 1
            if (i_start >= i_max) {
                break
            }
        }
    }

    @JvmStatic
    internal fun print(priority: Int, tag: String, msg: String) {
        Log.println(priority, tag, msg)
    }
}
