/*
 * Function that takes three separately typed inputs and produces one result, usable as a lambda
 * target.
 */
package app.media.model2;

@FunctionalInterface
public interface TriFunction<T, O, P, R> {
    R apply(T t, O o, P p);
}
