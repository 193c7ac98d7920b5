package com.ixrotec.common;

/**
 * Holds only static final int fields set from literals, so each is a compile-time constant. The
 * compiler copies the value into every class that reads it, and changing a number here has no
 * effect on callers already compiled until they are rebuilt as well. Being constants, they can
 * also serve as annotation values and switch case labels.
 */
public final class R2 {
  /**
   * Values run one per line from 6243 to 6567 with no gaps or repeats. Names follow ASCII order of
   * the full identifier, where uppercase sorts before lowercase and '_' sorts after uppercase
   * letters. Inserting a name in the middle while keeping the run gap-free shifts every later
   * value by one, so any compiled reader of a later constant must be rebuilt. Values must stay
   * unique if two of them can appear as case labels in the same switch.
   */
  public static final class styleable {
    /**
     * Lowest value in the class, 6243. Nothing here starts at zero, so these numbers are not small
     * positions counted from the start of their group.
     */
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 6243;

    /**
     * LottieAnimationView entries span 6244 to 6260, which is 6260 - 6244 + 1 = 17 constants in a
     * contiguous block.
     */
    public static final int LottieAnimationView_lottie_autoPlay = 6244;

    public static final int LottieAnimationView_lottie_cacheComposition = 6245;

    public static final int LottieAnimationView_lottie_clipToCompositionBounds = 6246;

    public static final int LottieAnimationView_lottie_colorFilter = 6247;

    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 6248;

    public static final int LottieAnimationView_lottie_fallbackRes = 6249;

    public static final int LottieAnimationView_lottie_fileName = 6250;

    public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 6251;

    public static final int LottieAnimationView_lottie_imageAssetsFolder = 6252;

    public static final int LottieAnimationView_lottie_loop = 6253;

    public static final int LottieAnimationView_lottie_progress = 6254;

    public static final int LottieAnimationView_lottie_rawRes = 6255;

    public static final int LottieAnimationView_lottie_renderMode = 6256;

    public static final int LottieAnimationView_lottie_repeatCount = 6257;

    public static final int LottieAnimationView_lottie_repeatMode = 6258;

    public static final int LottieAnimationView_lottie_speed = 6259;

    public static final int LottieAnimationView_lottie_url = 6260;

    public static final int LrcView_lrcAlignment = 6261;

    public static final int LrcView_lrcAnimationDuration = 6262;

    public static final int LrcView_lrcCurrentTextColor = 6263;

    public static final int LrcView_lrcDividerHeight = 6264;

    public static final int LrcView_lrcLabel = 6265;

    public static final int LrcView_lrcNormalTextColor = 6266;

    public static final int LrcView_lrcPadding = 6267;

    public static final int LrcView_lrcPlayDrawable = 6268;

    public static final int LrcView_lrcTextSize = 6269;

    public static final int LrcView_lrcTimeTextColor = 6270;

    public static final int LrcView_lrcTimeTextSize = 6271;

    public static final int LrcView_lrcTimelineColor = 6272;

    public static final int LrcView_lrcTimelineHeight = 6273;

    public static final int LrcView_lrcTimelineTextColor = 6274;

    /**
     * MNPasswordEditText comes before MarqueeViewStyle because 'N' (0x4E) sorts before 'a' (0x61)
     * in ASCII. Comparison is by character code, not case-insensitively.
     */
    public static final int MNPasswordEditText_mnPsw_background_color = 6275;

    public static final int MNPasswordEditText_mnPsw_border_color = 6276;

    public static final int MNPasswordEditText_mnPsw_border_radius = 6277;

    public static final int MNPasswordEditText_mnPsw_border_selected_color = 6278;

    public static final int MNPasswordEditText_mnPsw_border_width = 6279;

    public static final int MNPasswordEditText_mnPsw_cover_bitmap_id = 6280;

    public static final int MNPasswordEditText_mnPsw_cover_bitmap_width = 6281;

