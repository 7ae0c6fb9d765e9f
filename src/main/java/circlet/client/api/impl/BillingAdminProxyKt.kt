package circlet.client.api.impl

import circlet.client.api.BillingAdmin
import circlet.platform.client.ApiService

/**
 * Extension that wraps this service in a new BillingAdmin proxy.
 */
fun ApiService.billingAdmin() : BillingAdmin = BillingAdminProxy(this)
