package unnamed

// The appearance settings' choices (written: the first commit uses them, in HomeSettingsViewModel, AppUtils.2 and
// SettingsContent 0, but has no body for them). Each is stored by its name as UiAppearanceSettingsModel keeps it; a
// name that is not one of them reads as the first-commit model's fallback (MODERN, AUTO).

/** The phone home's background (ordinals as the rows' labels read them: modern, static, classic, minimal). */
enum class BackgroundStyle(private val stored: String) {
    Modern("MODERN"), Static("STATIC"), Classic("CLASSIC"), Minimal("MINIMAL");

    companion object {
        @JvmStatic
        fun nameOf(style: BackgroundStyle): String = style.stored

        @JvmStatic
        fun parse(name: String?): BackgroundStyle = entries.firstOrNull { it.stored == name } ?: Modern
    }
}

/** The TV home's background (ordinals as the TV card's labels read them: classic, static, modern). */
enum class TvBackgroundStyle(private val stored: String) {
    Classic("CLASSIC"), Static("STATIC"), Modern("MODERN");

    companion object {
        @JvmStatic
        fun nameOf(style: TvBackgroundStyle): String = style.stored

        @JvmStatic
        fun parse(name: String?): TvBackgroundStyle = entries.firstOrNull { it.stored == name } ?: Modern
    }
}

/** How the registered consoles are laid out on the home (auto, single card, legacy). */
enum class LayoutMode(private val stored: String) {
    Auto("AUTO"), SingleCard("SINGLE_CARD"), Legacy("LEGACY");

    companion object {
        @JvmStatic
        fun nameOf(layout: LayoutMode): String = layout.stored

        @JvmStatic
        fun parse(name: String?): LayoutMode = entries.firstOrNull { it.stored == name } ?: Auto
    }
}
