package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

// Builds the JSON payload for ProfilesProxy.updateProfile; null arguments are left out of the object.
internal class ProfilesProxyUpdateProfilePayload(
    val proxy: ProfilesProxy,
    val profile: ProfileIdentifier,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val emails: List<Email>?,
    val phones: List<String>?,
    val birthday: KOption<ADate>?,
    val about: String?,
    val messengers: List<String>?,
    val links: List<ProfileLink>?,
    val notAMember: Boolean?,
    val joined: KOption<ADate>?,
    val left: KOption<ADate>?,
    val leftAt: KOption<ADate>?,
    val speaksEnglish: Boolean?,
    val pictureAttachmentId: KOption<String>?,
    val avatarCropSquare: KOption<ImageCrop>?,
    val customFieldValues: List<CustomFieldValue>?
) : Function1<JsonBuilderContext, Unit> {
    /**
     * Always-present keys come first here only by order of calls; null scalars and lists are
     * skipped entirely, so omitting a value differs from sending an empty one.
     */
    public override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile", ProfileLambda(this))
        if (username != null) {
            jsonObjectNode.put("username", username)
        }
        if (firstName != null) {
            jsonObjectNode.put("firstName", firstName)
        }
        if (lastName != null) {
            jsonObjectNode.put("lastName", lastName)
        }
        if (emails != null) {
            jsonObjectNode.putArray("emails", EmailsLambda(emails))
        }
        if (phones != null) {
            jsonObjectNode.putArray("phones", PhonesLambda(phones))
        }
        // Unlike the plain fields, "birthday" is always written; when the option is null the value
        // block emits nothing, leaving the key without content.
        jsonObjectNode.putValue("birthday") {
            value {
                val option = birthday
                if (option != null) {
                    jsonify_KOption_ADateNullable(option, this, proxy.__service.registry)
                }
            }
        }
        if (about != null) {
            jsonObjectNode.put("about", about)
        }
        if (messengers != null) {
            // Messengers are pushed inline as raw strings, while the other lists go through
            // dedicated element builders.
            jsonObjectNode.putArray("messengers") {
                messengers.forEach { elem ->
                    push(elem)
                }
            }
        }
        if (links != null) {
            jsonObjectNode.putArray("links", LinksLambda(links))
        }
        if (notAMember != null) {
            jsonObjectNode.put("notAMember", notAMember)
        }
        // The date options and picture fields are always written through their builders, which
        // receive this payload and read the field themselves.
        jsonObjectNode.putValue("joined", JoinedLambda(this))
        jsonObjectNode.putValue("left", LeftLambda(this))
        jsonObjectNode.putValue("leftAt", LeftAtLambda(this))
        if (speaksEnglish != null) {
            jsonObjectNode.put("speaksEnglish", speaksEnglish)
        }
        jsonObjectNode.putValue("pictureAttachmentId", PictureAttachmentIdLambda(this))
        jsonObjectNode.putValue("avatarCropSquare", AvatarCropSquareLambda(this))
        if (customFieldValues != null) {
            // Custom field values also receive the enclosing object node, not just this payload.
            jsonObjectNode.putArray("customFieldValues",
                CustomFieldValuesLambda(customFieldValues,
                    this,
                    jsonObjectNode))
        }
    }
}
