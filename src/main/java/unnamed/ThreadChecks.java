package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread checks and a shared main-thread Handler. Fragments, lifecycle code and view binders
 * call the checks at the points that must run on the UI thread; an instance is what the component
 * provides to code that asks for the checks as a dependency.
 */
public final class ThreadChecks {
    private static volatile Handler mainHandler;

    /** The handler of the thread this instance checks against. */
    public final Handler handler;

    public ThreadChecks(byte[] unused) {
        this.handler = mainHandler();
    }

    private ThreadChecks(Handler handler) {
        this.handler = handler;
    }

    /** Checks against the main thread of the context's application. */
    public static ThreadChecks forContext(Context context) {
        return new ThreadChecks(new Handler(context.getMainLooper()));
    }

    /** The shared handler of the main looper. */
    public static Handler mainHandler() {
        if (mainHandler == null) {
            synchronized (ThreadChecks.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Throws IllegalStateException unless called on the main thread. */
    public static void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /** Same as checkMainThread(). */
    public static void ensureMainThread() {
        checkMainThread();
    }

    /** Same as checkMainThread(). */
    public static void assertMainThread() {
        checkMainThread();
    }

    /** Same as checkMainThread(). */
    public static void assertOnMainThread() {
        checkMainThread();
    }

    /** Same as checkMainThread(). */
    public static void check() {
        checkMainThread();
    }

    /** Same as checkMainThread(); fragments call it from their constructors. */
    public static void checkConstruction() {
        checkMainThread();
    }

    /** Same as checkMainThread(); fragments call it from their constructors. */
    public static void checkConstructor() {
        checkMainThread();
    }

    /** Same as checkMainThread(). */
    public static void checkThread() {
        checkMainThread();
    }

    /** Same as checkMainThread(). */
    public static void enforce() {
        checkMainThread();
    }

    /** Same as checkMainThread(). */
    public static void ensureInit() {
        checkMainThread();
    }

    /** Same as checkMainThread(). */
    public static void init() {
        checkMainThread();
    }

    /** Same as checkMainThread(). */
    public static void verify() {
        checkMainThread();
    }

    /** Throws IllegalStateException when called on the main thread, for work that blocks. */
    public static void assertCurrent() {
        if (isMainThread()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }

    /** Posts runnable to the main thread. */
    public static void post(Runnable runnable) {
        mainHandler().post(runnable);
    }

    /** Posts runnable to the main thread after delayMillis. */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler().postDelayed(runnable, delayMillis);
    }

    /** Same as post(runnable). */
    public static void postToMainThread(Runnable runnable) {
        post(runnable);
    }

    /** Removes pending posts of runnable from the main thread's queue. */
    public static void removeCallbacks(Runnable runnable) {
        mainHandler().removeCallbacks(runnable);
    }

    /** Runs runnable now when on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /** True when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
