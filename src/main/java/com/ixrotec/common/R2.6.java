package com.ixrotec.common;

/**
 * Holder for plain int constants grouped by nested class, with no state or behaviour. Every field
 * is static final and set from a literal, so each is a compile-time constant. Java copies these
 * values into every class that reads them at compile time. After changing a number here, recompile
 * all code that refers to it, or those callers keep the old value. Being constant expressions, the
 * fields are legal as annotation arguments and as switch case labels. A plain static field would
 * not be accepted in either place, so dropping final or computing a value at run time breaks such
 * uses.
 */
public final class R2 {
    /**
     * Values in this group rise by exactly one per entry from 6899 to 7203, except for one jump
     * further down. Names are kept in byte order, so every upper-case-initial name sorts ahead of
     * every lower-case-initial one. To add or rename an entry without losing track of the
     * numbering, keep both the name order and the value order intact. No value in this group
     * repeats, and none falls inside the range used by the style group below. Keep it that way, so
     * a number read anywhere identifies one name only.
     */
    public static final class styleable {

        public static final int Theme_listPreferredItemPaddingLeft = 6899;
        public static final int Theme_listPreferredItemPaddingRight = 6900;
        public static final int Theme_panelBackground = 6901;
        public static final int Theme_panelMenuListTheme = 6902;
        public static final int Theme_panelMenuListWidth = 6903;
        public static final int Theme_popupMenuStyle = 6904;
        public static final int Theme_popupWindowStyle = 6905;
        public static final int Theme_radioButtonStyle = 6906;
        public static final int Theme_ratingBarStyle = 6907;
        public static final int Theme_searchViewStyle = 6908;
        public static final int Theme_selectableItemBackground = 6909;
        public static final int Theme_selectableItemBackgroundBorderless = 6910;
        public static final int Theme_spinnerDropDownItemStyle = 6911;
        public static final int Theme_spinnerStyle = 6912;
        public static final int Theme_switchStyle = 6913;
        public static final int Theme_textAppearanceLargePopupMenu = 6914;
        public static final int Theme_textAppearanceListItem = 6915;
        public static final int Theme_textAppearanceListItemSmall = 6916;
        public static final int Theme_textAppearanceSearchResultSubtitle = 6917;
        public static final int Theme_textAppearanceSearchResultTitle = 6918;
        public static final int Theme_textAppearanceSmallPopupMenu = 6919;
        public static final int Theme_textColorAlertDialogListItem = 6920;
        public static final int Theme_textColorSearchUrl = 6921;
        public static final int Theme_toolbarNavigationButtonStyle = 6922;
        public static final int Theme_toolbarStyle = 6923;
        public static final int Theme_windowActionBar = 6924;
        public static final int Theme_windowActionBarOverlay = 6925;
        public static final int Theme_windowActionModeOverlay = 6926;
        public static final int Theme_windowFixedHeightMajor = 6927;
        public static final int Theme_windowFixedHeightMinor = 6928;
        public static final int Theme_windowFixedWidthMajor = 6929;
        public static final int Theme_windowFixedWidthMinor = 6930;
        public static final int Theme_windowMinWidthMajor = 6931;
        public static final int Theme_windowMinWidthMinor = 6932;
        public static final int Theme_windowNoTitle = 6933;
        /**
         * The sequence jumps here from 6933 to 6937, so 6934 through 6936 are not assigned
         * anywhere in this class. Code that derives one of these numbers from another by fixed
         * arithmetic would be off by three across this point. Refer to each entry by its name
         * instead.
         */
        public static final int Toolbar_android_gravity = 6937;
        public static final int Toolbar_android_minHeight = 6938;
        public static final int Toolbar_buttonGravity = 6939;
        public static final int Toolbar_collapseContentDescription = 6940;
        public static final int Toolbar_collapseIcon = 6941;
        public static final int Toolbar_contentInsetEnd = 6942;
        public static final int Toolbar_contentInsetEndWithActions = 6943;
        public static final int Toolbar_contentInsetLeft = 6944;
        public static final int Toolbar_contentInsetRight = 6945;
        public static final int Toolbar_contentInsetStart = 6946;
        public static final int Toolbar_contentInsetStartWithNavigation = 6947;
        public static final int Toolbar_logo = 6948;
        public static final int Toolbar_logoDescription = 6949;
        public static final int Toolbar_maxButtonHeight = 6950;
        public static final int Toolbar_menu = 6951;
        public static final int Toolbar_navigationContentDescription = 6952;
        public static final int Toolbar_navigationIcon = 6953;
        public static final int Toolbar_popupTheme = 6954;
        public static final int Toolbar_subtitle = 6955;
        public static final int Toolbar_subtitleTextAppearance = 6956;
        public static final int Toolbar_subtitleTextColor = 6957;
        public static final int Toolbar_title = 6958;
        public static final int Toolbar_titleMargin = 6959;
        public static final int Toolbar_titleMarginBottom = 6960;
        public static final int Toolbar_titleMarginEnd = 6961;
        public static final int Toolbar_titleMarginStart = 6962;
        public static final int Toolbar_titleMarginTop = 6963;
        public static final int Toolbar_titleMargins = 6964;
        public static final int Toolbar_titleTextAppearance = 6965;
        public static final int Toolbar_titleTextColor = 6966;
        /**
         * Entries with the same leading prefix sit next to each other with consecutive values. For
         * example, the Tooltip entries take 6967 through 6973. The count of a prefix group is its
         * last value minus its first plus one, here seven.
         */
        public static final int Tooltip_android_layout_margin = 6967;
        public static final int Tooltip_android_minHeight = 6968;
        public static final int Tooltip_android_minWidth = 6969;
        public static final int Tooltip_android_padding = 6970;
        public static final int Tooltip_android_text = 6971;
        public static final int Tooltip_android_textAppearance = 6972;
        public static final int Tooltip_backgroundTint = 6973;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 6974;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 6975;
        public static final int TwoLevelHeader_srlFloorDuration = 6976;
        public static final int TwoLevelHeader_srlFloorRage = 6977;
        public static final int TwoLevelHeader_srlMaxRage = 6978;
        public static final int TwoLevelHeader_srlRefreshRage = 6979;
        public static final int View_android_focusable = 6980;
        public static final int View_android_theme = 6981;
        public static final int View_backgroundTint = 6982;
        public static final int View_backgroundTintMode = 6983;
        public static final int View_paddingEnd = 6984;
        public static final int View_paddingStart = 6985;
        public static final int View_theme = 6986;
        public static final int ViewBackgroundHelper_android_background = 6987;
        public static final int ViewBackgroundHelper_backgroundTint = 6988;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6989;
        public static final int ViewPager2_android_orientation = 6990;
        public static final int ViewStubCompat_android_id = 6991;
        public static final int ViewStubCompat_android_inflatedId = 6992;
        public static final int ViewStubCompat_android_layout = 6993;
        /**
         * From here on, the run continues unbroken through the end of the group at 7203. Each
         * entry is one more than the entry above it, so inserting a name in the middle would shift
         * every later value by one.
         */
        public static final int WaveSideBarView_sidebar_lazy_respond = 6994;
        public static final int WaveSideBarView_sidebar_max_offset = 6995;
        public static final int WaveSideBarView_sidebar_position = 6996;
        public static final int WaveSideBarView_sidebar_text_alignment = 6997;
        public static final int WaveSideBarView_sidebar_text_color = 6998;
        public static final int WaveSwipeHeader_wshAccentColor = 6999;
        public static final int WaveSwipeHeader_wshPrimaryColor = 7000;
        public static final int WaveSwipeHeader_wshShadowColor = 7001;
        public static final int WaveSwipeHeader_wshShadowRadius = 7002;
        public static final int XBanner_AutoPlayTime = 7003;
        public static final int XBanner_android_scaleType = 7004;
        public static final int XBanner_bannerBottomMargin = 7005;
        public static final int XBanner_clipChildrenLeftMargin = 7006;
        public static final int XBanner_clipChildrenRightMargin = 7007;
        public static final int XBanner_clipChildrenTopBottomMargin = 7008;
        public static final int XBanner_indicatorDrawable = 7009;
        public static final int XBanner_isAutoPlay = 7010;
        public static final int XBanner_isClickSide = 7011;
        public static final int XBanner_isClipChildrenMode = 7012;
        public static final int XBanner_isClipChildrenModeLessThree = 7013;
        public static final int XBanner_isHandLoop = 7014;
        public static final int XBanner_isShowIndicatorOnlyOne = 7015;
        public static final int XBanner_isShowNumberIndicator = 7016;
        public static final int XBanner_isShowTips = 7017;
        public static final int XBanner_isTipsMarquee = 7018;
        public static final int XBanner_numberIndicatorBacgroud = 7019;
        public static final int XBanner_pageChangeDuration = 7020;
        public static final int XBanner_placeholderDrawable = 7021;
        public static final int XBanner_pointContainerLeftRightPadding = 7022;
        public static final int XBanner_pointContainerPosition = 7023;
        public static final int XBanner_pointLeftRightPadding = 7024;
        public static final int XBanner_pointNormal = 7025;
        public static final int XBanner_pointSelect = 7026;
        public static final int XBanner_pointTopBottomPadding = 7027;
        public static final int XBanner_pointsContainerBackground = 7028;
        public static final int XBanner_pointsPosition = 7029;
        public static final int XBanner_pointsVisibility = 7030;
        public static final int XBanner_showIndicatorInCenter = 7031;
        public static final int XBanner_tipTextColor = 7032;
        public static final int XBanner_tipTextSize = 7033;
        public static final int XBanner_viewpagerMargin = 7034;
        /**
         * This is the first lower-case-initial name. It comes after all the upper-case ones
         * because byte order places capitals first, not because of any grouping by meaning. It
         * continues the same numbering at 7035.
         */
        public static final int background_bl_checkable_solid_color = 7035;
        public static final int background_bl_checkable_stroke_color = 7036;
        public static final int background_bl_checked_solid_color = 7037;
        public static final int background_bl_checked_stroke_color = 7038;
        public static final int background_bl_corners_bottomLeftRadius = 7039;
        public static final int background_bl_corners_bottomRightRadius = 7040;
        public static final int background_bl_corners_radius = 7041;
        public static final int background_bl_corners_topLeftRadius = 7042;
        public static final int background_bl_corners_topRightRadius = 7043;
        public static final int background_bl_enabled_solid_color = 7044;
        public static final int background_bl_enabled_stroke_color = 7045;
        public static final int background_bl_focused_solid_color = 7046;
        public static final int background_bl_focused_stroke_color = 7047;
        public static final int background_bl_gradient_angle = 7048;
        public static final int background_bl_gradient_centerColor = 7049;
        public static final int background_bl_gradient_centerX = 7050;
        public static final int background_bl_gradient_centerY = 7051;
        public static final int background_bl_gradient_endColor = 7052;
        public static final int background_bl_gradient_gradientRadius = 7053;
        public static final int background_bl_gradient_startColor = 7054;
        public static final int background_bl_gradient_type = 7055;
        public static final int background_bl_gradient_useLevel = 7056;
        public static final int background_bl_padding_bottom = 7057;
        public static final int background_bl_padding_left = 7058;
        public static final int background_bl_padding_right = 7059;
        public static final int background_bl_padding_top = 7060;
        public static final int background_bl_pressed_solid_color = 7061;
        public static final int background_bl_pressed_stroke_color = 7062;
        public static final int background_bl_ripple_color = 7063;
        public static final int background_bl_ripple_enable = 7064;
        public static final int background_bl_selected_solid_color = 7065;
        public static final int background_bl_selected_stroke_color = 7066;
        public static final int background_bl_shape = 7067;
        public static final int background_bl_size_height = 7068;
        public static final int background_bl_size_width = 7069;
        public static final int background_bl_solid_color = 7070;
        public static final int background_bl_stroke_color = 7071;
        public static final int background_bl_stroke_dashGap = 7072;
        public static final int background_bl_stroke_dashWidth = 7073;
        public static final int background_bl_stroke_position = 7074;
        public static final int background_bl_stroke_width = 7075;
        public static final int background_bl_unCheckable_solid_color = 7076;
        public static final int background_bl_unCheckable_stroke_color = 7077;
        public static final int background_bl_unChecked_solid_color = 7078;
        public static final int background_bl_unChecked_stroke_color = 7079;
        public static final int background_bl_unEnabled_solid_color = 7080;
        public static final int background_bl_unEnabled_stroke_color = 7081;
        public static final int background_bl_unFocused_solid_color = 7082;
        public static final int background_bl_unFocused_stroke_color = 7083;
        public static final int background_bl_unPressed_solid_color = 7084;
        public static final int background_bl_unPressed_stroke_color = 7085;
        public static final int background_bl_unSelected_solid_color = 7086;
        public static final int background_bl_unSelected_stroke_color = 7087;
        public static final int background_button_drawable_bl_checked_button_drawable = 7088;
        public static final int background_button_drawable_bl_unChecked_button_drawable = 7089;
        public static final int background_multi_selector_bl_multi_selector1 = 7090;
        public static final int background_multi_selector_bl_multi_selector2 = 7091;
        public static final int background_multi_selector_bl_multi_selector3 = 7092;
        public static final int background_multi_selector_bl_multi_selector4 = 7093;
        public static final int background_multi_selector_bl_multi_selector5 = 7094;
        public static final int background_multi_selector_bl_multi_selector6 = 7095;
        public static final int background_multi_selector_text_bl_multi_text_selector1 = 7096;
        public static final int background_multi_selector_text_bl_multi_text_selector2 = 7097;
        public static final int background_multi_selector_text_bl_multi_text_selector3 = 7098;
        public static final int background_multi_selector_text_bl_multi_text_selector4 = 7099;
        public static final int background_multi_selector_text_bl_multi_text_selector5 = 7100;
        public static final int background_multi_selector_text_bl_multi_text_selector6 = 7101;
        public static final int background_press_bl_pressed_color = 7102;
        public static final int background_press_bl_unpressed_color = 7103;
        public static final int background_selector_bl_checkable_drawable = 7104;
        public static final int background_selector_bl_checked_drawable = 7105;
        public static final int background_selector_bl_enabled_drawable = 7106;
        public static final int background_selector_bl_focused_activated = 7107;
        public static final int background_selector_bl_focused_drawable = 7108;
        public static final int background_selector_bl_focused_hovered = 7109;
        public static final int background_selector_bl_pressed_drawable = 7110;
        public static final int background_selector_bl_selected_drawable = 7111;
        public static final int background_selector_bl_unCheckable_drawable = 7112;
        public static final int background_selector_bl_unChecked_drawable = 7113;
        public static final int background_selector_bl_unEnabled_drawable = 7114;
        public static final int background_selector_bl_unFocused_activated = 7115;
        public static final int background_selector_bl_unFocused_drawable = 7116;
        public static final int background_selector_bl_unFocused_hovered = 7117;
        public static final int background_selector_bl_unPressed_drawable = 7118;
        public static final int background_selector_bl_unSelected_drawable = 7119;
        public static final int background_selector_pre_21_bl_checkable_solid_color = 7120;
        public static final int background_selector_pre_21_bl_checkable_stroke_color = 7121;
        public static final int background_selector_pre_21_bl_checked_solid_color = 7122;
        public static final int background_selector_pre_21_bl_checked_stroke_color = 7123;
        public static final int background_selector_pre_21_bl_enabled_solid_color = 7124;
        public static final int background_selector_pre_21_bl_enabled_stroke_color = 7125;
        public static final int background_selector_pre_21_bl_focused_solid_color = 7126;
        public static final int background_selector_pre_21_bl_focused_stroke_color = 7127;
        public static final int background_selector_pre_21_bl_pressed_solid_color = 7128;
        public static final int background_selector_pre_21_bl_pressed_stroke_color = 7129;
        public static final int background_selector_pre_21_bl_selected_solid_color = 7130;
        public static final int background_selector_pre_21_bl_selected_stroke_color = 7131;
        public static final int background_selector_pre_21_bl_unCheckable_solid_color = 7132;
        public static final int background_selector_pre_21_bl_unCheckable_stroke_color = 7133;
        public static final int background_selector_pre_21_bl_unChecked_solid_color = 7134;
        public static final int background_selector_pre_21_bl_unChecked_stroke_color = 7135;
        public static final int background_selector_pre_21_bl_unEnabled_solid_color = 7136;
        public static final int background_selector_pre_21_bl_unEnabled_stroke_color = 7137;
        public static final int background_selector_pre_21_bl_unFocused_solid_color = 7138;
        public static final int background_selector_pre_21_bl_unFocused_stroke_color = 7139;
        public static final int background_selector_pre_21_bl_unPressed_solid_color = 7140;
        public static final int background_selector_pre_21_bl_unPressed_stroke_color = 7141;
        public static final int background_selector_pre_21_bl_unSelected_solid_color = 7142;
        public static final int background_selector_pre_21_bl_unSelected_stroke_color = 7143;
        public static final int bl_anim_bl_anim_auto_start = 7144;
        public static final int bl_anim_bl_duration = 7145;
        /**
         * Numeric suffixes are ordered as text, not as numbers. So item10 through item14 come
         * between item1 and item2, and their values follow that text order. For example, item1 is
         * 7147, item10 is 7148, and item2 is 7153. Do not assume an entry's value grows with its
         * suffix.
         */
        public static final int bl_anim_bl_duration_item0 = 7146;
        public static final int bl_anim_bl_duration_item1 = 7147;
        public static final int bl_anim_bl_duration_item10 = 7148;
        public static final int bl_anim_bl_duration_item11 = 7149;
        public static final int bl_anim_bl_duration_item12 = 7150;
        public static final int bl_anim_bl_duration_item13 = 7151;
        public static final int bl_anim_bl_duration_item14 = 7152;
        public static final int bl_anim_bl_duration_item2 = 7153;
        public static final int bl_anim_bl_duration_item3 = 7154;
        public static final int bl_anim_bl_duration_item4 = 7155;
        public static final int bl_anim_bl_duration_item5 = 7156;
        public static final int bl_anim_bl_duration_item6 = 7157;
        public static final int bl_anim_bl_duration_item7 = 7158;
        public static final int bl_anim_bl_duration_item8 = 7159;
        public static final int bl_anim_bl_duration_item9 = 7160;
        /**
         * The frame drawable entries follow the same text ordering of suffixes as the duration
         * entries above. Item0 is 7161 and item9 is 7175, the last of the fifteen.
         */
        public static final int bl_anim_bl_frame_drawable_item0 = 7161;
        public static final int bl_anim_bl_frame_drawable_item1 = 7162;
        public static final int bl_anim_bl_frame_drawable_item10 = 7163;
        public static final int bl_anim_bl_frame_drawable_item11 = 7164;
        public static final int bl_anim_bl_frame_drawable_item12 = 7165;
        public static final int bl_anim_bl_frame_drawable_item13 = 7166;
        public static final int bl_anim_bl_frame_drawable_item14 = 7167;
        public static final int bl_anim_bl_frame_drawable_item2 = 7168;
        public static final int bl_anim_bl_frame_drawable_item3 = 7169;
        public static final int bl_anim_bl_frame_drawable_item4 = 7170;
        public static final int bl_anim_bl_frame_drawable_item5 = 7171;
        public static final int bl_anim_bl_frame_drawable_item6 = 7172;
        public static final int bl_anim_bl_frame_drawable_item7 = 7173;
        public static final int bl_anim_bl_frame_drawable_item8 = 7174;
        public static final int bl_anim_bl_frame_drawable_item9 = 7175;
        public static final int bl_anim_bl_oneshot = 7176;
        public static final int bl_other_bl_function = 7177;
        public static final int bl_other_bl_position = 7178;
        public static final int pickerview_wheelview_dividerColor = 7179;
        public static final int pickerview_wheelview_dividerWidth = 7180;
        public static final int pickerview_wheelview_gravity = 7181;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 7182;
        public static final int pickerview_wheelview_textColorCenter = 7183;
        public static final int pickerview_wheelview_textColorOut = 7184;
        public static final int pickerview_wheelview_textSize = 7185;
        public static final int text_selector_bl_activated_textColor = 7186;
        public static final int text_selector_bl_active_textColor = 7187;
        public static final int text_selector_bl_checkable_textColor = 7188;
        public static final int text_selector_bl_checked_textColor = 7189;
        public static final int text_selector_bl_enabled_textColor = 7190;
        public static final int text_selector_bl_expanded_textColor = 7191;
        public static final int text_selector_bl_focused_textColor = 7192;
        public static final int text_selector_bl_pressed_textColor = 7193;
        public static final int text_selector_bl_selected_textColor = 7194;
        public static final int text_selector_bl_unActivated_textColor = 7195;
        public static final int text_selector_bl_unActive_textColor = 7196;
        public static final int text_selector_bl_unCheckable_textColor = 7197;
        public static final int text_selector_bl_unChecked_textColor = 7198;
        public static final int text_selector_bl_unEnabled_textColor = 7199;
        public static final int text_selector_bl_unExpanded_textColor = 7200;
        public static final int text_selector_bl_unFocused_textColor = 7201;
        public static final int text_selector_bl_unPressed_textColor = 7202;
        public static final int text_selector_bl_unSelected_textColor = 7203;
    }

