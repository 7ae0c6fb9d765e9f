/*
 * Supplies the application goto source provider from the context's lifetime, workspace client and
 * chat-specific data.
 */
package circlet.gotoEverything

import circlet.gotoEverything.providers.GotoApplicationSource
import runtime.batchSource.BatchSourceProvider

internal object ApplicationSourceFactory : (GotoSourceContext) -> BatchSourceProvider<GotoItem>? {

    /**
     * Always returns a provider, never null.
     */
    override fun invoke(it: GotoSourceContext): BatchSourceProvider<GotoItem>? =
        GotoApplicationSource(
            it.lifetime,
            it.workspace.client,
            GotoSources.chatSpecific(it)
        )

}