    public static final int MNPasswordEditText_mnPsw_cover_circle_color = 6282;

    public static final int MNPasswordEditText_mnPsw_cover_circle_radius = 6283;

    public static final int MNPasswordEditText_mnPsw_cover_text = 6284;

    public static final int MNPasswordEditText_mnPsw_item_margin = 6285;

    public static final int MNPasswordEditText_mnPsw_mode = 6286;

    public static final int MNPasswordEditText_mnPsw_style = 6287;

    public static final int MNPasswordEditText_mnPsw_text_color = 6288;

    public static final int MarqueeViewStyle_mvAnimDuration = 6289;

    public static final int MarqueeViewStyle_mvGravity = 6290;

    public static final int MarqueeViewStyle_mvInterval = 6291;

    public static final int MarqueeViewStyle_mvSingleLine = 6292;

    public static final int MarqueeViewStyle_mvTextColor = 6293;

    public static final int MarqueeViewStyle_mvTextSize = 6294;

    /**
     * MaterialAlertDialog and MaterialAlertDialogTheme are separate groups. The shorter prefix
     * sorts first because '_' follows it where the longer name continues with 'T', and '_' (0x5F)
     * is greater than 'T' (0x54). That is why this block ends at 6298 and the Theme block starts
     * at 6299.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 6295;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 6296;

    public static final int MaterialAlertDialog_backgroundInsetStart = 6297;

    public static final int MaterialAlertDialog_backgroundInsetTop = 6298;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6299;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6300;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6301;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6302;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6303;

    public static final int MaterialAutoCompleteTextView_android_inputType = 6304;

    public static final int MaterialButton_android_background = 6305;

    public static final int MaterialButton_android_checkable = 6306;

    public static final int MaterialButton_android_insetBottom = 6307;

    public static final int MaterialButton_android_insetLeft = 6308;

    public static final int MaterialButton_android_insetRight = 6309;

    public static final int MaterialButton_android_insetTop = 6310;

    /**
     * Within MaterialButton the android_-prefixed names take 6305 to 6310 and come first, since
     * "an" sorts before "ba". The unprefixed attributes follow from 6311.
     */
    public static final int MaterialButton_backgroundTint = 6311;

    public static final int MaterialButton_backgroundTintMode = 6312;

    public static final int MaterialButton_cornerRadius = 6313;

    public static final int MaterialButton_elevation = 6314;

    public static final int MaterialButton_icon = 6315;

    public static final int MaterialButton_iconGravity = 6316;

    public static final int MaterialButton_iconPadding = 6317;

    public static final int MaterialButton_iconSize = 6318;

    public static final int MaterialButton_iconTint = 6319;

    public static final int MaterialButton_iconTintMode = 6320;

    public static final int MaterialButton_rippleColor = 6321;

    public static final int MaterialButton_shapeAppearance = 6322;

    public static final int MaterialButton_shapeAppearanceOverlay = 6323;

    public static final int MaterialButton_strokeColor = 6324;

    public static final int MaterialButton_strokeWidth = 6325;

    public static final int MaterialButtonToggleGroup_checkedButton = 6326;

    public static final int MaterialButtonToggleGroup_selectionRequired = 6327;

    public static final int MaterialButtonToggleGroup_singleSelection = 6328;

    public static final int MaterialCalendar_android_windowFullscreen = 6329;

    public static final int MaterialCalendar_dayInvalidStyle = 6330;

    public static final int MaterialCalendar_daySelectedStyle = 6331;

    public static final int MaterialCalendar_dayStyle = 6332;

    public static final int MaterialCalendar_dayTodayStyle = 6333;

    public static final int MaterialCalendar_rangeFillColor = 6334;

    public static final int MaterialCalendar_yearSelectedStyle = 6335;

    public static final int MaterialCalendar_yearStyle = 6336;

    public static final int MaterialCalendar_yearTodayStyle = 6337;

    public static final int MaterialCalendarItem_android_insetBottom = 6338;

