package circlet.todo

import circlet.platform.api.aNow
import circlet.platform.api.minute
import circlet.platform.api.second
import circlet.platform.api.today
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import runtime.reactive.Signal
import runtime.ui

/**
 * Fires [everyHourEvent] at the start of each hour, and [newDay] at the first hour of a new day.
 */
class NewDayTracker(lifetime: Lifetime) {
    val newDay = Signal.create<Unit>()
    val everyHourEvent = Signal.create<Unit>()

    init {
        launch(lifetime, ui) {
            var day = today
            while (!lifetime.isTerminated) {
                val now = aNow
                // Sleeps to the next full hour: at 10:45:20 that is (15 * 60 - 20) * 1000 = 880000
                // ms.
                delay(((60 - now.minute) * 60 - now.second) * 1000)
                everyHourEvent.fire(Unit)
                // Checked only after each hourly wake, so newDay fires at the first hour boundary
                // of the new day.
                if (today != day) {
                    day = today
                    newDay.fire(Unit)
                }
            }
        }
    }
}
