package io.github.gallelia.haibaracp.core;

import org.springframework.core.NestedRuntimeException;
import org.springframework.lang.Nullable;

/**
 * A pool exception, subclass of spring NestedRuntimeException.
 *
 * @see NestedRuntimeException
 */
public class PoolException extends NestedRuntimeException {

    /**
     * Both arguments may be null; the cause stays reachable through getRootCause.
     */
    public PoolException(@Nullable String msg, @Nullable Throwable cause) {
        super(msg, cause);
    }

}
