package com.ixrotec.common;

/**
 * Unused warnings are suppressed for the whole class because most of these fields may never be
 * read. Deleting a field breaks only the sources that name it. Since every field is a compile-time
 * constant, callers hold a copy of the number rather than a link to the field.
 */
@SuppressWarnings("unused")
public final class R2 {
	/**
	 * This holds only int constants and is declared static, so callers read a field as
	 * R2.dimen.name with no instance of either class. Each value is a constant expression, so it
	 * can appear in annotation arguments and switch case labels. Two fields sharing a value would
	 * make such case labels clash at compile time, so every value here must stay distinct.
	 */
	public static final class dimen{
		/**
		 * The first two fields sit out of listing order, but their values still follow the
		 * name-order numbering used below. sp_14 takes 2326, the slot between
		 * pickerview_topbar_title_textsize (2325) and subtitle_corner_radius (2327). Where a field
		 * appears in the file therefore has no bearing on its value.
		 */
		public static final int sp_14 = 2326;
		/**
		 * This takes 2344, one past tooltip_y_offset_touch (2343), because "uikit" sorts after
		 * every "tooltip" name. It is the highest value in the class.
		 */
		public static final int uikit_horizontal_margin = 2344;
		/**
		 * Numbering starts here at 1987 and rises by exactly one per name, in name order, up to
		 * 2344. That gives 358 fields on 358 consecutive values with no gaps and no repeats.
		 * Because there are no gaps, a new name fitted into this order would push every later
		 * value up by one. Any class compiled against the old numbers would then keep the stale
		 * values until it is recompiled, since constants are copied into their users.
		 */
		public static final int design_appbar_elevation = 1987;
		public static final int design_bottom_navigation_active_item_max_width = 1988;
		public static final int design_bottom_navigation_active_item_min_width = 1989;
		public static final int design_bottom_navigation_active_text_size = 1990;
		public static final int design_bottom_navigation_elevation = 1991;
		public static final int design_bottom_navigation_height = 1992;
		public static final int design_bottom_navigation_icon_size = 1993;
		public static final int design_bottom_navigation_item_max_width = 1994;
		public static final int design_bottom_navigation_item_min_width = 1995;
		public static final int design_bottom_navigation_margin = 1996;
		public static final int design_bottom_navigation_shadow_height = 1997;
		public static final int design_bottom_navigation_text_size = 1998;
		public static final int design_bottom_sheet_elevation = 1999;
		public static final int design_bottom_sheet_modal_elevation = 2000;
		public static final int design_bottom_sheet_peek_height_min = 2001;
		public static final int design_fab_border_width = 2002;
		public static final int design_fab_elevation = 2003;
		public static final int design_fab_image_size = 2004;
		public static final int design_fab_size_mini = 2005;
		public static final int design_fab_size_normal = 2006;
		public static final int design_fab_translation_z_hovered_focused = 2007;
		public static final int design_fab_translation_z_pressed = 2008;
		public static final int design_navigation_elevation = 2009;
		public static final int design_navigation_icon_padding = 2010;
		public static final int design_navigation_icon_size = 2011;
		public static final int design_navigation_item_horizontal_padding = 2012;
		public static final int design_navigation_item_icon_padding = 2013;
		public static final int design_navigation_max_width = 2014;
		public static final int design_navigation_padding_bottom = 2015;
		public static final int design_navigation_separator_vertical_padding = 2016;
		public static final int design_snackbar_action_inline_max_width = 2017;
		public static final int design_snackbar_action_text_color_alpha = 2018;
		public static final int design_snackbar_background_corner_radius = 2019;
		public static final int design_snackbar_elevation = 2020;
		public static final int design_snackbar_extra_spacing_horizontal = 2021;
		public static final int design_snackbar_max_width = 2022;
		public static final int design_snackbar_min_width = 2023;
		public static final int design_snackbar_padding_horizontal = 2024;
		public static final int design_snackbar_padding_vertical = 2025;
		public static final int design_snackbar_padding_vertical_2lines = 2026;
		public static final int design_snackbar_text_size = 2027;
		public static final int design_tab_max_width = 2028;
		public static final int design_tab_scrollable_min_width = 2029;
		public static final int design_tab_text_size = 2030;
		public static final int design_tab_text_size_2line = 2031;
		public static final int design_textinput_caption_translate_y = 2032;
		public static final int dialog_fixed_height_major = 2033;
		public static final int dialog_fixed_height_minor = 2034;
		public static final int dialog_fixed_width_major = 2035;
		public static final int dialog_fixed_width_minor = 2036;
		public static final int disabled_alpha_material_dark = 2037;
		public static final int disabled_alpha_material_light = 2038;
		/**
		 * The number is not the size written in the name. dp_10 is 2040, dp_15 is 2041 and dp_4 is
		 * 2042, because names are ordered character by character: "dp_1..." comes before
		 * "dp_4...", which comes before "dp_5...". Code must never use these ints as pixel or dp
		 * amounts, or do arithmetic on them.
		 */
		public static final int dp_0 = 2039;
		/**
		 * The same text ordering puts dp_40 (2043) between dp_4 (2042) and dp_5 (2044), not after
		 * dp_15.
		 */
		public static final int dp_10 = 2040;
		public static final int dp_15 = 2041;
		public static final int dp_4 = 2042;
		public static final int dp_40 = 2043;
		public static final int dp_5 = 2044;
		public static final int dp_6 = 2045;
		public static final int fastscroll_default_thickness = 2046;
		public static final int fastscroll_margin = 2047;
		public static final int fastscroll_minimum_range = 2048;
		public static final int hh_action_bar_height = 2049;
		public static final int hh_album_item_height = 2050;
		public static final int hh_av_profile_height = 2051;
		public static final int hh_bottom_sheet_grid_item_icon_size = 2052;
		public static final int hh_bottom_sheet_grid_item_mini_width = 2053;
		public static final int hh_bottom_sheet_grid_line_padding_horizontal = 2054;
		public static final int hh_bottom_sheet_grid_line_vertical_space = 2055;
		public static final int hh_bottom_sheet_grid_padding_vertical = 2056;
		public static final int hh_bottom_sheet_list_item_height = 2057;
		public static final int hh_bottom_sheet_title_height = 2058;
		public static final int hh_btn_border = 2059;
		public static final int hh_callback_padding = 2060;
		public static final int hh_chat_small_layout_top = 2061;
		public static final int hh_chat_water_layout_top = 2062;
		public static final int hh_comment_horizontal_spacing = 2063;
		public static final int hh_comment_vertical_spacing = 2064;
		public static final int hh_feedback_content_height_l = 2065;
		public static final int hh_health_count_down_bottom = 2066;
		public static final int hh_health_count_down_space = 2067;
		public static final int hh_health_count_down_top = 2068;
		public static final int hh_health_hangup_margin_bottom = 2069;
		public static final int hh_horizontal_margin = 2070;
		public static final int hh_line_height = 2071;
		public static final int hh_list_divider_height = 2072;
		public static final int hh_matisse_button_radius = 2073;
		public static final int hh_media_grid_size = 2074;
		public static final int hh_media_grid_spacing = 2075;
		public static final int hh_notify_carton_font = 2076;
		public static final int hh_notify_phone_button_font = 2077;
		public static final int hh_notify_phone_button_padding = 2078;
		public static final int hh_radius = 2079;
		public static final int hh_real_name_list_is_start_margin = 2080;
		public static final int hh_real_name_list_is_text_size = 2081;
		public static final int hh_real_name_view_line_text_size = 2082;
		public static final int hh_sdk_dialog_margin_h = 2083;
		public static final int hh_sdk_dialog_margin_v = 2084;
		public static final int hh_sdk_video_bottom_margin = 2085;
		public static final int hh_setting_item_height = 2086;
		public static final int hh_tablet_slogan_size = 2087;
		public static final int hh_tv_qr_common_text_size = 2088;
		public static final int hh_vertical_large = 2089;
		public static final int hh_vertical_margin = 2090;
		public static final int hh_vertical_medium = 2091;
		public static final int hh_waiting_room_name_size = 2092;
		public static final int hh_waiting_room_name_top = 2093;
		public static final int hh_waiting_room_waiting_margin_bottom = 2094;
		public static final int hh_waiting_room_waiting_num = 2095;
		public static final int hh_waiting_room_waiting_num_bottom = 2096;
		public static final int hh_waiting_room_waiting_size = 2097;
		public static final int hhui_content_padding_horizontal = 2098;
		public static final int hhui_content_spacing_horizontal = 2099;
		public static final int highlight_alpha_material_colored = 2100;
		public static final int highlight_alpha_material_dark = 2101;
		public static final int highlight_alpha_material_light = 2102;
		public static final int hint_alpha_material_dark = 2103;
		public static final int hint_alpha_material_light = 2104;
		public static final int hint_pressed_alpha_material_dark = 2105;
		public static final int hint_pressed_alpha_material_light = 2106;
		public static final int hp_card_product_right_space = 2107;
		public static final int hp_chat_icon_margin_left = 2108;
		public static final int hp_chat_layout_padding = 2109;
		public static final int hp_chat_margin_right = 2110;
		public static final int hp_chat_name_margin = 2111;
		public static final int hp_chat_name_top_margin = 2112;
		public static final int hp_content_font_padding = 2113;
		public static final int hp_content_padding = 2114;
		public static final int hp_drug_count_bottom_margin = 2115;
		public static final int hp_drug_count_top_margin = 2116;
		public static final int hp_invite_video_small_height = 2117;
		public static final int hp_invite_video_small_width = 2118;
		public static final int hp_video_menu_text_font = 2119;
		public static final int hp_video_menu_text_font_tv = 2120;
		public static final int hp_video_small_height = 2121;
		public static final int hp_video_small_width = 2122;
		public static final int hp_wait_expert_icon_height = 2123;
		public static final int hp_wait_expert_icon_width = 2124;
		public static final int item_touch_helper_max_drag_scroll_per_frame = 2125;
		public static final int item_touch_helper_swipe_escape_max_velocity = 2126;
		public static final int item_touch_helper_swipe_escape_velocity = 2127;
		public static final int lrc_divider_height = 2128;
		public static final int lrc_drawable_width = 2129;
		public static final int lrc_padding = 2130;
		public static final int lrc_text_size = 2131;
		public static final int lrc_time_text_size = 2132;
		public static final int lrc_time_width = 2133;
		public static final int lrc_timeline_height = 2134;
		public static final int material_emphasis_disabled = 2135;
		public static final int material_emphasis_high_type = 2136;
		public static final int material_emphasis_medium = 2137;
		public static final int material_text_view_test_line_height = 2138;
		public static final int material_text_view_test_line_height_override = 2139;
		public static final int mtrl_alert_dialog_background_inset_bottom = 2140;
		public static final int mtrl_alert_dialog_background_inset_end = 2141;
		public static final int mtrl_alert_dialog_background_inset_start = 2142;
		public static final int mtrl_alert_dialog_background_inset_top = 2143;
		public static final int mtrl_alert_dialog_picker_background_inset = 2144;
		public static final int mtrl_badge_horizontal_edge_offset = 2145;
		public static final int mtrl_badge_long_text_horizontal_padding = 2146;
		public static final int mtrl_badge_radius = 2147;
		public static final int mtrl_badge_text_horizontal_edge_offset = 2148;
		public static final int mtrl_badge_text_size = 2149;
		public static final int mtrl_badge_with_text_radius = 2150;
		/**
		 * Ordering is by character code, so upper case sorts before the underscore.
		 * "fabOffsetEndMode" (2151) therefore comes before "fab_bottom_margin" (2152), because 'O'
		 * has a lower code than '_'. Any tool that rebuilds these values with a case-insensitive
		 * sort would move both fields.
		 */
		public static final int mtrl_bottomappbar_fabOffsetEndMode = 2151;
		public static final int mtrl_bottomappbar_fab_bottom_margin = 2152;
		public static final int mtrl_bottomappbar_fab_cradle_margin = 2153;
		public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2154;
		public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2155;
		public static final int mtrl_bottomappbar_height = 2156;
		public static final int mtrl_btn_corner_radius = 2157;
		public static final int mtrl_btn_dialog_btn_min_width = 2158;
		public static final int mtrl_btn_disabled_elevation = 2159;
		public static final int mtrl_btn_disabled_z = 2160;
		public static final int mtrl_btn_elevation = 2161;
		public static final int mtrl_btn_focused_z = 2162;
		public static final int mtrl_btn_hovered_z = 2163;
		public static final int mtrl_btn_icon_btn_padding_left = 2164;
		public static final int mtrl_btn_icon_padding = 2165;
		public static final int mtrl_btn_inset = 2166;
		public static final int mtrl_btn_letter_spacing = 2167;
		public static final int mtrl_btn_padding_bottom = 2168;
		public static final int mtrl_btn_padding_left = 2169;
		public static final int mtrl_btn_padding_right = 2170;
		public static final int mtrl_btn_padding_top = 2171;
		public static final int mtrl_btn_pressed_z = 2172;
		public static final int mtrl_btn_stroke_size = 2173;
		public static final int mtrl_btn_text_btn_icon_padding = 2174;
		public static final int mtrl_btn_text_btn_padding_left = 2175;
		public static final int mtrl_btn_text_btn_padding_right = 2176;
		public static final int mtrl_btn_text_size = 2177;
		public static final int mtrl_btn_z = 2178;
		public static final int mtrl_calendar_action_height = 2179;
		public static final int mtrl_calendar_action_padding = 2180;
		public static final int mtrl_calendar_bottom_padding = 2181;
		public static final int mtrl_calendar_content_padding = 2182;
		public static final int mtrl_calendar_day_corner = 2183;
		public static final int mtrl_calendar_day_height = 2184;
		public static final int mtrl_calendar_day_horizontal_padding = 2185;
		public static final int mtrl_calendar_day_today_stroke = 2186;
		public static final int mtrl_calendar_day_vertical_padding = 2187;
		public static final int mtrl_calendar_day_width = 2188;
		public static final int mtrl_calendar_days_of_week_height = 2189;
		public static final int mtrl_calendar_dialog_background_inset = 2190;
		public static final int mtrl_calendar_header_content_padding = 2191;
		public static final int mtrl_calendar_header_content_padding_fullscreen = 2192;
		public static final int mtrl_calendar_header_divider_thickness = 2193;
		public static final int mtrl_calendar_header_height = 2194;
		public static final int mtrl_calendar_header_height_fullscreen = 2195;
		public static final int mtrl_calendar_header_selection_line_height = 2196;
		public static final int mtrl_calendar_header_text_padding = 2197;
		public static final int mtrl_calendar_header_toggle_margin_bottom = 2198;
		public static final int mtrl_calendar_header_toggle_margin_top = 2199;
		public static final int mtrl_calendar_landscape_header_width = 2200;
		public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2201;
		public static final int mtrl_calendar_month_horizontal_padding = 2202;
		public static final int mtrl_calendar_month_vertical_padding = 2203;
		public static final int mtrl_calendar_navigation_bottom_padding = 2204;
		public static final int mtrl_calendar_navigation_height = 2205;
		public static final int mtrl_calendar_navigation_top_padding = 2206;
		public static final int mtrl_calendar_pre_l_text_clip_padding = 2207;
		public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2208;
		public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2209;
		public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2210;
		public static final int mtrl_calendar_selection_text_baseline_to_top = 2211;
		public static final int mtrl_calendar_text_input_padding_top = 2212;
		public static final int mtrl_calendar_title_baseline_to_top = 2213;
		public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2214;
		public static final int mtrl_calendar_year_corner = 2215;
		public static final int mtrl_calendar_year_height = 2216;
		public static final int mtrl_calendar_year_horizontal_padding = 2217;
		public static final int mtrl_calendar_year_vertical_padding = 2218;
		public static final int mtrl_calendar_year_width = 2219;
		public static final int mtrl_card_checked_icon_margin = 2220;
		public static final int mtrl_card_checked_icon_size = 2221;
		public static final int mtrl_card_corner_radius = 2222;
		public static final int mtrl_card_dragged_z = 2223;
		public static final int mtrl_card_elevation = 2224;
		public static final int mtrl_card_spacing = 2225;
		public static final int mtrl_chip_pressed_translation_z = 2226;
		public static final int mtrl_chip_text_size = 2227;
		public static final int mtrl_edittext_rectangle_top_offset = 2228;
		public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2229;
		public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2230;
		public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2231;
		public static final int mtrl_extended_fab_bottom_padding = 2232;
		public static final int mtrl_extended_fab_corner_radius = 2233;
		public static final int mtrl_extended_fab_disabled_elevation = 2234;
		public static final int mtrl_extended_fab_disabled_translation_z = 2235;
		public static final int mtrl_extended_fab_elevation = 2236;
		public static final int mtrl_extended_fab_end_padding = 2237;
		public static final int mtrl_extended_fab_end_padding_icon = 2238;
		public static final int mtrl_extended_fab_icon_size = 2239;
		public static final int mtrl_extended_fab_icon_text_spacing = 2240;
		public static final int mtrl_extended_fab_min_height = 2241;
		public static final int mtrl_extended_fab_min_width = 2242;
		public static final int mtrl_extended_fab_start_padding = 2243;
		public static final int mtrl_extended_fab_start_padding_icon = 2244;
		public static final int mtrl_extended_fab_top_padding = 2245;
		public static final int mtrl_extended_fab_translation_z_base = 2246;
		public static final int mtrl_extended_fab_translation_z_hovered_focused = 2247;
		public static final int mtrl_extended_fab_translation_z_pressed = 2248;
		public static final int mtrl_fab_elevation = 2249;
		public static final int mtrl_fab_min_touch_target = 2250;
		public static final int mtrl_fab_translation_z_hovered_focused = 2251;
		public static final int mtrl_fab_translation_z_pressed = 2252;
		public static final int mtrl_high_ripple_default_alpha = 2253;
		public static final int mtrl_high_ripple_focused_alpha = 2254;
		public static final int mtrl_high_ripple_hovered_alpha = 2255;
		public static final int mtrl_high_ripple_pressed_alpha = 2256;
		public static final int mtrl_large_touch_target = 2257;
		public static final int mtrl_low_ripple_default_alpha = 2258;
		public static final int mtrl_low_ripple_focused_alpha = 2259;
		public static final int mtrl_low_ripple_hovered_alpha = 2260;
		public static final int mtrl_low_ripple_pressed_alpha = 2261;
		public static final int mtrl_min_touch_target_size = 2262;
		public static final int mtrl_navigation_elevation = 2263;
		public static final int mtrl_navigation_item_horizontal_padding = 2264;
		public static final int mtrl_navigation_item_icon_padding = 2265;
		public static final int mtrl_navigation_item_icon_size = 2266;
		public static final int mtrl_navigation_item_shape_horizontal_margin = 2267;
		public static final int mtrl_navigation_item_shape_vertical_margin = 2268;
		public static final int mtrl_shape_corner_size_large_component = 2269;
		public static final int mtrl_shape_corner_size_medium_component = 2270;
		public static final int mtrl_shape_corner_size_small_component = 2271;
		public static final int mtrl_slider_halo_radius = 2272;
		public static final int mtrl_slider_label_padding = 2273;
		public static final int mtrl_slider_label_radius = 2274;
		public static final int mtrl_slider_label_square_side = 2275;
		public static final int mtrl_slider_thumb_elevation = 2276;
		public static final int mtrl_slider_thumb_radius = 2277;
		public static final int mtrl_slider_track_height = 2278;
		public static final int mtrl_slider_track_side_padding = 2279;
		public static final int mtrl_slider_track_top = 2280;
		public static final int mtrl_slider_widget_height = 2281;
		public static final int mtrl_snackbar_action_text_color_alpha = 2282;
		public static final int mtrl_snackbar_background_corner_radius = 2283;
		public static final int mtrl_snackbar_background_overlay_color_alpha = 2284;
		public static final int mtrl_snackbar_margin = 2285;
		public static final int mtrl_switch_thumb_elevation = 2286;
		public static final int mtrl_textinput_box_bottom_offset = 2287;
		public static final int mtrl_textinput_box_corner_radius_medium = 2288;
		public static final int mtrl_textinput_box_corner_radius_small = 2289;
		public static final int mtrl_textinput_box_label_cutout_padding = 2290;
		public static final int mtrl_textinput_box_padding_end = 2291;
		public static final int mtrl_textinput_box_stroke_width_default = 2292;
		public static final int mtrl_textinput_box_stroke_width_focused = 2293;
		public static final int mtrl_textinput_counter_margin_start = 2294;
		public static final int mtrl_textinput_end_icon_margin_start = 2295;
		public static final int mtrl_textinput_outline_box_expanded_padding = 2296;
		public static final int mtrl_textinput_start_icon_margin_end = 2297;
		public static final int mtrl_toolbar_default_height = 2298;
		/**
		 * The camelCase names in this group follow the same rule. "arrowSize", "cornerSize",
		 * "minHeight", "minWidth" and "padding" are ordered by their first differing character,
		 * which gives 2299 to 2303.
		 */
		public static final int mtrl_tooltip_arrowSize = 2299;
		public static final int mtrl_tooltip_cornerSize = 2300;
		public static final int mtrl_tooltip_minHeight = 2301;
		public static final int mtrl_tooltip_minWidth = 2302;
		public static final int mtrl_tooltip_padding = 2303;
		public static final int mtrl_transition_shared_axis_slide_distance = 2304;
		public static final int normal_margin = 2305;
		public static final int notification_action_icon_size = 2306;
		public static final int notification_action_text_size = 2307;
		public static final int notification_big_circle_margin = 2308;
		public static final int notification_content_margin_start = 2309;
		public static final int notification_large_icon_height = 2310;
		public static final int notification_large_icon_width = 2311;
		public static final int notification_main_column_padding_top = 2312;
		public static final int notification_media_narrow_margin = 2313;
		public static final int notification_right_icon_size = 2314;
		public static final int notification_right_side_padding_top = 2315;
		public static final int notification_small_icon_background_padding = 2316;
		public static final int notification_small_icon_size_as_large = 2317;
		public static final int notification_subtext_size = 2318;
		public static final int notification_top_pad = 2319;
		public static final int notification_top_pad_large_text = 2320;
		/**
		 * The pickerview names run from 2321 to 2325. The next value, 2326, belongs to sp_14,
		 * which is declared at the top of the class, so the run appears to skip one number here.
		 */
		public static final int pickerview_textsize = 2321;
		public static final int pickerview_topbar_btn_textsize = 2322;
		public static final int pickerview_topbar_height = 2323;
		public static final int pickerview_topbar_padding = 2324;
		public static final int pickerview_topbar_title_textsize = 2325;
		/**
		 * This continues from 2327 because 2326 is held by sp_14 above. Checking the sequence only
		 * by reading down the file would wrongly suggest that a value is missing.
		 */
		public static final int subtitle_corner_radius = 2327;
		public static final int subtitle_outline_width = 2328;
		public static final int subtitle_shadow_offset = 2329;
		public static final int subtitle_shadow_radius = 2330;
		/**
		 * Names with a "test_" prefix are numbered in the same sequence as all the others. Keep
		 * this one in place, because removing it and renumbering would shift every later value.
		 */
		public static final int test_mtrl_calendar_day_cornerSize = 2331;
		/**
		 * "toast_nomal" sorts after "toast_nofavorite" because 'm' comes after 'f'. As a result,
		 * toast_nomal_marginbottom (2335) follows all three nofavorite entries (2332 to 2334).
		 */
		public static final int toast_nofavorite_layout_height = 2332;
		public static final int toast_nofavorite_marginbottom = 2333;
		public static final int toast_nofavorite_textsize = 2334;
		public static final int toast_nomal_marginbottom = 2335;
		public static final int tooltip_corner_radius = 2336;
		public static final int tooltip_horizontal_padding = 2337;
		public static final int tooltip_margin = 2338;
		public static final int tooltip_precise_anchor_extra_offset = 2339;
		public static final int tooltip_precise_anchor_threshold = 2340;
		public static final int tooltip_vertical_padding = 2341;
		public static final int tooltip_y_offset_non_touch = 2342;
		/**
		 * This is the last field listed, at 2343, but it is not the highest value.
		 * uikit_horizontal_margin, declared near the top, holds 2344.
		 */
		public static final int tooltip_y_offset_touch = 2343;
	}
}
