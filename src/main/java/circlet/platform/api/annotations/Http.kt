package circlet.platform.api.annotations

/**
 * Marks a service function as an endpoint with a plain HTTP method, for calls that are not one of
 * the REST kinds. path is relative to the resource.
 */
object Http {
    /**
     * With an empty path the endpoint sits at the resource path itself.
     */
    @Target(AnnotationTarget.FUNCTION)
    annotation class Get(val path: String = "", val displayName: String = "")

    /**
     * generatedFunctionName overrides the name of the function generated for this endpoint.
     */
    @Target(AnnotationTarget.FUNCTION)
    annotation class Post(val path: String = "", val displayName: String = "", val generatedFunctionName: String = "")

    @Target(AnnotationTarget.FUNCTION)
    annotation class Put(val path: String = "", val displayName: String = "")

    /**
     * Patch, unlike the others, takes no display name.
     */
    @Target(AnnotationTarget.FUNCTION)
    annotation class Patch(val path: String = "")

    @Target(AnnotationTarget.FUNCTION)
    annotation class Delete(val path: String = "", val displayName: String = "")
}
