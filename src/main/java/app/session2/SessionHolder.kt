/*
 * Wraps an optional connection and a tracker. Both close and getConnection are synchronized, and
 * once closed, getConnection throws IllegalStateException.
 */
package app.session2

import app.image.ImageUtils
import app.util2.TypefaceCompatBase

class SessionHolder(private val socket: nc.j_2?, private val frame: TypefaceCompatBase) : SessionHandle() {
	private var closed = false

	@Synchronized
	override fun close() {
		closed = true
		socket?.let { ImageUtils.closeQuietly(it) }
	}

	override fun getTracker(): TypefaceCompatBase = frame

	@Synchronized
	override fun getConnection(): nc.j_2 {
		if (closed) throw IllegalStateException("closed")
		return socket!!
	}
}
