package libraries.process

import libraries.priratia.KLoggers

/**
 * The lambda returns null, so the logger gets no extra message context.
 */
internal val log = KLoggers.logger { null }
