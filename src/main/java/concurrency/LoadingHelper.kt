package concurrency

/** The Bluetooth control screen keeps a field of this type; nothing is set or read on it yet. */
class LoadingHelper
