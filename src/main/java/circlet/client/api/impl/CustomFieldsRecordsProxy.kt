package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldsRecords
import circlet.platform.client.ApiService

/**
 * Each call returns a new proxy bound to this service.
 */
fun ApiService.customFieldsRecords(): CustomFieldsRecords = CustomFieldsRecordsProxy(this)
