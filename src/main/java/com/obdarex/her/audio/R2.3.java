package com.obdarex.her.audio;

/**
 * Holds only int constants, grouped into nested classes. Each field is static final with a literal
 * initializer, so it is a compile-time constant. Javac copies its value into every class that
 * reads it. A changed value therefore reaches callers only after they are recompiled too. Being
 * constants, they can also serve as switch case labels and annotation element values, which a
 * non-constant field could not.
 */
public final class R2 {

    /**
     * Values here run from 0x1e39 to 0x1f87 in steps of one, and no two fields share a value. That
     * matters wherever two of them meet in one switch, because equal case labels do not compile.
     * The whole range sits above the style range (0x1493 to 0x14a6), so no value here equals one
     * in style.
     */
    public final static class styleable {

        /**
         * Fields are grouped by the prefix before the first underscore, and the groups run in name
         * order. Inside a group, names run in character order and each value is one above the
         * previous. Inserting a name mid-list would shift every later value, and each shifted
         * value is inlined into its callers.
         */
        public final static int Theme_spinnerStyle = 0x00001e39;
        public final static int Theme_switchStyle = 0x00001e3a;
        public final static int Theme_textAppearanceLargePopupMenu = 0x00001e3b;
        public final static int Theme_textAppearanceListItem = 0x00001e3c;
        public final static int Theme_textAppearanceListItemSmall = 0x00001e3d;
        public final static int Theme_textAppearanceSearchResultSubtitle = 0x00001e3e;
        public final static int Theme_textAppearanceSearchResultTitle = 0x00001e3f;
        public final static int Theme_textAppearanceSmallPopupMenu = 0x00001e40;
        public final static int Theme_textColorAlertDialogListItem = 0x00001e41;
        public final static int Theme_textColorSearchUrl = 0x00001e42;
        public final static int Theme_toolbarNavigationButtonStyle = 0x00001e43;
        public final static int Theme_toolbarStyle = 0x00001e44;
        public final static int Theme_windowActionBar = 0x00001e45;
        public final static int Theme_windowActionBarOverlay = 0x00001e46;
        public final static int Theme_windowActionModeOverlay = 0x00001e47;
        public final static int Theme_windowFixedHeightMajor = 0x00001e48;
        public final static int Theme_windowFixedHeightMinor = 0x00001e49;
        public final static int Theme_windowFixedWidthMajor = 0x00001e4a;
        public final static int Theme_windowFixedWidthMinor = 0x00001e4b;
        public final static int Theme_windowMinWidthMajor = 0x00001e4c;
        public final static int Theme_windowMinWidthMinor = 0x00001e4d;
        public final static int Theme_windowNoTitle = 0x00001e4e;
        /**
         * No field in this class holds 0x1e4f, 0x1e50 or 0x1e51, so the run restarts at 0x1e52.
         * The TickSeekBar group then has 32 entries, from 0x1e52 to 0x1e71.
         */
        public final static int TickSeekBar_tsb_clear_default_padding = 0x00001e52;
        public final static int TickSeekBar_tsb_max = 0x00001e53;
        public final static int TickSeekBar_tsb_min = 0x00001e54;
        public final static int TickSeekBar_tsb_only_thumb_draggable = 0x00001e55;
        public final static int TickSeekBar_tsb_progress = 0x00001e56;
        public final static int TickSeekBar_tsb_progress_value_float = 0x00001e57;
        public final static int TickSeekBar_tsb_r2l = 0x00001e58;
        public final static int TickSeekBar_tsb_seek_smoothly = 0x00001e59;
        public final static int TickSeekBar_tsb_show_thumb_text = 0x00001e5a;
        public final static int TickSeekBar_tsb_show_tick_marks_type = 0x00001e5b;
        public final static int TickSeekBar_tsb_show_tick_texts = 0x00001e5c;
        public final static int TickSeekBar_tsb_thumb_adjust_auto = 0x00001e5d;
        public final static int TickSeekBar_tsb_thumb_color = 0x00001e5e;
        public final static int TickSeekBar_tsb_thumb_drawable = 0x00001e5f;
        public final static int TickSeekBar_tsb_thumb_size = 0x00001e60;
        public final static int TickSeekBar_tsb_thumb_text_color = 0x00001e61;
        public final static int TickSeekBar_tsb_tick_marks_color = 0x00001e62;
        public final static int TickSeekBar_tsb_tick_marks_drawable = 0x00001e63;
        public final static int TickSeekBar_tsb_tick_marks_ends_hide = 0x00001e64;
        public final static int TickSeekBar_tsb_tick_marks_size = 0x00001e65;
        public final static int TickSeekBar_tsb_tick_marks_swept_hide = 0x00001e66;
        public final static int TickSeekBar_tsb_tick_texts_array = 0x00001e67;
        public final static int TickSeekBar_tsb_tick_texts_color = 0x00001e68;
        public final static int TickSeekBar_tsb_tick_texts_size = 0x00001e69;
        public final static int TickSeekBar_tsb_tick_texts_typeface = 0x00001e6a;
        public final static int TickSeekBar_tsb_ticks_count = 0x00001e6b;
        public final static int TickSeekBar_tsb_track_background_color = 0x00001e6c;
        public final static int TickSeekBar_tsb_track_background_size = 0x00001e6d;
        public final static int TickSeekBar_tsb_track_progress_color = 0x00001e6e;
        public final static int TickSeekBar_tsb_track_progress_size = 0x00001e6f;
        public final static int TickSeekBar_tsb_track_rounded_corners = 0x00001e70;
        public final static int TickSeekBar_tsb_user_seekable = 0x00001e71;
        /**
         * The Toolbar group has 30 entries, from 0x1e72 to 0x1e8f, and follows TickSeekBar with no
         * gap.
         */
        public final static int Toolbar_android_gravity = 0x00001e72;
        public final static int Toolbar_android_minHeight = 0x00001e73;
        public final static int Toolbar_buttonGravity = 0x00001e74;
        public final static int Toolbar_collapseContentDescription = 0x00001e75;
        public final static int Toolbar_collapseIcon = 0x00001e76;
        public final static int Toolbar_contentInsetEnd = 0x00001e77;
        public final static int Toolbar_contentInsetEndWithActions = 0x00001e78;
        public final static int Toolbar_contentInsetLeft = 0x00001e79;
        public final static int Toolbar_contentInsetRight = 0x00001e7a;
        public final static int Toolbar_contentInsetStart = 0x00001e7b;
        public final static int Toolbar_contentInsetStartWithNavigation = 0x00001e7c;
        public final static int Toolbar_logo = 0x00001e7d;
        public final static int Toolbar_logoDescription = 0x00001e7e;
        public final static int Toolbar_maxButtonHeight = 0x00001e7f;
        public final static int Toolbar_menu = 0x00001e80;
        public final static int Toolbar_navigationContentDescription = 0x00001e81;
        public final static int Toolbar_navigationIcon = 0x00001e82;
        public final static int Toolbar_popupTheme = 0x00001e83;
        public final static int Toolbar_subtitle = 0x00001e84;
        public final static int Toolbar_subtitleTextAppearance = 0x00001e85;
        public final static int Toolbar_subtitleTextColor = 0x00001e86;
        public final static int Toolbar_title = 0x00001e87;
        public final static int Toolbar_titleMargin = 0x00001e88;
        public final static int Toolbar_titleMarginBottom = 0x00001e89;
        public final static int Toolbar_titleMarginEnd = 0x00001e8a;
        public final static int Toolbar_titleMarginStart = 0x00001e8b;
        public final static int Toolbar_titleMarginTop = 0x00001e8c;
        public final static int Toolbar_titleMargins = 0x00001e8d;
        public final static int Toolbar_titleTextAppearance = 0x00001e8e;
        public final static int Toolbar_titleTextColor = 0x00001e8f;
        /**
         * Tooltip comes after Toolbar because the group names differ at their fifth letter and 'b'
         * sorts before 't'.
         */
        public final static int Tooltip_android_layout_margin = 0x00001e90;
        public final static int Tooltip_android_minHeight = 0x00001e91;
        public final static int Tooltip_android_minWidth = 0x00001e92;
        public final static int Tooltip_android_padding = 0x00001e93;
        public final static int Tooltip_android_text = 0x00001e94;
        public final static int Tooltip_android_textAppearance = 0x00001e95;
        public final static int Tooltip_backgroundTint = 0x00001e96;
        public final static int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x00001e97;
        public final static int TwoLevelHeader_srlEnableTwoLevel = 0x00001e98;
        public final static int TwoLevelHeader_srlFloorDuration = 0x00001e99;
        public final static int TwoLevelHeader_srlFloorRage = 0x00001e9a;
        public final static int TwoLevelHeader_srlMaxRage = 0x00001e9b;
        public final static int TwoLevelHeader_srlRefreshRage = 0x00001e9c;
        /**
         * View_ sorts ahead of ViewBackgroundHelper_ and ViewPager2_ because order goes by group
         * name first. A plain sort on the full field name would put View_ last, since '_' comes
         * after 'B' and '2' in character order.
         */
        public final static int View_android_focusable = 0x00001e9d;
        public final static int View_android_theme = 0x00001e9e;
        public final static int View_backgroundTint = 0x00001e9f;
        public final static int View_backgroundTintMode = 0x00001ea0;
        public final static int View_paddingEnd = 0x00001ea1;
        public final static int View_paddingStart = 0x00001ea2;
        public final static int View_theme = 0x00001ea3;
        public final static int ViewBackgroundHelper_android_background = 0x00001ea4;
        public final static int ViewBackgroundHelper_backgroundTint = 0x00001ea5;
        public final static int ViewBackgroundHelper_backgroundTintMode = 0x00001ea6;
        public final static int ViewPager2_android_orientation = 0x00001ea7;
        public final static int ViewStubCompat_android_id = 0x00001ea8;
        public final static int ViewStubCompat_android_inflatedId = 0x00001ea9;
        public final static int ViewStubCompat_android_layout = 0x00001eaa;
        public final static int WaveSideBarView_sidebar_lazy_respond = 0x00001eab;
        public final static int WaveSideBarView_sidebar_max_offset = 0x00001eac;
        public final static int WaveSideBarView_sidebar_position = 0x00001ead;
        public final static int WaveSideBarView_sidebar_text_alignment = 0x00001eae;
        public final static int WaveSideBarView_sidebar_text_color = 0x00001eaf;
        public final static int WaveSwipeHeader_wshAccentColor = 0x00001eb0;
        public final static int WaveSwipeHeader_wshPrimaryColor = 0x00001eb1;
        public final static int WaveSwipeHeader_wshShadowColor = 0x00001eb2;
        public final static int WaveSwipeHeader_wshShadowRadius = 0x00001eb3;
        /**
         * Within XBanner, uppercase sorts before lowercase, so AutoPlayTime gets 0x1eb4 and
         * android_scaleType 0x1eb5.
         */
        public final static int XBanner_AutoPlayTime = 0x00001eb4;
        public final static int XBanner_android_scaleType = 0x00001eb5;
        public final static int XBanner_bannerBottomMargin = 0x00001eb6;
        public final static int XBanner_clipChildrenLeftMargin = 0x00001eb7;
        public final static int XBanner_clipChildrenRightMargin = 0x00001eb8;
        public final static int XBanner_clipChildrenTopBottomMargin = 0x00001eb9;
        public final static int XBanner_indicatorDrawable = 0x00001eba;
        public final static int XBanner_isAutoPlay = 0x00001ebb;
        public final static int XBanner_isClickSide = 0x00001ebc;
        public final static int XBanner_isClipChildrenMode = 0x00001ebd;
        public final static int XBanner_isClipChildrenModeLessThree = 0x00001ebe;
        public final static int XBanner_isHandLoop = 0x00001ebf;
        public final static int XBanner_isShowIndicatorOnlyOne = 0x00001ec0;
        public final static int XBanner_isShowNumberIndicator = 0x00001ec1;
        public final static int XBanner_isShowTips = 0x00001ec2;
        public final static int XBanner_isTipsMarquee = 0x00001ec3;
        public final static int XBanner_numberIndicatorBacgroud = 0x00001ec4;
        public final static int XBanner_pageChangeDuration = 0x00001ec5;
        public final static int XBanner_placeholderDrawable = 0x00001ec6;
        public final static int XBanner_pointContainerLeftRightPadding = 0x00001ec7;
        public final static int XBanner_pointContainerPosition = 0x00001ec8;
        public final static int XBanner_pointLeftRightPadding = 0x00001ec9;
        public final static int XBanner_pointNormal = 0x00001eca;
        public final static int XBanner_pointSelect = 0x00001ecb;
        public final static int XBanner_pointTopBottomPadding = 0x00001ecc;
        public final static int XBanner_pointsContainerBackground = 0x00001ecd;
        public final static int XBanner_pointsPosition = 0x00001ece;
        public final static int XBanner_pointsVisibility = 0x00001ecf;
        public final static int XBanner_showIndicatorInCenter = 0x00001ed0;
        public final static int XBanner_tipTextColor = 0x00001ed1;
        public final static int XBanner_tipTextSize = 0x00001ed2;
        public final static int XBanner_viewpagerMargin = 0x00001ed3;
        /**
         * Groups whose names start lowercase all come after every capitalized group, for the same
         * character-order reason.
         */
        public final static int background_bl_checkable_solid_color = 0x00001ed4;
        public final static int background_bl_checkable_stroke_color = 0x00001ed5;
        public final static int background_bl_checked_solid_color = 0x00001ed6;
        public final static int background_bl_checked_stroke_color = 0x00001ed7;
        public final static int background_bl_corners_bottomLeftRadius = 0x00001ed8;
        public final static int background_bl_corners_bottomRightRadius = 0x00001ed9;
        public final static int background_bl_corners_radius = 0x00001eda;
        public final static int background_bl_corners_topLeftRadius = 0x00001edb;
        public final static int background_bl_corners_topRightRadius = 0x00001edc;
        public final static int background_bl_enabled_solid_color = 0x00001edd;
        public final static int background_bl_enabled_stroke_color = 0x00001ede;
        public final static int background_bl_focused_solid_color = 0x00001edf;
        public final static int background_bl_focused_stroke_color = 0x00001ee0;
        public final static int background_bl_gradient_angle = 0x00001ee1;
        public final static int background_bl_gradient_centerColor = 0x00001ee2;
        public final static int background_bl_gradient_centerX = 0x00001ee3;
        public final static int background_bl_gradient_centerY = 0x00001ee4;
        public final static int background_bl_gradient_endColor = 0x00001ee5;
        public final static int background_bl_gradient_gradientRadius = 0x00001ee6;
        public final static int background_bl_gradient_startColor = 0x00001ee7;
        public final static int background_bl_gradient_type = 0x00001ee8;
        public final static int background_bl_gradient_useLevel = 0x00001ee9;
        public final static int background_bl_padding_bottom = 0x00001eea;
        public final static int background_bl_padding_left = 0x00001eeb;
        public final static int background_bl_padding_right = 0x00001eec;
        public final static int background_bl_padding_top = 0x00001eed;
        public final static int background_bl_pressed_solid_color = 0x00001eee;
        public final static int background_bl_pressed_stroke_color = 0x00001eef;
        public final static int background_bl_ripple_color = 0x00001ef0;
        public final static int background_bl_ripple_enable = 0x00001ef1;
        public final static int background_bl_selected_solid_color = 0x00001ef2;
        public final static int background_bl_selected_stroke_color = 0x00001ef3;
        public final static int background_bl_shape = 0x00001ef4;
        public final static int background_bl_size_height = 0x00001ef5;
        public final static int background_bl_size_width = 0x00001ef6;
        public final static int background_bl_solid_color = 0x00001ef7;
        public final static int background_bl_stroke_color = 0x00001ef8;
        public final static int background_bl_stroke_dashGap = 0x00001ef9;
        public final static int background_bl_stroke_dashWidth = 0x00001efa;
        public final static int background_bl_stroke_position = 0x00001efb;
        public final static int background_bl_stroke_width = 0x00001efc;
        public final static int background_bl_unCheckable_solid_color = 0x00001efd;
        public final static int background_bl_unCheckable_stroke_color = 0x00001efe;
        public final static int background_bl_unChecked_solid_color = 0x00001eff;
        public final static int background_bl_unChecked_stroke_color = 0x00001f00;
        public final static int background_bl_unEnabled_solid_color = 0x00001f01;
        public final static int background_bl_unEnabled_stroke_color = 0x00001f02;
        public final static int background_bl_unFocused_solid_color = 0x00001f03;
        public final static int background_bl_unFocused_stroke_color = 0x00001f04;
        public final static int background_bl_unPressed_solid_color = 0x00001f05;
        public final static int background_bl_unPressed_stroke_color = 0x00001f06;
        public final static int background_bl_unSelected_solid_color = 0x00001f07;
        public final static int background_bl_unSelected_stroke_color = 0x00001f08;
        public final static int background_button_drawable_bl_checked_button_drawable = 0x00001f09;
        public final static int background_button_drawable_bl_unChecked_button_drawable = 0x00001f0a;
        public final static int background_multi_selector_bl_multi_selector1 = 0x00001f0b;
        public final static int background_multi_selector_bl_multi_selector2 = 0x00001f0c;
        public final static int background_multi_selector_bl_multi_selector3 = 0x00001f0d;
        public final static int background_multi_selector_bl_multi_selector4 = 0x00001f0e;
        public final static int background_multi_selector_bl_multi_selector5 = 0x00001f0f;
        public final static int background_multi_selector_bl_multi_selector6 = 0x00001f10;
        public final static int background_multi_selector_text_bl_multi_text_selector1 = 0x00001f11;
        public final static int background_multi_selector_text_bl_multi_text_selector2 = 0x00001f12;
        public final static int background_multi_selector_text_bl_multi_text_selector3 = 0x00001f13;
        public final static int background_multi_selector_text_bl_multi_text_selector4 = 0x00001f14;
        public final static int background_multi_selector_text_bl_multi_text_selector5 = 0x00001f15;
        public final static int background_multi_selector_text_bl_multi_text_selector6 = 0x00001f16;
        public final static int background_press_bl_pressed_color = 0x00001f17;
        public final static int background_press_bl_unpressed_color = 0x00001f18;
        public final static int background_selector_bl_checkable_drawable = 0x00001f19;
        public final static int background_selector_bl_checked_drawable = 0x00001f1a;
        public final static int background_selector_bl_enabled_drawable = 0x00001f1b;
        public final static int background_selector_bl_focused_activated = 0x00001f1c;
        public final static int background_selector_bl_focused_drawable = 0x00001f1d;
        public final static int background_selector_bl_focused_hovered = 0x00001f1e;
        public final static int background_selector_bl_pressed_drawable = 0x00001f1f;
        public final static int background_selector_bl_selected_drawable = 0x00001f20;
        public final static int background_selector_bl_unCheckable_drawable = 0x00001f21;
        public final static int background_selector_bl_unChecked_drawable = 0x00001f22;
        public final static int background_selector_bl_unEnabled_drawable = 0x00001f23;
        public final static int background_selector_bl_unFocused_activated = 0x00001f24;
        public final static int background_selector_bl_unFocused_drawable = 0x00001f25;
        public final static int background_selector_bl_unFocused_hovered = 0x00001f26;
        public final static int background_selector_bl_unPressed_drawable = 0x00001f27;
        public final static int background_selector_bl_unSelected_drawable = 0x00001f28;
        public final static int background_selector_pre_21_bl_checkable_solid_color = 0x00001f29;
        public final static int background_selector_pre_21_bl_checkable_stroke_color = 0x00001f2a;
        public final static int background_selector_pre_21_bl_checked_solid_color = 0x00001f2b;
        public final static int background_selector_pre_21_bl_checked_stroke_color = 0x00001f2c;
        public final static int background_selector_pre_21_bl_enabled_solid_color = 0x00001f2d;
        public final static int background_selector_pre_21_bl_enabled_stroke_color = 0x00001f2e;
        public final static int background_selector_pre_21_bl_focused_solid_color = 0x00001f2f;
        public final static int background_selector_pre_21_bl_focused_stroke_color = 0x00001f30;
        public final static int background_selector_pre_21_bl_pressed_solid_color = 0x00001f31;
        public final static int background_selector_pre_21_bl_pressed_stroke_color = 0x00001f32;
        public final static int background_selector_pre_21_bl_selected_solid_color = 0x00001f33;
        public final static int background_selector_pre_21_bl_selected_stroke_color = 0x00001f34;
        public final static int background_selector_pre_21_bl_unCheckable_solid_color = 0x00001f35;
        public final static int background_selector_pre_21_bl_unCheckable_stroke_color = 0x00001f36;
        public final static int background_selector_pre_21_bl_unChecked_solid_color = 0x00001f37;
        public final static int background_selector_pre_21_bl_unChecked_stroke_color = 0x00001f38;
        public final static int background_selector_pre_21_bl_unEnabled_solid_color = 0x00001f39;
        public final static int background_selector_pre_21_bl_unEnabled_stroke_color = 0x00001f3a;
        public final static int background_selector_pre_21_bl_unFocused_solid_color = 0x00001f3b;
        public final static int background_selector_pre_21_bl_unFocused_stroke_color = 0x00001f3c;
        public final static int background_selector_pre_21_bl_unPressed_solid_color = 0x00001f3d;
        public final static int background_selector_pre_21_bl_unPressed_stroke_color = 0x00001f3e;
        public final static int background_selector_pre_21_bl_unSelected_solid_color = 0x00001f3f;
        public final static int background_selector_pre_21_bl_unSelected_stroke_color = 0x00001f40;
        public final static int bl_anim_bl_anim_auto_start = 0x00001f41;
        public final static int bl_anim_bl_duration = 0x00001f42;
        public final static int bl_anim_bl_duration_item0 = 0x00001f43;
        public final static int bl_anim_bl_duration_item1 = 0x00001f44;
        /**
         * Item suffixes sort as text, not as numbers. So item0 is 0x1f43, item1 is 0x1f44, item10
         * is 0x1f45 and item2 is 0x1f4a. Finding an item by adding n to the item0 value gives the
         * wrong field for any n from 2 up.
         */
        public final static int bl_anim_bl_duration_item10 = 0x00001f45;
        public final static int bl_anim_bl_duration_item11 = 0x00001f46;
        public final static int bl_anim_bl_duration_item12 = 0x00001f47;
        public final static int bl_anim_bl_duration_item13 = 0x00001f48;
        public final static int bl_anim_bl_duration_item14 = 0x00001f49;
        public final static int bl_anim_bl_duration_item2 = 0x00001f4a;
        public final static int bl_anim_bl_duration_item3 = 0x00001f4b;
        public final static int bl_anim_bl_duration_item4 = 0x00001f4c;
        public final static int bl_anim_bl_duration_item5 = 0x00001f4d;
        public final static int bl_anim_bl_duration_item6 = 0x00001f4e;
        public final static int bl_anim_bl_duration_item7 = 0x00001f4f;
        public final static int bl_anim_bl_duration_item8 = 0x00001f50;
        public final static int bl_anim_bl_duration_item9 = 0x00001f51;
        public final static int bl_anim_bl_frame_drawable_item0 = 0x00001f52;
        public final static int bl_anim_bl_frame_drawable_item1 = 0x00001f53;
        /**
         * The same text ordering applies here: item0 is 0x1f52, item10 is 0x1f54, item2 is 0x1f59
         * and item9 is 0x1f60.
         */
        public final static int bl_anim_bl_frame_drawable_item10 = 0x00001f54;
        public final static int bl_anim_bl_frame_drawable_item11 = 0x00001f55;
        public final static int bl_anim_bl_frame_drawable_item12 = 0x00001f56;
        public final static int bl_anim_bl_frame_drawable_item13 = 0x00001f57;
        public final static int bl_anim_bl_frame_drawable_item14 = 0x00001f58;
        public final static int bl_anim_bl_frame_drawable_item2 = 0x00001f59;
        public final static int bl_anim_bl_frame_drawable_item3 = 0x00001f5a;
        public final static int bl_anim_bl_frame_drawable_item4 = 0x00001f5b;
        public final static int bl_anim_bl_frame_drawable_item5 = 0x00001f5c;
        public final static int bl_anim_bl_frame_drawable_item6 = 0x00001f5d;
        public final static int bl_anim_bl_frame_drawable_item7 = 0x00001f5e;
        public final static int bl_anim_bl_frame_drawable_item8 = 0x00001f5f;
        public final static int bl_anim_bl_frame_drawable_item9 = 0x00001f60;
        /**
         * oneshot sorts after every frame_drawable entry, so it takes the next value, 0x1f61.
         */
        public final static int bl_anim_bl_oneshot = 0x00001f61;
        public final static int bl_other_bl_function = 0x00001f62;
        public final static int bl_other_bl_position = 0x00001f63;
        public final static int pickerview_wheelview_dividerColor = 0x00001f64;
        public final static int pickerview_wheelview_dividerWidth = 0x00001f65;
        public final static int pickerview_wheelview_gravity = 0x00001f66;
        public final static int pickerview_wheelview_lineSpacingMultiplier = 0x00001f67;
        public final static int pickerview_wheelview_textColorCenter = 0x00001f68;
        public final static int pickerview_wheelview_textColorOut = 0x00001f69;
        public final static int pickerview_wheelview_textSize = 0x00001f6a;
        public final static int text_selector_bl_activated_textColor = 0x00001f6b;
        public final static int text_selector_bl_active_textColor = 0x00001f6c;
        public final static int text_selector_bl_checkable_textColor = 0x00001f6d;
        public final static int text_selector_bl_checked_textColor = 0x00001f6e;
        public final static int text_selector_bl_enabled_textColor = 0x00001f6f;
        public final static int text_selector_bl_expanded_textColor = 0x00001f70;
        public final static int text_selector_bl_focused_textColor = 0x00001f71;
        public final static int text_selector_bl_pressed_textColor = 0x00001f72;
        public final static int text_selector_bl_selected_textColor = 0x00001f73;
        public final static int text_selector_bl_unActivated_textColor = 0x00001f74;
        public final static int text_selector_bl_unActive_textColor = 0x00001f75;
        public final static int text_selector_bl_unCheckable_textColor = 0x00001f76;
        public final static int text_selector_bl_unChecked_textColor = 0x00001f77;
        public final static int text_selector_bl_unEnabled_textColor = 0x00001f78;
        public final static int text_selector_bl_unExpanded_textColor = 0x00001f79;
        public final static int text_selector_bl_unFocused_textColor = 0x00001f7a;
        public final static int text_selector_bl_unPressed_textColor = 0x00001f7b;
        public final static int text_selector_bl_unSelected_textColor = 0x00001f7c;
        public final static int voiceView_fineness = 0x00001f7d;
        public final static int voiceView_lineSpeed = 0x00001f7e;
        public final static int voiceView_maxVolume = 0x00001f7f;
        public final static int voiceView_middleLine = 0x00001f80;
        public final static int voiceView_middleLineHeight = 0x00001f81;
        public final static int voiceView_rectInitHeight = 0x00001f82;
        public final static int voiceView_rectSpace = 0x00001f83;
        public final static int voiceView_rectWidth = 0x00001f84;
        public final static int voiceView_sensibility = 0x00001f85;
        public final static int voiceView_viewMode = 0x00001f86;
        public final static int voiceView_voiceLine = 0x00001f87;
    }

