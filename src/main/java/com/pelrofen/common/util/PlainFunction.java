package com.pelrofen.common.util;

import io.reactivex.functions.Function;

/**
 * A function that transforms instances of <T> to instances of <R>.
 * It behaves like a {@link io.reactivex.functions.Function}
 * with the exception that {@link io.reactivex.functions.Function#apply(Object)}
 * does not declare any checked {@link Exception}.
 */
public interface PlainFunction<T, R> extends Function<T,R> {

    /**
     * {@inheritDoc}
     */
    @Override
    R apply(T t);
}
