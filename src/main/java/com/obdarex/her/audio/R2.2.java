package com.obdarex.her.audio;

/**
 * Every field below is a compile-time int constant, so javac copies its value into each class that
 * reads it. After changing a number, recompile every user, or they keep the old value. Because
 * they are constants, they can also serve as switch case labels and annotation arguments.
 */
public final class R2 {

    /**
     * Each value here is unique, from 7052 up to 7392, so any mix of these constants can share one
     * switch without a duplicate-label compile error. Keep new values unique for the same reason.
     */
    public static final class styleable {
        /**
         * Within a group, values rise by one per entry in declaration order, and entries are
         * ordered by attribute name. This group runs from 7052 to 7052 + 7 = 7059 over eight
         * entries. Putting a new attribute in its sorted place means renumbering every later
         * entry.
         */
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7052;
        public static final int LinearLayoutCompat_android_gravity = 7053;
        public static final int LinearLayoutCompat_android_orientation = 7054;
        public static final int LinearLayoutCompat_android_weightSum = 7055;
        /**
         * The part after the group prefix is not unique across groups. For example, divider here
         * is a different constant from any divider-like name elsewhere. Always pick the constant
         * by its full prefixed name.
         */
        public static final int LinearLayoutCompat_divider = 7056;
        public static final int LinearLayoutCompat_dividerPadding = 7057;
        public static final int LinearLayoutCompat_measureWithLargestChild = 7058;
        public static final int LinearLayoutCompat_showDividers = 7059;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7064;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 7065;

        public static final int LottieAnimationView_lottie_autoPlay = 7066;
        public static final int LottieAnimationView_lottie_cacheComposition = 7067;
        public static final int LottieAnimationView_lottie_clipToCompositionBounds = 7068;
        public static final int LottieAnimationView_lottie_colorFilter = 7069;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 7070;
        public static final int LottieAnimationView_lottie_fallbackRes = 7071;
        public static final int LottieAnimationView_lottie_fileName = 7072;
        public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 7073;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 7074;
        public static final int LottieAnimationView_lottie_loop = 7075;
        public static final int LottieAnimationView_lottie_progress = 7076;
        public static final int LottieAnimationView_lottie_rawRes = 7077;
        public static final int LottieAnimationView_lottie_renderMode = 7078;
        public static final int LottieAnimationView_lottie_repeatCount = 7079;
        public static final int LottieAnimationView_lottie_repeatMode = 7080;
        public static final int LottieAnimationView_lottie_speed = 7081;
        public static final int LottieAnimationView_lottie_url = 7082;

        public static final int LrcView_lrcAlignment = 7083;
        public static final int LrcView_lrcAnimationDuration = 7084;
        public static final int LrcView_lrcCurrentTextColor = 7085;
        public static final int LrcView_lrcDividerHeight = 7086;
        public static final int LrcView_lrcLabel = 7087;
        public static final int LrcView_lrcNormalTextColor = 7088;
        public static final int LrcView_lrcPadding = 7089;
        public static final int LrcView_lrcPlayDrawable = 7090;
        public static final int LrcView_lrcTextSize = 7091;
        public static final int LrcView_lrcTimeTextColor = 7092;
        public static final int LrcView_lrcTimeTextSize = 7093;
        public static final int LrcView_lrcTimelineColor = 7094;
        public static final int LrcView_lrcTimelineHeight = 7095;
        public static final int LrcView_lrcTimelineTextColor = 7096;

