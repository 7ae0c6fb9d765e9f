/*
 * Adapts a function that yields one optional provider into a source factory, wrapping the provider
 * with the context's matcher and lifetime.
 */
package circlet.gotoEverything

import circlet.batchSource.BatchSourceOverProvider
import circlet.platform.metrics.Telemetry
import runtime.batchSource.BatchSource
import runtime.batchSource.BatchSourceProvider

internal class ProviderSourceFactory(private val provider: (GotoSourceContext) -> BatchSourceProvider<GotoItem>?)
    : (GotoSourceContext, Telemetry?) -> BatchSource<GotoItem>? {

    /**
     * A null provider gives a null source, and no wrapper is built.
     */
    override fun invoke(context: GotoSourceContext, telemetry: Telemetry?) = provider(context)?.let {
        BatchSourceOverProvider(it, context.matcher, context.lifetime, telemetry)
    }

}
