package circlet.platform.client

import runtime.reactive.Result

internal class ChannelResolveStatsLambda(
    val owner: FluxChannelHandler<*>,
    val result: Result<*>
) {
    // Resolves the references carried by a successfully parsed push
    suspend fun invokeSuspend() {
        // Only valid for a Success result whose value is a ParseResult; any other result fails the
        // cast.
        val refs = ((result as Result.Success<*>).value as ParseResult<*>).context.refs.toList()
        owner.api.arena.resolveRefsOrFetch(refs)
    }
}