        public static final int MNPasswordEditText_mnPsw_background_color = 7097;
        public static final int MNPasswordEditText_mnPsw_border_color = 7098;
        public static final int MNPasswordEditText_mnPsw_border_radius = 7099;
        public static final int MNPasswordEditText_mnPsw_border_selected_color = 7100;
        public static final int MNPasswordEditText_mnPsw_border_width = 7101;
        public static final int MNPasswordEditText_mnPsw_cover_bitmap_id = 7102;
        public static final int MNPasswordEditText_mnPsw_cover_bitmap_width = 7103;
        public static final int MNPasswordEditText_mnPsw_cover_circle_color = 7104;
        public static final int MNPasswordEditText_mnPsw_cover_circle_radius = 7105;
        public static final int MNPasswordEditText_mnPsw_cover_text = 7106;
        public static final int MNPasswordEditText_mnPsw_item_margin = 7107;
        public static final int MNPasswordEditText_mnPsw_mode = 7108;
        public static final int MNPasswordEditText_mnPsw_style = 7109;
        public static final int MNPasswordEditText_mnPsw_text_color = 7110;

        public static final int MarqueeViewStyle_mvAnimDuration = 7111;
        public static final int MarqueeViewStyle_mvGravity = 7112;
        public static final int MarqueeViewStyle_mvInterval = 7113;
        public static final int MarqueeViewStyle_mvSingleLine = 7114;
        public static final int MarqueeViewStyle_mvTextColor = 7115;
        public static final int MarqueeViewStyle_mvTextSize = 7116;

        public static final int MaterialAlertDialog_backgroundInsetBottom = 7117;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 7118;
        public static final int MaterialAlertDialog_backgroundInsetStart = 7119;
        public static final int MaterialAlertDialog_backgroundInsetTop = 7120;

        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7121;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7122;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7123;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7124;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7125;

        public static final int MaterialAutoCompleteTextView_android_inputType = 7126;

        /**
         * The android_ prefix marks a separate constant from the unprefixed one.
         * MaterialButton_android_background (7127) and MaterialButton_backgroundTint (7133) do not
         * stand in for each other.
         */
        public static final int MaterialButton_android_background = 7127;
        public static final int MaterialButton_android_checkable = 7128;
        public static final int MaterialButton_android_insetBottom = 7129;
        public static final int MaterialButton_android_insetLeft = 7130;
        public static final int MaterialButton_android_insetRight = 7131;
        public static final int MaterialButton_android_insetTop = 7132;
        /**
         * backgroundTint sorts after every android_ entry because ordering goes by the full
         * attribute text. That is why the unprefixed names in this group start at 7133.
         */
        public static final int MaterialButton_backgroundTint = 7133;
        public static final int MaterialButton_backgroundTintMode = 7134;
        public static final int MaterialButton_cornerRadius = 7135;
        public static final int MaterialButton_elevation = 7136;
        public static final int MaterialButton_icon = 7137;
        public static final int MaterialButton_iconGravity = 7138;
        public static final int MaterialButton_iconPadding = 7139;
        public static final int MaterialButton_iconSize = 7140;
        public static final int MaterialButton_iconTint = 7141;
        public static final int MaterialButton_iconTintMode = 7142;
        public static final int MaterialButton_rippleColor = 7143;
        public static final int MaterialButton_shapeAppearance = 7144;
        public static final int MaterialButton_shapeAppearanceOverlay = 7145;
        public static final int MaterialButton_strokeColor = 7146;
        public static final int MaterialButton_strokeWidth = 7147;

        public static final int MaterialButtonToggleGroup_checkedButton = 7148;
        public static final int MaterialButtonToggleGroup_selectionRequired = 7149;
        public static final int MaterialButtonToggleGroup_singleSelection = 7150;

        public static final int MaterialCalendar_android_windowFullscreen = 7151;
        public static final int MaterialCalendar_dayInvalidStyle = 7152;
        public static final int MaterialCalendar_daySelectedStyle = 7153;
        public static final int MaterialCalendar_dayStyle = 7154;
        public static final int MaterialCalendar_dayTodayStyle = 7155;
        public static final int MaterialCalendar_rangeFillColor = 7156;
        public static final int MaterialCalendar_yearSelectedStyle = 7157;
        public static final int MaterialCalendar_yearStyle = 7158;
        public static final int MaterialCalendar_yearTodayStyle = 7159;

