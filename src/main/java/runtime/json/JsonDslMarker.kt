package runtime.json

/**
 * Marks the builder receivers, so a nested builder lambda can't call the outer builder implicitly.
 */
@DslMarker
annotation class JsonDsl
