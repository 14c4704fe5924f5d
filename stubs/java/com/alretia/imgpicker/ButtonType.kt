// Stand-in for the BottomSheetImagePicker library: how the camera and gallery entries are shown
// (as buttons in the sheet's header).
package com.alretia.imgpicker

enum class ButtonType { Button }
