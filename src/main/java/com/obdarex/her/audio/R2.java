package com.obdarex.her.audio;

/**
 * Every member of this class is a static final int set from a literal, which makes it a
 * compile-time constant. The Java compiler copies such values into each class that reads them. So
 * if a number here changes, a class keeps the old number until it is recompiled against this file.
 * Reading a constant never triggers initialization of this class or its nested class.
 */
public final class R2 {

    /**
     * The name styleable is lowercase and stays that way, since callers refer to these constants
     * as styleable.Name. Each constant is named after a group and an attribute, joined by an
     * underscore. Because the values are constant expressions, they can appear as switch case
     * labels and as annotation element values. For that reason no two constants may share a value:
     * a switch with two equal case labels does not compile.
     */
    public static final class styleable {
        /**
         * Inside a group, values rise by one per line in declaration order. This group runs from
         * 6737 to 6776, which is 40 entries. Inserting a name in the middle of a run means
         * renumbering every constant after it, otherwise two names end up with one value.
         */
        public static final int CountdownView_isConvertDaysToHours = 6737;
        public static final int CountdownView_isHideTimeBackground = 6738;
        public static final int CountdownView_isShowDay = 6739;
        public static final int CountdownView_isShowHour = 6740;
        public static final int CountdownView_isShowMillisecond = 6741;
        public static final int CountdownView_isShowMinute = 6742;
        public static final int CountdownView_isShowSecond = 6743;
        public static final int CountdownView_isShowTimeBgBorder = 6744;
        public static final int CountdownView_isShowTimeBgDivisionLine = 6745;
        public static final int CountdownView_isSuffixTextBold = 6746;
        public static final int CountdownView_isTimeTextBold = 6747;
        public static final int CountdownView_suffix = 6748;
        public static final int CountdownView_suffixDay = 6749;
        public static final int CountdownView_suffixDayLeftMargin = 6750;
        public static final int CountdownView_suffixDayRightMargin = 6751;
        public static final int CountdownView_suffixGravity = 6752;
        public static final int CountdownView_suffixHour = 6753;
        public static final int CountdownView_suffixHourLeftMargin = 6754;
        public static final int CountdownView_suffixHourRightMargin = 6755;
        public static final int CountdownView_suffixLRMargin = 6756;
        public static final int CountdownView_suffixMillisecond = 6757;
        public static final int CountdownView_suffixMillisecondLeftMargin = 6758;
        public static final int CountdownView_suffixMinute = 6759;
        public static final int CountdownView_suffixMinuteLeftMargin = 6760;
        public static final int CountdownView_suffixMinuteRightMargin = 6761;
        public static final int CountdownView_suffixSecond = 6762;
        public static final int CountdownView_suffixSecondLeftMargin = 6763;
        public static final int CountdownView_suffixSecondRightMargin = 6764;
        public static final int CountdownView_suffixTextColor = 6765;
        public static final int CountdownView_suffixTextSize = 6766;
        public static final int CountdownView_timeBgBorderColor = 6767;
        public static final int CountdownView_timeBgBorderRadius = 6768;
        public static final int CountdownView_timeBgBorderSize = 6769;
        public static final int CountdownView_timeBgColor = 6770;
        public static final int CountdownView_timeBgDivisionLineColor = 6771;
        public static final int CountdownView_timeBgDivisionLineSize = 6772;
        public static final int CountdownView_timeBgRadius = 6773;
        public static final int CountdownView_timeBgSize = 6774;
        public static final int CountdownView_timeTextColor = 6775;
        public static final int CountdownView_timeTextSize = 6776;

