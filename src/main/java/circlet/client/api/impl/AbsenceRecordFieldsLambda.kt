/*
 * Builds the JSON array of an absence record's custom fields. invoke creates one
 * AbsenceRecordFieldLambda per entry and hands it to the array context, and each of those reads
 * registry from this instance when it writes its element.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceRecord
import circlet.client.api.CustomColumnValuesWithSchemaData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

// Pushes every custom field of an absence record into the JSON array.
internal class AbsenceRecordFieldsLambda(
	private val customFields: Array<CustomColumnValuesWithSchemaData>,
	private val context: JsonBuilderContext,
	private val record: AbsenceRecord,
	val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
	override fun invoke(arrayContext: JsonArrayBuilderContext) {
		// Elements are pushed in the order of customFields, and an empty array pushes no values.
		// The record and context fields play no part in this loop.
		for (item in customFields) {
			arrayContext.pushValue(AbsenceRecordFieldLambda(item, this, arrayContext))
		}
	}
}
