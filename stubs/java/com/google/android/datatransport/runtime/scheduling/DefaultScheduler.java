// Stand-in for Google's datatransport runtime scheduler: events are kept on the device per
// destination; nothing is uploaded.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultScheduler {
    private final Map<TransportContext, List<EventInternal>> stored = new HashMap<>();

    /** The scheduling step run under the guard: stores the event for its destination. */
    public static Object b(DefaultScheduler scheduler, TransportContext context, EventInternal event) {
        synchronized (scheduler.stored) {
            scheduler.stored.computeIfAbsent(context, key -> new ArrayList<>()).add(event);
        }
        return null;
    }
}