        public static final int MaterialCalendarItem_android_insetBottom = 7160;
        public static final int MaterialCalendarItem_android_insetLeft = 7161;
        public static final int MaterialCalendarItem_android_insetRight = 7162;
        public static final int MaterialCalendarItem_android_insetTop = 7163;
        public static final int MaterialCalendarItem_itemFillColor = 7164;
        public static final int MaterialCalendarItem_itemShapeAppearance = 7165;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7166;
        public static final int MaterialCalendarItem_itemStrokeColor = 7167;
        public static final int MaterialCalendarItem_itemStrokeWidth = 7168;
        public static final int MaterialCalendarItem_itemTextColor = 7169;

        public static final int MaterialCardView_android_checkable = 7170;
        public static final int MaterialCardView_cardForegroundColor = 7171;
        public static final int MaterialCardView_checkedIcon = 7172;
        public static final int MaterialCardView_checkedIconTint = 7173;
        /**
         * rippleColor also appears under MaterialButton as 7143. This one is 7174, so mixing the
         * two prefixes reads a different value.
         */
        public static final int MaterialCardView_rippleColor = 7174;
        public static final int MaterialCardView_shapeAppearance = 7175;
        public static final int MaterialCardView_shapeAppearanceOverlay = 7176;
        public static final int MaterialCardView_state_dragged = 7177;
        /**
         * strokeColor is declared four times with four values: MaterialButton 7146,
         * MaterialCardView 7178, RoundProgressView 7324 and ShapeableImageView 7390.
         */
        public static final int MaterialCardView_strokeColor = 7178;
        public static final int MaterialCardView_strokeWidth = 7179;

        /**
         * buttonTint and useMaterialThemeColors repeat under MaterialRadioButton as 7219 and 7220.
         * Both groups need changing if the pair's meaning changes for both widgets.
         */
        public static final int MaterialCheckBox_buttonTint = 7180;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7181;

        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 7182;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 7183;
        public static final int MaterialComponentsTheme_chipGroupStyle = 7184;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 7185;
        public static final int MaterialComponentsTheme_chipStyle = 7186;
        public static final int MaterialComponentsTheme_colorAccent = 7187;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 7188;
        public static final int MaterialComponentsTheme_colorPrimary = 7189;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 7190;
        public static final int MaterialComponentsTheme_colorSecondary = 7191;
        public static final int MaterialComponentsTheme_editTextStyle = 7192;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 7193;
        public static final int MaterialComponentsTheme_materialButtonStyle = 7194;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 7195;
        public static final int MaterialComponentsTheme_navigationViewStyle = 7196;
        public static final int MaterialComponentsTheme_scrimBackground = 7197;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 7198;
        public static final int MaterialComponentsTheme_tabStyle = 7199;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 7200;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 7201;
        public static final int MaterialComponentsTheme_textAppearanceButton = 7202;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 7203;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 7204;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 7205;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 7206;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 7207;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 7208;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 7209;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 7210;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 7211;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 7212;
        public static final int MaterialComponentsTheme_textInputStyle = 7213;

        public static final int MaterialHeader_mhPrimaryColor = 7214;
        public static final int MaterialHeader_mhScrollableWhenRefreshing = 7215;
        public static final int MaterialHeader_mhShadowColor = 7216;
        public static final int MaterialHeader_mhShadowRadius = 7217;
        public static final int MaterialHeader_mhShowBezierWave = 7218;

        public static final int MaterialRadioButton_buttonTint = 7219;
        public static final int MaterialRadioButton_useMaterialThemeColors = 7220;

        /**
         * shapeAppearance and shapeAppearanceOverlay exist in several groups (7144/7145,
         * 7175/7176, 7221/7222, 7388/7389). Each pair is consecutive in its own group.
         */
        public static final int MaterialShape_shapeAppearance = 7221;
        public static final int MaterialShape_shapeAppearanceOverlay = 7222;

