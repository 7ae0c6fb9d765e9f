/*
 * Turns server-pushed flux streams into channels, signals and properties. `channel` listens for
 * transport pushes addressed "flux/<id>" and feeds them into a channel. It ties that channel's
 * lifetime to a server-side terminateFlux call. The durable* functions give a flux factory and a
 * reaction to collectors launched on the Ui dispatcher. Each wrapper adapts the reaction to a
 * channel, Source, signal or property. FluxSourceItem marks whether a delivered value is the
 * initial state (Init) or a later message (Update).
 */
package circlet.platform.client

import circlet.platform.api.InitializedChannel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.await
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.nested
import runtime.async.backoff
import runtime.reactive.skip
import runtime.reactive.unitSource
import runtime.ui
import circlet.platform.api.FluxId
import circlet.platform.api.Packet
import circlet.platform.api.services.FluxService
import circlet.platform.api.services.impl.fluxService
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.unlimitedChannel
import libraries.priratia.KLoggers
import runtime.RetryableRpcException
import runtime.RpcException
import runtime.Ui
import runtime.reactive.Property
import runtime.reactive.PropertyWrapper
import runtime.reactive.SignalImpl
import runtime.reactive.Source
import runtime.reactive.mutableProperty

/**
 * Passes the item straight to sink, with no buffering or conversion.
 */
internal suspend fun <T : Any, I> durableInitializedFluxSourceForEach(
    sink: (FluxSourceItem<T, I>) -> Unit,
    item: FluxSourceItem<T, I>) {
    sink(item)
}

/**
 * Used only to log RPC failures while terminating a flux.
 */
private val log = KLoggers.logger("FluxId.channel")

/**
 * Calls api.fluxService() on every read rather than caching the service.
 */
inline val KCircletClient.flux: FluxService get() = api.fluxService()

fun <T : Any> FluxId<T>.channel(
    api: ApiService,
    channelLifetime: LifetimeSource,
    parser: (Packet) -> ParseResult<T?>
): ReceiveChannel<T> {
    val res = unlimitedChannel<T>()
    // When the lifetime has already ended, no push handlers and no termination hook are
    // registered, so the returned channel is never fed.
    if (channelLifetime.isTerminated)
        return res

    // Ending channelLifetime asks the server to drop the flux. The call runs under api.lifetime,
    // so it is not tied to the lifetime that is ending.
    channelLifetime.add {
        launch(api.lifetime, Ui) {
            try {
                api.fluxService().terminateFlux(this@channel.fluxId)
            } catch (e: RpcException) {
                log.warn(e)
            } catch (e: RetryableRpcException) {
                log.warn(e)
            }
        }
    }

    // Each push is parsed by parser and handed to FluxChannelHandler, which receives the result
    // channel and channelLifetime.
    api.transport.handlePushes("flux/$fluxId", channelLifetime, parser, FluxChannelHandler(this, api, res, channelLifetime))

    // When the server ends the push stream, the lifetime is terminated, which also triggers the
    // terminateFlux call registered above.
    api.transport.handlePushesEnded("flux/$fluxId", channelLifetime) {
        channelLifetime.terminate()
    }

    return res
}

/**
 * Runs a DurableFluxCollector on the Ui dispatcher for lt, giving it the flux factory and the
 * reaction for each element.
 */
fun <T> durableFlux(
    lt: Lifetime,
    client: ConnectionStatusSource,
    flux: suspend (LifetimeSource) -> ReceiveChannel<T>,
    reaction: suspend (T) -> Unit
) {
    val collector = DurableFluxCollector(client, lt, flux, reaction)
    launch(lt, Ui, block = collector)
}

/**
 * Same as durableFlux, using the receiver's own lifetime.
 */
fun <T> Lifetimed.durableFlux(
    client: ConnectionStatusSource,
    flux: suspend (LifetimeSource) -> ReceiveChannel<T>,
    reaction: suspend (T) -> Unit
) {
    durableFlux(lifetime, client, flux, reaction)
}

/**
 * Out-variance plus Nothing in the unused slot lets Init and Update be assigned to FluxSourceItem
 * of any matching message and initial types.
 */
sealed class FluxSourceItem<out MessageT, out InitialT> {
    class Init<out InitialT>(val value: InitialT) : FluxSourceItem<Nothing, InitialT>()

    class Update<out MessageT>(val value: MessageT) : FluxSourceItem<MessageT, Nothing>()
}

