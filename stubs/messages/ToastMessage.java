// Stand-in for UMP's FormError under the name the code calls (library not served); text is the
// error message.
package messages;

public class ToastMessage {
    public final int code;
    public final String text;

    public ToastMessage(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
