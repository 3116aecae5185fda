package unnamed

import kotlinx.coroutines.channels.Channel

/** Receives the channel's next element for a flattened caller (its continuation last). */
fun Channel<Any?>.o(continuation: Continuation<*>): Any? = runFlattened(continuation) { receive() }

/** Channel.receive under the short name the flattened callers reach it by (fh.E). */
fun Channel.Factory.E(channel: Channel<Any?>, continuation: Continuation<*>): Any? = channel.o(continuation)