    public static final int MaterialCalendarItem_android_insetLeft = 6339;

    public static final int MaterialCalendarItem_android_insetRight = 6340;

    public static final int MaterialCalendarItem_android_insetTop = 6341;

    public static final int MaterialCalendarItem_itemFillColor = 6342;

    public static final int MaterialCalendarItem_itemShapeAppearance = 6343;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6344;

    public static final int MaterialCalendarItem_itemStrokeColor = 6345;

    public static final int MaterialCalendarItem_itemStrokeWidth = 6346;

    public static final int MaterialCalendarItem_itemTextColor = 6347;

    public static final int MaterialCardView_android_checkable = 6348;

    public static final int MaterialCardView_cardForegroundColor = 6349;

    public static final int MaterialCardView_checkedIcon = 6350;

    public static final int MaterialCardView_checkedIconTint = 6351;

    /**
     * Same suffix as MaterialButton_rippleColor (6321) but a different value. A constant
     * identifies one group-and-attribute pair, so identical suffixes under different groups never
     * share a number.
     */
    public static final int MaterialCardView_rippleColor = 6352;

    public static final int MaterialCardView_shapeAppearance = 6353;

    public static final int MaterialCardView_shapeAppearanceOverlay = 6354;

    public static final int MaterialCardView_state_dragged = 6355;

    public static final int MaterialCardView_strokeColor = 6356;

    public static final int MaterialCardView_strokeWidth = 6357;

    public static final int MaterialCheckBox_buttonTint = 6358;

    public static final int MaterialCheckBox_useMaterialThemeColors = 6359;

    /**
     * MaterialComponentsTheme is the largest group here, spanning 6360 to 6391, which is 32
     * constants.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6360;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 6361;

    public static final int MaterialComponentsTheme_chipGroupStyle = 6362;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 6363;

    public static final int MaterialComponentsTheme_chipStyle = 6364;

    public static final int MaterialComponentsTheme_colorAccent = 6365;

    public static final int MaterialComponentsTheme_colorBackgroundFloating = 6366;

    public static final int MaterialComponentsTheme_colorPrimary = 6367;

    public static final int MaterialComponentsTheme_colorPrimaryDark = 6368;

    public static final int MaterialComponentsTheme_colorSecondary = 6369;

    public static final int MaterialComponentsTheme_editTextStyle = 6370;

    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6371;

    public static final int MaterialComponentsTheme_materialButtonStyle = 6372;

    public static final int MaterialComponentsTheme_materialCardViewStyle = 6373;

    public static final int MaterialComponentsTheme_navigationViewStyle = 6374;

    public static final int MaterialComponentsTheme_scrimBackground = 6375;

    public static final int MaterialComponentsTheme_snackbarButtonStyle = 6376;

    public static final int MaterialComponentsTheme_tabStyle = 6377;

    public static final int MaterialComponentsTheme_textAppearanceBody1 = 6378;

    public static final int MaterialComponentsTheme_textAppearanceBody2 = 6379;

    public static final int MaterialComponentsTheme_textAppearanceButton = 6380;

    public static final int MaterialComponentsTheme_textAppearanceCaption = 6381;

    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6382;

    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6383;

    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6384;

    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6385;

    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6386;

    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6387;

    public static final int MaterialComponentsTheme_textAppearanceOverline = 6388;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6389;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6390;

    public static final int MaterialComponentsTheme_textInputStyle = 6391;

    /**
     * MaterialHeader sorts after MaterialComponentsTheme and before MaterialRadioButton because
     * 'H' is less than 'R' but greater than 'C'.
     */
    public static final int MaterialHeader_mhPrimaryColor = 6392;

    public static final int MaterialHeader_mhScrollableWhenRefreshing = 6393;

    public static final int MaterialHeader_mhShadowColor = 6394;

    public static final int MaterialHeader_mhShadowRadius = 6395;

    public static final int MaterialHeader_mhShowBezierWave = 6396;

