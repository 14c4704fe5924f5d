/*
 * A FrameLayout that inflates a panel with three main buttons and two rows of option buttons, and
 * gives each position an integer command whose icon is looked up by a drawable name built from
 * that number. The constructors read hideOptionButtons, then call initViews. initViews caches the
 * children, parks both rows offset and transparent, attaches one handler per button and loads the
 * icons. After a command field changes, call its update method, or refreshIcons, to redraw it. The
 * static companion methods take the view as parent. They forward presses to callback, reset button
 * state, vibrate, and animate the rows in and out using the buttonsVisible flag.
 */
package ru.melritra.ui.views.buttons

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import compat.ContextColors
import app.buttons.BottomLeftCommandHandler
import app.buttons.BottomRightCommandHandler
import app.buttons.ButtonPosition
import app.buttons.CenterCommandHandler
import app.buttons.ControlButtonsListener
import app.buttons.LeftCommandHandler
import app.buttons.RightCommandHandler
import app.buttons.TopLeftCommandHandler
import app.buttons.TopRightCommandHandler
import app.res.ColorRes
import app.ui.UiBuildConfig
import app.ui.UiDrawableRes
import app.ui.UiIdRes
import app.ui.UiLayoutRes
import app.ui.UiStyleableRes
import kotlin.types.DrawableTint
import vibration.VibrationPatterns

open class ControlButtonsView : FrameLayout {

    @JvmField var callback: ControlButtonsListener? = null
    /**
     * Set once the heat animation has been started, so repeated updateCenterIcon calls do not
     * restart it. It is cleared whenever a static center icon is shown.
     */
    private var animationStarted = false
    /**
     * True while the option rows sit offset and transparent. toggleButtons reads it to choose
     * whether to reveal the rows or hide them, and expand sets it to false.
     */
    private var buttonsVisible = true
    /**
     * Default command numbers for each position. Icons are resolved from these numbers by name, so
     * any value without a matching drawable keeps the previous icon.
     */
    var centerCommand: Int = 4
    var topLeftCommand: Int = UiBuildConfig.DEFAULT_TOP_LEFT_COMMAND.toInt()
    var topRightCommand: Int = UiBuildConfig.DEFAULT_TOP_RIGHT_COMMAND.toInt()
    var bottomLeftCommand: Int = UiBuildConfig.DEFAULT_BOTTOM_LEFT_COMMAND.toInt()
    var bottomRightCommand: Int = UiBuildConfig.DEFAULT_BOTTOM_RIGHT_COMMAND.toInt()
    var rightCommand: Int = 1
    var leftCommand: Int = 2
    var enableToggle: Boolean = true
    var enableLongPress: Boolean = true
    /**
     * The field starts as true, but both attribute constructors overwrite it with a default of
     * false. Only the single-argument constructor keeps the rows hidden.
     */
    private var hideOptionButtons: Boolean = true
    private lateinit var topButtons: LinearLayout
    private lateinit var bottomButtons: LinearLayout
    private lateinit var mainLeftButton: TimeoutImageButton
    private lateinit var mainCenterButton: TimeoutImageButton
    private lateinit var mainRightButton: TimeoutImageButton
    private lateinit var topLeftButton: TimeoutImageButton
    private lateinit var topRightButton: TimeoutImageButton
    private lateinit var bottomLeftButton: TimeoutImageButton
    private lateinit var bottomRightButton: TimeoutImageButton
    /**
     * Holds 45dp converted to pixels. For example, density 2.0 gives 90px. Hidden top rows sit
     * that far down and hidden bottom rows sit that far up.
     */
    private var slideDistance: Float = 0f
    var electricCar: Boolean = false

