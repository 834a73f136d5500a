package exceptions;

import java.util.List;

/**
 * Several failures thrown together; each one is attached as a suppressed exception.
 */
public final class AggregateException extends RuntimeException {

    public AggregateException(List<Throwable> errors) {
        super(errors.size() + " exceptions occurred");
        for (Throwable error : errors) {
            addSuppressed(error);
        }
    }
}