        /**
         * A group starts one above where the previous group ended: CountdownView ends at 6776 and
         * DesignTheme begins at 6777. A group that grows therefore pushes every later group
         * upward.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 6777;
        public static final int DesignTheme_bottomSheetStyle = 6778;

        public static final int DrawerArrowToggle_arrowHeadLength = 6779;
        public static final int DrawerArrowToggle_arrowShaftLength = 6780;
        public static final int DrawerArrowToggle_barLength = 6781;
        public static final int DrawerArrowToggle_barSize = 6782;
        public static final int DrawerArrowToggle_color = 6783;
        public static final int DrawerArrowToggle_drawableSize = 6784;
        public static final int DrawerArrowToggle_gapBetweenBars = 6785;
        public static final int DrawerArrowToggle_middleBarArrowSize = 6786;
        public static final int DrawerArrowToggle_spinBars = 6787;
        public static final int DrawerArrowToggle_thickness = 6788;
        public static final int DrawerArrowToggle_topBottomBarArrowSize = 6789;

        public static final int DropBoxHeader_dhDrawable1 = 6790;
        public static final int DropBoxHeader_dhDrawable2 = 6791;
        public static final int DropBoxHeader_dhDrawable3 = 6792;

        public static final int ExpandableTextView_ep_contract_color = 6793;
        public static final int ExpandableTextView_ep_contract_text = 6794;
        public static final int ExpandableTextView_ep_end_color = 6795;
        public static final int ExpandableTextView_ep_expand_color = 6796;
        public static final int ExpandableTextView_ep_expand_text = 6797;
        public static final int ExpandableTextView_ep_link_color = 6798;
        public static final int ExpandableTextView_ep_link_res = 6799;
        public static final int ExpandableTextView_ep_max_line = 6800;
        public static final int ExpandableTextView_ep_mention_color = 6801;
        public static final int ExpandableTextView_ep_need_always_showright = 6802;
        public static final int ExpandableTextView_ep_need_animation = 6803;
        public static final int ExpandableTextView_ep_need_contract = 6804;
        public static final int ExpandableTextView_ep_need_convert_url = 6805;
        public static final int ExpandableTextView_ep_need_expand = 6806;
        public static final int ExpandableTextView_ep_need_link = 6807;
        public static final int ExpandableTextView_ep_need_mention = 6808;
        public static final int ExpandableTextView_ep_need_self = 6809;
        public static final int ExpandableTextView_ep_self_color = 6810;

        /**
         * ExtendedFloatingActionButton_elevation (6811) and FloatingActionButton_elevation (6844)
         * share an attribute name but not a value. The same holds for hideMotionSpec (6813 and
         * 6848) and showMotionSpec (6814 and 6855).
         */
        public static final int ExtendedFloatingActionButton_elevation = 6811;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 6812;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 6813;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 6814;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6815;

        /**
         * This name and FloatingActionButton_Behavior_Layout_behavior_autoHide below share the
         * suffix behavior_autoHide, yet they are separate constants (6816 and 6857). The group
         * prefix is what tells them apart, so shortening either name could make the two collide.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6816;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6817;

        public static final int FlexboxLayout_alignContent = 6818;
        public static final int FlexboxLayout_alignItems = 6819;
        public static final int FlexboxLayout_dividerDrawable = 6820;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 6821;
        public static final int FlexboxLayout_dividerDrawableVertical = 6822;
        public static final int FlexboxLayout_flexDirection = 6823;
        public static final int FlexboxLayout_flexWrap = 6824;
        public static final int FlexboxLayout_justifyContent = 6825;
        public static final int FlexboxLayout_maxLine = 6826;
        public static final int FlexboxLayout_showDivider = 6827;
        public static final int FlexboxLayout_showDividerHorizontal = 6828;
        public static final int FlexboxLayout_showDividerVertical = 6829;

        public static final int FlexboxLayout_Layout_layout_alignSelf = 6830;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 6831;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 6832;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 6833;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 6834;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 6835;
        public static final int FlexboxLayout_Layout_layout_minHeight = 6836;
        public static final int FlexboxLayout_Layout_layout_minWidth = 6837;
        public static final int FlexboxLayout_Layout_layout_order = 6838;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 6839;

        /**
         * The android_ prefix on some names in this group sits beside unprefixed attributes like
         * backgroundTint. Both kinds follow the same numbering, here 6840 through 6856.
         */
        public static final int FloatingActionButton_android_enabled = 6840;
        public static final int FloatingActionButton_backgroundTint = 6841;
        public static final int FloatingActionButton_backgroundTintMode = 6842;
        public static final int FloatingActionButton_borderWidth = 6843;
        public static final int FloatingActionButton_elevation = 6844;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 6845;
        public static final int FloatingActionButton_fabCustomSize = 6846;
        public static final int FloatingActionButton_fabSize = 6847;
        public static final int FloatingActionButton_hideMotionSpec = 6848;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6849;
        public static final int FloatingActionButton_maxImageSize = 6850;
        public static final int FloatingActionButton_pressedTranslationZ = 6851;
        public static final int FloatingActionButton_rippleColor = 6852;
        public static final int FloatingActionButton_shapeAppearance = 6853;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 6854;
        public static final int FloatingActionButton_showMotionSpec = 6855;
        public static final int FloatingActionButton_useCompatPadding = 6856;

        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6857;

