/*
 * Unchecked exception whose message joins the call path and the failure text.
 */
package runtime

class RpcException(
    val failure: FailureInfo,
    val path: String
) : RuntimeException() {
    override val message get() = "Call to $path failed with error: ${failure.message()}"
}
