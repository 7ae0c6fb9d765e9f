/*
 * Maps each REST operation to its HTTP verb and says whether it needs an entity id.
 */
package circlet.platform.api.annotations

enum class RESTMethodKind(val requiresId: Boolean, val http: HttpMethodKind) {
    CREATE(false, HttpMethodKind.POST),
    GET(true, HttpMethodKind.GET),
    QUERY(false, HttpMethodKind.GET),
    UPDATE(true, HttpMethodKind.PUT),
    DELETE(true, HttpMethodKind.DELETE);

    /**
     * Delegates to the verb, so only CREATE and UPDATE have a body.
     */
    val hasBody: Boolean get() = http.hasBody
}
