package o0O0Oo0.o0O0oooO.oooOoooo;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics), under the shortened name the Java callers import. */
public final class oO0OOoo0_2 {
    private oO0OOoo0_2() {}

    /** checkNotNull: throws NullPointerException (with the message) when the value is null. */
    public static void oO000OoO(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** checkNotNullExpressionValue: throws NullPointerException when the expression's value is null. */
    public static void oO0Oo0Oo(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull without a message. */
    public static void oooOoooo(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual: equals, null-safe. */
    public static boolean o0O0OoOo(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** stringPlus: the string followed by the value. */
    public static String ooOoOoO0(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