        public static final int FlowLayout_itemSpacing = 6858;
        public static final int FlowLayout_lineSpacing = 6859;

        public static final int FontFamily_fontProviderAuthority = 6860;
        public static final int FontFamily_fontProviderCerts = 6861;
        public static final int FontFamily_fontProviderFetchStrategy = 6862;
        public static final int FontFamily_fontProviderFetchTimeout = 6863;
        public static final int FontFamily_fontProviderPackage = 6864;
        public static final int FontFamily_fontProviderQuery = 6865;
        public static final int FontFamily_fontProviderSystemFontFamily = 6866;

        /**
         * Each android_ name in this group has an unprefixed counterpart with a different value.
         * For example, android_font is 6867 and font is 6872. The two are distinct keys, so one
         * cannot stand in for the other.
         */
        public static final int FontFamilyFont_android_font = 6867;
        public static final int FontFamilyFont_android_fontStyle = 6868;
        public static final int FontFamilyFont_android_fontVariationSettings = 6869;
        public static final int FontFamilyFont_android_fontWeight = 6870;
        public static final int FontFamilyFont_android_ttcIndex = 6871;
        public static final int FontFamilyFont_font = 6872;
        public static final int FontFamilyFont_fontStyle = 6873;
        public static final int FontFamilyFont_fontVariationSettings = 6874;
        public static final int FontFamilyFont_fontWeight = 6875;
        public static final int FontFamilyFont_ttcIndex = 6876;

        public static final int ForegroundLinearLayout_android_foreground = 6877;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6878;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6879;

        public static final int Fragment_android_id = 6880;
        public static final int Fragment_android_name = 6881;
        public static final int Fragment_android_tag = 6882;

        public static final int FragmentContainerView_android_name = 6883;
        public static final int FragmentContainerView_android_tag = 6884;

        public static final int FunGameHitBlockHeader_fghBallSpeed = 6885;
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 6886;

        public static final int FunGameView_fghBackColor = 6887;
        public static final int FunGameView_fghLeftColor = 6888;
        public static final int FunGameView_fghMaskTextBottom = 6889;
        public static final int FunGameView_fghMaskTextSizeBottom = 6890;
        public static final int FunGameView_fghMaskTextSizeTop = 6891;
        public static final int FunGameView_fghMaskTextTop = 6892;
        public static final int FunGameView_fghMaskTextTopPull = 6893;
        public static final int FunGameView_fghMaskTextTopRelease = 6894;
        public static final int FunGameView_fghMiddleColor = 6895;
        public static final int FunGameView_fghRightColor = 6896;
        public static final int FunGameView_fghTextGameOver = 6897;
        public static final int FunGameView_fghTextLoading = 6898;
        public static final int FunGameView_fghTextLoadingFailed = 6899;
        public static final int FunGameView_fghTextLoadingFinished = 6900;

        /**
         * Each of the four GeneralRound groups holds a single corner_radius constant, numbered
         * 6901 through 6904. Identical attribute names under different prefixes still get their
         * own values.
         */
        public static final int GeneralRoundConstraintLayout_corner_radius = 6901;

        public static final int GeneralRoundFrameLayout_corner_radius = 6902;

        public static final int GeneralRoundLinearLayout_corner_radius = 6903;

        public static final int GeneralRoundRelativeLayout_corner_radius = 6904;

