/*
 * Scopes a worker to an organization (order 0) or a project (order 1).
 */
package circlet.pipelines.common.api

import platform.common.OrderedEnum

enum class WorkerScope(override val orderNumber: Int) : OrderedEnum {
    Organization(0),
    Project(1)
}
