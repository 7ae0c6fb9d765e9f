/*
 * Turns an update-profile request into a JSON object when invoked as a function on a
 * JsonBuilderContext. The constructor holds every request field plus the owning proxy, whose
 * service registry converts the birthday option. Optional scalar fields are written only when set.
 * List fields go through putArray, using either small builder classes or an inline loop. The keys
 * profile, birthday, joined, left, leftAt, pictureAttachmentId and avatarCropSquare are written on
 * every call, with their values produced by helpers that receive this payload.
 */
package circlet.client.api.impl

import circlet.client.api.AvatarCropSquare
import circlet.client.api.ProfileIdentifier
import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

// Builds the JSON payload for ProfilesProxy.updateProfile; null arguments are left out of the object.
internal class ProfilesProxyUpdateProfilePayload(
    val proxy: ProfilesProxy,
    val profile: ProfileIdentifier,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val emails: List<String>?,
    val phones: List<String>?,
    val birthday: KOption<JodaDate>?,
    val about: String?,
    val messengers: List<String>?,
    val links: List<String>?,
    val notAMember: Boolean?,
    val joined: KOption<JodaDate>?,
    val left: KOption<JodaDate>?,
    val leftAt: KOption<JodaDateTime>?,
    val speaksEnglish: Boolean?,
    val pictureAttachmentId: KOption<String>?,
    val avatarCropSquare: KOption<AvatarCropSquare?>?,
    val customFieldValues: List<CustomFieldInputValue>?
) : Function1<JsonBuilderContext, Unit> {
    public override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The helper gets the whole payload rather than just the identifier, so it can reach the
        // proxy as well as the profile.
        jsonObjectNode.putValue("profile", UpdateProfileIdentifier(this))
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
            jsonObjectNode.putArray("emails", UpdateProfileEmails(emails))
        }
        if (phones != null) {
            jsonObjectNode.putArray("phones", UpdateProfilePhones(phones))
        }
        // The birthday key is emitted every time. When birthday is null the value block writes
        // nothing, so only a non-null KOption is converted through the service registry.
        jsonObjectNode.putValue("birthday") {
            value {
                if (birthday != null) {
                    jsonify_KOption_JodaDate(birthday, this, proxy.__service.registry)
                }
            }
        }
        if (about != null) {
            jsonObjectNode.put("about", about)
        }
        if (messengers != null) {
            // Messengers are pushed one string at a time in list order, so an empty list gives an
            // empty array.
            jsonObjectNode.putArray("messengers") {
                messengers.forEach { elem ->
                    push(elem)
                }
            }
        }
        if (links != null) {
            jsonObjectNode.putArray("links", UpdateProfileLinks(links))
        }
        if (notAMember != null) {
            jsonObjectNode.put("notAMember", notAMember)
        }
        jsonObjectNode.putValue("joined", UpdateProfileJoined(this))
        jsonObjectNode.putValue("left", UpdateProfileLeft(this))
        jsonObjectNode.putValue("leftAt", UpdateProfileLeftAt(this))
        if (speaksEnglish != null) {
            jsonObjectNode.put("speaksEnglish", speaksEnglish)
        }
        jsonObjectNode.putValue("pictureAttachmentId", UpdateProfilePictureAttachmentId(this))
        jsonObjectNode.putValue("avatarCropSquare", UpdateProfileAvatarCropSquare(this))
        if (customFieldValues != null) {
            // Custom field values also get this payload and the outer builder, not just the list.
            jsonObjectNode.putArray("customFieldValues",
                UpdateProfileCustomFields(customFieldValues,
                    this,
                    jsonObjectNode))
        }
    }
}
