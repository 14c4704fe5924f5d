package app.dialog;

/** What a tariffs table reports back to: the screen that holds it. */
public interface DialogCallback {
}
