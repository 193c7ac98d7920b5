package com.obdarex.her.audio;

/**
 * R2 groups int constants by resource type in nested classes. It is final and has no instance
 * members, so code only reads its static fields, such as R2.anim.abc_fade_in. Each field is static
 * final with a literal initializer, which makes it a compile-time constant. That lets it appear as
 * an annotation element or a switch case label. It also means javac copies the value into every
 * class that reads it, so a changed value only reaches a caller after that caller is recompiled.
 */
public final class R2 {
    /**
     * Animation IDs. The names are in alphabetical order, and the values rise by one with them
     * from 0x01 to 0x41, which is 65 entries. Inserting a name in the middle shifts every later
     * value, including those in array, because array resumes the same count.
     */
    public static final class anim {
        /**
         * The first value is 1, so no ID here equals 0, the default of an unassigned int field.
         */
        public static final int abc_fade_in = 0x00000001;
        public static final int abc_fade_out = 0x00000002;
        public static final int abc_grow_fade_in_from_bottom = 0x00000003;
        public static final int abc_popup_enter = 0x00000004;
        public static final int abc_popup_exit = 0x00000005;
        public static final int abc_shrink_fade_out_from_bottom = 0x00000006;
        public static final int abc_slide_in_bottom = 0x00000007;
        public static final int abc_slide_in_top = 0x00000008;
        public static final int abc_slide_out_bottom = 0x00000009;
        public static final int abc_slide_out_top = 0x0000000a;
        public static final int abc_tooltip_enter = 0x0000000b;
        public static final int abc_tooltip_exit = 0x0000000c;
        public static final int actionsheet_dialog_in = 0x0000000d;
        public static final int actionsheet_dialog_in_right = 0x0000000e;
        public static final int actionsheet_dialog_out = 0x0000000f;
        public static final int actionsheet_dialog_out_right = 0x00000010;
        public static final int anim_marquee_in = 0x00000011;
        public static final int anim_marquee_out = 0x00000012;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x00000013;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x00000014;
        public static final int btn_checkbox_to_checked_icon_null_animation = 0x00000015;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x00000016;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x00000017;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x00000018;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x00000019;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x0000001a;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x0000001b;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x0000001c;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x0000001d;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x0000001e;
        public static final int design_bottom_sheet_slide_in = 0x0000001f;
        public static final int design_bottom_sheet_slide_out = 0x00000020;
        public static final int design_snackbar_in = 0x00000021;
        public static final int design_snackbar_out = 0x00000022;
        public static final int enter_bottom_menu = 0x00000023;
        public static final int exit_bottom_menu = 0x00000024;
        public static final int fragment_close_enter = 0x00000025;
        public static final int fragment_close_exit = 0x00000026;
        public static final int fragment_fade_enter = 0x00000027;
        public static final int fragment_fade_exit = 0x00000028;
        public static final int fragment_fast_out_extra_slow_in = 0x00000029;
        public static final int fragment_open_enter = 0x0000002a;
        public static final int fragment_open_exit = 0x0000002b;
        public static final int hh_comment_question_left = 0x0000002c;
        public static final int hh_comment_question_left_no_alpha = 0x0000002d;
        public static final int hh_comment_question_right = 0x0000002e;
        public static final int hh_comment_question_right_no_alpha = 0x0000002f;
        public static final int hh_dialog_bottom_enter = 0x00000030;
        public static final int hh_dialog_bottom_exit = 0x00000031;
        public static final int hh_pop_enter = 0x00000032;
        public static final int hh_pop_exit = 0x00000033;
        public static final int hh_rotation = 0x00000034;
        public static final int hh_scale_down = 0x00000035;
        public static final int hh_scale_up = 0x00000036;
        public static final int mtrl_bottom_sheet_slide_in = 0x00000037;
        public static final int mtrl_bottom_sheet_slide_out = 0x00000038;
        public static final int mtrl_card_lowers_interpolator = 0x00000039;
        public static final int pickerview_dialog_scale_in = 0x0000003a;
        public static final int pickerview_dialog_scale_out = 0x0000003b;
        public static final int pickerview_slide_in_bottom = 0x0000003c;
        public static final int pickerview_slide_out_bottom = 0x0000003d;
        public static final int ps_anim_modal_in = 0x0000003e;
        public static final int ps_anim_modal_out = 0x0000003f;
        public static final int push_bottom_in = 0x00000040;
        /**
         * This is the last anim ID, 0x41 (65). The array class picks up at 0x42.
         */
        public static final int push_bottom_out = 0x00000041;
    }

