/*
 * Says whether a process stream is read, with Enabled carrying the read DelayGenerator; the
 * companion Enabled value defaults it to DelayGenerator.constant100.
 */
package libraries.process

@Suppress("DataClassPrivateConstructor")
sealed class ProcessStream private constructor() {
    abstract val enabled: Boolean

    object Disabled : ProcessStream() {
        override val enabled = false
    }

    data class Enabled(
        val readStreamDelayGenerator: DelayGenerator
    ) : ProcessStream() {
        override val enabled = true
    }

    companion object {
        val Enabled = Enabled(
            readStreamDelayGenerator = DelayGenerator.constant100
        )
    }
}
