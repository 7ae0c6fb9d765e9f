package circlet.client.api.impl

import circlet.client.api.DocumentFolderRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Pushes each document header of [record] as a JSON value into the array.
 */
internal class JsonifyDocumentsArrayLambda(private val record: DocumentFolderRecord, val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Entries keep the order of record.documents; with no documents the array stays empty, and
     * each header gets its own item lambda.
     */
    override fun invoke(receiver: JsonArrayBuilderContext) {
        record.documents.forEach { header ->
            receiver.pushValue(JsonifyDraftHeaderItemLambda(header, this, receiver))
        }
    }
}
