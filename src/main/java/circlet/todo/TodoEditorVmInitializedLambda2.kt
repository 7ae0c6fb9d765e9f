package circlet.todo

import circlet.client.api.impl.todo
import libraries.coroutines.extra.launch
import runtime.Ui

private class TodoEditorVmInitializedLambda2(private val vm: TodoEditorVmInitialized) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // The check runs on the UI dispatcher within the view model lifetime, so it stops with it.
        vm.lifetime.launch(Ui) {
            vm.client.api.todo().checkDailyDigest()
        }
    }
}
