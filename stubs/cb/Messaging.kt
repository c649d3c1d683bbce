// Stand-ins for the Flutter embedding's messaging types under their shrunk names (the Flutter engine
// is not served; CONVENTIONS 4): f_2 BinaryMessenger, d_2 BinaryMessageHandler, e_2 BinaryReply,
// g_2 TaskQueueOptions. Only the members the merged DartExecutor code in RatingCacheStore calls.
package cb

import java.nio.ByteBuffer

/** BinaryMessenger: makeBackgroundTaskQueue = b, setMessageHandler = j / n, send = q. */
interface f_2 {
    fun b(options: g_2): c7.e_2

    fun j(channel: String, handler: d_2?)

    fun n(channel: String, handler: d_2?, taskQueue: c7.e_2?)

    fun q(channel: String, message: ByteBuffer?, callback: e_2?)
}

/** BinaryMessageHandler: receives messages on a channel. */
interface d_2

/** BinaryReply: receives the answer to a sent message. */
interface e_2

/** TaskQueueOptions: how a background task queue runs. */
class g_2

/** MessageCodec: how a BasicMessageChannel turns messages into bytes. */
interface h_2