    /**
     * Array resource IDs run from 0x42 to 0x52, which is 17 entries (66 to 82). As in anim, the
     * names are alphabetical and the values rise by one.
     */
    public static final class array {
        /**
         * 0x42 directly follows the last anim value, so no array ID equals an anim ID. Switch
         * labels must be distinct, so constants from both classes can share one switch.
         */
        public static final int hh_card_type_list = 0x00000042;
        public static final int hh_sdk_relation = 0x00000043;
        public static final int hh_sdk_relation_male = 0x00000044;
        public static final int hh_sdk_relation_other = 0x00000045;
        public static final int hh_sdk_relation_women = 0x00000046;
        public static final int hp_sdk_select_image = 0x00000047;
        public static final int hp_sdk_select_pdf = 0x00000048;
        public static final int hp_sdk_select_photo = 0x00000049;
        public static final int hp_sdk_select_video = 0x0000004a;
        public static final int rating_tip_array = 0x0000004b;
        /**
         * The repeat_by_nth_* entries follow the alphabetical order of the day abbreviation (fri,
         * mon, sat, sun, thurs, tues, wed), not weekday order. Code must not derive a weekday from
         * the value or from its offset to repeat_by_nth_fri.
         */
        public static final int repeat_by_nth_fri = 0x0000004c;
        public static final int repeat_by_nth_mon = 0x0000004d;
        public static final int repeat_by_nth_sat = 0x0000004e;
        public static final int repeat_by_nth_sun = 0x0000004f;
        public static final int repeat_by_nth_thurs = 0x00000050;
        public static final int repeat_by_nth_tues = 0x00000051;
        /**
         * This is the last array ID, 0x52 (82).
         */
        public static final int repeat_by_nth_wed = 0x00000052;
    }

