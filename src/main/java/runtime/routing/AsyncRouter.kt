package runtime.routing

import runtime.net.urlDecode

@Suppress("Unused", "UNUSED_PARAMETER")
class AsyncRouter constructor(private val url: String) {
    /**
     * For "/users/42?tab=a+b#top" this yields one pair, name "tab" with "a%20b" passed through
     * urlDecode. With no query, splitting "" gives one pair with an empty name and value; a pair
     * without '=' gets an empty value.
     */
    private val parameters = url.substringAfter('?', "").substringBefore("#").split('&').map {
        it.substringBefore('=') to urlDecode(it.substringAfter('=', "").replace("+", "%20"))
    }
    /**
     * Kept raw here; fragment() and anyFragment() decode it when they hand it to a handler.
     */
    private val fragment = url.substringAfter("#", "")

    /**
     * The path is cut at '?' and '#', decoded and stripped of outer slashes, so the example URL
     * starts routing with input "users/42" and no subdomain.
     */
    suspend fun route(handler: suspend Builder.() -> Unit) =
            Builder(null, urlDecode(url.substringBefore('?').substringBefore("#").trim('/')),
                    parameters, fragment).runRec(handler)

    class Builder(internal val sub: String?, internal val input: String,
                  internal val parameters: List<Pair<String, String>>,
                  internal val fragmentString: String) {
        // Candidates run by runRec in registration order; throwing RouteBuilderFailure means no
        // match, so the next one is tried.
        private val async = arrayListOf<(suspend () -> RouteResult?)>()
        private var fails: 
                (suspend () -> RouteResult?)? = null
        private var
                // Used only when no candidate matched, this level's path is empty and there is no
                // subdomain.
                root: (suspend () -> RouteResult?)? = null

        fun startsWith(path: String) = input.startsWith(path, true)

        // Matches the first segment ignoring case: with input "users/42", "users" / {...}
        // registers a candidate whose nested Builder sees "42". A mismatch registers nothing.
        operator fun String.div(handler: suspend Builder.() -> Unit) {
            val head = input.substringBefore('/', input)
            val tail = input.substringAfter('/', "")
            if (head.isNotEmpty() && head.equals(this, true)) {
                async += {
                    Builder(sub, tail, parameters, fragmentString).runRec {
                        handler()
                    }
                }
            }
        }

        operator fun Location.div(handler: suspend Builder.() -> Unit) = lastPart.div(handler)

        // Captures any non-empty first segment: for "users/42" the handler gets "users" and nested
        // input "42".
        fun segment(handler: suspend Builder.(String) -> Unit) {
            val head = input.substringBefore('/', input)
            val tail = input.substringAfter('/', "")

            if (head.isNotEmpty()) {
                async += {
                    Builder(sub, tail, parameters, fragmentString).runRec {
                        handler(head)
                    }
                }
            }
        }

        fun tailSegment(handler: suspend Builder.(String) -> Unit) {
            // Passes the whole remaining path, slashes included and possibly empty, and leaves
            // nothing for nested matching.
            val head = input
            async += {
                Builder(sub, "", parameters, fragmentString).runRec {
                    handler(head)
                }
            }
        }

        fun subdomain(handler: suspend Builder.(String) -> Unit) {
            // The nested Builder clears sub, so a root route inside it can match.
            sub?.let {
                async += {
                    Builder(null, input, parameters, fragmentString).runRec {
                        handler(it)
                    }
                }
            }
        }

        fun parameter(name: String, handler: suspend Builder.(String) -> Unit) {
            // A missing parameter still registers a candidate, one that always throws, so runRec
            // skips to the next sibling.
            val value = getParameterValue(name)
            if (value != null) {
                async += {
                    Builder(sub, input, parameters, fragmentString).runRec {
                        handler(value)
                    }
                }
            } else {
                async += { throw RouteBuilderFailure() }
            }
        }

        fun parameterOrNull(name: String, handler: suspend Builder.(String?) -> Unit) {
            // Never fails: a missing parameter reaches the handler as null.
            val value = getParameterValue(name)
            async += {
                Builder(sub, input, parameters, fragmentString).runRec {
                    handler(value)
                }
            }
        }

        // Values are already decoded when the query string is parsed.
        fun getParameterValue(name: String) =
                parameters.firstOrNull { it.first.equals(name, true) }?.second

        // Ignores case like getParameterValue, which returns the first of duplicate names.
        fun hasParameter(name: String) = parameters.any { it.first.equals(name, true) }

        fun fragment(handler: suspend Builder.(String) -> Unit) {
            // An empty fragment fails here; anyFragment instead passes it on decoded.
            if (fragmentString.isNotEmpty()) {
                async += {
                    Builder(sub, input, parameters, fragmentString).runRec {
                        handler(urlDecode(fragmentString))
                    }
                }
            } else {
                async += { throw RouteBuilderFailure() }
            }
        }

        fun anyFragment(handler: suspend Builder.(String) -> Unit) {
            async += {
                Builder(sub, input, parameters, fragmentString).runRec {
                    handler(urlDecode(fragmentString))
                }
            }
        }

        fun fail(builder: suspend () -> RouteResult?) {
            this.fails = builder
        }

        fun root(root: suspend () -> RouteResult?) {
            this.root = root
        }

        // Registers routes via the handler, then returns the first route that does not fail;
        // otherwise falls back to the root route (empty path, no subdomain) or the fail route.
        suspend fun runRec(handler: suspend Builder.() -> Unit): RouteResult? {
            val match = input.substringBefore('/', input)
            // Only registers candidates; nested handlers run later, when their closure is tried.
            handler()
            for (r in async) {
                try {
                    // The first candidate that returns wins, even with null; a failure thrown by a
                    // nested runRec lands here, so a dead end deeper down backtracks to the next
                    // sibling.
                    return r()
                } catch (e: RouteBuilderFailure) {
                    // try the next route
                }
            }
            root?.let { r ->
                if (match.isEmpty() && sub == null) {
                    return r().also {
                        if (it is RouteDescriptor) {
                            // A root RouteDescriptor is awaited before returning; candidate
                            // results are not.
                            it.await()
                        }
                    }
                }
            }
            fails?.let { f ->
                return f() ?: throw RouteBuilderFailure()
            }
            // Lets the caller's loop try its next candidate; at the top level it escapes route().
            throw RouteBuilderFailure()
        }
    }
}
