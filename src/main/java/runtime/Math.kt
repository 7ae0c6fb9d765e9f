/*
 * Groups numeric helpers: deprecated abs, min, max and clamp overloads that point to kotlin.math
 * and coerceIn, plus floorMod, a null-tolerant generic max, and gcd and lcd built on Euclid's
 * algorithm.
 */
package runtime

object Math  {
    @Deprecated("Use abs from kotlin.math", ReplaceWith("kotlin.math.abs(a)", "kotlin.math.abs"))
    fun abs(a: Int) = if (a < 0) -a else a

    /**
     * Unary minus on a Short yields an Int, so the result is narrowed back with toShort.
     */
    @Deprecated("Use abs from kotlin.math")
    fun abs(a: Short) = if (a < 0) (-a).toShort() else a

    @Deprecated("Use abs from kotlin.math", ReplaceWith("kotlin.math.abs(a)", "kotlin.math.abs"))
    fun abs(a: Long) = if (a < 0) -a else a

    @Deprecated("Use abs from kotlin.math", ReplaceWith("kotlin.math.abs(a)", "kotlin.math.abs"))
    fun abs(a: Double) = if (a < 0) -a else a

    /**
     * On a tie, each min and max overload returns the first argument.
     */
    @Deprecated("Use min from kotlin.math", ReplaceWith("kotlin.math.min(a, b)", "kotlin.math.min"))
    fun min(a: Int, b: Int) = if (a <= b) a else b

    @Deprecated("Use min from kotlin.math", ReplaceWith("kotlin.math.min(a, b)", "kotlin.math.min"))
    fun min(a: Long, b: Long) = if (a <= b) a else b

    @Deprecated("Use min from kotlin.math", ReplaceWith("kotlin.math.min(a, b)", "kotlin.math.min"))
    fun min(a: Double, b: Double) = if (a <= b) a else b

    @Deprecated("Use max from kotlin.math", ReplaceWith("kotlin.math.max(a, b)", "kotlin.math.max"))
    fun max(a: Int, b: Int) = if (a >= b) a else b

    @Deprecated("Use max from kotlin.math", ReplaceWith("kotlin.math.max(a, b)", "kotlin.math.max"))
    fun max(a: Long, b: Long) = if (a >= b) a else b

    @Deprecated("Use max from kotlin.math", ReplaceWith("kotlin.math.max(a, b)", "kotlin.math.max"))
    fun max(a: Double, b: Double) = if (a >= b) a else b

    /**
     * coerceIn throws IllegalArgumentException when min is greater than max.
     */
    @Deprecated("Use coerceIn from stdlib", ReplaceWith("a.coerceIn(min, max)"))
    fun clamp(a: Int, min: Int, max: Int): Int = a.coerceIn(min, max)

    @Deprecated("Use coerceIn from stdlib", ReplaceWith("a.coerceIn(min, max)"))
    fun clamp(a: Long, min: Long, max: Long): Long = a.coerceIn(min, max)

    @Deprecated("Use coerceIn from stdlib", ReplaceWith("a.coerceIn(min, max)"))
    fun clamp(a: Double, min: Double, max: Double): Double = a.coerceIn(min, max)

    /**
     * Adding b before the second modulo lifts a negative remainder into range for positive b:
     * floorMod(-7, 3) gives -7 % 3 = -1, then (-1 + 3) % 3 = 2.
     */
    fun floorMod(a: Int, b: Int): Int = (a % b + b) % b

    /**
     * A null argument yields the other one, so only two nulls give null; on equality a is
     * returned.
     */
    fun <T : Comparable<T>> max(a: T?, b: T?): T? {
        return when {
            a == null -> b
            b == null -> a
            else -> if (a >= b) a else b
        }
    }

    /**
     * Euclid's loop on absolute values: gcd(-12, 18) steps (18, 12) to (12, 6) to (6, 0) and
     * returns 6; a zero argument returns the other's absolute value.
     */
    fun gcd(a: Int, b: Int): Int {
        var a1: Int = java.lang.Math.abs(a)
        var b1: Int = java.lang.Math.abs(b)
        var max = java.lang.Math.max(a1, b1)
        var min = java.lang.Math.min(a1, b1)
        while (min != 0) {
            val temp = max
            max = min
            min = temp % min
        }
        return max
    }

    /**
     * Multiplies, then divides by the gcd, e.g. lcd(4, 6) = 24 / 2 = 12.
     */
    fun lcd(a: Int, b: Int) : Int = a * b / gcd(a, b)
}
