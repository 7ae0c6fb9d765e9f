package circlet.gotoEverything

import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import runtime.matchers.ClientMatcher

/**
 * What a full-text search source works with: the typed text, the selected search areas and the
 * workspace it searches.
 */
class SearchContext(
    val lifetime: Lifetime,
    val workspace: Workspace,
    val matcher: ClientMatcher,
    val query: SearchQuery?
)
