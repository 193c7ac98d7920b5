package com.ixrotec.common;

/**
 * Every field here is a compile-time constant. javac therefore copies each value into any class
 * that reads it. Changing a number here has no effect on a caller until that caller is recompiled,
 * and a stale caller silently keeps the old number. Being constant expressions is also what lets
 * these names appear as case labels and as annotation element values.
 */
public final class R2 {

    /**
     * Keep the lowercase nested name as it stands, because callers spell it R2.styleable.X and
     * renaming it breaks every reference. Across the whole class the values rise by exactly one in
     * listing order, from 5932 to 6242. That gives 311 distinct values with no gaps and no
     * repeats. A new name needs a value that is not already taken. If two names shared a number
     * they could not be told apart, and a switch listing both would fail to compile on the
     * duplicate case label.
     */
    public static final class styleable {
        /**
         * The numbering is one run for the class, so this block starts at 5932 rather than at
         * zero. Blocks are separated by blank lines and each shares one prefix. Blocks are ordered
         * case-sensitively by that prefix, and attributes are alphabetical within a block.
         * Inserting a name mid-list while keeping both the order and the unbroken run means
         * shifting every later value by one.
         */
        public static final int ConstraintSet_layout_constraintWidth_max = 5932;
        public static final int ConstraintSet_layout_constraintWidth_min = 5933;
        public static final int ConstraintSet_layout_constraintWidth_percent = 5934;
        public static final int ConstraintSet_layout_editor_absoluteX = 5935;
        public static final int ConstraintSet_layout_editor_absoluteY = 5936;
        public static final int ConstraintSet_layout_goneMarginBottom = 5937;
        public static final int ConstraintSet_layout_goneMarginEnd = 5938;
        public static final int ConstraintSet_layout_goneMarginLeft = 5939;
        public static final int ConstraintSet_layout_goneMarginRight = 5940;
        public static final int ConstraintSet_layout_goneMarginStart = 5941;
        public static final int ConstraintSet_layout_goneMarginTop = 5942;

        /**
         * CoordinatorLayout and CoordinatorLayout_Layout are separate blocks with their own
         * numbers; the _Layout suffix belongs to the block name. Layout_layout_gravity-style
         * entries from the second block are not interchangeable with anything in the first.
         */
        public static final int CoordinatorLayout_keylines = 5943;
        public static final int CoordinatorLayout_statusBarBackground = 5944;

        public static final int CoordinatorLayout_Layout_android_layout_gravity = 5945;
        public static final int CoordinatorLayout_Layout_layout_anchor = 5946;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5947;
        public static final int CoordinatorLayout_Layout_layout_behavior = 5948;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5949;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5950;
        public static final int CoordinatorLayout_Layout_layout_keyline = 5951;

        /**
         * This block holds a single attribute, so it takes one slot, 5952, between the
         * CoordinatorLayout_Layout run ending at 5951 and CountdownView starting at 5953.
         */
        public static final int CountDownItemView_hh_type = 5952;

