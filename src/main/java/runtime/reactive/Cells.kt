package runtime.reactive

import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed

/**
 * Mutable property meant to be read inside cells: reading it as a delegate tracks the access, so
 * a cell that read it is recalculated when it changes.
 */
open class CellMutableProperty<T>(defaultValue: T) : MutableProperty<T> {
    private val property = Property.createMutable(defaultValue)

    override var value: T
        get() = property.value
        set(value) {
            property.value = value
        }

    override fun forceNotify() = property.forceNotify()

    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) = property.forEach(lifetime, sink)

    /**
     * Returning live, not value, is what records the read for the enclosing cell.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = live

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun toString(): String = property.toString()

    companion object {
        fun <T> createMutable(defaultValue: T): CellMutableProperty<T> = CellMutableProperty(defaultValue)
    }
}

fun <T> mutableCell(value: T): CellMutableProperty<T> = CellMutableProperty(value)

/**
 * Holds the result of a suspending calculation in [prop]; the calculation runs again when a
 * property it read (with live/getLive, before its first suspension) changes, or on [repeat].
 */
class ManualCellImpl<T>(
    override val lifetime: Lifetime,
    initialValue: T?,
    calculateValue: suspend () -> T?
) : Lifetimed {
    val prop: MutableProperty<T?> = mutableProperty(initialValue)

    private val handler: CellableHandler

    init {
        // The handler reacts to dependency changes through this holder, which can only be filled
        // once the handler exists.
        val reactOnDependencies = Ref.ObjectRef<((Any?, Boolean) -> Unit)?>()
        @Suppress("UNCHECKED_CAST")
        handler = CellableHandler(
            this,
            SequentialLifetimes(lifetime),
            reactOnDependencies,
            { calculateValue() },
            { prop.value = it as T? },
            // A failed calculation is logged by the handler and keeps the last value.
            { }
        )
        // The handler is its own dependency reaction, so a changed dependency reruns the
        // calculation.
        reactOnDependencies.element = handler
        // Starts the first calculation at once; prop holds initialValue until it completes.
        handler(null, false)
    }

    fun repeat() {
        // Same entry as a dependency change, so a repeat behaves like a changed dependency.
        handler(null, false)
    }
}

fun <T> Lifetimed.repeatableCell(initialValue: T? = null, calculateValue: suspend () -> T?): ManualCellImpl<T> =
    ManualCellImpl(lifetime, initialValue, calculateValue)

/** Delegate with the value of a suspending calculation, recalculated like [repeatableCell] */
@Suppress("UNCHECKED_CAST")
fun <T> Lifetimed.cell(initialValue: T, calculateValue: suspend () -> T): CellPropertyWrapperWithSink<T> {
    val cell = ManualCellImpl(lifetime, initialValue, calculateValue)
    // prop only ever holds initialValue or results of calculateValue, both of type T, so the cast
    // holds; the lambda reruns the calculation.
    return CellPropertyWrapperWithSink(cell.prop as Property<T>) { cell.repeat() }
}

/**
 * Same cast as in cell: prop holds only values of type T.
 */
@Suppress("UNCHECKED_CAST")
fun <T> cellProperty(lifetimed: Lifetimed, initialValue: T, calculateValue: suspend () -> T): Property<T> =
    ManualCellImpl(lifetimed.lifetime, initialValue, calculateValue).prop as Property<T>

/**
 * Property with the value of [calculateValue], calculated at once and again whenever a property
 * it read with live/getLive changes.
 */
fun <T> cellProperty(lifetimed: Lifetimed, calculateValue: () -> T): Property<T> {
    val lifetimes = SequentialLifetimes(lifetimed.lifetime)
    var property: MutableProperty<T>? = null
    // Each run gets a fresh lifetime and ends the previous one, so only the latest run's reads
    // trigger a recalculation.
    fun calculate(): T = CellTracker.frameAccess(lifetimes.next(), { property?.value = calculate() }) {
        calculateValue()
    }
    // property is set only after the first result exists, which is why it is a nullable var.
    return mutableProperty(calculate()).also { property = it }
}

@JvmName("cellPropertyOf")
fun <T> Lifetimed.cellProperty(calculateValue: () -> T): Property<T> = cellProperty(this, calculateValue)

/** Like [cellProperty], with the previous result (first [initialValue]) passed to each calculation */
fun <T> Lifetimed.scanningCell(initialValue: T, calculateValue: (T) -> T): Property<T> {
    // previous is shared by all runs, so each gets the last result; with initialValue 0 and calc {
    // it + 1 } the values are 1, then 2 after a change.
    var previous = initialValue
    return cellProperty(this) { calculateValue(previous).also { previous = it } }
}

fun <T> getLive(property: Property<T>): T = property.live

@JvmName("getLiveOf")
fun <T> Property<T>.getLive(): T = live
