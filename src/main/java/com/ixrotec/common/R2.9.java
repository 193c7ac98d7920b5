package com.ixrotec.common;

/**
 * Holds only nested classes of int constants and has no members of its own. Every field below is
 * static final with a literal initializer, so Java treats each one as a compile-time constant.
 * Callers copy the number into their own class files, so a changed value reaches only code
 * recompiled against it. Being constant expressions, these fields can also appear where Java
 * demands one, such as annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * Entries are listed in character-code order of their names, and the values rise by exactly
     * one per line from 81 to 535. That gives 535 - 81 + 1 = 455 constants with no gaps and no
     * repeated values. Within this class a number therefore maps back to exactly one name.
     */
    public static final class attr {
        /**
         * Names starting with a capital letter sort ahead of lower-case ones in character-code
         * order. That is why AutoPlayTime (81) and HHUILoadingStyle (82) come before
         * actionBarDivider (83).
         */
        public static final int AutoPlayTime = 81;
        public static final int HHUILoadingStyle = 82;
        public static final int actionBarDivider = 83;
        public static final int actionBarItemBackground = 84;
        public static final int actionBarPopupTheme = 85;
        public static final int actionBarSize = 86;
        public static final int actionBarSplitStyle = 87;
        public static final int actionBarStyle = 88;
        public static final int actionBarTabBarStyle = 89;
        public static final int actionBarTabStyle = 90;
        public static final int actionBarTabTextStyle = 91;
        public static final int actionBarTheme = 92;
        public static final int actionBarWidgetTheme = 93;
        public static final int actionButtonStyle = 94;
        public static final int actionDropDownStyle = 95;
        public static final int actionLayout = 96;
        public static final int actionMenuTextAppearance = 97;
        public static final int actionMenuTextColor = 98;
        public static final int actionModeBackground = 99;
        public static final int actionModeCloseButtonStyle = 100;
        public static final int actionModeCloseContentDescription = 101;
        public static final int actionModeCloseDrawable = 102;
        public static final int actionModeCopyDrawable = 103;
        public static final int actionModeCutDrawable = 104;
        public static final int actionModeFindDrawable = 105;
        public static final int actionModePasteDrawable = 106;
        public static final int actionModePopupWindowStyle = 107;
        public static final int actionModeSelectAllDrawable = 108;
        public static final int actionModeShareDrawable = 109;
        public static final int actionModeSplitBackground = 110;
        public static final int actionModeStyle = 111;
        public static final int actionModeTheme = 112;
        public static final int actionModeWebSearchDrawable = 113;
        public static final int actionOverflowButtonStyle = 114;
        public static final int actionOverflowMenuStyle = 115;
        public static final int actionProviderClass = 116;
        public static final int actionTextColorAlpha = 117;
        public static final int actionViewClass = 118;
        public static final int activityChooserViewStyle = 119;
        public static final int addBackground = 120;
        public static final int alertDialogButtonGroupStyle = 121;
        public static final int alertDialogCenterButtons = 122;
        public static final int alertDialogStyle = 123;
        public static final int alertDialogTheme = 124;
        public static final int alignContent = 125;
        public static final int alignItems = 126;
        public static final int allowStacking = 127;
        public static final int alpha = 128;
        public static final int alphabeticModifiers = 129;
        public static final int animationMode = 130;
        public static final int appBarLayoutStyle = 131;
        public static final int arcAllowableOffsets = 132;
        public static final int arcBlockAngle = 133;
        public static final int arcDuration = 134;
        public static final int arcEnabledDrag = 135;
        public static final int arcEnabledSingle = 136;
        public static final int arcLabelPaddingBottom = 137;
        public static final int arcLabelPaddingLeft = 138;
        public static final int arcLabelPaddingRight = 139;
        public static final int arcLabelPaddingTop = 140;
        public static final int arcLabelText = 141;
        public static final int arcLabelTextColor = 142;
        public static final int arcLabelTextSize = 143;
        public static final int arcMax = 144;
        public static final int arcNormalColor = 145;
        public static final int arcProgress = 146;
        public static final int arcProgressColor = 147;
        public static final int arcShowLabel = 148;
        public static final int arcShowThumb = 149;
        public static final int arcShowTick = 150;
        public static final int arcStartAngle = 151;
        public static final int arcStrokeCap = 152;
        public static final int arcStrokeWidth = 153;
        public static final int arcSweepAngle = 154;
        public static final int arcThumbColor = 155;
        public static final int arcThumbRadius = 156;
        public static final int arcThumbRadiusEnlarges = 157;
        public static final int arcThumbStrokeWidth = 158;
        public static final int arcTickOffsetAngle = 159;
        public static final int arcTickPadding = 160;
        public static final int arcTickSplitAngle = 161;
        public static final int arcTickStrokeWidth = 162;
        public static final int arrowHeadLength = 163;
        public static final int arrowShaftLength = 164;
        public static final int assetName = 165;
        public static final int autoCompleteTextViewStyle = 166;
        public static final int autoSizeMaxTextSize = 167;
        public static final int autoSizeMinTextSize = 168;
        public static final int autoSizePresetSizes = 169;
        public static final int autoSizeStepGranularity = 170;
        public static final int autoSizeTextType = 171;
        public static final int avColor = 172;
        public static final int avCount = 173;
        public static final int avDensity = 174;
        public static final int avGravity = 175;
        public static final int avSpeed = 176;
        public static final int avType = 177;
        public static final int avWidth = 178;
        /**
         * backgroud (179) and background (180) are two separate constants with different values,
         * so code must use the exact name it means.
         */
        public static final int backgroud = 179;
        public static final int background = 180;
        public static final int backgroundColor = 181;
        public static final int backgroundInsetBottom = 182;
        public static final int backgroundInsetEnd = 183;
        public static final int backgroundInsetStart = 184;
        public static final int backgroundInsetTop = 185;
        public static final int backgroundOverlayColorAlpha = 186;
        public static final int backgroundSplit = 187;
        public static final int backgroundStacked = 188;
        public static final int backgroundTint = 189;
        public static final int backgroundTintMode = 190;
        public static final int badgeGravity = 191;
        public static final int badgeStyle = 192;
        public static final int badgeTextColor = 193;
        public static final int bannerBottomMargin = 194;
        /**
         * The underscore sorts after capital letters, so banner_default_image (195) follows
         * bannerBottomMargin (194).
         */
        public static final int banner_default_image = 195;
        public static final int banner_layout = 196;
        public static final int barLength = 197;
        public static final int barSize = 198;
        public static final int barrierAllowsGoneWidgets = 199;
        public static final int barrierDirection = 200;
        public static final int behavior_autoHide = 201;
        public static final int behavior_autoShrink = 202;
        public static final int behavior_draggable = 203;
        public static final int behavior_expandedOffset = 204;
        public static final int behavior_fitToContents = 205;
        public static final int behavior_halfExpandedRatio = 206;
        public static final int behavior_hideable = 207;
        public static final int behavior_overlapTop = 208;
        public static final int behavior_peekHeight = 209;
        public static final int behavior_saveFlags = 210;
        public static final int behavior_skipCollapsed = 211;
        public static final int bl_activated_textColor = 212;
        public static final int bl_active_textColor = 213;
        public static final int bl_anim_auto_start = 214;
        public static final int bl_checkable_drawable = 215;
        public static final int bl_checkable_solid_color = 216;
        public static final int bl_checkable_stroke_color = 217;
        public static final int bl_checkable_textColor = 218;
        public static final int bl_checked_button_drawable = 219;
        public static final int bl_checked_drawable = 220;
        public static final int bl_checked_solid_color = 221;
        public static final int bl_checked_stroke_color = 222;
        public static final int bl_checked_textColor = 223;
        public static final int bl_corners_bottomLeftRadius = 224;
        public static final int bl_corners_bottomRightRadius = 225;
        public static final int bl_corners_radius = 226;
        public static final int bl_corners_topLeftRadius = 227;
        public static final int bl_corners_topRightRadius = 228;
        public static final int bl_duration = 229;
        /**
         * The item suffixes sort as text, not as numbers. item0 is 230 and item1 is 231, but
         * item10 through item14 take 232 to 236, and item2 only follows at 237. The value for item
         * n cannot be computed as 230 + n once n is 2 or more; look it up by name.
         */
        public static final int bl_duration_item0 = 230;
        public static final int bl_duration_item1 = 231;
        public static final int bl_duration_item10 = 232;
        public static final int bl_duration_item11 = 233;
        public static final int bl_duration_item12 = 234;
        public static final int bl_duration_item13 = 235;
        public static final int bl_duration_item14 = 236;
        public static final int bl_duration_item2 = 237;
        public static final int bl_duration_item3 = 238;
        public static final int bl_duration_item4 = 239;
        public static final int bl_duration_item5 = 240;
        public static final int bl_duration_item6 = 241;
        public static final int bl_duration_item7 = 242;
        public static final int bl_duration_item8 = 243;
        public static final int bl_duration_item9 = 244;
        public static final int bl_enabled_drawable = 245;
        public static final int bl_enabled_solid_color = 246;
        public static final int bl_enabled_stroke_color = 247;
        public static final int bl_enabled_textColor = 248;
        public static final int bl_expanded_textColor = 249;
        public static final int bl_focused_activated = 250;
        public static final int bl_focused_drawable = 251;
        public static final int bl_focused_hovered = 252;
        public static final int bl_focused_solid_color = 253;
        public static final int bl_focused_stroke_color = 254;
        public static final int bl_focused_textColor = 255;
        /**
         * Same text ordering as the duration items: frame_drawable item0 is 256, item1 is 257,
         * item10 to item14 are 258 to 262, and item2 to item9 are 263 to 270. For example item9 is
         * 270, not 265.
         */
        public static final int bl_frame_drawable_item0 = 256;
        public static final int bl_frame_drawable_item1 = 257;
        public static final int bl_frame_drawable_item10 = 258;
        public static final int bl_frame_drawable_item11 = 259;
        public static final int bl_frame_drawable_item12 = 260;
        public static final int bl_frame_drawable_item13 = 261;
        public static final int bl_frame_drawable_item14 = 262;
        public static final int bl_frame_drawable_item2 = 263;
        public static final int bl_frame_drawable_item3 = 264;
        public static final int bl_frame_drawable_item4 = 265;
        public static final int bl_frame_drawable_item5 = 266;
        public static final int bl_frame_drawable_item6 = 267;
        public static final int bl_frame_drawable_item7 = 268;
        public static final int bl_frame_drawable_item8 = 269;
        public static final int bl_frame_drawable_item9 = 270;
        public static final int bl_function = 271;
        public static final int bl_gradient_angle = 272;
        public static final int bl_gradient_centerColor = 273;
        public static final int bl_gradient_centerX = 274;
        public static final int bl_gradient_centerY = 275;
        public static final int bl_gradient_endColor = 276;
        public static final int bl_gradient_gradientRadius = 277;
        public static final int bl_gradient_startColor = 278;
        public static final int bl_gradient_type = 279;
        public static final int bl_gradient_useLevel = 280;
        /**
         * With single-digit suffixes only, text order matches numeric order here, so
         * bl_multi_selector n is 280 + n. For example selector4 is 284.
         */
        public static final int bl_multi_selector1 = 281;
        public static final int bl_multi_selector2 = 282;
        public static final int bl_multi_selector3 = 283;
        public static final int bl_multi_selector4 = 284;
        public static final int bl_multi_selector5 = 285;
        public static final int bl_multi_selector6 = 286;
        /**
         * Likewise bl_multi_text_selector n is 286 + n, giving 287 for selector1 through 292 for
         * selector6.
         */
        public static final int bl_multi_text_selector1 = 287;
        public static final int bl_multi_text_selector2 = 288;
        public static final int bl_multi_text_selector3 = 289;
        public static final int bl_multi_text_selector4 = 290;
        public static final int bl_multi_text_selector5 = 291;
        public static final int bl_multi_text_selector6 = 292;
        public static final int bl_oneshot = 293;
        public static final int bl_padding_bottom = 294;
        public static final int bl_padding_left = 295;
        public static final int bl_padding_right = 296;
        public static final int bl_padding_top = 297;
        public static final int bl_position = 298;
        public static final int bl_pressed_color = 299;
        public static final int bl_pressed_drawable = 300;
        public static final int bl_pressed_solid_color = 301;
        public static final int bl_pressed_stroke_color = 302;
        public static final int bl_pressed_textColor = 303;
        public static final int bl_ripple_color = 304;
        public static final int bl_ripple_enable = 305;
        public static final int bl_selected_drawable = 306;
        public static final int bl_selected_solid_color = 307;
        public static final int bl_selected_stroke_color = 308;
        public static final int bl_selected_textColor = 309;
        public static final int bl_shape = 310;
        public static final int bl_size_height = 311;
        public static final int bl_size_width = 312;
        public static final int bl_solid_color = 313;
        public static final int bl_stroke_color = 314;
        public static final int bl_stroke_dashGap = 315;
        public static final int bl_stroke_dashWidth = 316;
        public static final int bl_stroke_position = 317;
        public static final int bl_stroke_width = 318;
        /**
         * A capital letter after "bl_un" sorts before lower case. bl_unActivated_textColor (319)
         * through bl_unSelected_textColor (348) therefore all come ahead of bl_unpressed_color
         * (349), even though bl_unPressed_drawable sits at 341.
         */
        public static final int bl_unActivated_textColor = 319;
        public static final int bl_unActive_textColor = 320;
        public static final int bl_unCheckable_drawable = 321;
        public static final int bl_unCheckable_solid_color = 322;
        public static final int bl_unCheckable_stroke_color = 323;
        public static final int bl_unCheckable_textColor = 324;
        public static final int bl_unChecked_button_drawable = 325;
        public static final int bl_unChecked_drawable = 326;
        public static final int bl_unChecked_solid_color = 327;
        public static final int bl_unChecked_stroke_color = 328;
        public static final int bl_unChecked_textColor = 329;
        public static final int bl_unEnabled_drawable = 330;
        public static final int bl_unEnabled_solid_color = 331;
        public static final int bl_unEnabled_stroke_color = 332;
        public static final int bl_unEnabled_textColor = 333;
        public static final int bl_unExpanded_textColor = 334;
        public static final int bl_unFocused_activated = 335;
        public static final int bl_unFocused_drawable = 336;
        public static final int bl_unFocused_hovered = 337;
        public static final int bl_unFocused_solid_color = 338;
        public static final int bl_unFocused_stroke_color = 339;
        public static final int bl_unFocused_textColor = 340;
        public static final int bl_unPressed_drawable = 341;
        public static final int bl_unPressed_solid_color = 342;
        public static final int bl_unPressed_stroke_color = 343;
        public static final int bl_unPressed_textColor = 344;
        public static final int bl_unSelected_drawable = 345;
        public static final int bl_unSelected_solid_color = 346;
        public static final int bl_unSelected_stroke_color = 347;
        public static final int bl_unSelected_textColor = 348;
        public static final int bl_unpressed_color = 349;
        /**
         * The underscore sorts before lower-case letters, so every bl_ name (212 to 349) precedes
         * blurOverlayColor (350).
         */
        public static final int blurOverlayColor = 350;
        public static final int borderWidth = 351;
        public static final int borderlessButtonStyle = 352;
        public static final int bottomAppBarStyle = 353;
        public static final int bottomNavigationStyle = 354;
        public static final int bottomSheetDialogTheme = 355;
        public static final int bottomSheetStyle = 356;
        public static final int boxBackgroundColor = 357;
        public static final int boxBackgroundMode = 358;
        public static final int boxCollapsedPaddingTop = 359;
        public static final int boxCornerRadiusBottomEnd = 360;
        public static final int boxCornerRadiusBottomStart = 361;
        public static final int boxCornerRadiusTopEnd = 362;
        public static final int boxCornerRadiusTopStart = 363;
        public static final int boxStrokeColor = 364;
        public static final int boxStrokeErrorColor = 365;
        public static final int boxStrokeWidth = 366;
        public static final int boxStrokeWidthFocused = 367;
        public static final int buttonBarButtonStyle = 368;
        public static final int buttonBarNegativeButtonStyle = 369;
        public static final int buttonBarNeutralButtonStyle = 370;
        public static final int buttonBarPositiveButtonStyle = 371;
        public static final int buttonBarStyle = 372;
        public static final int buttonCompat = 373;
        public static final int buttonGravity = 374;
        public static final int buttonIconDimen = 375;
        public static final int buttonPanelSideLayout = 376;
        public static final int buttonStyle = 377;
        public static final int buttonStyleSmall = 378;
        public static final int buttonTint = 379;
        public static final int buttonTintMode = 380;
        public static final int buttonWidth = 381;
        public static final int cardBackgroundColor = 382;
        public static final int cardCornerRadius = 383;
        public static final int cardElevation = 384;
        public static final int cardForegroundColor = 385;
        public static final int cardMaxElevation = 386;
        public static final int cardPreventCornerOverlap = 387;
        public static final int cardUseCompatPadding = 388;
        public static final int cardViewStyle = 389;
        public static final int chainUseRtl = 390;
        public static final int checkboxStyle = 391;
        public static final int checkedButton = 392;
        public static final int checkedChip = 393;
        public static final int checkedIcon = 394;
        public static final int checkedIconEnabled = 395;
        public static final int checkedIconTint = 396;
        public static final int checkedIconVisible = 397;
        public static final int checkedTextViewStyle = 398;
        public static final int chipBackgroundColor = 399;
        public static final int chipCornerRadius = 400;
        public static final int chipEndPadding = 401;
        public static final int chipGroupStyle = 402;
        public static final int chipIcon = 403;
        public static final int chipIconEnabled = 404;
        public static final int chipIconSize = 405;
        public static final int chipIconTint = 406;
        public static final int chipIconVisible = 407;
        public static final int chipMinHeight = 408;
        public static final int chipMinTouchTargetSize = 409;
        public static final int chipSpacing = 410;
        public static final int chipSpacingHorizontal = 411;
        public static final int chipSpacingVertical = 412;
        public static final int chipStandaloneStyle = 413;
        public static final int chipStartPadding = 414;
        public static final int chipStrokeColor = 415;
        public static final int chipStrokeWidth = 416;
        public static final int chipStyle = 417;
        public static final int chipSurfaceColor = 418;
        public static final int citypicker_text_cancel_color = 419;
        public static final int citypicker_text_confirm_color = 420;
        public static final int citypicker_title_action_size = 421;
        public static final int citypicker_title_background = 422;
        public static final int citypicker_title_text_size = 423;
        public static final int citypicker_wheel_color = 424;
        public static final int citypicker_wheel_text_color = 425;
        public static final int citypicker_wheel_text_size = 426;
        public static final int clickable = 427;
        public static final int clipChildrenLeftMargin = 428;
        public static final int clipChildrenRightMargin = 429;
        public static final int clipChildrenTopBottomMargin = 430;
        public static final int closeIcon = 431;
        public static final int closeIconEnabled = 432;
        public static final int closeIconEndPadding = 433;
        public static final int closeIconSize = 434;
        public static final int closeIconStartPadding = 435;
        public static final int closeIconTint = 436;
        public static final int closeIconVisible = 437;
        public static final int closeItemLayout = 438;
        public static final int collapseContentDescription = 439;
        public static final int collapseIcon = 440;
        public static final int collapsedTitleGravity = 441;
        public static final int collapsedTitleTextAppearance = 442;
        public static final int color = 443;
        public static final int colorAccent = 444;
        public static final int colorBackgroundFloating = 445;
        public static final int colorButtonNormal = 446;
        public static final int colorControlActivated = 447;
        public static final int colorControlHighlight = 448;
        public static final int colorControlNormal = 449;
        public static final int colorError = 450;
        public static final int colorOnBackground = 451;
        public static final int colorOnError = 452;
        public static final int colorOnPrimary = 453;
        public static final int colorOnPrimarySurface = 454;
        public static final int colorOnSecondary = 455;
        public static final int colorOnSurface = 456;
        public static final int colorPrimary = 457;
        public static final int colorPrimaryDark = 458;
        public static final int colorPrimarySurface = 459;
        public static final int colorPrimaryVariant = 460;
        public static final int colorSecondary = 461;
        public static final int colorSecondaryVariant = 462;
        public static final int colorSurface = 463;
        public static final int colorSwitchThumbNormal = 464;
        public static final int commitIcon = 465;
        public static final int constraintSet = 466;
        public static final int constraint_referenced_ids = 467;
        public static final int content = 468;
        public static final int contentDescription = 469;
        public static final int contentInsetEnd = 470;
        public static final int contentInsetEndWithActions = 471;
        public static final int contentInsetLeft = 472;
        public static final int contentInsetRight = 473;
        public static final int contentInsetStart = 474;
        public static final int contentInsetStartWithNavigation = 475;
        public static final int contentPadding = 476;
        public static final int contentPaddingBottom = 477;
        public static final int contentPaddingLeft = 478;
        public static final int contentPaddingRight = 479;
        public static final int contentPaddingTop = 480;
        public static final int contentScrim = 481;
        public static final int controlBackground = 482;
        public static final int coordinatorLayoutStyle = 483;
        public static final int cornerFamily = 484;
        public static final int cornerFamilyBottomLeft = 485;
        public static final int cornerFamilyBottomRight = 486;
        public static final int cornerFamilyTopLeft = 487;
        public static final int cornerFamilyTopRight = 488;
        public static final int cornerRadius = 489;
        public static final int cornerSize = 490;
        public static final int cornerSizeBottomLeft = 491;
        public static final int cornerSizeBottomRight = 492;
        public static final int cornerSizeTopLeft = 493;
        public static final int cornerSizeTopRight = 494;
        /**
         * corner_radius (495) and cornerRadius (489) are distinct constants. The underscore sorts
         * after capitals, which places corner_radius after cornerSizeTopRight (494).
         */
        public static final int corner_radius = 495;
        public static final int counterEnabled = 496;
        public static final int counterMaxLength = 497;
        public static final int counterOverflowTextAppearance = 498;
        public static final int counterOverflowTextColor = 499;
        public static final int counterTextAppearance = 500;
        public static final int counterTextColor = 501;
        public static final int customNavigationLayout = 502;
        public static final int dayInvalidStyle = 503;
        public static final int daySelectedStyle = 504;
        public static final int dayStyle = 505;
        public static final int dayTodayStyle = 506;
        public static final int defaultQueryHint = 507;
        public static final int delay_time = 508;
        public static final int dhDrawable1 = 509;
        public static final int dhDrawable2 = 510;
        public static final int dhDrawable3 = 511;
        public static final int dialogCornerRadius = 512;
        public static final int dialogPreferredPadding = 513;
        public static final int dialogTheme = 514;
        public static final int disableBlurred = 515;
        public static final int disableChildrenWhenDisabled = 516;
        public static final int displayOptions = 517;
        public static final int divider = 518;
        public static final int dividerDrawable = 519;
        public static final int dividerDrawableHorizontal = 520;
        public static final int dividerDrawableVertical = 521;
        public static final int dividerHorizontal = 522;
        public static final int dividerPadding = 523;
        public static final int dividerVertical = 524;
        public static final int drawableBottomCompat = 525;
        public static final int drawableDel = 526;
        public static final int drawableEndCompat = 527;
        public static final int drawableLeftCompat = 528;
        public static final int drawableRightCompat = 529;
        public static final int drawableSize = 530;
        public static final int drawableStartCompat = 531;
        public static final int drawableTint = 532;
        public static final int drawableTintMode = 533;
        public static final int drawableTopCompat = 534;
        public static final int drawerArrowStyle = 535;

    }
    /**
     * These values run from 1479 to 1487, nine constants rising by one in name order. They do not
     * overlap the attr range of 81 to 535, so across the two nested classes each number is still
     * held by only one field.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1479;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1480;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1481;
        public static final int abc_allow_stacked_button_bar = 1482;
        public static final int abc_config_actionMenuItemAllCaps = 1483;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1484;
        public static final int abc_config_closeDialogWhenTouchOutside = 1485;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1486;
        /**
         * mtrl_btn_textappearance_all_caps sorts after every abc_ name, so it takes the last
         * value, 1487.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1487;

    }
}
