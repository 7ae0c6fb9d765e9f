/*
 * Returns delays in list order, then repeats the last one; e.g. [100, 500] gives 100, 500, 500
 * until reset.
 */
package libraries.process

class DefaultDelayGenerator(private val delays: List<Long>) : DelayGenerator {
    private var index = 0

    init {
        require(delays.isNotEmpty()) { "Delays list must contain at least one element" }
    }

    override fun next(): Long {
        val nextDelay = delays[index];
        index++

        if (index >= delays.size) {
            // Clamping here keeps the last delay repeating.
            index = delays.size - 1
        }

        return nextDelay
    }

    override fun reset() {
        index = 0
    }
}