        public static final int GradientColor_android_centerColor = 6905;
        public static final int GradientColor_android_centerX = 6906;
        public static final int GradientColor_android_centerY = 6907;
        public static final int GradientColor_android_endColor = 6908;
        public static final int GradientColor_android_endX = 6909;
        public static final int GradientColor_android_endY = 6910;
        public static final int GradientColor_android_gradientRadius = 6911;
        public static final int GradientColor_android_startColor = 6912;
        public static final int GradientColor_android_startX = 6913;
        public static final int GradientColor_android_startY = 6914;
        public static final int GradientColor_android_tileMode = 6915;
        public static final int GradientColor_android_type = 6916;

        public static final int GradientColorItem_android_color = 6917;
        public static final int GradientColorItem_android_offset = 6918;

        public static final int HHBaseRatingBar_hh_clearRatingEnabled = 6919;
        public static final int HHBaseRatingBar_hh_clickable = 6920;
        public static final int HHBaseRatingBar_hh_drawableEmpty = 6921;
        public static final int HHBaseRatingBar_hh_drawableFilled = 6922;
        public static final int HHBaseRatingBar_hh_isIndicator = 6923;
        public static final int HHBaseRatingBar_hh_minimumStars = 6924;
        public static final int HHBaseRatingBar_hh_numStars = 6925;
        public static final int HHBaseRatingBar_hh_rating = 6926;
        public static final int HHBaseRatingBar_hh_scrollable = 6927;
        public static final int HHBaseRatingBar_hh_starHeight = 6928;
        public static final int HHBaseRatingBar_hh_starPadding = 6929;
        public static final int HHBaseRatingBar_hh_starWidth = 6930;
        public static final int HHBaseRatingBar_hh_stepSize = 6931;

        public static final int HHCropAreaView_hh_gest_aspect = 6932;
        public static final int HHCropAreaView_hh_gest_backgroundColor = 6933;
        public static final int HHCropAreaView_hh_gest_borderColor = 6934;
        public static final int HHCropAreaView_hh_gest_borderWidth = 6935;
        public static final int HHCropAreaView_hh_gest_rounded = 6936;
        public static final int HHCropAreaView_hh_gest_rulesHorizontal = 6937;
        public static final int HHCropAreaView_hh_gest_rulesVertical = 6938;
        public static final int HHCropAreaView_hh_gest_rulesWidth = 6939;

        public static final int HHGestureFrameLayout_hh_gest_animationDuration = 6940;
        public static final int HHGestureFrameLayout_hh_gest_boundsType = 6941;
        public static final int HHGestureFrameLayout_hh_gest_disableBounds = 6942;
        public static final int HHGestureFrameLayout_hh_gest_disableGestures = 6943;
        public static final int HHGestureFrameLayout_hh_gest_doubleTapEnabled = 6944;
        public static final int HHGestureFrameLayout_hh_gest_doubleTapZoom = 6945;
        public static final int HHGestureFrameLayout_hh_gest_exitEnabled = 6946;
        public static final int HHGestureFrameLayout_hh_gest_fillViewport = 6947;
        public static final int HHGestureFrameLayout_hh_gest_fitMethod = 6948;
        public static final int HHGestureFrameLayout_hh_gest_flingEnabled = 6949;
        public static final int HHGestureFrameLayout_hh_gest_gravity = 6950;
        public static final int HHGestureFrameLayout_hh_gest_maxZoom = 6951;
        public static final int HHGestureFrameLayout_hh_gest_minZoom = 6952;
        public static final int HHGestureFrameLayout_hh_gest_movementAreaHeight = 6953;
        public static final int HHGestureFrameLayout_hh_gest_movementAreaWidth = 6954;
        public static final int HHGestureFrameLayout_hh_gest_overscrollX = 6955;
        public static final int HHGestureFrameLayout_hh_gest_overscrollY = 6956;
        public static final int HHGestureFrameLayout_hh_gest_overzoomFactor = 6957;
        public static final int HHGestureFrameLayout_hh_gest_panEnabled = 6958;
        public static final int HHGestureFrameLayout_hh_gest_restrictRotation = 6959;
        public static final int HHGestureFrameLayout_hh_gest_rotationEnabled = 6960;
        public static final int HHGestureFrameLayout_hh_gest_zoomEnabled = 6961;