        /**
         * The android_lineHeight and lineHeight entries are distinct in both text groups. Here
         * they are 7223 and 7224, and in MaterialTextView they are 7225 and 7227, with
         * android_textAppearance between them at 7226.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 7223;
        public static final int MaterialTextAppearance_lineHeight = 7224;

        public static final int MaterialTextView_android_lineHeight = 7225;
        public static final int MaterialTextView_android_textAppearance = 7226;
        public static final int MaterialTextView_lineHeight = 7227;

        public static final int MenuGroup_android_checkableBehavior = 7228;
        public static final int MenuGroup_android_enabled = 7229;
        public static final int MenuGroup_android_id = 7230;
        public static final int MenuGroup_android_menuCategory = 7231;
        public static final int MenuGroup_android_orderInCategory = 7232;
        public static final int MenuGroup_android_visible = 7233;

        public static final int MenuItem_actionLayout = 7234;
        public static final int MenuItem_actionProviderClass = 7235;
        public static final int MenuItem_actionViewClass = 7236;
        public static final int MenuItem_alphabeticModifiers = 7237;
        public static final int MenuItem_android_alphabeticShortcut = 7238;
        public static final int MenuItem_android_checkable = 7239;
        public static final int MenuItem_android_checked = 7240;
        public static final int MenuItem_android_enabled = 7241;
        public static final int MenuItem_android_icon = 7242;
        public static final int MenuItem_android_id = 7243;
        public static final int MenuItem_android_menuCategory = 7244;
        public static final int MenuItem_android_numericShortcut = 7245;
        public static final int MenuItem_android_onClick = 7246;
        public static final int MenuItem_android_orderInCategory = 7247;
        public static final int MenuItem_android_title = 7248;
        public static final int MenuItem_android_titleCondensed = 7249;
        public static final int MenuItem_android_visible = 7250;
        public static final int MenuItem_contentDescription = 7251;
        public static final int MenuItem_iconTint = 7252;
        public static final int MenuItem_iconTintMode = 7253;
        public static final int MenuItem_numericModifiers = 7254;
        public static final int MenuItem_showAsAction = 7255;
        public static final int MenuItem_tooltipText = 7256;

        public static final int MenuView_android_headerBackground = 7257;
        public static final int MenuView_android_horizontalDivider = 7258;
        public static final int MenuView_android_itemBackground = 7259;
        public static final int MenuView_android_itemIconDisabledAlpha = 7260;
        public static final int MenuView_android_itemTextAppearance = 7261;
        public static final int MenuView_android_verticalDivider = 7262;
        public static final int MenuView_android_windowAnimationStyle = 7263;
        public static final int MenuView_preserveIconSpacing = 7264;
        public static final int MenuView_subMenuArrow = 7265;

        public static final int MountainSceneView_msvPrimaryColor = 7266;
        public static final int MountainSceneView_msvViewportHeight = 7267;

        public static final int NavigationView_android_background = 7268;
        public static final int NavigationView_android_fitsSystemWindows = 7269;
        public static final int NavigationView_android_maxWidth = 7270;
        public static final int NavigationView_elevation = 7271;
        public static final int NavigationView_headerLayout = 7272;
        public static final int NavigationView_itemBackground = 7273;
        public static final int NavigationView_itemHorizontalPadding = 7274;
        public static final int NavigationView_itemIconPadding = 7275;
        public static final int NavigationView_itemIconSize = 7276;
        public static final int NavigationView_itemIconTint = 7277;
        public static final int NavigationView_itemMaxLines = 7278;
        public static final int NavigationView_itemShapeAppearance = 7279;
        public static final int NavigationView_itemShapeAppearanceOverlay = 7280;
        public static final int NavigationView_itemShapeFillColor = 7281;
        public static final int NavigationView_itemShapeInsetBottom = 7282;
        public static final int NavigationView_itemShapeInsetEnd = 7283;
        public static final int NavigationView_itemShapeInsetStart = 7284;
        public static final int NavigationView_itemShapeInsetTop = 7285;
        public static final int NavigationView_itemTextAppearance = 7286;
        public static final int NavigationView_itemTextColor = 7287;
        public static final int NavigationView_menu = 7288;

        public static final int NumberButton_addBackground = 7289;
        /**
         * Attribute names such as backgroud, editextWidth and individer are matched exactly as
         * written. Changing the spelling here means changing it at every reference.
         */
        public static final int NumberButton_backgroud = 7290;
        public static final int NumberButton_buttonWidth = 7291;
        public static final int NumberButton_editable = 7292;
        public static final int NumberButton_editextWidth = 7293;
        public static final int NumberButton_individer = 7294;
        public static final int NumberButton_subBackground = 7295;
        public static final int NumberButton_textColor = 7296;
        public static final int NumberButton_textSize = 7297;
        /**
         * NumberCodeView continues the sequence straight after NumberButton (7297 to 7298) even
         * though it has no blank line before it. Treat it as its own group when adding entries.
         */
        public static final int NumberCodeView_numberLength = 7298;

