// Stand-in: dagger.hilt.android.internal.ThreadUtil's cached main thread under the name the code calls.
package base;

public final class CoroutineLauncher {
    public static volatile Thread mainThread;

    private CoroutineLauncher() {
    }
}
