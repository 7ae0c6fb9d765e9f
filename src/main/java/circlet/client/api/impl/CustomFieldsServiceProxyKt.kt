/*
 * Gives an ApiService a CustomFieldsService by wrapping it in a CustomFieldsServiceProxy.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldsService
import circlet.platform.client.ApiService

fun ApiService.customFieldsService(): CustomFieldsService {
    return CustomFieldsServiceProxy(this)
}