    /**
     * Values here run from 0x1493 to 0x14a6 in steps of one, which is 20 entries. All of them lie
     * below the styleable range, so no value here equals one there.
     */
    public final static class style {

        /**
         * Names run in full character order with no group split, for example
         * AlertDialog_AppCompat_Light before AndroidThemeColorAccentYellow. Each value is one
         * above the previous. Adding a name in the middle would shift every later value, and each
         * shifted value is inlined into its callers.
         */
        public final static int ActionSheetDialogAnimation = 0x00001493;
        public final static int ActionSheetDialogAnimationRight = 0x00001494;
        public final static int ActivityTranslucent = 0x00001495;
        public final static int AlertDialog_AppCompat = 0x00001496;
        public final static int AlertDialog_AppCompat_Light = 0x00001497;
        public final static int AndroidThemeColorAccentYellow = 0x00001498;
        public final static int AnimBottom = 0x00001499;
        public final static int Animation_AppCompat_Dialog = 0x0000149a;
        public final static int Animation_AppCompat_DropDownUp = 0x0000149b;
        public final static int Animation_AppCompat_Tooltip = 0x0000149c;
        public final static int Animation_Design_BottomSheetDialog = 0x0000149d;
        public final static int Animation_MaterialComponents_BottomSheetDialog = 0x0000149e;
        public final static int AppTheme = 0x0000149f;
        public final static int AppThemeNew = 0x000014a0;
        /**
         * The Base_ entries follow AppThemeNew directly, at 0x14a1, because 'B' sorts after 'A'.
         */
        public final static int Base_AlertDialog_AppCompat = 0x000014a1;
        public final static int Base_AlertDialog_AppCompat_Light = 0x000014a2;
        public final static int Base_Animation_AppCompat_Dialog = 0x000014a3;
        public final static int Base_Animation_AppCompat_DropDownUp = 0x000014a4;
        public final static int Base_Animation_AppCompat_Tooltip = 0x000014a5;
        public final static int Base_CardView = 0x000014a6;
    }
}
