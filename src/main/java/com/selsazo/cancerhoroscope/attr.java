/*
 * Holds eight named int constants whose values fill 2131099648 to 2131099655 with no gaps; the
 * fields are listed by name, so the values run 0, 2, 4, 5, 3, 1, 6, 7 above that base.
 */
package com.selsazo.cancerhoroscope;

public final class attr
{
    public static final int abs__action_bar_embed_tabs = 2131099648;
    public static final int abs__action_bar_expanded_action_views_exclusive = 2131099650;
    public static final int abs__config_actionMenuItemAllCaps = 2131099652;
    public static final int abs__config_allowActionMenuItemTextWithIcon = 2131099653;
    public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 2131099651;
    public static final int abs__split_action_bar_is_narrow = 2131099649;
    public static final int ga_autoActivityTracking = 2131099654;
    public static final int ga_reportUncaughtExceptions = 2131099655;

    /**
     * Every member is static, so an instance carries no state.
     */
    public attr()
    {
    }
}
