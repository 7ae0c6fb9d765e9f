/*
 * Turns the arguments of a profile-creation call into a JSON object. Invoking the instance with a
 * JSON builder writes each argument under a fixed key. All four plain lists are written as arrays,
 * even when empty, and each nullable field is left out when it is null. Nested values are handed
 * to jsonify helpers, which need the registry that is reached through the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.AvatarCropSquare
import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.internalCompat
import circlet.platform.api.millis
import runtime.json.JsonBuilderContext

/**
 * The proxy is kept only so that the registry can be looked up, and every other argument is stored
 * as a field until invoke writes it out.
 */
internal class CreateProfilePayload(
    proxy: ProfilesProxy,
    private val username: String,
    private val firstName: String,
    private val lastName: String,
    private val emails: List<String>,
    private val phones: List<String>,
    private val birthday: JodaDate?,
    private val about: String?,
    private val messengers: List<String>,
    private val links: List<String>,
    private val notAMember: Boolean,
    private val joined: JodaDate?,
    private val left: JodaDate?,
    private val leftAt: JodaDateTime?,
    private val speaksEnglish: Boolean?,
    private val pictureAttachmentId: String?,
    private val avatarCropSquare: AvatarCropSquare?,
    private val customFieldValues: List<CustomFieldInputValue>
) : Function1<JsonBuilderContext, Unit> {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("username", username)
        jsonObjectNode.put("firstName", firstName)
        jsonObjectNode.put("lastName", lastName)
        jsonObjectNode.putArray("emails") {
            for (v in emails) push(v)
        }
        jsonObjectNode.putArray("phones") {
            for (v in phones) push(v)
        }
        // A null optional field is skipped entirely, so its key does not appear in the body.
        if (birthday != null) jsonObjectNode.put("birthday", birthday.internalCompat)
        if (about != null) jsonObjectNode.put("about", about)
        jsonObjectNode.putArray("messengers") {
            for (v in messengers) push(v)
        }
        jsonObjectNode.putArray("links") {
            for (v in links) push(v)
        }
        jsonObjectNode.put("notAMember", notAMember)
        if (joined != null) jsonObjectNode.put("joined", joined.internalCompat)
        if (left != null) jsonObjectNode.put("left", left.internalCompat)
        // leftAt is a date-time and is sent as its millis value, while the date-only fields are
        // sent in their internalCompat form.
        if (leftAt != null) jsonObjectNode.put("leftAt", leftAt.millis)
        if (speaksEnglish != null) jsonObjectNode.put("speaksEnglish", speaksEnglish)
        if (pictureAttachmentId != null) jsonObjectNode.put("pictureAttachmentId", pictureAttachmentId)
        // The crop square is written as a nested value built by jsonify_AvatarCropSquare from the
        // inner builder context and the registry.
        if (avatarCropSquare != null) jsonObjectNode.putValue("avatarCropSquare") {
            value { jsonify_AvatarCropSquare(avatarCropSquare, this, registry) }
        }
        // Each custom field value becomes one array element through jsonify_CustomFieldInputValue,
        // in list order.
        jsonObjectNode.putArray("customFieldValues") {
            for (v in customFieldValues) pushValue {
                value { jsonify_CustomFieldInputValue(v, this, registry) }
            }
        }
    }

    private val proxy: ProfilesProxy = proxy

    /**
     * The getter runs on every access, so serialization uses whatever registry the proxy's service
     * holds at the moment invoke runs.
     */
    private val registry
        get() = proxy.__service.registry
}
