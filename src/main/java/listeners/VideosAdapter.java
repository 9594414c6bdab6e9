/*
 * Three no-argument callbacks. Implementers must provide all of them, and none returns a value.
 */
package listeners;

/** Listener of the merged download manager: idle, stop and cancel events. */
public interface VideosAdapter {
    void onIdle();

    void onStop();

    void cancel2();
}
