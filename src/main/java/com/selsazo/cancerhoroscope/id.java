/*
 * Gives 94 names int constants between 2131034112 and 2131034205, the 65536-wide block just below
 * attr. The fields are ordered by name, so the numbers are scattered: wrap_content, declared last,
 * holds the lowest value, and action_overflow holds the highest. These are constant variables, so
 * their values are built into any class compiled against them and can serve as switch case labels.
 * For the same reason, a renumbered field reaches those classes only after they are recompiled.
 * Because each class here takes a separate block, no id value can coincide with a drawable,
 * layout, attr, color, dimen or integer value.
 */
package com.selsazo.cancerhoroscope;

public final class id
{
    /**
     * abs__action_bar (2131034144) is one above abs__action_bar_container (2131034143), although
     * it comes first by name.
     */
    public static final int abs__action_bar = 2131034144;
    public static final int abs__action_bar_container = 2131034143;
    public static final int abs__action_bar_subtitle = 2131034129;
    public static final int abs__action_bar_title = 2131034128;
    public static final int abs__action_context_bar = 2131034145;
    public static final int abs__action_menu_divider = 2131034124;
    public static final int abs__action_menu_presenter = 2131034125;
    /**
     * The same name in layout, abs__action_mode_bar, is 2130903046, so the two classes never share
     * a value even when names match.
     */
    public static final int abs__action_mode_bar = 2131034149;
    public static final int abs__action_mode_bar_stub = 2131034148;
    public static final int abs__action_mode_close_button = 2131034132;
    public static final int abs__activity_chooser_view_content = 2131034133;
    public static final int abs__checkbox = 2131034140;
    public static final int abs__content = 2131034146;
    public static final int abs__default_activity_button = 2131034136;
    public static final int abs__expand_activities_button = 2131034134;
    public static final int abs__home = 2131034122;
    public static final int abs__icon = 2131034138;
    public static final int abs__image = 2131034135;
    public static final int abs__imageButton = 2131034130;
    public static final int abs__list_item = 2131034137;
    public static final int abs__progress_circular = 2131034126;
    public static final int abs__progress_horizontal = 2131034127;
    public static final int abs__radio = 2131034141;
    /**
     * The abs__search_ names map to 2131034151 through 2131034161, with abs__submit_area at
     * 2131034159 among them and edit_query just below at 2131034150. In value order they read bar,
     * badge, button, edit_frame, mag_icon, plate, src_text, close_btn, submit_area, go_btn,
     * voice_btn.
     */
    public static final int abs__search_badge = 2131034152;
    public static final int abs__search_bar = 2131034151;
    public static final int abs__search_button = 2131034153;
    public static final int abs__search_close_btn = 2131034158;
    public static final int abs__search_edit_frame = 2131034154;
    public static final int abs__search_go_btn = 2131034160;
    public static final int abs__search_mag_icon = 2131034155;
    public static final int abs__search_plate = 2131034156;
    public static final int abs__search_src_text = 2131034157;
    public static final int abs__search_voice_btn = 2131034161;
    public static final int abs__shortcut = 2131034142;
    public static final int abs__split_action_bar = 2131034147;
    public static final int abs__submit_area = 2131034159;
    public static final int abs__textButton = 2131034131;
    public static final int abs__title = 2131034139;
    public static final int abs__up = 2131034123;
    public static final int action_overflow = 2131034205;
    public static final int adView = 2131034181;
    public static final int colorBarBottomNotify = 2131034199;
    public static final int colorbarLayout = 2131034179;
    public static final int contentBgLayout = 2131034187;
    public static final int contentLayout = 2131034186;
    public static final int contentTextView = 2131034189;
    public static final int copyRightTextView = 2131034172;
    /**
     * The ten lowest values, 2131034112 to 2131034121, belong in numeric order to wrap_content,
     * normal, listMode, tabMode, useLogo, showHome, homeAsUp, showTitle, showCustom and
     * disableHome, which are spread through the alphabetical list.
     */
    public static final int disableHome = 2131034121;
    public static final int doYouLikeView = 2131034190;
    public static final int edit_query = 2131034150;
    public static final int gridview = 2131034178;
    public static final int help = 2131034201;
    public static final int homeAsUp = 2131034118;
    public static final int imageSelsazoLogo = 2131034170;
    /**
     * textView2 (2131034162) is below textView1 (2131034163), so the digit suffixes in these names
     * do not follow value order.
     */
    public static final int imageView1 = 2131034164;
    public static final int imageViewHeart = 2131034166;
    public static final int image_View = 2131034174;
    public static final int layout = 2131034173;
    public static final int listMode = 2131034114;
    public static final int mSeekBar = 2131034198;
    public static final int mYesNoLayout = 2131034191;
    public static final int noBtn = 2131034193;
    public static final int normal = 2131034113;
    public static final int notificationLayout = 2131034194;
    public static final int notificationTitleView = 2131034195;
    /**
     * help, notifications, settingsPage, otherapps and action_overflow hold the five highest
     * values, 2131034201 to 2131034205, in that order.
     */
    public static final int notifications = 2131034202;
    public static final int notifyTimeView = 2131034197;
    public static final int okBtn = 2131034192;
    public static final int otherapps = 2131034204;
    /**
     * pager, adView and pager_tab_strip are consecutive at 2131034180, 2131034181 and 2131034182,
     * even though their names sort apart.
     */
    public static final int pager = 2131034180;
    public static final int pager_tab_strip = 2131034182;
    public static final int parentlayout = 2131034176;
    public static final int predictionLoadingTextView = 2131034183;
    public static final int progressloader = 2131034185;
    public static final int relativeLayoutLoveCalculator = 2131034165;
    public static final int retryButton = 2131034184;
    public static final int settingsPage = 2131034203;
    public static final int showCustom = 2131034120;
    public static final int showHome = 2131034117;
    public static final int showNotifications = 2131034196;
    public static final int showTitle = 2131034119;
    public static final int signDatefield = 2131034188;
    public static final int submitBtn = 2131034200;
    public static final int tabMode = 2131034115;
    public static final int textView1 = 2131034163;
    public static final int textView2 = 2131034162;
    public static final int textViewSelsazo = 2131034171;
    public static final int textViewfiveElements = 2131034168;
    public static final int text_view = 2131034175;
    public static final int useLogo = 2131034116;
    public static final int versionCodetext = 2131034167;
    public static final int version_code = 2131034177;
    public static final int viewDivider = 2131034169;
    public static final int wrap_content = 2131034112;

    /**
     * Instances carry no state, because every field is static.
     */
    public id()
    {
    }
}
