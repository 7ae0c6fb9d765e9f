/*
 * Declares the tag that the date-time constraint, type and value classes pass to their base types.
 */
@file:JvmName("DateTimeCFTypeKt")

package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag

val dateTimeCFTag = CFTag("DATE_TIME")