        /**
         * Case-sensitive ordering places CountdownView after CountDownItemView, because 'D' sorts
         * before 'd'. The two names differ only in that letter, so check the capital when picking
         * a constant.
         */
        public static final int CountdownView_isConvertDaysToHours = 5953;
        public static final int CountdownView_isHideTimeBackground = 5954;
        public static final int CountdownView_isShowDay = 5955;
        public static final int CountdownView_isShowHour = 5956;
        public static final int CountdownView_isShowMillisecond = 5957;
        public static final int CountdownView_isShowMinute = 5958;
        public static final int CountdownView_isShowSecond = 5959;
        public static final int CountdownView_isShowTimeBgBorder = 5960;
        public static final int CountdownView_isShowTimeBgDivisionLine = 5961;
        public static final int CountdownView_isSuffixTextBold = 5962;
        public static final int CountdownView_isTimeTextBold = 5963;
        public static final int CountdownView_suffix = 5964;
        public static final int CountdownView_suffixDay = 5965;
        public static final int CountdownView_suffixDayLeftMargin = 5966;
        public static final int CountdownView_suffixDayRightMargin = 5967;
        public static final int CountdownView_suffixGravity = 5968;
        public static final int CountdownView_suffixHour = 5969;
        public static final int CountdownView_suffixHourLeftMargin = 5970;
        public static final int CountdownView_suffixHourRightMargin = 5971;
        public static final int CountdownView_suffixLRMargin = 5972;
        public static final int CountdownView_suffixMillisecond = 5973;
        public static final int CountdownView_suffixMillisecondLeftMargin = 5974;
        public static final int CountdownView_suffixMinute = 5975;
        public static final int CountdownView_suffixMinuteLeftMargin = 5976;
        public static final int CountdownView_suffixMinuteRightMargin = 5977;
        public static final int CountdownView_suffixSecond = 5978;
        public static final int CountdownView_suffixSecondLeftMargin = 5979;
        public static final int CountdownView_suffixSecondRightMargin = 5980;
        public static final int CountdownView_suffixTextColor = 5981;
        public static final int CountdownView_suffixTextSize = 5982;
        public static final int CountdownView_timeBgBorderColor = 5983;
        public static final int CountdownView_timeBgBorderRadius = 5984;
        public static final int CountdownView_timeBgBorderSize = 5985;
        public static final int CountdownView_timeBgColor = 5986;
        public static final int CountdownView_timeBgDivisionLineColor = 5987;
        public static final int CountdownView_timeBgDivisionLineSize = 5988;
        public static final int CountdownView_timeBgRadius = 5989;
        public static final int CountdownView_timeBgSize = 5990;
        public static final int CountdownView_timeTextColor = 5991;
        public static final int CountdownView_timeTextSize = 5992;

        public static final int DesignTheme_bottomSheetDialogTheme = 5993;
        public static final int DesignTheme_bottomSheetStyle = 5994;

        public static final int DrawerArrowToggle_arrowHeadLength = 5995;
        public static final int DrawerArrowToggle_arrowShaftLength = 5996;
        public static final int DrawerArrowToggle_barLength = 5997;
        public static final int DrawerArrowToggle_barSize = 5998;
        public static final int DrawerArrowToggle_color = 5999;
        public static final int DrawerArrowToggle_drawableSize = 6000;
        public static final int DrawerArrowToggle_gapBetweenBars = 6001;
        public static final int DrawerArrowToggle_middleBarArrowSize = 6002;
        public static final int DrawerArrowToggle_spinBars = 6003;
        public static final int DrawerArrowToggle_thickness = 6004;
        public static final int DrawerArrowToggle_topBottomBarArrowSize = 6005;

        public static final int DropBoxHeader_dhDrawable1 = 6006;
        public static final int DropBoxHeader_dhDrawable2 = 6007;
        public static final int DropBoxHeader_dhDrawable3 = 6008;

        public static final int ExpandableTextView_ep_contract_color = 6009;
        public static final int ExpandableTextView_ep_contract_text = 6010;
        public static final int ExpandableTextView_ep_end_color = 6011;
        public static final int ExpandableTextView_ep_expand_color = 6012;
        public static final int ExpandableTextView_ep_expand_text = 6013;
        public static final int ExpandableTextView_ep_link_color = 6014;
        public static final int ExpandableTextView_ep_link_res = 6015;
        public static final int ExpandableTextView_ep_max_line = 6016;
        public static final int ExpandableTextView_ep_mention_color = 6017;
        public static final int ExpandableTextView_ep_need_always_showright = 6018;
        public static final int ExpandableTextView_ep_need_animation = 6019;
        public static final int ExpandableTextView_ep_need_contract = 6020;
        public static final int ExpandableTextView_ep_need_convert_url = 6021;
        public static final int ExpandableTextView_ep_need_expand = 6022;
        public static final int ExpandableTextView_ep_need_link = 6023;
        public static final int ExpandableTextView_ep_need_mention = 6024;
        public static final int ExpandableTextView_ep_need_self = 6025;
        public static final int ExpandableTextView_ep_self_color = 6026;

