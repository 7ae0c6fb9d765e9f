/*
 * Statuses exposed over HTTP as CommitExecutionStatus, each with an orderNumber; helpers classify
 * finished and failed.
 */
package circlet.code.api

import circlet.platform.api.annotations.HttpApiName
import platform.common.OrderedEnum

@HttpApiName(name = "CommitExecutionStatus")
enum class ExecutionStatus(override val orderNumber: Int) : OrderedEnum {
    SCHEDULED(0),
    PENDING(1),
    READY_TO_START(2),
    FAILED_TO_START(3),
    RUNNING(4),
    /**
     * Its orderNumber of 10 sorts FAILING after HANGING (9), not where it is declared.
     */
    FAILING(10),
    SUCCEEDED(5),
    TERMINATED(6),
    FAILED(7),
    HANGING(9)
}

fun ExecutionStatus.isFinished(): Boolean =
    this == ExecutionStatus.FAILED ||
            this == ExecutionStatus.SUCCEEDED ||
            this == ExecutionStatus.TERMINATED ||
            this == ExecutionStatus.FAILED_TO_START

/**
 * FAILING counts as failed but not finished.
 */
fun ExecutionStatus.isFailed(): Boolean =
    this == ExecutionStatus.FAILED ||
            this == ExecutionStatus.FAILED_TO_START ||
            this == ExecutionStatus.FAILING