        public static final int PhoenixHeader_phAccentColor = 7299;
        public static final int PhoenixHeader_phPrimaryColor = 7300;

        public static final int PopupWindow_android_popupAnimationStyle = 7301;
        public static final int PopupWindow_android_popupBackground = 7302;
        public static final int PopupWindow_overlapAnchor = 7303;
        /**
         * PopupWindowBackgroundState sorts after PopupWindow because the shorter group name comes
         * first. Its single entry therefore follows overlapAnchor at 7303.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor=7304;

        public static final int RangeSlider_values = 7305;

        public static final int RealtimeBlurView_realtimeBlurRadius = 7306;
        public static final int RealtimeBlurView_realtimeDownsampleFactor = 7307;
        public static final int RealtimeBlurView_realtimeOverlayColor = 7308;

        public static final int RecycleListView_paddingBottomNoButtons = 7309;
        public static final int RecycleListView_paddingTopNoTitle = 7310;

        public static final int RecyclerView_android_clipToPadding = 7311;
        public static final int RecyclerView_android_descendantFocusability = 7312;
        public static final int RecyclerView_android_orientation = 7313;
        public static final int RecyclerView_fastScrollEnabled = 7314;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7315;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7316;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7317;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7318;
        public static final int RecyclerView_layoutManager = 7319;
        public static final int RecyclerView_reverseLayout = 7320;
        public static final int RecyclerView_spanCount = 7321;
        public static final int RecyclerView_stackFromEnd = 7322;

        /**
         * RoundProgressView_radius starts its group at 7323. Its strokeColor and strokeWidth are
         * separate from the MaterialButton, MaterialCardView and ShapeableImageView ones of the
         * same name.
         */
        public static final int RoundProgressView_radius = 7323;
        public static final int RoundProgressView_strokeColor = 7324;
        public static final int RoundProgressView_strokeWidth = 7325;

        public static final int ScrimInsetsFrameLayout_insetForeground = 7326;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7327;

        public static final int SearchEditText_drawableDel = 7328;

        public static final int SearchView_android_focusable = 7329;
        public static final int SearchView_android_imeOptions = 7330;
        public static final int SearchView_android_inputType = 7331;
        public static final int SearchView_android_maxWidth = 7332;
        public static final int SearchView_closeIcon = 7333;
        public static final int SearchView_commitIcon = 7334;
        public static final int SearchView_defaultQueryHint = 7335;
        public static final int SearchView_goIcon = 7336;
        public static final int SearchView_iconifiedByDefault = 7337;
        public static final int SearchView_layout = 7338;
        public static final int SearchView_queryBackground = 7339;
        public static final int SearchView_queryHint = 7340;
        public static final int SearchView_searchHintIcon = 7341;
        public static final int SearchView_searchIcon = 7342;
        public static final int SearchView_submitBackground = 7343;
        public static final int SearchView_suggestionRowLayout = 7344;
        public static final int SearchView_voiceIcon = 7345;

