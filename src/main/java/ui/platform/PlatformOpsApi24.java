package ui.platform;

/** The platform operations for SDK 24 and above. */
public final class PlatformOpsApi24 implements PlatformOps {
}
