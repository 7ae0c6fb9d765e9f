package runtime.reactive.property

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property

/** A property together with the lifetime that properties mapped from it are bound to */
class LifetimedProperty<T>(val prop: Property<T>, override val lifetime: Lifetime) : Lifetimed