/**
 * Only available when message and initial types are the same, so both cases yield a T.
 */
fun <T> FluxSourceItem<T, T>.value(): T =
    when (this) {
        is FluxSourceItem.Init -> value
        is FluxSourceItem.Update -> value
    }

/**
 * Like durableFlux, but the factory yields an InitializedChannel. The optional exceptionHandler is
 * forwarded to DurableInitializedFluxCollector unchanged.
 */
fun <MessageT : Any, InitialT> durableInitializedFlux(
    lifetime: Lifetime,
    client: ConnectionStatusSource,
    flux: suspend (LifetimeSource) -> InitializedChannel<MessageT, InitialT>,
    exceptionHandler: ((cause: Throwable, tryNumber: Int) -> Boolean)? = null,
    reaction: suspend (FluxSourceItem<MessageT, InitialT>) -> Unit
) {
    val collector = DurableInitializedFluxCollector<MessageT, InitialT>(
        client = client,
        exceptionHandler = exceptionHandler,
        lifetime = lifetime,
        fluxCreator = flux,
        reaction = reaction
    )
    launch(lifetime, Ui, block = collector)
}

/**
 * Creates a [ReceiveChannel] fed by [durableInitializedFlux]
 *
 * @param exceptionHandler callback for each exception; returns true if flux needs to be re-created, false -- otherwise
 */
fun <MessageT : Any, InitialT> durableInitializedFluxChannel(
    lifetime: Lifetime,
    client: ConnectionStatusSource,
    exceptionHandler: ((cause: Throwable, tryNumber: Int) -> Boolean)? = null,
    flux: suspend (LifetimeSource) -> InitializedChannel<MessageT, InitialT>
): ReceiveChannel<FluxSourceItem<MessageT, InitialT>> {
    val channel = unlimitedChannel<FluxSourceItem<MessageT, InitialT>>()
    // With no caller handler, every failure counts as true. A false answer closes the channel with
    // the cause, so receivers see that exception.
    durableInitializedFlux(
        lifetime = lifetime,
        client = client,
        flux = flux,
        exceptionHandler = { ex, i ->
            (exceptionHandler?.invoke(ex, i) ?: true)
                .also { _continue -> if (!_continue) channel.close(ex) }
        }
    ) {
        // The result of trySend is ignored.
        channel.trySend(it)
    }
    return channel
}

/**
 * Every forEach call starts its own durableInitializedFlux under the caller's lifetime, so each
 * subscriber gets a separate flux.
 */
fun <MessageT : Any, InitialT> durableInitializedFluxSource(
    client: ConnectionStatusSource,
    flux: suspend (LifetimeSource) -> InitializedChannel<MessageT, InitialT>
): Source<FluxSourceItem<MessageT, InitialT>> =
    object : Source<FluxSourceItem<MessageT, InitialT>> {
        override fun forEach(
            lifetime: Lifetime,
            sink: (FluxSourceItem<MessageT, InitialT>) -> Unit
        ) {
            durableInitializedFlux(lifetime, client, flux, reaction = { sink(it) })
        }
    }

fun <TEvent, TValue> durableFluxSource(
    lt: Lifetime,
    client: ConnectionStatusSource,
    flux: suspend (LifetimeSource) -> ReceiveChannel<TEvent>,
    next: (TEvent) -> TValue
): Source<TValue> {
    val source = SignalImpl<TValue>()
    durableFlux(lt, client, flux) { source.fire(next(it)) }
    return source
}

fun <TEvent, TValue> durableFluxProperty(
    lt: Lifetime,
    client: ConnectionStatusSource,
    flux: suspend (LifetimeSource) -> ReceiveChannel<TEvent>,
    init: TValue,
    next: (TValue, TEvent) -> TValue
): Property<TValue> {
    val prop = mutableProperty(init)
    // Folds events into the property. For example, with init 0, next = sum, and events 2 then 3,
    // the value becomes 2, then 5.
    durableFlux(lt, client, flux) { prop.value = next(prop.value, it) }
    return prop
}

/**
 * Exposes the folded property through PropertyWrapper.
 */
fun <TEvent, TValue> durableFluxCell(
    lt: Lifetime,
    client: ConnectionStatusSource,
    flux: suspend (LifetimeSource) -> ReceiveChannel<TEvent>,
    init: TValue,
    next: (TValue, TEvent) -> TValue
) = PropertyWrapper(
    durableFluxProperty(lt, client, flux, init, next)
)