    /**
     * Attribute IDs run from 0x5d8 to 0x61a, which is 67 entries. They follow the same rule of
     * alphabetical names with values rising by one; for example, ttcIndex comes right after
     * tsb_user_seekable, and wshAccentColor right after windowNoTitle. The range starts well above
     * 0x52, so no attr ID equals an anim or array ID.
     */
    public static final class attr {
        // aapt resource value: 0x000005d8
        public static final int tsb_clear_default_padding = 0x000005d8;
        // aapt resource value: 0x000005d9
        public static final int tsb_max = 0x000005d9;
        // aapt resource value: 0x000005da
        public static final int tsb_min = 0x000005da;
        // aapt resource value: 0x000005db
        public static final int tsb_only_thumb_draggable = 0x000005db;
        // aapt resource value: 0x000005dc
        public static final int tsb_progress = 0x000005dc;
        // aapt resource value: 0x000005dd
        public static final int tsb_progress_value_float = 0x000005dd;
        // aapt resource value: 0x000005de
        public static final int tsb_r2l = 0x000005de;
        // aapt resource value: 0x000005df
        public static final int tsb_seek_smoothly = 0x000005df;
        // aapt resource value: 0x000005e0
        public static final int tsb_show_thumb_text = 0x000005e0;
        // aapt resource value: 0x000005e1
        public static final int tsb_show_tick_marks_type = 0x000005e1;
        // aapt resource value: 0x000005e2
        public static final int tsb_show_tick_texts = 0x000005e2;
        // aapt resource value: 0x000005e3
        public static final int tsb_thumb_adjust_auto = 0x000005e3;
        // aapt resource value: 0x000005e4
        public static final int tsb_thumb_color = 0x000005e4;
        // aapt resource value: 0x000005e5
        public static final int tsb_thumb_drawable = 0x000005e5;
        // aapt resource value: 0x000005e6
        public static final int tsb_thumb_size = 0x000005e6;
        // aapt resource value: 0x000005e7
        public static final int tsb_thumb_text_color = 0x000005e7;
        // aapt resource value: 0x000005e8
        public static final int tsb_tick_marks_color = 0x000005e8;
        // aapt resource value: 0x000005e9
        public static final int tsb_tick_marks_drawable = 0x000005e9;
        // aapt resource value: 0x000005ea
        public static final int tsb_tick_marks_ends_hide = 0x000005ea;
        // aapt resource value: 0x000005eb
        public static final int tsb_tick_marks_size = 0x000005eb;
        // aapt resource value: 0x000005ec
        public static final int tsb_tick_marks_swept_hide = 0x000005ec;
        // aapt resource value: 0x000005ed
        public static final int tsb_tick_texts_array = 0x000005ed;
        // aapt resource value: 0x000005ee
        public static final int tsb_tick_texts_color = 0x000005ee;
        // aapt resource value: 0x000005ef
        public static final int tsb_tick_texts_size = 0x000005ef;
        // aapt resource value: 0x000005f0
        public static final int tsb_tick_texts_typeface = 0x000005f0;
        // aapt resource value: 0x000005f1
        public static final int tsb_ticks_count = 0x000005f1;
        // aapt resource value: 0x000005f2
        public static final int tsb_track_background_color = 0x000005f2;
        // aapt resource value: 0x000005f3
        public static final int tsb_track_background_size = 0x000005f3;
        // aapt resource value: 0x000005f4
        public static final int tsb_track_progress_color = 0x000005f4;
        // aapt resource value: 0x000005f5
        public static final int tsb_track_progress_size = 0x000005f5;
        // aapt resource value: 0x000005f6
        public static final int tsb_track_rounded_corners = 0x000005f6;
        // aapt resource value: 0x000005f7
        public static final int tsb_user_seekable = 0x000005f7;
        // aapt resource value: 0x000005f8
        public static final int ttcIndex = 0x000005f8;
        // aapt resource value: 0x000005f9
        public static final int useCompatPadding = 0x000005f9;
        // aapt resource value: 0x000005fa
        public static final int useMaterialThemeColors = 0x000005fa;
        // aapt resource value: 0x000005fb
        public static final int values = 0x000005fb;
        // aapt resource value: 0x000005fc
        public static final int verticalOffset = 0x000005fc;
        // aapt resource value: 0x000005fd
        public static final int viewInflaterClass = 0x000005fd;
        // aapt resource value: 0x000005fe
        public static final int viewMode = 0x000005fe;
        // aapt resource value: 0x000005ff
        public static final int viewpagerMargin = 0x000005ff;
        // aapt resource value: 0x00000600
        public static final int voiceIcon = 0x00000600;
        // aapt resource value: 0x00000601
        public static final int voiceLine = 0x00000601;
        // aapt resource value: 0x00000602
        public static final int wheelview_dividerColor = 0x00000602;
        // aapt resource value: 0x00000603
        public static final int wheelview_dividerWidth = 0x00000603;
        // aapt resource value: 0x00000604
        public static final int wheelview_gravity = 0x00000604;
        // aapt resource value: 0x00000605
        public static final int wheelview_lineSpacingMultiplier = 0x00000605;
        // aapt resource value: 0x00000606
        public static final int wheelview_textColorCenter = 0x00000606;
        // aapt resource value: 0x00000607
        public static final int wheelview_textColorOut = 0x00000607;
        // aapt resource value: 0x00000608
        public static final int wheelview_textSize = 0x00000608;
        // aapt resource value: 0x00000609
        public static final int windowActionBar = 0x00000609;
        // aapt resource value: 0x0000060a
        public static final int windowActionBarOverlay = 0x0000060a;
        // aapt resource value: 0x0000060b
        public static final int windowActionModeOverlay = 0x0000060b;
        // aapt resource value: 0x0000060c
        public static final int windowFixedHeightMajor = 0x0000060c;
        // aapt resource value: 0x0000060d
        public static final int windowFixedHeightMinor = 0x0000060d;
        // aapt resource value: 0x0000060e
        public static final int windowFixedWidthMajor = 0x0000060e;
        // aapt resource value: 0x0000060f
        public static final int windowFixedWidthMinor = 0x0000060f;
        // aapt resource value: 0x00000610
        public static final int windowMinWidthMajor = 0x00000610;
        // aapt resource value: 0x00000611
        public static final int windowMinWidthMinor = 0x00000611;
        // aapt resource value: 0x00000612
        public static final int windowNoTitle = 0x00000612;
        // aapt resource value: 0x00000613
        public static final int wshAccentColor = 0x00000613;
        // aapt resource value: 0x00000614
        public static final int wshPrimaryColor = 0x00000614;
        // aapt resource value: 0x00000615
        public static final int wshShadowColor = 0x00000615;
        // aapt resource value: 0x00000616
        public static final int wshShadowRadius = 0x00000616;
        // aapt resource value: 0x00000617
        public static final int yearSelectedStyle = 0x00000617;
        // aapt resource value: 0x00000618
        public static final int yearStyle = 0x00000618;
        // aapt resource value: 0x00000619
        public static final int yearTodayStyle = 0x00000619;
        // aapt resource value: 0x0000061a
        public static final int zoomEnabled = 0x0000061a;
    }
}
