/*
 * Maps 22 colour names to int constants filling offsets 0 to 21 above 2131165184. That base is
 * exactly 65536 above the attr base of 2131099648, and both ranges are short, so no colour value
 * can equal an attr value. The fields are listed by name rather than by value, so
 * abs__primary_text_disable_only_holo_dark (offset 18) comes before background (offset 6).
 */
package com.selsazo.cancerhoroscope;

public final class color
{
    public static final int abs__background_holo_dark = 2131165184;
    public static final int abs__background_holo_light = 2131165185;
    public static final int abs__bright_foreground_disabled_holo_dark = 2131165188;
    public static final int abs__bright_foreground_disabled_holo_light = 2131165189;
    public static final int abs__bright_foreground_holo_dark = 2131165186;
    public static final int abs__bright_foreground_holo_light = 2131165187;
    public static final int abs__primary_text_disable_only_holo_dark = 2131165202;
    public static final int abs__primary_text_disable_only_holo_light = 2131165203;
    public static final int abs__primary_text_holo_dark = 2131165204;
    public static final int abs__primary_text_holo_light = 2131165205;
    /**
     * Here background is 2131165190, while drawable.background is 2130837618; the same name in two
     * classes maps to two numbers because each class draws from its own block.
     */
    public static final int background = 2131165190;
    public static final int black = 2131165192;
    public static final int black_transperant = 2131165199;
    public static final int green = 2131165198;
    public static final int like_yellow = 2131165193;
    public static final int location_background = 2131165201;
    public static final int notification_bg = 2131165195;
    public static final int tab_bg = 2131165196;
    public static final int tab_text_color = 2131165197;
    public static final int text_color = 2131165200;
    public static final int white = 2131165191;
    public static final int white_color = 2131165194;

    /**
     * Instances hold no fields, so the constants are read through the class name.
     */
    public color()
    {
    }
}
