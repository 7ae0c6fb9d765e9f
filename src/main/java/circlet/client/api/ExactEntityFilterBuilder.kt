/*
 * Serializable FTSQueryFilterBuilder whose only state is the key of one entity.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ExactEntityFilterBuilder(val entityKey: String) : FTSQueryFilterBuilder
