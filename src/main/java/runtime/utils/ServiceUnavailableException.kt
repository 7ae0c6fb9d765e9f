package runtime.utils

/**
 * The service could not be reached or answered 502/503; cause holds the original error.
 */
class ServiceUnavailableException(cause: Throwable) : Exception(cause)