        /**
         * clickable has no hl_ prefix, so it sorts first and takes 7346. The 31 hl_ entries then
         * run from 7347 to 7377, making 32 in this group.
         */
        public static final int ShadowLayout_clickable = 7346;
        public static final int ShadowLayout_hl_angle = 7347;
        public static final int ShadowLayout_hl_bindTextView = 7348;
        public static final int ShadowLayout_hl_centerColor = 7349;
        public static final int ShadowLayout_hl_cornerRadius = 7350;
        /**
         * Names that extend another name come right after it. cornerRadius (7350) is followed by
         * its four corner variants, 7351 to 7354.
         */
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 7351;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 7352;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 7353;
        public static final int ShadowLayout_hl_cornerRadius_rightTop = 7354;
        public static final int ShadowLayout_hl_endColor = 7355;
        public static final int ShadowLayout_hl_layoutBackground = 7356;
        public static final int ShadowLayout_hl_layoutBackground_clickFalse = 7357;
        public static final int ShadowLayout_hl_layoutBackground_true = 7358;
        public static final int ShadowLayout_hl_shadowColor = 7359;
        public static final int ShadowLayout_hl_shadowHidden = 7360;
        public static final int ShadowLayout_hl_shadowHiddenBottom = 7361;
        public static final int ShadowLayout_hl_shadowHiddenLeft = 7362;
        public static final int ShadowLayout_hl_shadowHiddenRight = 7363;
        public static final int ShadowLayout_hl_shadowHiddenTop = 7364;
        public static final int ShadowLayout_hl_shadowLimit = 7365;
        public static final int ShadowLayout_hl_shadowOffsetX = 7366;
        public static final int ShadowLayout_hl_shadowOffsetY = 7367;
        public static final int ShadowLayout_hl_shadowSymmetry = 7368;
        public static final int ShadowLayout_hl_shapeMode = 7369;
        public static final int ShadowLayout_hl_startColor = 7370;
        public static final int ShadowLayout_hl_strokeColor = 7371;
        public static final int ShadowLayout_hl_strokeColor_true = 7372;
        public static final int ShadowLayout_hl_strokeWith = 7373;
        /**
         * Ordering is by character code, and an uppercase letter sorts before an underscore. So
         * hl_text (7374) is followed by hl_textColor (7375) and hl_textColor_true (7376) before
         * hl_text_true (7377).
         */
        public static final int ShadowLayout_hl_text = 7374;
        public static final int ShadowLayout_hl_textColor = 7375;
        public static final int ShadowLayout_hl_textColor_true = 7376;
        public static final int ShadowLayout_hl_text_true = 7377;

        /**
         * Corner entries pair family and size per corner in the same order: BottomLeft,
         * BottomRight, TopLeft, TopRight. So each size value is the matching family value plus 5,
         * for example 7379 + 5 = 7384 for BottomLeft.
         */
        public static final int ShapeAppearance_cornerFamily = 7378;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7379;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7380;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7381;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7382;
        public static final int ShapeAppearance_cornerSize = 7383;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7384;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7385;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7386;
        public static final int ShapeAppearance_cornerSizeTopRight = 7387;

        public static final int ShapeableImageView_shapeAppearance = 7388;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7389;
        public static final int ShapeableImageView_strokeColor = 7390;
        public static final int ShapeableImageView_strokeWidth = 7391;

        /**
         * This is the highest value in the class, and a new entry sorted after it would take 7393.
         * All values are far below the int limit, so adding entries cannot overflow.
         */
        public static final int SheetBehavior_hiddenEnable = 7392;

    }
}
