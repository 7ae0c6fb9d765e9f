/*
 * A FTSQueryFilter that carries only a project id string.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProjectFilter(val projectId: String) : FTSQueryFilter
