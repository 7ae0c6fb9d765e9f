package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * The document lives in the personal documents of its owner.
 */
@ApiSerializable
class PersonalDocumentContainerInfo : DocumentContainerInfo