    public static final int MaterialRadioButton_buttonTint = 6397;

    public static final int MaterialRadioButton_useMaterialThemeColors = 6398;

    public static final int MaterialShape_shapeAppearance = 6399;

    public static final int MaterialShape_shapeAppearanceOverlay = 6400;

    public static final int MaterialTextAppearance_android_lineHeight = 6401;

    public static final int MaterialTextAppearance_lineHeight = 6402;

    public static final int MaterialTextView_android_lineHeight = 6403;

    public static final int MaterialTextView_android_textAppearance = 6404;

    public static final int MaterialTextView_lineHeight = 6405;

    public static final int MenuGroup_android_checkableBehavior = 6406;

    public static final int MenuGroup_android_enabled = 6407;

    public static final int MenuGroup_android_id = 6408;

    public static final int MenuGroup_android_menuCategory = 6409;

    public static final int MenuGroup_android_orderInCategory = 6410;

    public static final int MenuGroup_android_visible = 6411;

    /**
     * MenuItem mixes android_-prefixed and unprefixed names in one alphabetical run. For example,
     * alphabeticModifiers (6415) sits before android_alphabeticShortcut (6416), and
     * contentDescription (6429) follows the last android_ entry.
     */
    public static final int MenuItem_actionLayout = 6412;

    public static final int MenuItem_actionProviderClass = 6413;

    public static final int MenuItem_actionViewClass = 6414;

    public static final int MenuItem_alphabeticModifiers = 6415;

    public static final int MenuItem_android_alphabeticShortcut = 6416;

    public static final int MenuItem_android_checkable = 6417;

    public static final int MenuItem_android_checked = 6418;

    public static final int MenuItem_android_enabled = 6419;

    public static final int MenuItem_android_icon = 6420;

    public static final int MenuItem_android_id = 6421;

    public static final int MenuItem_android_menuCategory = 6422;

    public static final int MenuItem_android_numericShortcut = 6423;

    public static final int MenuItem_android_onClick = 6424;

    public static final int MenuItem_android_orderInCategory = 6425;

    public static final int MenuItem_android_title = 6426;

    public static final int MenuItem_android_titleCondensed = 6427;

    public static final int MenuItem_android_visible = 6428;

    public static final int MenuItem_contentDescription = 6429;

    public static final int MenuItem_iconTint = 6430;

    public static final int MenuItem_iconTintMode = 6431;

    public static final int MenuItem_numericModifiers = 6432;

    public static final int MenuItem_showAsAction = 6433;

    public static final int MenuItem_tooltipText = 6434;

    public static final int MenuView_android_headerBackground = 6435;

    public static final int MenuView_android_horizontalDivider = 6436;

    public static final int MenuView_android_itemBackground = 6437;

    public static final int MenuView_android_itemIconDisabledAlpha = 6438;

    public static final int MenuView_android_itemTextAppearance = 6439;

    public static final int MenuView_android_verticalDivider = 6440;

    public static final int MenuView_android_windowAnimationStyle = 6441;

    public static final int MenuView_preserveIconSpacing = 6442;

    public static final int MenuView_subMenuArrow = 6443;

    public static final int MountainSceneView_msvPrimaryColor = 6444;

    public static final int MountainSceneView_msvViewportHeight = 6445;

    public static final int NavigationView_android_background = 6446;

    public static final int NavigationView_android_fitsSystemWindows = 6447;

    public static final int NavigationView_android_maxWidth = 6448;

    public static final int NavigationView_elevation = 6449;

    public static final int NavigationView_headerLayout = 6450;

    public static final int NavigationView_itemBackground = 6451;

    public static final int NavigationView_itemHorizontalPadding = 6452;

    public static final int NavigationView_itemIconPadding = 6453;

    public static final int NavigationView_itemIconSize = 6454;

    public static final int NavigationView_itemIconTint = 6455;

    public static final int NavigationView_itemMaxLines = 6456;

