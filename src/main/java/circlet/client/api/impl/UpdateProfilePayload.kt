/*
 * Builds the JSON body of a profile update: the object is a function that, given an object
 * builder, writes the required id and then each field that was supplied. Plain nullable fields,
 * such as names, emails or flags, are written only when non-null, so a null leaves the field out.
 * Fields typed as KOption always get a key through putValue, and a jsonify_KOption helper fills
 * the value only when the option itself is present. A present option can hold either a real value
 * or a null. Custom field values go into an array of nested objects, and every helper gets the
 * registry reached through proxy.__service.
 */
package circlet.client.api.impl

import circlet.client.api.AvatarCropSquare
import circlet.client.api.fields.CustomFieldInputValue
import circlet.common.people.Gender
import circlet.platform.api.ADate
import circlet.platform.api.ADateTime
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal
class UpdateProfilePayload(
    val proxy: TeamDirectoryProxy,
    private val id: String,
    private val username: String?,
    private val firstName: String?,
    private val lastName: String?,
    private val emails: Array<String>?,
    private val phones: Array<String>?,
    private val birthday: KOption<ADate?>?,
    private val about: String?,
    private val gender: KOption<Gender?>?,
    private val messengers: Array<String>?,
    private val links: Array<String>?,
    private val notAMember: Boolean?,
    private val joined: KOption<ADate?>?,
    private val left: KOption<ADate?>?,
    private val leftAt: KOption<ADateTime?>?,
    private val speaksEnglish: Boolean?,
    val pictureAttachmentId: KOption<String?>?,
    private val avatarCropSquare: KOption<AvatarCropSquare?>?,
    private val customFieldValues: List<CustomFieldInputValue>?
    ) : (JsonBuilderContext) -> Unit {
    /**
     * Fills the given object builder in place and returns nothing; id is written without any
     * condition, so every body carries it even when no other field is set.
     */
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        username?.let { v -> jsonObjectNode.put("username", v) }
        firstName?.let { v -> jsonObjectNode.put("firstName", v) }
        lastName?.let { v -> jsonObjectNode.put("lastName", v) }
        // An empty array is still written as an empty JSON array, because only a null array is
        // skipped; elements are pushed in array order.
        emails?.let { v ->
            jsonObjectNode.putArray("emails") { val jsonArrayNode = this;
                v.forEach {
                    jsonArrayNode.push(it)
                }
            }
        }
        phones?.let { v ->
            jsonObjectNode.putArray("phones") { val jsonArrayNode = this;
                v.forEach {
                    jsonArrayNode.push(it)
                }
            }
        }
        // The birthday key is opened even when birthday is null, and then the value block writes
        // nothing; a present option, whether it holds a date or null, is written by the helper.
        jsonObjectNode.putValue("birthday") { val jsonValueNode = this;
            jsonValueNode.value { val jsonNode = this;
                birthday?.let { template -> jsonify_KOption_ADateNullable(template, jsonNode, proxy.__service.registry) }
            }
        }
        about?.let { v -> jsonObjectNode.put("about", v) }
        jsonObjectNode.putValue("gender") { val jsonValueNode = this;
            jsonValueNode.value { val jsonNode = this;
                gender?.let { template -> jsonify_KOption_GenderNullable(template, jsonNode, proxy.__service.registry) }
            }
        }
        messengers?.let { v ->
            jsonObjectNode.putArray("messengers") { val jsonArrayNode = this;
                v.forEach {
                    jsonArrayNode.push(it)
                }
            }
        }
        links?.let { v ->
            jsonObjectNode.putArray("links") { val jsonArrayNode = this;
                v.forEach {
                    jsonArrayNode.push(it)
                }
            }
        }
        // A false flag is still written, because let skips only a null Boolean.
        notAMember?.let { v -> jsonObjectNode.put("notAMember", v) }
        jsonObjectNode.putValue("joined") { val jsonValueNode = this;
            jsonValueNode.value { val jsonNode = this;
                joined?.let { template -> jsonify_KOption_ADateNullable(template, jsonNode, proxy.__service.registry) }
            }
        }
        jsonObjectNode.putValue("left") { val jsonValueNode = this;
            jsonValueNode.value { val jsonNode = this;
                left?.let { template -> jsonify_KOption_ADateNullable(template, jsonNode, proxy.__service.registry) }
            }
        }
        jsonObjectNode.putValue("leftAt") { val jsonValueNode = this;
            jsonValueNode.value { val jsonNode = this;
                leftAt?.let { template -> jsonify_KOption_ADateTimeNullable(template, jsonNode, proxy.__service.registry) }
            }
        }
        speaksEnglish?.let { v -> jsonObjectNode.put("speaksEnglish", v) }
        // pictureAttachmentId has the same three cases as birthday: no option, an option holding
        // null, or an option holding an id.
        jsonObjectNode.putValue("pictureAttachmentId") { val jsonValueNode = this;
            jsonValueNode.value { val jsonNode = this;
                pictureAttachmentId?.let { template -> jsonify_KOption_StringNullable(template, jsonNode, proxy.__service.registry) }
            }
        }
        jsonObjectNode.putValue("avatarCropSquare") { val jsonValueNode = this;
            jsonValueNode.value { val jsonNode = this;
                avatarCropSquare?.let { template -> jsonify_KOption_AvatarCropSquareNullable(template, jsonNode, proxy.__service.registry) }
            }
        }
        // Each element here is an object rather than a plain string, so push opens a nested
        // builder for every value instead of pushing a scalar.
        customFieldValues?.let { v ->
            jsonObjectNode.putArray("customFieldValues") { val jsonArrayNode = this;
                v.forEach {
                    // Each custom field value is written into its own nested object element.
                    jsonArrayNode.push {
                        jsonify_CustomFieldInputValue(it, this, proxy.__service.registry)
                    }
                }
            }
        }
    }
}
