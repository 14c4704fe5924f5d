/*
 * Delivers an event to a target source: while attached it launches a coroutine in the node's
 * scope, carrying target and args in a ProfileProvider; when detached it calls the target's
 * handler directly.
 */
package app.flow;

import kotlin.types.DrawableTint;

import org.jetbrains.annotations.Nullable;

public final class EventDispatcher extends modifier.BaseNode {
    public interaction.EventSource source;
    public interaction.InteractionState scope;

    public EventDispatcher(@Nullable interaction.EventSource source) {
        this.source = source;
    }

    public final void dispatch(interaction.EventSource target, interaction.InteractionEvent args) {
        if (attached) {
            DrawableTint.launch(coroutineScope(), null, null, new ProfileProvider(target, args, null), 3);
        } else {
            ((interaction.EventSourceImpl) target).handler.handle(args);
        }
    }
}