        /**
         * The three HHGesture groups declare the same 22 attribute suffixes in the same order, 22
         * values apart. For example, hh_gest_animationDuration is 6940 in the FrameLayout group,
         * 6962 in ImageView and 6984 in View. That offset only holds while all three groups keep
         * exactly 22 entries, so callers should use the names rather than add 22.
         */
        public static final int HHGestureImageView_hh_gest_animationDuration = 6962;
        public static final int HHGestureImageView_hh_gest_boundsType = 6963;
        public static final int HHGestureImageView_hh_gest_disableBounds = 6964;
        public static final int HHGestureImageView_hh_gest_disableGestures = 6965;
        public static final int HHGestureImageView_hh_gest_doubleTapEnabled = 6966;
        public static final int HHGestureImageView_hh_gest_doubleTapZoom = 6967;
        public static final int HHGestureImageView_hh_gest_exitEnabled = 6968;
        public static final int HHGestureImageView_hh_gest_fillViewport = 6969;
        public static final int HHGestureImageView_hh_gest_fitMethod = 6970;
        public static final int HHGestureImageView_hh_gest_flingEnabled = 6971;
        public static final int HHGestureImageView_hh_gest_gravity = 6972;
        public static final int HHGestureImageView_hh_gest_maxZoom = 6973;
        public static final int HHGestureImageView_hh_gest_minZoom = 6974;
        public static final int HHGestureImageView_hh_gest_movementAreaHeight = 6975;
        public static final int HHGestureImageView_hh_gest_movementAreaWidth = 6976;
        public static final int HHGestureImageView_hh_gest_overscrollX = 6977;
        public static final int HHGestureImageView_hh_gest_overscrollY = 6978;
        public static final int HHGestureImageView_hh_gest_overzoomFactor = 6979;
        public static final int HHGestureImageView_hh_gest_panEnabled = 6980;
        public static final int HHGestureImageView_hh_gest_restrictRotation = 6981;
        public static final int HHGestureImageView_hh_gest_rotationEnabled = 6982;
        public static final int HHGestureImageView_hh_gest_zoomEnabled = 6983;

        public static final int HHGestureView_hh_gest_animationDuration = 6984;
        public static final int HHGestureView_hh_gest_boundsType = 6985;
        public static final int HHGestureView_hh_gest_disableBounds = 6986;
        public static final int HHGestureView_hh_gest_disableGestures = 6987;
        public static final int HHGestureView_hh_gest_doubleTapEnabled = 6988;
        public static final int HHGestureView_hh_gest_doubleTapZoom = 6989;
        public static final int HHGestureView_hh_gest_exitEnabled = 6990;
        public static final int HHGestureView_hh_gest_fillViewport = 6991;
        public static final int HHGestureView_hh_gest_fitMethod = 6992;
        public static final int HHGestureView_hh_gest_flingEnabled = 6993;
        public static final int HHGestureView_hh_gest_gravity = 6994;
        public static final int HHGestureView_hh_gest_maxZoom = 6995;
        public static final int HHGestureView_hh_gest_minZoom = 6996;
        public static final int HHGestureView_hh_gest_movementAreaHeight = 6997;
        public static final int HHGestureView_hh_gest_movementAreaWidth = 6998;
        public static final int HHGestureView_hh_gest_overscrollX = 6999;
        public static final int HHGestureView_hh_gest_overscrollY = 7000;
        public static final int HHGestureView_hh_gest_overzoomFactor = 7001;
        public static final int HHGestureView_hh_gest_panEnabled = 7002;
        public static final int HHGestureView_hh_gest_restrictRotation = 7003;
        public static final int HHGestureView_hh_gest_rotationEnabled = 7004;
        public static final int HHGestureView_hh_gest_zoomEnabled = 7005;

        public static final int HHSDKEditTextView_input_color = 7006;

