/*
 * Coroutine context element, registered under the ContinuationInterceptor key, that puts a
 * WrappedContinuation around each continuation before passing it to another interceptor. Lookup
 * and removal by key follow the ContinuationInterceptor interface's default behaviour, so this
 * element fills the interceptor slot of a context.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.ContinuationInterceptor;

public final class ContinuationWrapper extends AbstractCoroutineContextElement implements ContinuationInterceptor, CoroutineContext.Element {
    private final ContinuationInterceptor delegate;

    @Override
    public final Continuation interceptContinuation(Continuation context) {
        // Wrapping happens first, so the delegate intercepts, and may dispatch, the wrapper rather
        // than the raw continuation.
        return delegate.interceptContinuation(new WrappedContinuation(context));
    }

    public ContinuationWrapper(ContinuationInterceptor delegate) {
        super(ContinuationInterceptor.Key);
        this.delegate = delegate;
    }

    @Override
    public final void releaseInterceptedContinuation(Continuation context) {
        // The continuation is passed through unchanged, with no unwrapping.
        delegate.releaseInterceptedContinuation(context);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) ContinuationInterceptor.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return ContinuationInterceptor.DefaultImpls.minusKey(this, key);
    }
}
