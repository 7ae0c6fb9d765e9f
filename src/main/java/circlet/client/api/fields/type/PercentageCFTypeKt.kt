/*
 * Tag used by the percentage type, value and constraint.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag

val percentageCFTag = CFTag("PERCENTAGE")
