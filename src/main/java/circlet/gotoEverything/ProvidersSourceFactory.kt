/*
 * Adapts a function that yields several providers into a factory of sources, each wrapped with the
 * context's matcher and lifetime.
 */
package circlet.gotoEverything

import circlet.batchSource.BatchSourceOverProvider
import circlet.platform.metrics.Telemetry
import runtime.batchSource.BatchSource
import runtime.batchSource.BatchSourceProvider

internal class ProvidersSourceFactory(private val provider: (GotoSourceContext) -> List<BatchSourceProvider<GotoItem>>)
    : (GotoSourceContext, Telemetry?) -> List<BatchSource<GotoItem>> {

    /**
     * The second argument is telemetry, passed to every wrapper; an empty provider list gives an
     * empty result, and order is kept.
     */
    override fun invoke(context: GotoSourceContext, observerFactory: Telemetry?): List<BatchSource<GotoItem>> = provider(context).map {
        BatchSourceOverProvider(it, context.matcher, context.lifetime, observerFactory)
    }

}
