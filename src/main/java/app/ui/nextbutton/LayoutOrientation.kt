package app.ui.nextbutton

/** How a document-photo step lays out its photos: in one row, or in rows of two. */
enum class LayoutOrientation {
    HORIZONTAL,
    VERTICAL_2_COL
}
