package circlet.platform.client

import runtime.reactive.Result

/**
 * Passes the result, success or failure, straight to the handler.
 */
private suspend fun deliverPush(pushHandler: PushHandler, result: Result<Any>) {
    pushHandler.handler(result)
}