    /**
     * The non-null assertion throws when context is null. This constructor reads no attributes, so
     * the option rows end up GONE.
     */
    constructor(context: Context?) : super(context!!) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        // Read before initViews, because initViews uses hideOptionButtons to decide visibility,
        // listeners and icons.
        val attrArray = context!!.obtainStyledAttributes(attrs, UiStyleableRes.ControlButtons)
        hideOptionButtons = attrArray.getBoolean(UiStyleableRes.ControlButtons_hideOptionButtons, false)
        attrArray.recycle()
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        val attrArray = context!!.obtainStyledAttributes(attrs, UiStyleableRes.ControlButtons)
        hideOptionButtons = attrArray.getBoolean(UiStyleableRes.ControlButtons_hideOptionButtons, false)
        attrArray.recycle()
        initViews()
    }

    open fun setCallback(callback: ControlButtonsListener) {
        this.callback = callback
    }

    private fun initViews() {
        slideDistance = 45 * resources.displayMetrics.density
        // Inflated without a root and attached by addView only at the end of this method.
        val view = View.inflate(context, UiLayoutRes.view_control_buttons, null)
        topButtons = view.findViewById(UiIdRes.topButtons)
        bottomButtons = view.findViewById(UiIdRes.bottomButtons)
        mainLeftButton = view.findViewById(UiIdRes.mainLeftButton)
        mainCenterButton = view.findViewById(UiIdRes.mainCenterButton)
        mainRightButton = view.findViewById(UiIdRes.mainRightButton)
        topLeftButton = view.findViewById(UiIdRes.topLeftButton)
        topRightButton = view.findViewById(UiIdRes.topRightButton)
        bottomLeftButton = view.findViewById(UiIdRes.bottomLeftButton)
        bottomRightButton = view.findViewById(UiIdRes.bottomRightButton)
        // Starting state matches buttonsVisible = true. The rows are shifted toward the main
        // buttons and fully transparent, ready for toggleButtons to slide them in.
        topButtons.translationY = slideDistance
        bottomButtons.translationY = -slideDistance
        topButtons.alpha = 0f
        bottomButtons.alpha = 0f
        topButtons.visibility = if (hideOptionButtons) View.GONE else View.VISIBLE
        bottomButtons.visibility = if (hideOptionButtons) View.GONE else View.VISIBLE
        // The left main button gets a handler here but no icon. Its icon is set only by
        // refreshIcons.
        mainLeftButton.setListener(LeftCommandHandler(this))
        mainCenterButton.setListener(CenterCommandHandler(this))
        updateCenterIcon()
        mainRightButton.setListener(RightCommandHandler(this))
        updateRightIcon()
        // When the rows are hidden, their buttons get no handlers or icons. Their fields are still
        // assigned, so onCenterPress can reset them.
        if (!hideOptionButtons) {
            bottomLeftButton.setListener(BottomLeftCommandHandler(this))
            updateBottomLeftIcon()
            bottomRightButton.setListener(BottomRightCommandHandler(this))
            updateBottomRightIcon()
            topRightButton.setListener(TopRightCommandHandler(this))
            updateTopRightIcon()
            topLeftButton.setListener(TopLeftCommandHandler(this))
            updateTopLeftIcon()
        }
        addView(view)
    }

    /**
     * Shows the rows at once without animation, vibration or a callback. Setting the flag to false
     * makes the next toggle hide them.
     */
    fun expand() {
        topButtons.translationY = 0f
        bottomButtons.translationY = 0f
        topButtons.alpha = 1f
        bottomButtons.alpha = 1f
        buttonsVisible = false
    }

    /**
     * Builds a name such as btn_option_cmd_7 from the command number. A lookup of 0 or less leaves
     * the current icon. The drawable is tinted with the sub-button color, and the non-null
     * assertion throws if loading returns null.
     */
    fun updateBottomLeftIcon() {
        val resId = DrawableTint.getResourceIdByName(context, "btn_option_cmd_$bottomLeftCommand", "drawable")
        if (resId > 0) {
            val icon = DrawableTint.loadDrawable(resId, context)!!
            DrawableTint.setTint(icon, ContextColors.getColor(context, ColorRes.icon_sub_button_color), 1.0f)
            bottomLeftButton.setImageDrawable(icon)
        }
    }

    fun updateBottomRightIcon() {
        val resId = DrawableTint.getResourceIdByName(context, "btn_option_cmd_$bottomRightCommand", "drawable")
        if (resId > 0) {
            val icon = DrawableTint.loadDrawable(resId, context)!!
            DrawableTint.setTint(icon, ContextColors.getColor(context, ColorRes.icon_sub_button_color), 1.0f)
            bottomRightButton.setImageDrawable(icon)
        }
    }

    /**
     * Redraws every position from its current command. The left icon is set inline from the
     * untinted cmd_<n>_icon_white drawable.
     */
    fun refreshIcons() {
        val leftIconId = DrawableTint.getResourceIdByName(context, "cmd_${leftCommand}_icon_white", "drawable")
        if (leftIconId > 0) {
            mainLeftButton.setImageResource(leftIconId)
        }
        updateRightIcon()
        updateCenterIcon()
        updateBottomLeftIcon()
        updateBottomRightIcon()
        updateTopLeftIcon()
        updateTopRightIcon()
    }

    fun updateCenterIcon() {
        // Command 22 on an electric car shows the animated heat start icon
        if (electricCar && centerCommand == 22) {
            // Skipped when the animation is already running, so a repeated call keeps the current
            // frame sequence.
            if (!animationStarted) {
                mainCenterButton.setImageResource(UiDrawableRes.heat_start_animation)
                // Assumes the heat_start_animation drawable is Animatable, or the cast throws.
                val anim = mainCenterButton.drawable as Animatable
                anim.start()
                animationStarted = true
            }
        } else {
            // Stops a running heat animation. When the current drawable is a static icon, the cast
            // throws and the exception is ignored.
            try {
                val anim = mainCenterButton.drawable as Animatable
                anim.stop()
            } catch (e: Exception) {
            }
            // Cleared so that switching back to command 22 starts the animation again.
            animationStarted = false
            val iconId = DrawableTint.getResourceIdByName(context, "cmd_${centerCommand}_icon_white", "drawable")
            if (iconId > 0) {
                mainCenterButton.setImageResource(iconId)
            }
        }
    }

    /**
     * Unlike the option icons, the main icons use the white drawables without tinting.
     */
    fun updateRightIcon() {
        val iconId = DrawableTint.getResourceIdByName(context, "cmd_${rightCommand}_icon_white", "drawable")
        if (iconId > 0) {
            mainRightButton.setImageResource(iconId)
        }
    }

    /**
     * Uses the same lookup-and-tint steps as updateBottomLeftIcon, applied to topLeftCommand.
     */
    fun updateTopLeftIcon() {
        val resId = DrawableTint.getResourceIdByName(context, "btn_option_cmd_$topLeftCommand", "drawable")
        if (resId > 0) {
            val icon = DrawableTint.loadDrawable(resId, context)!!
            DrawableTint.setTint(icon, ContextColors.getColor(context, ColorRes.icon_sub_button_color), 1.0f)
            topLeftButton.setImageDrawable(icon)
        }
    }

    /**
     * Uses the same lookup-and-tint steps as updateBottomLeftIcon, applied to topRightCommand.
     */
    fun updateTopRightIcon() {
        val resId = DrawableTint.getResourceIdByName(context, "btn_option_cmd_$topRightCommand", "drawable")
        if (resId > 0) {
            val icon = DrawableTint.loadDrawable(resId, context)!!
            DrawableTint.setTint(icon, ContextColors.getColor(context, ColorRes.icon_sub_button_color), 1.0f)
            topRightButton.setImageDrawable(icon)
        }
    }

    companion object {
        @JvmStatic
        fun onMainLeftClick(parent: ControlButtonsView, timeout: ButtonPosition) {
            parent.callback?.onPressStarted(timeout)
        }

        @JvmStatic
        fun onLongPress(parent: ControlButtonsView, delay: Int, timeout: ButtonPosition) {
            // When long press is disabled, both the callback and the vibration are skipped.
            if (parent.enableLongPress) {
                parent.callback?.onDelayUpdated(delay, timeout)
                DrawableTint.vibrate(parent.context, VibrationPatterns.mediumDuration)
            }
        }

        @JvmStatic
        fun onCenterPress(parent: ControlButtonsView, delay: Int, timeout: ButtonPosition) {
            parent.mainLeftButton.resetState()
            parent.mainCenterButton.resetState()
            parent.mainRightButton.resetState()
            parent.topRightButton.resetState()
            parent.topLeftButton.resetState()
            parent.bottomLeftButton.resetState()
            parent.bottomRightButton.resetState()
            parent.callback?.onPressStarted(timeout)
            parent.callback?.onDelayStarted(delay, timeout)
            DrawableTint.vibrateLight(parent.context, VibrationPatterns.lightPattern)
        }

        @JvmStatic
        fun toggleButtons(parent: ControlButtonsView) {
            // When toggling is disabled, it returns before any vibration or callback.
            if (!parent.enableToggle) {
                return
            }
            DrawableTint.vibrate(parent.context, VibrationPatterns.shortDuration)
            // Receives the flag before it flips. True means the rows are about to be shown.
            parent.callback?.onActiveChanged(parent.buttonsVisible)
            val topTargetY = if (parent.buttonsVisible) 0f else parent.slideDistance
            val topAlpha = if (parent.buttonsVisible) 1f else 0f
            parent.topButtons.animate()
                .translationY(topTargetY)
                .alpha(topAlpha)
                .setDuration(200)
            val bottomTargetY = if (parent.buttonsVisible) 0f else -parent.slideDistance
            val bottomAlpha = if (parent.buttonsVisible) 1f else 0f
            parent.bottomButtons.animate()
                .translationY(bottomTargetY)
                .alpha(bottomAlpha)
                .setDuration(200)
            // Flipped right away rather than when the 200ms animation ends. A second toggle during
            // the animation therefore reverses direction from the current position.
            parent.buttonsVisible = !parent.buttonsVisible
        }
    }
}
