/*
 * Integer identifiers for text strings, kept as public static final ints so each use is compiled
 * into the calling code as a literal. A changed value takes effect only where callers are rebuilt.
 * The names are listed alphabetically, but the values are not in that order, so an identifier's
 * value cannot be inferred from its position or its neighbours.
 */
package com.selsazo.cancerhoroscope;

public final class StringIds {
    public static final int abs__action_bar_home_description = 0x7f0a0000;
    public static final int abs__action_bar_up_description = 0x7f0a0001;
    public static final int abs__action_menu_overflow_description = 0x7f0a0002;
    public static final int abs__action_mode_done = 0x7f0a0003;
    public static final int abs__activity_chooser_view_see_all = 0x7f0a0004;
    public static final int abs__activitychooserview_choose_application = 0x7f0a0005;
    /**
     * These five search-view entries run 0x7f0a000a, 0x7f0a0009, 0x7f0a0008, 0x7f0a000b,
     * 0x7f0a000c down the file. Source order does not follow value order.
     */
    public static final int abs__searchview_description_clear = 0x7f0a000a;
    public static final int abs__searchview_description_query = 0x7f0a0009;
    public static final int abs__searchview_description_search = 0x7f0a0008;
    public static final int abs__searchview_description_submit = 0x7f0a000b;
    public static final int abs__searchview_description_voice = 0x7f0a000c;
    public static final int abs__shareactionprovider_share_with = 0x7f0a0006;
    public static final int abs__shareactionprovider_share_with_application = 0x7f0a0007;
    public static final int amazon_url = 0x7f0a0017;
    public static final int app_description = 0x7f0a0024;
    public static final int app_name = 0x7f0a000d;
    public static final int aries = 0x7f0a0018;
    public static final int connection_failure_msg = 0x7f0a0012;
    public static final int copyright_msg = 0x7f0a0020;
    public static final int exit_msg = 0x7f0a0021;
    public static final int help_msg = 0x7f0a001b;
    public static final int network_status_message = 0x7f0a0010;
    public static final int no = 0x7f0a001a;
    public static final int no_active_data_connection = 0x7f0a0014;
    public static final int no_response_server_msg = 0x7f0a0013;
    public static final int notification_no_prediction_msg = 0x7f0a0023;
    public static final int notitification_settings = 0x7f0a001e;
    public static final int playstore_url = 0x7f0a0016;
    public static final int please_wait = 0x7f0a0011;
    public static final int retry = 0x7f0a0022;
    public static final int save = 0x7f0a001c;
    public static final int show_notification_text = 0x7f0a001d;
    public static final int sms_msg = 0x7f0a001f;
    public static final int thanks_for_input = 0x7f0a0015;
    /**
     * This entry breaks the alphabetical run: its value, 0x7f0a000e, sits between entries holding
     * 0x7f0a0015 and 0x7f0a000f.
     */
    public static final int ga_trackingId = 0x7f0a000e;
    public static final int webservice_url = 0x7f0a000f;
    public static final int yes = 0x7f0a0019;
}
