/*
 * Wraps one repeatable suspend API call as an observable state property. makeRequest launches the
 * call on the UI dispatcher, sets it pending, and schedules a soft-timeout timer; the call's
 * result or error then replaces the value, and clear cancels both and returns to idle.
 */
package circlet.common

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.priratia.KLoggers

import runtime.Cancellable
import runtime.Ui
import runtime.uiDispatch
import runtime.reactive.PropertyImpl
import circlet.platform.client.RpcDeserializerException

class APIRequestProperty<T>(
    private val apiCall : suspend () -> T,
    private val softTimeoutMS : Int = 5000,
    private val lifetime: Lifetime = Lifetime.Eternal
) : PropertyImpl<APIRequest>(APIRequest.Idle) {

    private var ongoingRequestJob: Job? = null
    private var timer : Cancellable? = null

    fun makeRequest() {
        // Cancelling the previous job first means only the newest call can write its result.
        ongoingRequestJob?.cancel()
        ongoingRequestJob = launch(lifetime, Ui) {
            try {
                value = APIRequest.Requested
                timer = uiDispatch.dispatch(softTimeoutMS){
                    // Only a still-pending call is marked slow, so a later-firing timer cannot
                    // overwrite a result or failure.
                    if(value is APIRequest.Requested){
                        value = APIRequest.SoftTimeoutFired
                    }
                }
                val res = apiCall()
                timer?.cancel()
                value = APIRequest.Resolved(res)
            }
            catch (c : CancellationException){
                timer?.cancel()
            }
            catch(t : RpcDeserializerException){
                value = APIRequest.Failed("Server version is incompatible")
            }
            catch (th : Throwable) {
                value = APIRequest.Failed(th.message ?: "API request failed")
            }
        }
    }

    fun clear(){
        timer?.cancel()
        ongoingRequestJob?.cancel()
        value = APIRequest.Idle
    }
}

private val log = KLoggers.logger("app-state/APIRequestProperty.kt")