        /**
         * The attribute name alone does not fix the number; the block prefix does. elevation is
         * 6027 here and 6060 under FloatingActionButton, and hideMotionSpec is 6029 here and 6064
         * there.
         */
        public static final int ExtendedFloatingActionButton_elevation = 6027;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 6028;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 6029;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 6030;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6031;

        /**
         * behavior_autoHide is 6032 in this block and 6073 under
         * FloatingActionButton_Behavior_Layout. Code handling both behaviors has to branch on two
         * different constants.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6032;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6033;

        public static final int FlexboxLayout_alignContent = 6034;
        public static final int FlexboxLayout_alignItems = 6035;
        public static final int FlexboxLayout_dividerDrawable = 6036;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 6037;
        public static final int FlexboxLayout_dividerDrawableVertical = 6038;
        public static final int FlexboxLayout_flexDirection = 6039;
        public static final int FlexboxLayout_flexWrap = 6040;
        public static final int FlexboxLayout_justifyContent = 6041;
        public static final int FlexboxLayout_maxLine = 6042;
        public static final int FlexboxLayout_showDivider = 6043;
        public static final int FlexboxLayout_showDividerHorizontal = 6044;
        public static final int FlexboxLayout_showDividerVertical = 6045;

        public static final int FlexboxLayout_Layout_layout_alignSelf = 6046;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 6047;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 6048;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 6049;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 6050;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 6051;
        public static final int FlexboxLayout_Layout_layout_minHeight = 6052;
        public static final int FlexboxLayout_Layout_layout_minWidth = 6053;
        public static final int FlexboxLayout_Layout_layout_order = 6054;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 6055;

        /**
         * The android_ prefix marks an attribute from the platform namespace. It gets its own
         * constant, separate from any unprefixed attribute of similar name.
         */
        public static final int FloatingActionButton_android_enabled = 6056;
        public static final int FloatingActionButton_backgroundTint = 6057;
        public static final int FloatingActionButton_backgroundTintMode = 6058;
        public static final int FloatingActionButton_borderWidth = 6059;
        public static final int FloatingActionButton_elevation = 6060;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 6061;
        public static final int FloatingActionButton_fabCustomSize = 6062;
        public static final int FloatingActionButton_fabSize = 6063;
        public static final int FloatingActionButton_hideMotionSpec = 6064;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6065;
        public static final int FloatingActionButton_maxImageSize = 6066;
        public static final int FloatingActionButton_pressedTranslationZ = 6067;
        public static final int FloatingActionButton_rippleColor = 6068;
        public static final int FloatingActionButton_shapeAppearance = 6069;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 6070;
        public static final int FloatingActionButton_showMotionSpec = 6071;
        public static final int FloatingActionButton_useCompatPadding = 6072;

        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6073;

        public static final int FlowLayout_itemSpacing = 6074;
        public static final int FlowLayout_lineSpacing = 6075;

        public static final int FontFamily_fontProviderAuthority = 6076;
        public static final int FontFamily_fontProviderCerts = 6077;
        public static final int FontFamily_fontProviderFetchStrategy = 6078;
        public static final int FontFamily_fontProviderFetchTimeout = 6079;
        public static final int FontFamily_fontProviderPackage = 6080;
        public static final int FontFamily_fontProviderQuery = 6081;
        public static final int FontFamily_fontProviderSystemFontFamily = 6082;

        /**
         * Each of the five android_ attributes here has an unprefixed twin, and every pair is
         * exactly five apart. For example, android_font is 6083 and font is 6088, and
         * android_ttcIndex is 6087 and ttcIndex is 6092. Both members of a pair are distinct
         * values, so code accepting either spelling must test for both.
         */
        public static final int FontFamilyFont_android_font = 6083;
        public static final int FontFamilyFont_android_fontStyle = 6084;
        public static final int FontFamilyFont_android_fontVariationSettings = 6085;
        public static final int FontFamilyFont_android_fontWeight = 6086;
        public static final int FontFamilyFont_android_ttcIndex = 6087;
        public static final int FontFamilyFont_font = 6088;
        public static final int FontFamilyFont_fontStyle = 6089;
        public static final int FontFamilyFont_fontVariationSettings = 6090;
        public static final int FontFamilyFont_fontWeight = 6091;
        public static final int FontFamilyFont_ttcIndex = 6092;

