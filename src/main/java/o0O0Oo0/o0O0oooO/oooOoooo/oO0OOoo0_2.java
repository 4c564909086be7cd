package o0O0Oo0.o0O0oooO.oooOoooo;

/** Kotlin's null-check intrinsics (kotlin.jvm.internal.Intrinsics), under the shortened name its Java callers import. */
public final class oO0OOoo0_2 {
    private oO0OOoo0_2() {
    }

    /** checkNotNullParameter: a parameter declared non-null must not be null. */
    public static void oO000OoO(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /** checkNotNullExpressionValue: a platform value used as non-null must not be null. */
    public static void oO0Oo0Oo(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** areEqual: null-safe equality. */
    public static boolean o0O0OoOo(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
