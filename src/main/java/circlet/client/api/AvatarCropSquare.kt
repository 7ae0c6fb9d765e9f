package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * The square of an uploaded picture that a profile's avatar is cut from. The client only passes
 * it through to createProfile/updateProfile and reads it back from ProfileSensitiveDataRecord.
 */
@ApiSerializable
class AvatarCropSquare