        public static final int ForegroundLinearLayout_android_foreground = 6093;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6094;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6095;

        public static final int Fragment_android_id = 6096;
        public static final int Fragment_android_name = 6097;
        public static final int Fragment_android_tag = 6098;

        public static final int FragmentContainerView_android_name = 6099;
        public static final int FragmentContainerView_android_tag = 6100;

        public static final int FunGameHitBlockHeader_fghBallSpeed = 6101;
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 6102;

        public static final int FunGameView_fghBackColor = 6103;
        public static final int FunGameView_fghLeftColor = 6104;
        public static final int FunGameView_fghMaskTextBottom = 6105;
        public static final int FunGameView_fghMaskTextSizeBottom = 6106;
        public static final int FunGameView_fghMaskTextSizeTop = 6107;
        public static final int FunGameView_fghMaskTextTop = 6108;
        public static final int FunGameView_fghMaskTextTopPull = 6109;
        public static final int FunGameView_fghMaskTextTopRelease = 6110;
        public static final int FunGameView_fghMiddleColor = 6111;
        public static final int FunGameView_fghRightColor = 6112;
        public static final int FunGameView_fghTextGameOver = 6113;
        public static final int FunGameView_fghTextLoading = 6114;
        public static final int FunGameView_fghTextLoadingFailed = 6115;
        public static final int FunGameView_fghTextLoadingFinished = 6116;

        /**
         * corner_radius occurs in four one-attribute blocks, as 6117, 6118, 6119 and 6120 in
         * listing order. Code shared between the four round layouts has to be given the constant
         * for the layout at hand rather than reuse one.
         */
        public static final int GeneralRoundConstraintLayout_corner_radius = 6117;

        public static final int GeneralRoundFrameLayout_corner_radius = 6118;

        public static final int GeneralRoundLinearLayout_corner_radius = 6119;

        public static final int GeneralRoundRelativeLayout_corner_radius = 6120;

        public static final int GradientColor_android_centerColor = 6121;
        public static final int GradientColor_android_centerX = 6122;
        public static final int GradientColor_android_centerY = 6123;
        public static final int GradientColor_android_endColor = 6124;
        public static final int GradientColor_android_endX = 6125;
        public static final int GradientColor_android_endY = 6126;
        public static final int GradientColor_android_gradientRadius = 6127;
        public static final int GradientColor_android_startColor = 6128;
        public static final int GradientColor_android_startX = 6129;
        public static final int GradientColor_android_startY = 6130;
        public static final int GradientColor_android_tileMode = 6131;
        public static final int GradientColor_android_type = 6132;

        public static final int GradientColorItem_android_color = 6133;
        public static final int GradientColorItem_android_offset = 6134;

        public static final int HHBaseRatingBar_hh_clearRatingEnabled = 6135;
        public static final int HHBaseRatingBar_hh_clickable = 6136;
        public static final int HHBaseRatingBar_hh_drawableEmpty = 6137;
        public static final int HHBaseRatingBar_hh_drawableFilled = 6138;
        public static final int HHBaseRatingBar_hh_isIndicator = 6139;
        public static final int HHBaseRatingBar_hh_minimumStars = 6140;
        public static final int HHBaseRatingBar_hh_numStars = 6141;
        public static final int HHBaseRatingBar_hh_rating = 6142;
        public static final int HHBaseRatingBar_hh_scrollable = 6143;
        public static final int HHBaseRatingBar_hh_starHeight = 6144;
        public static final int HHBaseRatingBar_hh_starPadding = 6145;
        public static final int HHBaseRatingBar_hh_starWidth = 6146;
        public static final int HHBaseRatingBar_hh_stepSize = 6147;

