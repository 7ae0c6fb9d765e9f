/*
 * Turns a JSON response and its call context into a batch of profile data by handing both to
 * parse_Batch_GoToEverythingProfileData.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingProfileData
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object M2ProxyPeopleForInviteParser : Function2<JsonElement, CallContext, Batch<GoToEverythingProfileData>> {
    public override fun invoke(json: JsonElement, context: CallContext): Batch<GoToEverythingProfileData> =
        parse_Batch_GoToEverythingProfileData(json, context)
}
