package helpers;

public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    /**
     * Returns a RuntimeException to throw for {@code error}: the error itself if it is one, else
     * one wrapping it. An Error is thrown directly.
     */
    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
