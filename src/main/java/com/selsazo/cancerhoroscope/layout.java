/*
 * Assigns 30 names int constants from 2130903040 to 2130903069, one block above drawable. Each
 * field is one greater than the previous, so declaration order is value order. As constant
 * variables, the values are copied into the classes that reference them when those classes are
 * compiled.
 */
package com.selsazo.cancerhoroscope;

public final class layout
{
    public static final int abs__action_bar_home = 2130903040;
    public static final int abs__action_bar_tab = 2130903041;
    public static final int abs__action_bar_tab_bar_view = 2130903042;
    public static final int abs__action_bar_title_item = 2130903043;
    public static final int abs__action_menu_item_layout = 2130903044;
    public static final int abs__action_menu_layout = 2130903045;
    public static final int abs__action_mode_bar = 2130903046;
    public static final int abs__action_mode_close_item = 2130903047;
    public static final int abs__activity_chooser_view = 2130903048;
    public static final int abs__activity_chooser_view_list_item = 2130903049;
    public static final int abs__list_menu_item_checkbox = 2130903050;
    public static final int abs__list_menu_item_icon = 2130903051;
    public static final int abs__list_menu_item_radio = 2130903052;
    public static final int abs__popup_menu_item_layout = 2130903053;
    public static final int abs__screen_action_bar = 2130903054;
    public static final int abs__screen_action_bar_overlay = 2130903055;
    public static final int abs__screen_simple = 2130903056;
    public static final int abs__screen_simple_overlay_action_mode = 2130903057;
    public static final int abs__search_dropdown_item_icons_2line = 2130903058;
    public static final int abs__search_view = 2130903059;
    public static final int abs__simple_dropdown_hint = 2130903060;
    /**
     * activity_main, at 2130903061, is offset 21, the first entry after the 21 abs__ layouts at
     * offsets 0 to 20.
     */
    public static final int activity_main = 2130903061;
    public static final int app_info_screen = 2130903062;
    public static final int customfeedbackitems = 2130903063;
    public static final int feedback = 2130903064;
    public static final int landing = 2130903065;
    public static final int mm_fragment_view = 2130903066;
    public static final int notification_layout = 2130903067;
    /**
     * The two sherlock_ entries take offsets 28 and 29, the top of this class's range.
     */
    public static final int sherlock_spinner_dropdown_item = 2130903068;
    public static final int sherlock_spinner_item = 2130903069;

    /**
     * The class has no instance fields, so the constructor has nothing to set up.
     */
    public layout()
    {
    }
}