    /**
     * Values in this group rise by one per entry from 4488 to 4524, with no gap and no repeat.
     * Names follow the same byte order as the group above. This range lies entirely below the
     * styleable range. Keep any new entry outside 6899 through 7203 so the two groups never share
     * a number.
     */
    public static final class style {
        public static final int ActionSheetDialogAnimation = 4488;
        public static final int ActionSheetDialogAnimationRight = 4489;
        public static final int ActivityTranslucent = 4490;
        public static final int AlertDialog_AppCompat = 4491;
        public static final int AlertDialog_AppCompat_Light = 4492;
        public static final int AndroidThemeColorAccentYellow = 4493;
        public static final int AnimBottom = 4494;
        public static final int Animation_AppCompat_Dialog = 4495;
        public static final int Animation_AppCompat_DropDownUp = 4496;
        public static final int Animation_AppCompat_Tooltip = 4497;
        public static final int Animation_Design_BottomSheetDialog = 4498;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4499;
        public static final int AppTheme = 4500;
        public static final int Base_AlertDialog_AppCompat = 4501;
        public static final int Base_AlertDialog_AppCompat_Light = 4502;
        public static final int Base_Animation_AppCompat_Dialog = 4503;
        public static final int Base_Animation_AppCompat_DropDownUp = 4504;
        public static final int Base_Animation_AppCompat_Tooltip = 4505;
        /**
         * Mixed-case names are ordered character by character by byte value. That is why
         * Base_CardView at 4506 comes before Base_DialogWindowTitleBackground_AppCompat at 4507,
         * and that one comes before Base_DialogWindowTitle_AppCompat at 4508. An upper-case letter
         * sorts before an underscore, which in turn sorts before a lower-case letter.
         */
        public static final int Base_CardView = 4506;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4507;
        public static final int Base_DialogWindowTitle_AppCompat = 4508;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4509;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4510;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4511;
        public static final int Base_TextAppearance_AppCompat = 4512;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4513;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4514;
        public static final int Base_TextAppearance_AppCompat_Button = 4515;
        public static final int Base_TextAppearance_AppCompat_Caption = 4516;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4517;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4518;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4519;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4520;
        public static final int Base_TextAppearance_AppCompat_Headline = 4521;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4522;
        public static final int Base_TextAppearance_AppCompat_Large = 4523;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4524;
    }

}
