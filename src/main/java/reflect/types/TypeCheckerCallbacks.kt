/*
 * Maps integer codes to enum constants from one of two tables chosen by kind, and builds a type
 * substitutor from a type constructor and its arguments. A static helper throws a descriptive
 * error for a null @NotNull argument. kind is set at construction. The primary constructor accepts
 * any value, while the two-argument one keeps only the listed codes and falls back to 1 for all
 * others.
 */
package reflect.types

class TypeCheckerCallbacks(var kind: Int) : a9.t_2, p9.h_2 {

    // The second argument only tells this constructor apart from the primary one
    constructor(i: Int, marker: Int) : this(
        if (i in (listOf(3, 4, 5, 6, 7, 8, 10, 11, 12, 15))) {
            i
        } else {
            1
        }
    )

    companion object {
        // Reports a null argument passed to a @NotNull parameter
        @JvmStatic
        fun reportNull(i: Int) {
            val args = arrayOfNulls<Any>(3)
            // These fill the three %s slots. For example, i = 5 yields parameter 'subtype' of
            // assertSubtype, and unlisted codes such as 0 fall back to 'a' and assertEqualTypes.
            args[0] = when (i) {
                1, 4 -> "b"
                2, 7 -> "typeCheckingProcedure"
                5, 10 -> "subtype"
                6, 11 -> "supertype"
                8 -> "type"
                9 -> "typeProjection"
                else -> "a"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
            args[2] = when (i) {
                3, 4 -> "assertEqualTypeConstructors"
                5, 6, 7 -> "assertSubtype"
                8, 9 -> "capture"
                10, 11 -> "noCorrespondingSupertype"
                else -> "assertEqualTypes"
            }
            throw IllegalArgumentException(
                String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args))
        }
    }

    override fun k(i: Int): a9.s_2? {
        // Kind 0 uses the first table and every other kind uses the second; codes outside either
        // range return null.
        if (kind == 0) {
            return when (i) {
                0 -> f1_2.INTERNAL
                1 -> f1_2.PRIVATE
                2 -> f1_2.PROTECTED
                3 -> f1_2.PUBLIC
                4 -> f1_2.PRIVATE_TO_THIS
                5 -> f1_2.LOCAL
                else -> null
            }
        } else {
            return when (i) {
                0 -> x8.h_2.NONE
                1 -> x8.h_2.INTERNAL_TO_CLASS_ID
                2 -> x8.h_2.DESC_TO_CLASS_ID
                else -> null
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            14 -> "NULL_VALUE"
            else -> super.toString()
        }
    }

    fun createSubstitutor(typeConstructor: q9.v0_2, arguments: List<q9.y0_2>): q9.c1_2 {
        val parameters = typeConstructor.e()
        val lastParameter = parameters.lastOrNull()
        // An empty parameter list gives a null last parameter and takes the array branch. In the
        // map branch, zip stops at the shorter list, so unmatched parameters or arguments are
        // dropped.
        return if (lastParameter?.N() == true) {

            q9.w0_2(
                typeConstructor.e().map { it.d() }.zip(arguments).toMap(),
                false
            )
        } else {
            q9.a0_2(parameters.toTypedArray(), arguments.toTypedArray(), false)
        }
    }
}
