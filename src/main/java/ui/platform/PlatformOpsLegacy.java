package ui.platform;

/** The platform operations below SDK 24. */
public final class PlatformOpsLegacy implements PlatformOps {
}
