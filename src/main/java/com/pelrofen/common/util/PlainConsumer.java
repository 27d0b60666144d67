package com.pelrofen.common.util;

import io.reactivex.functions.Consumer;

/**
 * A consumer of <T> that behaves like a {@link io.reactivex.functions.Consumer}
 * with the exception that {@link Consumer#accept(Object)}
 * does not declare any checked {@link Exception}.
 */
public interface PlainConsumer<T> extends Consumer<T> {

    /**
     * {@inheritDoc}
     */
    @Override
    void accept(T t);
}
