/*
 * Serializes one custom-field value of an absence record as a single JSON array element, handing
 * the object body to jsonify_CustomColumnValuesWithSchemaData.
 */
package circlet.client.api.impl

import circlet.client.api.CustomColumnValuesWithSchemaData
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class AbsenceRecordFieldLambda(
	private val item: CustomColumnValuesWithSchemaData,
	private val owner: AbsenceRecordFieldsLambda,
	private val context: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
	override fun invoke(valueContext: JsonValueBuilderContext) {
		valueContext.value {
			// The registry is read from the owning AbsenceRecordFieldsLambda, so every field of
			// one record is serialized with the same registry.
			jsonify_CustomColumnValuesWithSchemaData(this@AbsenceRecordFieldLambda.item, this, owner.registry)
		}
	}
}
