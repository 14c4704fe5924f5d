// Stand-in for Google's datatransport runtime: the destination (backend) events are sent to.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
