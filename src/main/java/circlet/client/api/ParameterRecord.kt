/*
 * Abstract base record for a parameter, carrying ARecord's id, temporary id and archived flag plus
 * a bundle id and a key.
 */
package circlet.client.api

import circlet.platform.api.ARecord

public abstract class ParameterRecord(
        override val id: String,
        override val temporaryId: String?,
        override val archived: Boolean,
        val bundleId: String,
        val key: String
) : ARecord
