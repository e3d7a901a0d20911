package forms;

// Stand-in for the User Messaging Platform's FormError: an error code and a message.
public final class ConsentError {
    public static final int INTERNAL_ERROR = 1;
    public static final int INVALID_OPERATION = 3;

    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
