/*
 * Writes every subject setting of a PersonalSubscriptionSettings as one JSON array element, and
 * each element is built inside a value block by jsonify_PersonalSubscriptionSubjectSettings.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.PersonalSubscriptionSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// array writer for PersonalSubscriptionSettings.subjectSettings
internal class PersonalSubscriptionSubjectsWriter(val settings : PersonalSubscriptionSettings, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override fun invoke(jab: JsonArrayBuilderContext) {
        for (it in settings.subjectSettings) {
            // Each setting gets its own pushValue call, so the array holds exactly one element per
            // entry of subjectSettings.
            jab.pushValue {
                value {
                    jsonify_PersonalSubscriptionSubjectSettings(it, this, registry)
                }
            }
        }
    }
}
