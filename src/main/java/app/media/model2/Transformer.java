/*
 * Single-method function that maps one input value to a result, usable as a lambda target.
 */
package app.media.model2;

@FunctionalInterface
public interface Transformer<T, R> {
    R apply(T t);
}
