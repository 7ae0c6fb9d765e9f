/*
 * Builds the JSON body for creating a profile from its constructor arguments. Username, first name
 * and last name are always written. Each other argument except joined adds its key only when
 * non-null, so a null leaves the key out instead of sending a JSON null. Plain string arrays
 * become JSON arrays. Gender, crop square, joined and custom field values go through jsonify
 * helpers that take the registry from the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.AvatarCropSquare
import circlet.client.api.fields.CustomFieldInputValue
import circlet.common.people.Gender
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KOption
import circlet.platform.api.internalCompat
import circlet.platform.api.millis
import runtime.json.JsonBuilderContext

internal class CreateProfilePayload(
    private val proxy: TeamDirectoryProxy,
    private val username: String,
    private val firstName: String,
    private val lastName: String,
    private val emails: Array<String>?,
    private val phones: Array<String>?,
    private val birthday: JodaDate?,
    private val about: String?,
    private val gender: Gender?,
    private val messengers: Array<String>?,
    private val links: Array<String>?,
    private val notAMember: Boolean?,
    private val joined: KOption<JodaDate?>?,
    private val left: JodaDate?,
    private val leftAt: JodaDateTime?,
    private val speaksEnglish: Boolean?,
    private val pictureAttachmentId: String?,
    private val avatarCropSquare: AvatarCropSquare?,
    private val customFieldValues: List<*>?
) : (JsonBuilderContext) -> Unit {
    /**
     * Keys are written in the order the fields are declared, starting with the name fields.
     */
    override fun invoke(json: JsonBuilderContext) {
        json.put("username", username)
        json.put("firstName", firstName)
        json.put("lastName", lastName)
        // An empty array still writes the key with an empty JSON array; only null leaves it out.
        emails?.let {
            json.putArray("emails") {
                it.forEach { push(it) }
            }
        }
        phones?.let {
            json.putArray("phones") {
                it.forEach { push(it) }
            }
        }
        // Dates go out via internalCompat, while leftAt below goes out as epoch millis.
        birthday?.let {
            json.put("birthday", it.internalCompat)
        }
        about?.let {
            json.put("about", it)
        }
        // Gender goes through jsonify_Gender with the proxy registry instead of a direct put.
        gender?.let {
            json.putValue("gender") {
                value {
                    jsonify_Gender(it, this, proxy.__service.registry)
                }
            }
        }
        messengers?.let {
            json.putArray("messengers") {
                it.forEach { push(it) }
            }
        }
        links?.let {
            json.putArray("links") {
                it.forEach { push(it) }
            }
        }
        // Boolean flags follow the same rule: false is written, and only null is left out.
        notAMember?.let {
            json.put("notAMember", it)
        }
        // "joined" is always written; its content only when an option is given
        json.putValue("joined") {
            value {
                // A KOption that wraps a null date is not the same as a null joined: the wrapped
                // form still reaches jsonify_KOption_ADateNullable.
                joined?.let {
                    jsonify_KOption_ADateNullable(it, this, proxy.__service.registry)
                }
            }
        }
        left?.let {
            json.put("left", it.internalCompat)
        }
        leftAt?.let {
            json.put("leftAt", it.millis)
        }
        speaksEnglish?.let {
            json.put("speaksEnglish", it)
        }
        pictureAttachmentId?.let {
            json.put("pictureAttachmentId", it)
        }
        // The crop square is nested through jsonify_AvatarCropSquare and is written only when
        // given.
        avatarCropSquare?.let {
            json.putValue("avatarCropSquare") {
                value {
                    jsonify_AvatarCropSquare(it, this, proxy.__service.registry)
                }
            }
        }
        // The cast is unchecked, so a wrongly typed element fails only when it is reached, after
        // the earlier keys have been written.
        customFieldValues?.let {
            json.putArray("customFieldValues") {
                @Suppress("UNCHECKED_CAST")
                (it as List<CustomFieldInputValue>).forEach {
                    pushValue {
                        value {
                            jsonify_CustomFieldInputValue(it, this, proxy.__service.registry)
                        }
                    }
                }
            }
        }
    }
}
