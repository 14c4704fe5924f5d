package ui.platform;

/** The platform operations chosen once by SDK level in PlatformSelector. */
public interface PlatformOps {
}
