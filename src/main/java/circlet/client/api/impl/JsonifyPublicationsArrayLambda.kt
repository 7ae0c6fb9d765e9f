/*
 * Writes a list of publication details as a JSON array, pushing one JsonifyPublicationItemLambda
 * per entry in list order. The item lambdas read the registry through their reference back to this
 * instance.
 */
package circlet.client.api.impl

import circlet.client.api.DraftPublicationDetails
import circlet.client.api.PublicationDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

/**
 * Pushes each entry of [allPublicationDetails] as a JSON value into the array.
 */
internal class JsonifyPublicationsArrayLambda(
    private val allPublicationDetails: List<PublicationDetails>,
    private val context: JsonBuilderContext,
    private val details: DraftPublicationDetails,
    val registry: ExtendableSerializationRegistry
) :
    Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // An empty list makes no pushValue calls. With two entries, two item lambdas are pushed,
        // first entry first.
        allPublicationDetails.forEach { publication ->
            receiver.pushValue(JsonifyPublicationItemLambda(publication, this, receiver))
        }
    }
}
