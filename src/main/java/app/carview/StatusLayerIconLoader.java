/*
 * Renders the drawables from the drawer's collectStatusLayers into one square bitmap, as a Kotlin
 * coroutine body. The constructor captures the drawer, status, event, label and width. create and
 * invoke start each run on a new instance holding those values. invokeSuspend asks for the layer
 * list, stacks it into a LayerDrawable and returns it rendered at width by width. Nothing in the
 * body suspends, so it completes on its first resumption.
 */
package app.carview;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.graphics.drawable.DrawableKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import ru.melritra.common.domain.entity.events.DeviceEvent;
import ru.melritra.common.domain.entity.updates.AlarmStatus;

public final class StatusLayerIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $label;
    public final AlarmStatus $status;
    public final int $width;
    public final DeviceEvent $event;
    public final CarStatusDrawer this$0;

    public StatusLayerIconLoader(CarStatusDrawer resources, AlarmStatus alarmStatus, DeviceEvent deviceEvent, String label, int width, Continuation continuation) {
        // The value 2 is the arity that the coroutine base class expects for a Function2, meaning
        // a scope plus a continuation.
        super(2, continuation);
        this.this$0 = resources;
        this.$status = alarmStatus;
        this.$event = deviceEvent;
        this.$label = label;
        this.$width = width;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every captured field is passed on unchanged; only the continuation differs between the
        // instance that create returns and this one.
        return new StatusLayerIconLoader(this.this$0, this.$status, this.$event, this.$label, this.$width, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Always creates a fresh instance before running, so each run has its own coroutine state,
        // and starts the body with Unit.
        return ((StatusLayerIconLoader) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception when a failed Result is passed in; the Unit that invoke supplies
        // passes straight through.
        kotlin.ResultKt.throwOnFailure(obj);
        java.util.List layers = this.this$0.collectStatusLayers(this.$status, this.$event, this.$label, true);
        // Layers are drawn in list order, first at the bottom and last on top. If no layers come
        // back, the result is a transparent bitmap.
        LayerDrawable layerDrawable = new LayerDrawable((Drawable[]) layers.toArray(new Drawable[0]));
        // Used for both height and width; values below one make bitmap creation throw.
        int width = this.$width;
        // Square bitmap of the combined layers
        return DrawableKt.toBitmap(layerDrawable, width, width, null);
    }
}