    public static final int NavigationView_itemShapeAppearance = 6457;

    public static final int NavigationView_itemShapeAppearanceOverlay = 6458;

    public static final int NavigationView_itemShapeFillColor = 6459;

    public static final int NavigationView_itemShapeInsetBottom = 6460;

    public static final int NavigationView_itemShapeInsetEnd = 6461;

    public static final int NavigationView_itemShapeInsetStart = 6462;

    public static final int NavigationView_itemShapeInsetTop = 6463;

    public static final int NavigationView_itemTextAppearance = 6464;

    public static final int NavigationView_itemTextColor = 6465;

    public static final int NavigationView_menu = 6466;

    /**
     * Names in this group are used exactly as spelled. Any reference must match the identifier
     * character for character, or it will not compile.
     */
    public static final int NumberButton_addBackground = 6467;

    public static final int NumberButton_backgroud = 6468;

    public static final int NumberButton_buttonWidth = 6469;

    public static final int NumberButton_editable = 6470;

    public static final int NumberButton_editextWidth = 6471;

    public static final int NumberButton_individer = 6472;

    public static final int NumberButton_subBackground = 6473;

    public static final int NumberButton_textColor = 6474;

    public static final int NumberButton_textSize = 6475;

    public static final int NumberCodeView_numberLength = 6476;

    public static final int PhoenixHeader_phAccentColor = 6477;

    public static final int PhoenixHeader_phPrimaryColor = 6478;

    public static final int PopupWindow_android_popupAnimationStyle = 6479;

    public static final int PopupWindow_android_popupBackground = 6480;

    public static final int PopupWindow_overlapAnchor = 6481;

    public static final int PopupWindowBackgroundState_state_above_anchor = 6482;

    public static final int RangeSlider_values = 6483;

    public static final int RealtimeBlurView_realtimeBlurRadius = 6484;

    public static final int RealtimeBlurView_realtimeDownsampleFactor = 6485;

    public static final int RealtimeBlurView_realtimeOverlayColor = 6486;

    public static final int RecycleListView_paddingBottomNoButtons = 6487;

    public static final int RecycleListView_paddingTopNoTitle = 6488;

    public static final int RecyclerView_android_clipToPadding = 6489;

    public static final int RecyclerView_android_descendantFocusability = 6490;

    public static final int RecyclerView_android_orientation = 6491;

    public static final int RecyclerView_fastScrollEnabled = 6492;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6493;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6494;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6495;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6496;

    public static final int RecyclerView_layoutManager = 6497;

    public static final int RecyclerView_reverseLayout = 6498;

    public static final int RecyclerView_spanCount = 6499;

    public static final int RecyclerView_stackFromEnd = 6500;

    public static final int ScrimInsetsFrameLayout_insetForeground = 6501;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6502;

    public static final int SearchEditText_drawableDel = 6503;

    public static final int SearchView_android_focusable = 6504;

    public static final int SearchView_android_imeOptions = 6505;

    public static final int SearchView_android_inputType = 6506;

    public static final int SearchView_android_maxWidth = 6507;

    public static final int SearchView_closeIcon = 6508;

    public static final int SearchView_commitIcon = 6509;

    public static final int SearchView_defaultQueryHint = 6510;

    public static final int SearchView_goIcon = 6511;

    public static final int SearchView_iconifiedByDefault = 6512;

    public static final int SearchView_layout = 6513;

    public static final int SearchView_queryBackground = 6514;

    public static final int SearchView_queryHint = 6515;

    public static final int SearchView_searchHintIcon = 6516;

    public static final int SearchView_searchIcon = 6517;

    public static final int SearchView_submitBackground = 6518;

    public static final int SearchView_suggestionRowLayout = 6519;

    public static final int SearchView_voiceIcon = 6520;

    /**
     * clickable sorts ahead of every hl_ entry in ShadowLayout, since 'c' is less than 'h'.
     */
    public static final int ShadowLayout_clickable = 6521;

