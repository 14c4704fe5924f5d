/*
 * Suspension state for DrawableTint.decode. It keeps the CharsetDecoder, the last result and the
 * label across suspension, and invokeSuspend calls decode again with null arguments and this
 * continuation.
 */
package http;

import kotlin.types.DrawableTint;

import java.nio.charset.CharsetDecoder;

import continuation.Continuation2;
import coroutines.ContinuationImpl;

public final class DecodingContinuation extends ContinuationImpl {
    public CharsetDecoder decoder;
    public Object result;
    public int label;

    public DecodingContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DrawableTint.decode(null, null, this);
    }
}
