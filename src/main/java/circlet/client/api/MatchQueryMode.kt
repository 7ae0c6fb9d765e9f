package circlet.client.api

/**
 * How a query is matched against a name: at the start of a word part or anywhere inside it.
 */
enum class MatchQueryMode {
    /**
     * Prefix is the narrower match; Substr also finds the query in the middle of a word part.
     */
    Prefix,
    Substr
}
