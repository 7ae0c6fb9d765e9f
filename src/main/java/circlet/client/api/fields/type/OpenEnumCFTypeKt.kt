/*
 * Tag used by both the single-select and the multi-select open-enum types and values.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag

val openEnumCFTag = CFTag("OPEN_ENUM")
