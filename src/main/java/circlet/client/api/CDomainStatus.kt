package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Answer of OrganizationService.checkDomain.
 */
@ApiSerializable
class CDomainStatus
