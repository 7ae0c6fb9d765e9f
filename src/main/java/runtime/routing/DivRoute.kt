package runtime.routing

// Routes the remaining path tail in a child builder.
internal suspend fun AsyncRouter.Builder.divRoute(
    tail: String,
    handler: suspend AsyncRouter.Builder.() -> Unit
): RouteResult? =
    AsyncRouter.Builder(sub, tail, parameters, fragmentString)
        .runRec { handler(this) }
