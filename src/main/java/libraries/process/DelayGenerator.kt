package libraries.process

/**
 * Generates a sequence of delays.
 *
 * Not thread safe.
 *
 * Should use [fromValues] in most cases.
 */
interface DelayGenerator {

    fun next(): Long

    fun reset()

    companion object {

        // Always yields 100; reset has nothing to restore.
        val constant100: DelayGenerator = object : DelayGenerator {
            override fun next(): Long = 100

            override fun reset() {}
        }

        // Throws IllegalArgumentException when given no values.
        fun fromValues(vararg delays: Long): DefaultDelayGenerator = DefaultDelayGenerator(delays.toList())

    }

}
