/*
 * Recomputes thisApply from the values of three properties: for each p1 value it views p2, and for
 * each p2 value it follows p3, passing all three values to calc.
 */
package runtime.reactive

import kotlin.jvm.internal.Ref

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed

private class MapMutableLambda(
    private val thisApply: MutableProperty<Any?>,
    private val lifetimed: Lifetimed,
    private val p1: Property<*>,
    private val p2: Property<*>,
    private val p3: Property<*>,
    private val firstChange: Ref.BooleanRef,
    private val calc: (Any?, Any?, Any?) -> Any?
) : (Lifetime, Any?) -> Unit {

    override fun invoke(lt1: Lifetime, p1Value: Any?) {
        // The p3 subscription is bound to lt2, the lifetime p2.view hands in; firstChange is one
        // flag shared by every nested subscription.
        p2.view(lt1) { lt2, p2Value ->
            p3.forEach(lt2) { p3Value ->
                // The first emitted value is skipped, later ones recompute the result
                if (!firstChange.element) thisApply.value = calc(p1Value, p2Value, p3Value)
                else firstChange.element = false
            }
        }
    }
}
