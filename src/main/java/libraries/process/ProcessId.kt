package libraries.process

/**
 * Operating-system pid together with the name that ProcessGroup gave the process.
 */
data class ProcessId(val pid: Long, val name: String) {
    /**
     * E.g. name "git" with pid 42 gives "git[42]".
     */
    override fun toString(): String = "$name[$pid]"
}
