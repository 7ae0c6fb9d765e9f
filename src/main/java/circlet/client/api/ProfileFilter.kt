package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Full-text search filter narrowing hits to the given profile.
 */
@ApiSerializable
class ProfileFilter(val profileId: String) : FTSQueryFilter