        public static final int HHCropAreaView_hh_gest_aspect = 6148;
        public static final int HHCropAreaView_hh_gest_backgroundColor = 6149;
        public static final int HHCropAreaView_hh_gest_borderColor = 6150;
        public static final int HHCropAreaView_hh_gest_borderWidth = 6151;
        public static final int HHCropAreaView_hh_gest_rounded = 6152;
        public static final int HHCropAreaView_hh_gest_rulesHorizontal = 6153;
        public static final int HHCropAreaView_hh_gest_rulesVertical = 6154;
        public static final int HHCropAreaView_hh_gest_rulesWidth = 6155;

        /**
         * The three gesture blocks carry the same 22 attribute names in the same order. Each block
         * starts 22 above the previous one, at 6156, 6178 and 6200. An attribute therefore sits at
         * the same offset in every block; zoomEnabled is start plus 21, giving 6177, 6199 and
         * 6221. Adding an attribute to only one of these blocks breaks that parallel layout.
         */
        public static final int HHGestureFrameLayout_hh_gest_animationDuration = 6156;
        public static final int HHGestureFrameLayout_hh_gest_boundsType = 6157;
        public static final int HHGestureFrameLayout_hh_gest_disableBounds = 6158;
        public static final int HHGestureFrameLayout_hh_gest_disableGestures = 6159;
        public static final int HHGestureFrameLayout_hh_gest_doubleTapEnabled = 6160;
        public static final int HHGestureFrameLayout_hh_gest_doubleTapZoom = 6161;
        public static final int HHGestureFrameLayout_hh_gest_exitEnabled = 6162;
        public static final int HHGestureFrameLayout_hh_gest_fillViewport = 6163;
        public static final int HHGestureFrameLayout_hh_gest_fitMethod = 6164;
        public static final int HHGestureFrameLayout_hh_gest_flingEnabled = 6165;
        public static final int HHGestureFrameLayout_hh_gest_gravity = 6166;
        public static final int HHGestureFrameLayout_hh_gest_maxZoom = 6167;
        public static final int HHGestureFrameLayout_hh_gest_minZoom = 6168;
        public static final int HHGestureFrameLayout_hh_gest_movementAreaHeight = 6169;
        public static final int HHGestureFrameLayout_hh_gest_movementAreaWidth = 6170;
        public static final int HHGestureFrameLayout_hh_gest_overscrollX = 6171;
        public static final int HHGestureFrameLayout_hh_gest_overscrollY = 6172;
        public static final int HHGestureFrameLayout_hh_gest_overzoomFactor = 6173;
        public static final int HHGestureFrameLayout_hh_gest_panEnabled = 6174;
        public static final int HHGestureFrameLayout_hh_gest_restrictRotation = 6175;
        public static final int HHGestureFrameLayout_hh_gest_rotationEnabled = 6176;
        public static final int HHGestureFrameLayout_hh_gest_zoomEnabled = 6177;

        /**
         * As in the block above, subtracting 6178 from any value here gives its position among the
         * 22 shared gesture attributes. For example, gravity is 6188, which is offset 10, the same
         * offset as 6166 in HHGestureFrameLayout.
         */
        public static final int HHGestureImageView_hh_gest_animationDuration = 6178;
        public static final int HHGestureImageView_hh_gest_boundsType = 6179;
        public static final int HHGestureImageView_hh_gest_disableBounds = 6180;
        public static final int HHGestureImageView_hh_gest_disableGestures = 6181;
        public static final int HHGestureImageView_hh_gest_doubleTapEnabled = 6182;
        public static final int HHGestureImageView_hh_gest_doubleTapZoom = 6183;
        public static final int HHGestureImageView_hh_gest_exitEnabled = 6184;
        public static final int HHGestureImageView_hh_gest_fillViewport = 6185;
        public static final int HHGestureImageView_hh_gest_fitMethod = 6186;
        public static final int HHGestureImageView_hh_gest_flingEnabled = 6187;
        public static final int HHGestureImageView_hh_gest_gravity = 6188;
        public static final int HHGestureImageView_hh_gest_maxZoom = 6189;
        public static final int HHGestureImageView_hh_gest_minZoom = 6190;
        public static final int HHGestureImageView_hh_gest_movementAreaHeight = 6191;
        public static final int HHGestureImageView_hh_gest_movementAreaWidth = 6192;
        public static final int HHGestureImageView_hh_gest_overscrollX = 6193;
        public static final int HHGestureImageView_hh_gest_overscrollY = 6194;
        public static final int HHGestureImageView_hh_gest_overzoomFactor = 6195;
        public static final int HHGestureImageView_hh_gest_panEnabled = 6196;
        public static final int HHGestureImageView_hh_gest_restrictRotation = 6197;
        public static final int HHGestureImageView_hh_gest_rotationEnabled = 6198;
        public static final int HHGestureImageView_hh_gest_zoomEnabled = 6199;

