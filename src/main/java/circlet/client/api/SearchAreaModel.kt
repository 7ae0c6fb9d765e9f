/*
 * Describes a search area: key, label, parent groups, and an optional filter or filter builder.
 */
package circlet.client.api

class SearchAreaModel(
    val key: String,
    val displayName: String?,
    val parentGroups: List<String>,
    val filter: FTSQueryFilter? = null,
    val filterBuilder: FTSQueryFilterBuilder? = null
)
