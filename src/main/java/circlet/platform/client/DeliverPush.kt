/*
 * Hands a parsed push result, success or failure, to its handler.
 */
package circlet.platform.client

import runtime.reactive.Result

internal suspend fun <T> deliverPush(pushHandler: PushHandler<T>, result: Result<T>) {
    pushHandler.handler(result)
}
