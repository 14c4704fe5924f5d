package app.buttons;

/** Which of the seven control buttons a press came from. */
public enum ButtonPosition {
    CENTER,
    LEFT,
    RIGHT,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
