package runtime

/**
 * No response came in time; callers may send the request again.
 */
class RpcTimeoutException(message: String) : RetryableRpcException(message)
