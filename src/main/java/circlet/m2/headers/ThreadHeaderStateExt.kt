/*
 * Thread header state that holds an optional preview and turns the members counter on.
 */
package circlet.m2.headers

import circlet.m2.threads.M2ThreadPreviewVm

class ThreadHeaderStateExt(val preview: M2ThreadPreviewVm?, context: M2ContactHeaderContext) :
    M2ContactHeaderStateExt(context) {
    override val showMembersCounter = true
}
