// Stand-in for Google's datatransport runtime: one event waiting to be sent.
package com.google.android.datatransport.runtime;

public class EventInternal {
}