    public static final int ShadowLayout_hl_angle = 6522;

    public static final int ShadowLayout_hl_bindTextView = 6523;

    public static final int ShadowLayout_hl_centerColor = 6524;

    public static final int ShadowLayout_hl_cornerRadius = 6525;

    public static final int ShadowLayout_hl_cornerRadius_leftBottom = 6526;

    public static final int ShadowLayout_hl_cornerRadius_leftTop = 6527;

    public static final int ShadowLayout_hl_cornerRadius_rightBottom = 6528;

    public static final int ShadowLayout_hl_cornerRadius_rightTop = 6529;

    public static final int ShadowLayout_hl_endColor = 6530;

    public static final int ShadowLayout_hl_layoutBackground = 6531;

    /**
     * layoutBackground_clickFalse (6532) precedes layoutBackground_true (6533) because 'c' is less
     * than 't'. Both follow the bare layoutBackground (6531), since a name that is a prefix of
     * another sorts first.
     */
    public static final int ShadowLayout_hl_layoutBackground_clickFalse = 6532;

    public static final int ShadowLayout_hl_layoutBackground_true = 6533;

    public static final int ShadowLayout_hl_shadowColor = 6534;

    public static final int ShadowLayout_hl_shadowHidden = 6535;

    public static final int ShadowLayout_hl_shadowHiddenBottom = 6536;

    public static final int ShadowLayout_hl_shadowHiddenLeft = 6537;

    public static final int ShadowLayout_hl_shadowHiddenRight = 6538;

    public static final int ShadowLayout_hl_shadowHiddenTop = 6539;

    public static final int ShadowLayout_hl_shadowLimit = 6540;

    public static final int ShadowLayout_hl_shadowOffsetX = 6541;

    public static final int ShadowLayout_hl_shadowOffsetY = 6542;

    public static final int ShadowLayout_hl_shadowSymmetry = 6543;

    public static final int ShadowLayout_hl_shapeMode = 6544;

    public static final int ShadowLayout_hl_startColor = 6545;

    public static final int ShadowLayout_hl_strokeColor = 6546;

    public static final int ShadowLayout_hl_strokeColor_true = 6547;

    public static final int ShadowLayout_hl_strokeWith = 6548;

    /**
     * hl_text, hl_textColor, hl_textColor_true and hl_text_true take 6549 to 6552 in that order.
     * 'C' (0x43) sorts before '_' (0x5F), so hl_textColor comes ahead of hl_text_true.
     */
    public static final int ShadowLayout_hl_text = 6549;

    public static final int ShadowLayout_hl_textColor = 6550;

    public static final int ShadowLayout_hl_textColor_true = 6551;

    public static final int ShadowLayout_hl_text_true = 6552;

    /**
     * ShapeAppearance holds the cornerFamily entries (6553 to 6557) before the cornerSize entries
     * (6558 to 6562), because "F" sorts before "S". Within each set the plain name comes first,
     * then the corners in ASCII order.
     */
    public static final int ShapeAppearance_cornerFamily = 6553;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 6554;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 6555;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 6556;

    public static final int ShapeAppearance_cornerFamilyTopRight = 6557;

    public static final int ShapeAppearance_cornerSize = 6558;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 6559;

    public static final int ShapeAppearance_cornerSizeBottomRight = 6560;

    public static final int ShapeAppearance_cornerSizeTopLeft = 6561;

    public static final int ShapeAppearance_cornerSizeTopRight = 6562;

    public static final int ShapeableImageView_shapeAppearance = 6563;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 6564;

    public static final int ShapeableImageView_strokeColor = 6565;

    public static final int ShapeableImageView_strokeWidth = 6566;

    /**
     * Highest value, 6567. With no gaps from 6243, the class declares 6567 - 6243 + 1 = 325
     * constants. A new entry placed after this one would take 6568 without moving any existing
     * value.
     */
    public static final int SheetBehavior_hiddenEnable = 6567;
  }
}
