/*
 * Holds a public reflective Method reference in decodeMethod. Initializing the class runs four
 * StringDecoder.decode calls on empty byte arrays, each with a different integer argument.
 */
package app.lookup;

import java.lang.reflect.Method;

import app.util.text.codec.core.StringDecoder;

public class MethodHolder {
    public Method decodeMethod;

    static {
        // 解码结果未被使用
        StringDecoder.decode(new byte[]{}, 240);
        StringDecoder.decode(new byte[]{}, 152);
        StringDecoder.decode(new byte[]{}, 1);
        StringDecoder.decode(new byte[]{}, 48);
    }

}
