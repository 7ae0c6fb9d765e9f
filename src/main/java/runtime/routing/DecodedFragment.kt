/*
 * Passes fragmentString through urlDecode and hands the result to the handler on this builder.
 */
package runtime.routing

import runtime.net.urlDecode

internal suspend inline fun AsyncRouter.Builder.decodedFragment(
    handler: suspend AsyncRouter.Builder.(String) -> Unit
) {
    handler(this, urlDecode(fragmentString))
}
