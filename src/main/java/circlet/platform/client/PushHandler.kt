/*
 * Pairs a parser that turns packets into values with a suspending handler that receives them as a
 * Result.
 */
package circlet.platform.client

import circlet.platform.api.Packet

import runtime.reactive.Result

internal class PushHandler<T>(val parser: (Packet) -> T, val handler: suspend (Result<T>) -> Unit)
