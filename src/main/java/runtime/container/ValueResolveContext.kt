package runtime.container

/**
 * The request on whose behalf a container resolves a dependency.
 */
interface ValueResolveContext
