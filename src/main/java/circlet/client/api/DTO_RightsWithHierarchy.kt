/*
 * Bundles rights by type, titled right groups and per-right dependency lists into one object.
 */
package circlet.client.api

class DTO_RightsWithHierarchy(
        val rights: Array<DTO_RightType_Right>,
        val rightsGroups: Array<DTO_RightsGroup>,
        val deps: Array<DTO_RightsDeps>
)
