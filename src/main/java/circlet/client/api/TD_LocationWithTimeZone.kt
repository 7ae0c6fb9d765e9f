/*
 * Pairs a location's id and name with its time zone and offset.
 */
package circlet.client.api

import circlet.platform.api.ATimeZoneWithOffset

@Suppress("unused")
class TD_LocationWithTimeZone(val id: String, val name: String, val timezone: ATimeZoneWithOffset)
