package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Custom column values of a record together with their schema; superseded by the CustomFieldsRecord
 * extension and only carried along in AbsenceRecord.customFields.
 */
@ApiSerializable
class CustomColumnValuesWithSchemaData
