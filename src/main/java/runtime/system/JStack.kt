/*
 * Builds a text thread dump in the style of the JVM's jstack output. It takes one snapshot of
 * ThreadInfo from the platform ThreadMXBean, keyed by thread id, and a second snapshot of stack
 * traces from Thread.getAllStackTraces. It then walks the threads of the second snapshot, skipping
 * any the selector rejects. For each thread it writes a header, the stack frames and, when a
 * ThreadInfo exists for that id, lock details placed by frame depth. The snapshots are taken at
 * different moments, so a thread's info may be missing or show another state.
 */
package runtime.system

import java.lang.management.ManagementFactory

object JStack {
    fun dumpThreads(threadSelector: Thread.() -> Boolean = {true}): String {
        // Any failure here yields an empty map, so threads are still printed, but without lock
        // lines.
        val threadsInfos = try {
            val bean = ManagementFactory.getThreadMXBean()
            // Both flags ask for locked monitors and ownable synchronizers, which the later lock
            // sections read.
            val infos = bean.dumpAllThreads(true, true)
            infos.associateBy { it.threadId }
        } catch (t: Throwable) {
            emptyMap()
        }
        return buildString {
            append("Full thread dump ")
                .append(System.getProperty("java.vm.name"))
                .append(" ").append(System.getProperty("java.vm.version"))
                .append(" ").append(System.getProperty("java.vm.info"))
            appendln()
            val threads = Thread.getAllStackTraces()
            for ((thread, stackTrace) in threads) {
                if (!thread.threadSelector()) continue
                append("\"" + thread.name + "\" ")
                if (thread.isDaemon) append("daemon ")
                thread.threadGroup?.let { append("group=\"" + it.name + "\" ") }
                append("prio=" + thread.priority + ' ')
                append("tid=" + thread.id + ' ')
                append("nid=" + thread.id + ' ')
                val state = thread.state
                if (state == Thread.State.RUNNABLE) append("runnable ")
                if (state == Thread.State.WAITING || state == Thread.State.TIMED_WAITING) append("waiting ")
                if (state == Thread.State.BLOCKED) append("blocked ")
                val thInfo = threadsInfos[thread.id]
                if (thInfo != null) {
                    // Follows the state word directly, giving for example "blocked on
                    // java.lang.Object@1b6d3586".
                    thInfo.lockName?.let { append("on $it") }
                    thInfo.lockOwnerName?.let { append(" owned by \"").append(it).append("\" Id=").append(thInfo.lockOwnerId) }
                    if (thInfo.isSuspended) append(" (suspended)")
                    if (thInfo.isInNative) append(" (in native)")
                    appendln()
                    append("   java.lang.Thread.State: " + state.name)
                    appendln()
                } else
                    appendln()
                for ((index, ste) in stackTrace.withIndex()) {
                    append("\tat ").append(ste.toString())
                    appendln()
                    if (thInfo == null) continue
                    // The lock a thread blocks or waits on is reported only under its top frame,
                    // index 0.
                    if (index == 0 && thInfo.lockInfo != null) {
                        when (thInfo.threadState) {
                            Thread.State.BLOCKED -> {
                                append("\t\t-  blocked on ").append(thInfo.lockInfo)
                                appendln()
                            }
                            Thread.State.WAITING -> {
                                append("\t\t-  waiting on ").append(thInfo.lockInfo)
                                appendln()
                            }
                            Thread.State.TIMED_WAITING -> {
                                append("\t\t-  waiting on ").append(thInfo.lockInfo)
                                appendln()
                            }
                            else -> {}
                        }
                    }
                    for (mi in thInfo.lockedMonitors) {
                        // A monitor with lockedStackDepth 2 is printed right after the third
                        // frame, the one that took it.
                        if (mi.lockedStackDepth == index) {
                            append("\t-  locked ").append(mi)
                            appendln()
                        }
                    }
                }
                appendln()
                if (thInfo == null) continue
                // A null list ends this thread's section without a synchronizer block.
                val locks = thInfo.lockedSynchronizers ?: continue
                if (locks.isNotEmpty()) {
                    appendln()
                    append("  Locked ownable synchronizers:\n")
                    appendln()
                    for (lock in locks) {
                        append("\t- $lock")
                        appendln()
                    }
                    appendln()
                }
            }
            appendln()
        }
    }
}
