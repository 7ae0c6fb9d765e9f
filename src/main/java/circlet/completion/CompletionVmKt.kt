/*
 * Extends Workspace with a shortcut that builds a mention cache from server text through the
 * workspace's completion.
 */
@file:JvmName("CompletionVmKt")

package circlet.completion

import circlet.common.mentions.CompletedMentionsCache
import circlet.workspaces.Workspace
import libraries.priratia.KLogger
import libraries.priratia.KLoggers

private val log: KLogger = KLoggers.logger(CompletionVm::class)


fun Workspace.getCompletionCache(serverText: String?): CompletedMentionsCache = completion.getCache(serverText)
