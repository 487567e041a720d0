/*
 * Lists 23 named int constants covering 2131230720 through 2131230742 with no gaps, one 65536-wide
 * block above color. The fields are ordered by name, so the numbers jump around. For example,
 * abs__action_bar_default_height is offset 1, while abs__config_prefDialogWidth, declared later,
 * is offset 0.
 */
package com.selsazo.cancerhoroscope;

public final class dimen
{
    public static final int abs__action_bar_default_height = 2131230721;
    public static final int abs__action_bar_icon_vertical_padding = 2131230722;
    public static final int abs__action_bar_subtitle_bottom_margin = 2131230726;
    public static final int abs__action_bar_subtitle_text_size = 2131230724;
    public static final int abs__action_bar_subtitle_top_margin = 2131230725;
    public static final int abs__action_bar_title_text_size = 2131230723;
    public static final int abs__action_button_min_width = 2131230727;
    /**
     * This is the lowest value in the class, offset 0 from 2131230720.
     */
    public static final int abs__config_prefDialogWidth = 2131230720;
    public static final int abs__dialog_min_width_major = 2131230733;
    public static final int abs__dialog_min_width_minor = 2131230734;
    public static final int abs__dropdownitem_icon_width = 2131230730;
    public static final int abs__dropdownitem_text_padding_left = 2131230728;
    public static final int abs__dropdownitem_text_padding_right = 2131230729;
    public static final int abs__search_view_preferred_width = 2131230732;
    public static final int abs__search_view_text_min_width = 2131230731;
    public static final int activity_horizontal_margin = 2131230735;
    public static final int ad_view_height = 2131230740;
    /**
     * aries_top_margin holds the highest offset, 22, while aries_txt_size, declared after it, is
     * 21.
     */
    public static final int aries_top_margin = 2131230742;
    public static final int aries_txt_size = 2131230741;
    public static final int content_text_size = 2131230737;
    public static final int date_text_size = 2131230736;
    public static final int page_title_strip_height = 2131230739;
    public static final int yesNo_text_size = 2131230738;

    /**
     * There is nothing for the constructor to initialise, since every field is a static constant.
     */
    public dimen()
    {
    }
}
