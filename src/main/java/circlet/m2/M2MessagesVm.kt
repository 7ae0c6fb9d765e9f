/*
 * One page of message view models, with flags for further pages in each direction.
 */
package circlet.m2

data class M2MessagesVm(
    val messages: List<M2MessageVm> = emptyList(),
    val hasNext: Boolean = false,
    val hasPrev: Boolean = false,
    val firstAfterLimitMessage: M2MessageVm? = null
)
