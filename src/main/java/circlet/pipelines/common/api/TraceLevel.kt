/*
 * Ranks trace severities through explicit order numbers, from TRACE (0) up to ERROR (3).
 */
package circlet.pipelines.common.api

import platform.common.OrderedEnum

enum class TraceLevel(override val orderNumber: Int) : OrderedEnum {
    TRACE(0), INFO(1), WARN(2), ERROR(3)
}
