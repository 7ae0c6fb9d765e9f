/*
 * Lists the kinds of step, each with an explicit order number from 0 to 2.
 */
package circlet.pipelines.common.api

import platform.common.OrderedEnum

enum class StepType(override val orderNumber: Int) : OrderedEnum {
    CONTAINER(0),
    DOCKER_COMPOSE(1),
    HOST(2)
}
