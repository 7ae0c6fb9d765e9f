package circlet.platform.api.annotations

/**
 * Marks a service function as a REST endpoint of its HttpApi resource. The kind gives the HTTP
 * method; path is relative to the resource, displayName names the endpoint in the docs.
 */
object Rest {
    /**
     * With the default empty path, the endpoint sits at the resource's own path.
     */
    @Target(AnnotationTarget.FUNCTION)
    annotation class Create(val path: String = "", val displayName: String = "")

    @Target(AnnotationTarget.FUNCTION)
    annotation class Get(val path: String = "", val displayName: String = "")

    /**
     * Every kind shares the same two parameters, so moving an endpoint between kinds keeps its
     * path.
     */
    @Target(AnnotationTarget.FUNCTION)
    annotation class Query(val path: String = "", val displayName: String = "")

    @Target(AnnotationTarget.FUNCTION)
    annotation class Update(val path: String = "", val displayName: String = "")

    @Target(AnnotationTarget.FUNCTION)
    annotation class Delete(val path: String = "", val displayName: String = "")
}