        /**
         * HHUILoadingView_android_color (7007) and HHUILoadingView_hhui_loading_view_size (7008)
         * are consecutive even though their name prefixes differ. The order follows the
         * declaration order, not the prefix.
         */
        public static final int HHUILoadingView_android_color = 7007;
        public static final int HHUILoadingView_hhui_loading_view_size = 7008;

        /**
         * This group runs from 7009 to 7046, which is 38 constants, and is the largest run in the
         * class. The isb_ prefix is part of every attribute name in it.
         */
        public static final int IndicatorSeekBar_isb_clear_default_padding = 7009;
        public static final int IndicatorSeekBar_isb_indicator_color = 7010;
        public static final int IndicatorSeekBar_isb_indicator_content_layout = 7011;
        public static final int IndicatorSeekBar_isb_indicator_text_color = 7012;
        public static final int IndicatorSeekBar_isb_indicator_text_size = 7013;
        public static final int IndicatorSeekBar_isb_indicator_top_content_layout = 7014;
        public static final int IndicatorSeekBar_isb_max = 7015;
        public static final int IndicatorSeekBar_isb_min = 7016;
        public static final int IndicatorSeekBar_isb_only_thumb_draggable = 7017;
        public static final int IndicatorSeekBar_isb_progress = 7018;
        public static final int IndicatorSeekBar_isb_progress_value_float = 7019;
        public static final int IndicatorSeekBar_isb_r2l = 7020;
        public static final int IndicatorSeekBar_isb_seek_smoothly = 7021;
        public static final int IndicatorSeekBar_isb_show_indicator = 7022;
        public static final int IndicatorSeekBar_isb_show_thumb_text = 7023;
        public static final int IndicatorSeekBar_isb_show_tick_marks_type = 7024;
        public static final int IndicatorSeekBar_isb_show_tick_texts = 7025;
        public static final int IndicatorSeekBar_isb_thumb_adjust_auto = 7026;
        public static final int IndicatorSeekBar_isb_thumb_color = 7027;
        public static final int IndicatorSeekBar_isb_thumb_drawable = 7028;
        public static final int IndicatorSeekBar_isb_thumb_size = 7029;
        public static final int IndicatorSeekBar_isb_thumb_text_color = 7030;
        public static final int IndicatorSeekBar_isb_tick_marks_color = 7031;
        public static final int IndicatorSeekBar_isb_tick_marks_drawable = 7032;
        public static final int IndicatorSeekBar_isb_tick_marks_ends_hide = 7033;
        public static final int IndicatorSeekBar_isb_tick_marks_size = 7034;
        public static final int IndicatorSeekBar_isb_tick_marks_swept_hide = 7035;
        public static final int IndicatorSeekBar_isb_tick_texts_array = 7036;
        public static final int IndicatorSeekBar_isb_tick_texts_color = 7037;
        public static final int IndicatorSeekBar_isb_tick_texts_size = 7038;
        public static final int IndicatorSeekBar_isb_tick_texts_typeface = 7039;
        public static final int IndicatorSeekBar_isb_ticks_count = 7040;
        public static final int IndicatorSeekBar_isb_track_background_color = 7041;
        public static final int IndicatorSeekBar_isb_track_background_size = 7042;
        public static final int IndicatorSeekBar_isb_track_progress_color = 7043;
        public static final int IndicatorSeekBar_isb_track_progress_size = 7044;
        public static final int IndicatorSeekBar_isb_track_rounded_corners = 7045;
        public static final int IndicatorSeekBar_isb_user_seekable = 7046;

        public static final int Insets_paddingBottomSystemWindowInsets = 7047;
        public static final int Insets_paddingLeftSystemWindowInsets = 7048;
        public static final int Insets_paddingRightSystemWindowInsets = 7049;

        public static final int LinearConstraintLayout_android_orientation = 7050;

        /**
         * LinearLayoutCompat_android_baselineAligned holds 7051, which is the last value before
         * the range that is not used.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 7051;

        /**
         * Numbering resumes at 7060 here, not at 7052. No constant in this class holds a value
         * from 7052 through 7059. A constant added to this range must still avoid every value
         * already declared.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7060;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 7061;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7062;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 7063;
    }
}
