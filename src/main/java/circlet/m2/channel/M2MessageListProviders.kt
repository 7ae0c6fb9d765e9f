/*
 * Creates a file-private logger through KLoggers with a path-like name.
 */
package circlet.m2.channel

import libraries.priratia.KLoggers

private val log = KLoggers.logger("app-state/M2MessageListProvider.kt")
