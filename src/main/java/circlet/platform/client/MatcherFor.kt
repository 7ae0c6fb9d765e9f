/*
 * Wraps the given text in a new ClientMatcher on each call.
 */
package circlet.platform.client

import libraries.coroutines.extra.Lifetimed
import runtime.matchers.ClientMatcher

internal fun matcherFor(lifetimed: Lifetimed, it: String) = ClientMatcher(it)
