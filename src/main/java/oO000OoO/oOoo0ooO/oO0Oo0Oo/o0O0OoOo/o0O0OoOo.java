// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo;

import java.util.HashMap;

public final class o0O0OoOo {
    private o0O0OoOo() { }
    public static String oO00O0oo(byte[] bytes, int mask, StringBuilder builder) { return ""; }
    public static String o0O0OOoo(byte[] bytes, int mask, StringBuilder builder) { return ""; }
    public static boolean oOOOoOoO(byte[] bytes, int mask, Boolean arg) { return false; }
    public static String oO0Oo0oO(byte[] bytes, int mask, StringBuilder builder, Object arg) { return ""; }
    public static String O0O000(byte[] bytes, int mask, StringBuilder builder, Object arg) { return ""; }
    public static android.util.DisplayMetrics o00OoOOo(byte[] bytes, int mask, Object arg) { return new android.util.DisplayMetrics(); }
    public static Object o00oooo0(byte[] bytes, int mask, Object arg, Object extra) { return null; }
    public static void oOOO0O0o(byte[] bytes, int mask, Object arg, Object extra) { }
    public static HashMap<String, String> oOOOoooo(byte[] bytes, int mask, String arg) { return new HashMap<>(); }
    public static HashMap<String, String> ooOO0OO(byte[] bytes, int mask, Object arg) { return new HashMap<>(); }
    public static String o0ooo0(byte[] bytes, int mask, StringBuilder builder, Object arg) { return ""; }
    public static String o0OO00O0(byte[] bytes, int mask, StringBuilder builder, Object arg) { return ""; }
    public static StringBuilder oO0O0oO0(byte[] bytes, int mask, Object arg) { return new StringBuilder(); }
    public static void oOO0oo0O(byte[] bytes, int mask, Object arg, int extra) { }
    public static void o0OOoOo0(byte[] bytes, int mask, Object arg, int extra) { }
    public static String ooooOOO(byte[] bytes, int mask, StringBuilder builder, Object arg) { return ""; }
    public static String Oooooo0(byte[] bytes, int mask, StringBuilder builder, Object arg) { return ""; }
    public static String ooOooO0(byte[] bytes, int mask, byte[] out, Object arg) { return ""; }
    public static String oOOO00OO(byte[] bytes, int mask, StringBuilder builder, Object arg) { return ""; }
    public static String oO0oO0O0(byte[] bytes, int mask, StringBuilder builder, Object arg) { return ""; }
    public static Object oo00O0o0(byte[] bytes, int mask, Object arg) { return null; }
    public static void ooOoooO0(byte[] bytes, int mask, Object arg, Object extra) { }
    public static void oO0OOOo(byte[] bytes, int mask, Object arg, int extra) { }
    public static boolean OO00O00(byte[] bytes, int mask, Boolean arg) { return false; }
    public static void oooOoOoO(byte[] bytes, int mask, Object arg, int extra) { }
}
