/*
 * Models an action's lifecycle as three singleton states plus Failed, which carries its throwable;
 * each state has a readable toString.
 */
package runtime.reactive

sealed class ActionState {
    object Pending : ActionState() {
        override fun toString(): String = "ActionState.Pending"
    }
    object InProgress : ActionState() {
        override fun toString(): String = "ActionState.InProgress"

    }
    object Completed : ActionState() {
        override fun toString(): String = "ActionState.Completed"

    }
    class Failed(val throwable: Throwable) : ActionState() {
        /**
         * A null exception message prints as "null".
         */
        override fun toString(): String = "ActionState.Failed: ${throwable.message}"

    }
}
