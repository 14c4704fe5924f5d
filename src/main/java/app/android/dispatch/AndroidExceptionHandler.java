/*
 * Forwards a coroutine's uncaught exception to the platform's uncaught-exception pre-handler,
 * which it reaches by reflection on Thread, but only on API 26 or 27; on any other level
 * handleException returns without acting. The reflective lookup runs once per instance, and its
 * outcome, the Method or null, is cached in _preHandler. Anything thrown along the way, including
 * by the pre-handler itself, leaves through rethrow unchanged.
 */
package app.android.dispatch;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutines.VipProvider;

import org.jetbrains.annotations.Nullable;

import coroutinecontext.AbstractCoroutineContextElement;
import coroutinecontext.CoroutineContext;

public final class AndroidExceptionHandler extends AbstractCoroutineContextElement implements VipProvider {
    // holds this object until the pre-handler lookup has run, then the found method or null
    @Nullable
    private volatile Object _preHandler = this;

    public AndroidExceptionHandler() {
        super(VipProvider.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            // only API 26 and 27 expose the uncaught exception pre-handler
            if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
                Object cached = this._preHandler;
                Method preHandler;
                // Any cached value other than this means the lookup already ran; a cached null
                // skips reflection and calls nothing.
                if (cached != this) {
                    preHandler = (Method) cached;
                } else {
                    try {
                        preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                        // The method is invoked below with a null receiver, so only a public
                        // static one is kept.
                        boolean usable = (Modifier.isPublic(preHandler.getModifiers()) && Modifier.isStatic(preHandler.getModifiers()));
                        if (!usable)
                            preHandler = null;
                    } catch (Throwable throwable) {
                        // A failed lookup is cached as null too, so it is not retried on later
                        // exceptions.
                        preHandler = null;
                    }
                    this._preHandler = preHandler;
                }
                Object handler = (preHandler != null) ? preHandler.invoke(null) : null;
                Thread.UncaughtExceptionHandler exceptionHandler = (handler instanceof Thread.UncaughtExceptionHandler) ? (Thread.UncaughtExceptionHandler)handler : null;
                if (exceptionHandler != null)
                    exceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