        /**
         * This is the last of the three parallel gesture blocks, covering 6200 through 6221. The
         * next block resumes the run at 6222.
         */
        public static final int HHGestureView_hh_gest_animationDuration = 6200;
        public static final int HHGestureView_hh_gest_boundsType = 6201;
        public static final int HHGestureView_hh_gest_disableBounds = 6202;
        public static final int HHGestureView_hh_gest_disableGestures = 6203;
        public static final int HHGestureView_hh_gest_doubleTapEnabled = 6204;
        public static final int HHGestureView_hh_gest_doubleTapZoom = 6205;
        public static final int HHGestureView_hh_gest_exitEnabled = 6206;
        public static final int HHGestureView_hh_gest_fillViewport = 6207;
        public static final int HHGestureView_hh_gest_fitMethod = 6208;
        public static final int HHGestureView_hh_gest_flingEnabled = 6209;
        public static final int HHGestureView_hh_gest_gravity = 6210;
        public static final int HHGestureView_hh_gest_maxZoom = 6211;
        public static final int HHGestureView_hh_gest_minZoom = 6212;
        public static final int HHGestureView_hh_gest_movementAreaHeight = 6213;
        public static final int HHGestureView_hh_gest_movementAreaWidth = 6214;
        public static final int HHGestureView_hh_gest_overscrollX = 6215;
        public static final int HHGestureView_hh_gest_overscrollY = 6216;
        public static final int HHGestureView_hh_gest_overzoomFactor = 6217;
        public static final int HHGestureView_hh_gest_panEnabled = 6218;
        public static final int HHGestureView_hh_gest_restrictRotation = 6219;
        public static final int HHGestureView_hh_gest_rotationEnabled = 6220;
        public static final int HHGestureView_hh_gest_zoomEnabled = 6221;

        public static final int HHSDKEditTextView_input_color = 6222;

        public static final int HHUILoadingView_android_color = 6223;
        public static final int HHUILoadingView_hhui_loading_view_size = 6224;

        public static final int Insets_paddingBottomSystemWindowInsets = 6225;
        public static final int Insets_paddingLeftSystemWindowInsets = 6226;
        public static final int Insets_paddingRightSystemWindowInsets = 6227;

        public static final int LinearConstraintLayout_android_orientation = 6228;

        public static final int LinearLayoutCompat_android_baselineAligned = 6229;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6230;
        public static final int LinearLayoutCompat_android_gravity = 6231;
        public static final int LinearLayoutCompat_android_orientation = 6232;
        public static final int LinearLayoutCompat_android_weightSum = 6233;
        public static final int LinearLayoutCompat_divider = 6234;
        public static final int LinearLayoutCompat_dividerPadding = 6235;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6236;
        public static final int LinearLayoutCompat_showDividers = 6237;

        /**
         * LinearLayoutCompat_Layout is its own block following LinearLayoutCompat. The
         * android_layout_gravity entry here, 6238, is distinct from android_gravity, 6231, and
         * from CoordinatorLayout_Layout_android_layout_gravity, 5945.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6238;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6239;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6240;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6241;

        /**
         * This is the highest value in the class, 6242. An entry appended after it takes 6243 if
         * the run is to stay unbroken.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6242;

    }

}
