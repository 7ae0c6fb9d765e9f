/*
 * Exception type NotSupportedInRpc that carries only a message and no cause.
 */
package runtime.utils

class NotSupportedInRpc(message: String) : Exception(message)
