/*
 * Carries JsonParser.parse's working values across suspensions. Its public fields hold values
 * between calls, and resuming re-enters parse with this same object.
 */
package app.json;

import java.util.LinkedHashMap;

import kotlin.DeepRecursiveScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// продолжение suspend-разбора объекта: хранит локальные переменные между приостановками
public final class ParseContinuation extends ContinuationImpl {
    public Object resumeValue;
    public int   resumeState;
    public String name;
    public LinkedHashMap fields;
    public DeepRecursiveScope result;
    public JsonParser parserState;
    public final JsonParser      parser;
    public ParseContinuation(JsonParser parser, Continuation c) { super(c); this.parser = parser; }
    /**
     * Sets only the sign bit of resumeState, keeping its other bits, then calls parse with a null
     * second argument and this continuation.
     */
    @Override public final Object invokeSuspend(Object result) { resumeValue = result; resumeState |= Integer.MIN_VALUE; return JsonParser.parse(parser, null, this); }
}
