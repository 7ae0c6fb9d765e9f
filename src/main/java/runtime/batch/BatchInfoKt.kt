package runtime.batch

/**
 * Asks for everything in one page.
 */
val batchAll = BatchInfo(null, Int.MAX_VALUE)
