package libraries.coroutines.extra

/**
 * Executes the given [block] and then closes the Content.
 *
 * If an exception is thrown during the execution of [block], the Content is closed and the exception is rethrown.
 * If an exception is thrown during the closing of the Content, it is suppressed if an exception was
 * already thrown during the execution of [block]. If no exception was thrown during the execution of
 * [block], the exception thrown during closing is rethrown.
 *
 * @param block The lambda to be executed with the Content as its argument.
 * @return The result of the [block] lambda.
 */
public suspend inline fun <R> Content.use(block: (Content) -> R): R {
  var exception: Throwable? = null
  try {
    return block(this)
  } catch (e: Throwable) {
    // Recorded before rethrowing so the finally block can tell a failed block from a normal
    // return.
    exception = e
    throw e
  } finally {
    try {
      // Also runs on cancellation, since CancellationException is caught as a Throwable here.
      close()
    } catch (closeException: Throwable) {
      if (exception == null) {
        throw closeException
      } else {
        exception.addSuppressed(closeException)
      }
    }
  }
}
