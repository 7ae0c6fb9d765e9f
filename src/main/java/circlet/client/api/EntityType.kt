/*
 * Describes a searchable entity kind and its group, with an optional filter and filter builder,
 * both null by default.
 */
package circlet.client.api

class EntityType(
    val key: String,
    val displayName: String?,
    val groupKey: String,
    val groupName: String?,
    val filter: FTSQueryFilter? = null,
    val filterBuilder: FTSQueryFilterBuilder? = null)
