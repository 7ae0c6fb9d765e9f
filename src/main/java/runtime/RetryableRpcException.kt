/*
 * Abstract Throwable base whose subclasses must supply a non-null message.
 */
package runtime

abstract class RetryableRpcException(
    override val message: String) : Throwable()
