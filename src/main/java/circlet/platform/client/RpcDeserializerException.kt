/*
 * Throwable wrapping a cause; its message defaults to the cause's message unless one is given.
 */
package circlet.platform.client

class RpcDeserializerException(override val cause: Throwable, override val message: String? = cause.message) : Throwable(cause = cause)
