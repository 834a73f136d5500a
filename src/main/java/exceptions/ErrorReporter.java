package exceptions;

public final class ErrorReporter {

    private ErrorReporter() {
    }

    /**
     * Rethrows errors that must never be swallowed (VirtualMachineError, LinkageError); returns
     * for anything else.
     */
    public static void check(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
