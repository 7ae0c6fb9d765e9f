/*
 * Models a finished process as Success, Canceled or Failed, which create picks from the exit code,
 * and carries its stderr and optional stdout. stdout and stdoutLines read the optional text and
 * fail when it was not captured. throwIfUnsuccessful lets callers turn any Failure into their own
 * exception while keeping the Success type.
 */
package libraries.process

@Suppress("DataClassPrivateConstructor")
sealed class ProcessResult private constructor() {
    companion object {
        fun create(exitCode: Int, stderr: String, maybeStdout: String?): ProcessResult {
            // Exit code 0 gives Success, 137 gives Failure.Canceled, and any other code, negative
            // included, gives Failure.Failed; create(2, "oops", null) is Failed with exitCode 2.
            return when (exitCode) {
                0 -> Success(stderr = stderr, maybeStdout = maybeStdout)
                137 -> Failure.Canceled(stderr = stderr, maybeStdout = maybeStdout)
                else -> Failure.Failed(
                    exitCode = exitCode,
                    stderr = stderr,
                    maybeStdout = maybeStdout
                )
            }
        }
    }

    abstract val exitCode: Int
    abstract val stderr: String
    protected abstract val maybeStdout: String?
    val stdout: String
        get() = maybeStdout?.removePrefix("\n")?.removeSuffix("\n") ?: error("Stdout is not set")
    /**
     * Empty stdout yields [""], not an empty list.
     */
    val stdoutLines: List<String>
        get() = stdout.split("\n")

    data class Success(
        override val stderr: String,
        override val maybeStdout: String?
    ) : ProcessResult() {
        override val exitCode = 0
    }

    sealed class Failure private constructor() : ProcessResult() {
        data class Canceled(
            override val stderr: String,
            override val maybeStdout: String?
        ) : Failure() {
            override val exitCode = 137
        }

        data class Failed(
            override val exitCode: Int,
            override val stderr: String,
            override val maybeStdout: String?
        ) : Failure()
    }

    override fun toString(): String {
        // Canceled and Failed append the shortened stderr, e.g. Failed(exitCode=1): ..., while
        // success prints Success(exitCode=0).
        return this::class.simpleName +
                "(exitCode=$exitCode)" +
                if (exitCode != 0) ": ${shortStderr()}" else ""
    }

    // The body must not return normally for a failed result
    fun throwIfUnsuccessful(body: (Failure) -> Nothing): Success {
        return when (this) {
            is Failure -> body(this)
            is Success -> this
        }
    }

    private fun shortStderr(maxLength: Int = 100): String {
        // A 150-character stderr becomes its first 97 characters plus "...", 100 in all.
        return if (stderr.length <= maxLength) stderr else stderr.take(maxLength - 3) + "..."
    }
}
