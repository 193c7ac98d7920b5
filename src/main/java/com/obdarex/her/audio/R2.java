/*
 * Groups int constants into seven nested final classes (styleable, style, string, anim, array,
 * attr and id) so that other code can name a value as R2.kind.name instead of writing the number.
 * No methods run and no state changes. Each field is a public static final int set from a literal,
 * which Java treats as a compile-time constant: it is copied into each class that uses it when
 * that class is compiled, and it may appear in annotation arguments and switch case labels. The
 * classes use separate value ranges: anim 1–65, array 66–82, attr 1496–1562, id 3515–4328, string
 * 4718–4818, style 5267–6090 and styleable 6737–8071. Some runs are written in decimal and some in
 * hex, so ranges have to be compared after converting one notation to the other.
 */
package com.obdarex.her.audio;

/**
 * R2 holds no values of its own, only the seven nested classes. Being final, it cannot be
 * subclassed, and because every nested field is static, callers reach a value through the class
 * names alone and never need an instance. A changed value reaches a calling class only when that
 * class is recompiled, because the compiler copies constant values into the caller instead of
 * reading them here at run time.
 */
public final class R2 {




    // Holds style and string resource identifier constants.


    public static final class styleable {


        /**
         * The styleable decimal run starts here at 6737 and covers each number up to 7392 once.
         * The 40 CountdownView entries take 6737 through 6776, so DesignTheme resumes at 6777.
         * Inside a group, names follow character order after the group prefix, which puts every
         * is-prefixed entry (6737–6747) before the suffix-prefixed ones (6748–6766) and those
         * before the time-prefixed ones.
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
        /**
         * A name that is a prefix of another sorts first, so CountdownView_suffix takes 6748 and
         * CountdownView_suffixDay takes 6749. Character codes decide the rest:
         * suffixHourRightMargin at 6755 comes before suffixLRMargin at 6756 because H sorts before
         * L.
         */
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
         * These two suffixes also occur under MaterialComponentsTheme at 7182 and 7183. Equal
         * suffixes under different group prefixes never share a number here, so code must use the
         * full name to get a particular value.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 6777;
        public static final int DesignTheme_bottomSheetStyle = 6778;

        /**
         * The DrawerArrowToggle group holds eleven consecutive values, 6779 to 6789. Its entries
         * follow the same character order as the other groups, so arrowHeadLength precedes
         * arrowShaftLength.
         */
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

        /**
         * These three entries differ only in their trailing digit and take 6790, 6791 and 6792 in
         * that order.
         */
        public static final int DropBoxHeader_dhDrawable1 = 6790;
        public static final int DropBoxHeader_dhDrawable2 = 6791;
        public static final int DropBoxHeader_dhDrawable3 = 6792;

        /**
         * The ExpandableTextView group spans 6793 to 6810, which is 18 constants. The shared ep_
         * prefix means order is decided after it: ep_mention_color at 6801 precedes the ep_need_
         * entries because m sorts before n.
         */
        public static final int ExpandableTextView_ep_contract_color = 6793;
        public static final int ExpandableTextView_ep_contract_text = 6794;
        public static final int ExpandableTextView_ep_end_color = 6795;
        public static final int ExpandableTextView_ep_expand_color = 6796;
        public static final int ExpandableTextView_ep_expand_text = 6797;
        public static final int ExpandableTextView_ep_link_color = 6798;
        public static final int ExpandableTextView_ep_link_res = 6799;
        public static final int ExpandableTextView_ep_max_line = 6800;
        public static final int ExpandableTextView_ep_mention_color = 6801;
        /**
         * The eight ep_need_ entries sit together at 6802 through 6809, and ep_self_color at 6810
         * follows them because the s in self sorts after the n in need.
         */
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
         * ExtendedFloatingActionButton_elevation is 6811, while FloatingActionButton_elevation
         * further down is 6844. The shared suffix does not tie the two numbers together.
         */
        public static final int ExtendedFloatingActionButton_elevation = 6811;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 6812;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 6813;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 6814;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6815;

        /**
         * ExtendedFloatingActionButton_Behavior_Layout comes after the whole
         * ExtendedFloatingActionButton group, at 6816 and 6817, even though a capital B sorts
         * before the s of shrinkMotionSpec. Styleable order is therefore by group name first and
         * attribute name second, not by the full constant name.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6816;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6817;

        /**
         * The FlexboxLayout group takes the twelve values 6818 to 6829, and its child group
         * FlexboxLayout_Layout follows directly at 6830.
         */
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

        /**
         * FlexboxLayout_Layout takes ten values, 6830 to 6839. Like the other _Layout and
         * _Behavior_Layout groups, it follows the group whose name is its prefix.
         */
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
         * FloatingActionButton spans 6840 to 6856, which is 17 constants. android_enabled sorts
         * first because lowercase a precedes the b of backgroundTint.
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

        /**
         * This constant has the same suffix as
         * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide at 6816, but takes 6857,
         * 41 higher.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6857;

        /**
         * FlowLayout holds two values, 6858 and 6859, between the FloatingActionButton groups and
         * FontFamily.
         */
        public static final int FlowLayout_itemSpacing = 6858;
        public static final int FlowLayout_lineSpacing = 6859;

        /**
         * The seven FontFamily entries occupy 6860 to 6866. Because FontFamilyFont has this
         * group's name as a prefix, it starts right after, at 6867.
         */
        public static final int FontFamily_fontProviderAuthority = 6860;
        public static final int FontFamily_fontProviderCerts = 6861;
        public static final int FontFamily_fontProviderFetchStrategy = 6862;
        public static final int FontFamily_fontProviderFetchTimeout = 6863;
        public static final int FontFamily_fontProviderPackage = 6864;
        public static final int FontFamily_fontProviderQuery = 6865;
        public static final int FontFamily_fontProviderSystemFontFamily = 6866;

        /**
         * FontFamilyFont lists five android_-prefixed entries (6867–6871) and then the same five
         * suffixes without the prefix (6872–6876). Each pair is exactly five apart, for example
         * android_font at 6867 and font at 6872.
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

        /**
         * ForegroundLinearLayout holds three values, 6877 to 6879. The two android_ entries come
         * before foregroundInsidePadding because a sorts before f.
         */
        public static final int ForegroundLinearLayout_android_foreground = 6877;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6878;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6879;

        /**
         * Fragment uses 6880 to 6882. FragmentContainerView, whose name extends this one, follows
         * at 6883 and 6884 with the name and tag suffixes repeated under new numbers.
         */
        public static final int Fragment_android_id = 6880;
        public static final int Fragment_android_name = 6881;
        public static final int Fragment_android_tag = 6882;

        public static final int FragmentContainerView_android_name = 6883;
        public static final int FragmentContainerView_android_tag = 6884;

        /**
         * FunGameHitBlockHeader holds 6885 and 6886, and FunGameView follows with fourteen
         * entries, 6887 to 6900. Both groups use the fgh prefix, so only the group name separates,
         * for example, their first entries.
         */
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
         * Four groups each declare a single corner_radius entry, at 6901, 6902, 6903 and 6904.
         * They are ordered by group name (ConstraintLayout, FrameLayout, LinearLayout,
         * RelativeLayout), so one number identifies both the group and the attribute.
         */
        public static final int GeneralRoundConstraintLayout_corner_radius = 6901;

        public static final int GeneralRoundFrameLayout_corner_radius = 6902;

        public static final int GeneralRoundLinearLayout_corner_radius = 6903;

        public static final int GeneralRoundRelativeLayout_corner_radius = 6904;

        /**
         * All twelve GradientColor entries carry the android_ prefix and take 6905 to 6916.
         * GradientColorItem, whose name extends this one, continues at 6917.
         */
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

        /**
         * GradientColorItem adds only two values, 6917 and 6918, before the HH-prefixed groups
         * begin at 6919.
         */
        public static final int GradientColorItem_android_color = 6917;
        public static final int GradientColorItem_android_offset = 6918;

        /**
         * The thirteen HHBaseRatingBar entries run from 6919 to 6931, in character order of their
         * hh_ suffixes.
         */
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

        /**
         * HHCropAreaView holds eight values, 6932 to 6939, all with the hh_gest_ prefix that the
         * three gesture groups below also use.
         */
        public static final int HHCropAreaView_hh_gest_aspect = 6932;
        public static final int HHCropAreaView_hh_gest_backgroundColor = 6933;
        public static final int HHCropAreaView_hh_gest_borderColor = 6934;
        public static final int HHCropAreaView_hh_gest_borderWidth = 6935;
        public static final int HHCropAreaView_hh_gest_rounded = 6936;
        public static final int HHCropAreaView_hh_gest_rulesHorizontal = 6937;
        public static final int HHCropAreaView_hh_gest_rulesVertical = 6938;
        public static final int HHCropAreaView_hh_gest_rulesWidth = 6939;

        /**
         * HHGestureFrameLayout, HHGestureImageView and HHGestureView each list the same 22
         * hh_gest_ suffixes in the same order, in three back-to-back runs of 22 starting at 6940,
         * 6962 and 6984. A given suffix therefore sits exactly 22 higher in each following group.
         */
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
        /**
         * A worked case of the 22-step pattern: hh_gest_maxZoom is 6951 here, 6951 + 22 = 6973
         * under HHGestureImageView, and 6973 + 22 = 6995 under HHGestureView.
         */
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
         * The HHGestureImageView run covers 6962 to 6983. In name order, ImageView falls between
         * FrameLayout and the plain View group.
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

        /**
         * The HHGestureView run ends at 7005, which is its zoomEnabled entry, and the next group
         * starts at 7006.
         */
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

        /**
         * HHSDKEditTextView has a single entry, 7006. HHUILoadingView then takes 7007 and 7008,
         * with android_color first because a sorts before h.
         */
        public static final int HHSDKEditTextView_input_color = 7006;

        public static final int HHUILoadingView_android_color = 7007;
        public static final int HHUILoadingView_hhui_loading_view_size = 7008;

        /**
         * IndicatorSeekBar holds 38 values, 7009 to 7046. Its isb_ suffixes are the 32 tsb_
         * suffixes of TickSeekBar plus six that contain the word indicator (indicator_color
         * through indicator_top_content_layout, and show_indicator).
         */
        public static final int IndicatorSeekBar_isb_clear_default_padding = 7009;
        public static final int IndicatorSeekBar_isb_indicator_color = 7010;
        public static final int IndicatorSeekBar_isb_indicator_content_layout = 7011;
        public static final int IndicatorSeekBar_isb_indicator_text_color = 7012;
        public static final int IndicatorSeekBar_isb_indicator_text_size = 7013;
        public static final int IndicatorSeekBar_isb_indicator_top_content_layout = 7014;
        /**
         * isb_max is 7015 here, while TickSeekBar_tsb_max is 0x00001e53, which is 7763. The
         * matching names do not share a number or a fixed offset with this group.
         */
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

        /**
         * Insets holds three values, 7047 to 7049. LinearConstraintLayout_android_orientation then
         * takes 7050, and LinearLayoutCompat starts at 7051.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 7047;
        public static final int Insets_paddingLeftSystemWindowInsets = 7048;
        public static final int Insets_paddingRightSystemWindowInsets = 7049;

        public static final int LinearConstraintLayout_android_orientation = 7050;

        /**
         * LinearLayoutCompat_android_baselineAligned is 7051, but the next declared constant jumps
         * to 7060. The group's remaining entries, 7052 to 7059, are declared after the child
         * group.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 7051;

        /**
         * The four LinearLayoutCompat_Layout entries hold 7060 to 7063 even though they are
         * declared before 7052–7059. Reading down the declarations to find the next free number
         * would mislead here. Together the two blocks cover 7051 through 7063 once each, and
         * ListPopupWindow continues at 7064.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7060;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 7061;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7062;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 7063;



        /**
         * These eight entries, 7052 to 7059, belong numerically right after baselineAligned at
         * 7051. baselineAlignedChildIndex follows baselineAligned at 7052 because a name that is a
         * prefix sorts first.
         */
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7052;
        public static final int LinearLayoutCompat_android_gravity = 7053;
        public static final int LinearLayoutCompat_android_orientation = 7054;
        public static final int LinearLayoutCompat_android_weightSum = 7055;
        public static final int LinearLayoutCompat_divider = 7056;
        public static final int LinearLayoutCompat_dividerPadding = 7057;
        public static final int LinearLayoutCompat_measureWithLargestChild = 7058;
        public static final int LinearLayoutCompat_showDividers = 7059;

        /**
         * ListPopupWindow uses 7064 and 7065, the first numbers after the
         * LinearLayoutCompat_Layout block.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7064;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 7065;

        /**
         * LottieAnimationView spans 17 values, 7066 to 7082, all with the lottie_ prefix and in
         * character order of the rest of the name.
         */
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

        /**
         * LrcView holds fourteen values, 7083 to 7096. Within the lrc prefix, lrcTimeTextSize at
         * 7093 comes before lrcTimelineColor at 7094 because T sorts before l.
         */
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

        /**
         * MNPasswordEditText takes 7097 to 7110 and comes before MarqueeViewStyle because capital
         * N has a lower character code than lowercase a.
         */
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

        /**
         * MarqueeViewStyle holds six values, 7111 to 7116. Its group name sorts after
         * MNPasswordEditText and before every Material-prefixed group.
         */
        public static final int MarqueeViewStyle_mvAnimDuration = 7111;
        public static final int MarqueeViewStyle_mvGravity = 7112;
        public static final int MarqueeViewStyle_mvInterval = 7113;
        public static final int MarqueeViewStyle_mvSingleLine = 7114;
        public static final int MarqueeViewStyle_mvTextColor = 7115;
        public static final int MarqueeViewStyle_mvTextSize = 7116;

        /**
         * MaterialAlertDialog holds four inset entries, 7117 to 7120. MaterialAlertDialogTheme,
         * whose name extends this one, follows at 7121 to 7125.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7117;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 7118;
        public static final int MaterialAlertDialog_backgroundInsetStart = 7119;
        public static final int MaterialAlertDialog_backgroundInsetTop = 7120;

        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7121;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7122;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7123;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7124;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7125;

        /**
         * This group has one entry, 7126. Its android_inputType suffix appears again under
         * SearchView at 7331 with a different number.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 7126;

        /**
         * MaterialButton spans 21 values, 7127 to 7147. Its six android_ entries come first
         * because they sort before backgroundTint, and the strokeColor and strokeWidth pair closes
         * the group at 7146 and 7147.
         */
        public static final int MaterialButton_android_background = 7127;
        public static final int MaterialButton_android_checkable = 7128;
        public static final int MaterialButton_android_insetBottom = 7129;
        public static final int MaterialButton_android_insetLeft = 7130;
        public static final int MaterialButton_android_insetRight = 7131;
        public static final int MaterialButton_android_insetTop = 7132;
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
        /**
         * shapeAppearance and shapeAppearanceOverlay always sit as an adjacent pair: 6853/6854
         * under FloatingActionButton, 7144/7145 here, 7175/7176 under MaterialCardView, 7221/7222
         * under MaterialShape and 7388/7389 under ShapeableImageView.
         */
        public static final int MaterialButton_shapeAppearance = 7144;
        public static final int MaterialButton_shapeAppearanceOverlay = 7145;
        public static final int MaterialButton_strokeColor = 7146;
        public static final int MaterialButton_strokeWidth = 7147;

        /**
         * MaterialButtonToggleGroup takes 7148 to 7150 and follows MaterialButton directly,
         * because a group name that extends another sorts after it.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 7148;
        public static final int MaterialButtonToggleGroup_selectionRequired = 7149;
        public static final int MaterialButtonToggleGroup_singleSelection = 7150;

        /**
         * MaterialCalendar spans 7151 to 7159. Its last three suffixes match the attr names
         * yearSelectedStyle, yearStyle and yearTodayStyle, which hold 0x617, 0x618 and 0x619 (1559
         * to 1561) in that class.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 7151;
        public static final int MaterialCalendar_dayInvalidStyle = 7152;
        public static final int MaterialCalendar_daySelectedStyle = 7153;
        public static final int MaterialCalendar_dayStyle = 7154;
        public static final int MaterialCalendar_dayTodayStyle = 7155;
        public static final int MaterialCalendar_rangeFillColor = 7156;
        public static final int MaterialCalendar_yearSelectedStyle = 7157;
        public static final int MaterialCalendar_yearStyle = 7158;
        public static final int MaterialCalendar_yearTodayStyle = 7159;

        /**
         * MaterialCalendarItem holds ten values, 7160 to 7169, with the four android_inset entries
         * first and the item-prefixed entries after.
         */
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

        /**
         * MaterialCardView spans 7170 to 7179. Its android_checkable entry is 7170, separate from
         * MaterialButton_android_checkable at 7128 and MenuItem_android_checkable at 7239.
         */
        public static final int MaterialCardView_android_checkable = 7170;
        public static final int MaterialCardView_cardForegroundColor = 7171;
        public static final int MaterialCardView_checkedIcon = 7172;
        public static final int MaterialCardView_checkedIconTint = 7173;
        public static final int MaterialCardView_rippleColor = 7174;
        public static final int MaterialCardView_shapeAppearance = 7175;
        public static final int MaterialCardView_shapeAppearanceOverlay = 7176;
        public static final int MaterialCardView_state_dragged = 7177;
        public static final int MaterialCardView_strokeColor = 7178;
        public static final int MaterialCardView_strokeWidth = 7179;

        /**
         * MaterialCheckBox holds 7180 and 7181. MaterialRadioButton repeats the same two suffixes
         * at 7219 and 7220, and the attr class has a plain useMaterialThemeColors at 0x5fa, which
         * is 1530.
         */
        public static final int MaterialCheckBox_buttonTint = 7180;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7181;

        /**
         * MaterialComponentsTheme is the largest Material group, 32 values from 7182 to 7213. Its
         * first two suffixes repeat DesignTheme's pair at 6777 and 6778.
         */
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
        /**
         * The six textAppearanceHeadline entries are consecutive, 7204 to 7209, and their digits 1
         * to 6 happen to sort in numeric order because each is a single character.
         */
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

        /**
         * MaterialHeader holds five mh-prefixed values, 7214 to 7218.
         */
        public static final int MaterialHeader_mhPrimaryColor = 7214;
        public static final int MaterialHeader_mhScrollableWhenRefreshing = 7215;
        public static final int MaterialHeader_mhShadowColor = 7216;
        public static final int MaterialHeader_mhShadowRadius = 7217;
        public static final int MaterialHeader_mhShowBezierWave = 7218;

        public static final int MaterialRadioButton_buttonTint = 7219;
        public static final int MaterialRadioButton_useMaterialThemeColors = 7220;

        /**
         * MaterialShape holds only the shapeAppearance pair, 7221 and 7222. MaterialTextAppearance
         * starts right after at 7223.
         */
        public static final int MaterialShape_shapeAppearance = 7221;
        public static final int MaterialShape_shapeAppearanceOverlay = 7222;

        /**
         * MaterialTextAppearance (7223, 7224) and MaterialTextView (7225 to 7227) both hold an
         * android_lineHeight and a plain lineHeight entry, four distinct numbers in all.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 7223;
        public static final int MaterialTextAppearance_lineHeight = 7224;

        public static final int MaterialTextView_android_lineHeight = 7225;
        public static final int MaterialTextView_android_textAppearance = 7226;
        public static final int MaterialTextView_lineHeight = 7227;

        /**
         * MenuGroup takes six android_-prefixed values, 7228 to 7233. MenuItem and MenuView follow
         * in name order.
         */
        public static final int MenuGroup_android_checkableBehavior = 7228;
        public static final int MenuGroup_android_enabled = 7229;
        public static final int MenuGroup_android_id = 7230;
        public static final int MenuGroup_android_menuCategory = 7231;
        public static final int MenuGroup_android_orderInCategory = 7232;
        public static final int MenuGroup_android_visible = 7233;

        /**
         * MenuItem spans 23 values, 7234 to 7256. Unlike groups whose android_ entries all lead,
         * here actionLayout, actionProviderClass, actionViewClass and alphabeticModifiers
         * (7234–7237) come first because ac and al sort before an.
         */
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
        /**
         * After the android_ entries end at 7250, contentDescription takes 7251, followed by
         * iconTint, iconTintMode, numericModifiers, showAsAction and tooltipText up to 7256.
         */
        public static final int MenuItem_contentDescription = 7251;
        public static final int MenuItem_iconTint = 7252;
        public static final int MenuItem_iconTintMode = 7253;
        public static final int MenuItem_numericModifiers = 7254;
        public static final int MenuItem_showAsAction = 7255;
        public static final int MenuItem_tooltipText = 7256;

        /**
         * MenuView holds nine values, 7257 to 7265. Its seven android_ entries come before
         * preserveIconSpacing and subMenuArrow.
         */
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

        /**
         * NavigationView spans 21 values, 7268 to 7288. Its itemShape entries run from 7279 to
         * 7285.
         */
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

        /**
         * NumberButton holds nine values, 7289 to 7297, in plain character order of the suffixes
         * as written. NumberCodeView_numberLength continues directly at 7298, although no blank
         * line separates the two groups.
         */
        public static final int NumberButton_addBackground = 7289;
        public static final int NumberButton_backgroud = 7290;
        public static final int NumberButton_buttonWidth = 7291;
        public static final int NumberButton_editable = 7292;
        public static final int NumberButton_editextWidth = 7293;
        public static final int NumberButton_individer = 7294;
        public static final int NumberButton_subBackground = 7295;
        public static final int NumberButton_textColor = 7296;
        public static final int NumberButton_textSize = 7297;
        public static final int NumberCodeView_numberLength = 7298;

        /**
         * PhoenixHeader holds two values, 7299 and 7300, between the Number-prefixed groups and
         * PopupWindow.
         */
        public static final int PhoenixHeader_phAccentColor = 7299;
        public static final int PhoenixHeader_phPrimaryColor = 7300;

        /**
         * PopupWindow takes 7301 to 7303. overlapAnchor comes last because lowercase o sorts after
         * the a of android.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7301;
        public static final int PopupWindow_android_popupBackground = 7302;
        public static final int PopupWindow_overlapAnchor = 7303;
        /**
         * Written without spaces around the equals sign, but it compiles to the same int constant.
         * At 7304 it follows PopupWindow because the group name extends that one.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor=7304;

        /**
         * RangeSlider_values is 7305. The attr class has a plain values constant at 0x5fb, which
         * is 1531, and the two numbers are unrelated.
         */
        public static final int RangeSlider_values = 7305;

        /**
         * RealtimeBlurView takes three values, 7306 to 7308.
         */
        public static final int RealtimeBlurView_realtimeBlurRadius = 7306;
        public static final int RealtimeBlurView_realtimeDownsampleFactor = 7307;
        public static final int RealtimeBlurView_realtimeOverlayColor = 7308;

        /**
         * RecycleListView (7309, 7310) sorts before RecyclerView (7311 onward) because the e after
         * Recycl has a lower code than the r.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 7309;
        public static final int RecycleListView_paddingTopNoTitle = 7310;

        public static final int RecyclerView_android_clipToPadding = 7311;
        public static final int RecyclerView_android_descendantFocusability = 7312;
        /**
         * The android_orientation suffix appears under four groups with four numbers: 7050 for
         * LinearConstraintLayout, 7054 for LinearLayoutCompat, 7313 here, and 0x00001ea7 (7847)
         * for ViewPager2.
         */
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
         * RoundProgressView holds radius, strokeColor and strokeWidth at 7323 to 7325. The
         * strokeColor and strokeWidth pair also appears under MaterialButton (7146, 7147),
         * MaterialCardView (7178, 7179) and ShapeableImageView (7390, 7391).
         */
        public static final int RoundProgressView_radius = 7323;
        public static final int RoundProgressView_strokeColor = 7324;
        public static final int RoundProgressView_strokeWidth = 7325;

        /**
         * ScrimInsetsFrameLayout, ScrollingViewBehavior_Layout and SearchEditText each hold one
         * value: 7326, 7327 and 7328.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 7326;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7327;

        public static final int SearchEditText_drawableDel = 7328;

        /**
         * SearchView spans 17 values, 7329 to 7345. Its four android_ entries lead, and voiceIcon
         * ends the group.
         */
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
        /**
         * SearchView_voiceIcon is 7345, while the attr class has voiceIcon at 0x600, which is
         * 1536. A matching suffix does not give a matching number.
         */
        public static final int SearchView_voiceIcon = 7345;

        /**
         * ShadowLayout spans 32 values, 7346 to 7377. clickable leads at 7346 because c sorts
         * before the h of the hl_ prefix that every other entry shares.
         */
        public static final int ShadowLayout_clickable = 7346;
        public static final int ShadowLayout_hl_angle = 7347;
        public static final int ShadowLayout_hl_bindTextView = 7348;
        public static final int ShadowLayout_hl_centerColor = 7349;
        public static final int ShadowLayout_hl_cornerRadius = 7350;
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
        public static final int ShadowLayout_hl_text = 7374;
        public static final int ShadowLayout_hl_textColor = 7375;
        public static final int ShadowLayout_hl_textColor_true = 7376;
        public static final int ShadowLayout_hl_text_true = 7377;

        /**
         * ShapeAppearance holds ten values, 7378 to 7387: five cornerFamily entries and then five
         * cornerSize entries, each with the unsuffixed name before its corner variants.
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

        /**
         * ShapeableImageView takes 7388 to 7391, the shapeAppearance pair followed by the
         * strokeColor and strokeWidth pair.
         */
        public static final int ShapeableImageView_shapeAppearance = 7388;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7389;
        public static final int ShapeableImageView_strokeColor = 7390;
        public static final int ShapeableImageView_strokeWidth = 7391;

        /**
         * At 7392, SheetBehavior_hiddenEnable is the highest decimal styleable value. The next
         * declaration switches to eight-digit hex literals, whose values are above this one.
         */
        public static final int SheetBehavior_hiddenEnable = 7392;




        /**
         * The hex run begins with Theme_spinnerStyle at 0x00001e39, which is 7737, and rises by
         * one per constant to Theme_windowNoTitle at 0x00001e4e (7758), 22 entries in all. The
         * leading zeros do not change the value. A decimal literal written with a leading zero and
         * no x, however, would be read as octal in Java.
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
        /**
         * Theme_windowActionBar (0x1e45, 7749) through Theme_windowNoTitle (0x1e4e, 7758) mirror
         * the ten window-prefixed attr names at 0x609 to 0x612 (1545 to 1554), in the same order.
         * Each pair differs by 6204.
         */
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
         * TickSeekBar starts at 0x00001e52 (7762), four above Theme_windowNoTitle, and holds 32
         * values up to 0x1e71 (7793). Its tsb_ names match the 32 attr tsb_ names at 0x5d8 to
         * 0x5f7 (1496 to 1527) in the same order, each pair 6266 apart: tsb_max is 0x5d9 (1497)
         * there and 0x1e53 (7763) here.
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
         * Toolbar takes 30 values, 0x1e72 to 0x1e8f (7794 to 7823). title is 0x1e87, and the five
         * titleMargin entries follow at 0x1e88 to 0x1e8c because a name that is a prefix sorts
         * first.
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
         * Tooltip holds seven values, 0x1e90 to 0x1e96 (7824 to 7830). backgroundTint is last,
         * after the six android_ entries.
         */
        public final static int Tooltip_android_layout_margin = 0x00001e90;
        public final static int Tooltip_android_minHeight = 0x00001e91;
        public final static int Tooltip_android_minWidth = 0x00001e92;
        public final static int Tooltip_android_padding = 0x00001e93;
        public final static int Tooltip_android_text = 0x00001e94;
        public final static int Tooltip_android_textAppearance = 0x00001e95;
        public final static int Tooltip_backgroundTint = 0x00001e96;
        /**
         * TwoLevelHeader holds six srl-prefixed values, 0x1e97 to 0x1e9c (7831 to 7836).
         */
        public final static int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x00001e97;
        public final static int TwoLevelHeader_srlEnableTwoLevel = 0x00001e98;
        public final static int TwoLevelHeader_srlFloorDuration = 0x00001e99;
        public final static int TwoLevelHeader_srlFloorRage = 0x00001e9a;
        public final static int TwoLevelHeader_srlMaxRage = 0x00001e9b;
        public final static int TwoLevelHeader_srlRefreshRage = 0x00001e9c;
        /**
         * View takes 0x1e9d to 0x1ea3 (7837 to 7843). View_android_theme (0x1e9e) and View_theme
         * (0x1ea3) are separate constants, as are View_backgroundTint (0x1e9f) and
         * ViewBackgroundHelper_backgroundTint (0x1ea5).
         */
        public final static int View_android_focusable = 0x00001e9d;
        public final static int View_android_theme = 0x00001e9e;
        public final static int View_backgroundTint = 0x00001e9f;
        public final static int View_backgroundTintMode = 0x00001ea0;
        public final static int View_paddingEnd = 0x00001ea1;
        public final static int View_paddingStart = 0x00001ea2;
        public final static int View_theme = 0x00001ea3;
        /**
         * ViewBackgroundHelper holds 0x1ea4 to 0x1ea6 (7844 to 7846). It follows View because a
         * group name that extends another sorts after it.
         */
        public final static int ViewBackgroundHelper_android_background = 0x00001ea4;
        public final static int ViewBackgroundHelper_backgroundTint = 0x00001ea5;
        public final static int ViewBackgroundHelper_backgroundTintMode = 0x00001ea6;
        /**
         * ViewPager2 has a single entry at 0x1ea7 (7847). ViewStubCompat then takes 0x1ea8 to
         * 0x1eaa (7848 to 7850).
         */
        public final static int ViewPager2_android_orientation = 0x00001ea7;
        public final static int ViewStubCompat_android_id = 0x00001ea8;
        public final static int ViewStubCompat_android_inflatedId = 0x00001ea9;
        public final static int ViewStubCompat_android_layout = 0x00001eaa;
        /**
         * WaveSideBarView holds five sidebar_ values, 0x1eab to 0x1eaf (7851 to 7855).
         */
        public final static int WaveSideBarView_sidebar_lazy_respond = 0x00001eab;
        public final static int WaveSideBarView_sidebar_max_offset = 0x00001eac;
        public final static int WaveSideBarView_sidebar_position = 0x00001ead;
        public final static int WaveSideBarView_sidebar_text_alignment = 0x00001eae;
        public final static int WaveSideBarView_sidebar_text_color = 0x00001eaf;
        /**
         * WaveSwipeHeader holds four values, 0x1eb0 to 0x1eb3 (7856 to 7859). Their suffixes match
         * the attr names wshAccentColor through wshShadowRadius at 0x613 to 0x616 (1555 to 1558),
         * each pair 6301 apart. That gap differs from the TickSeekBar and Theme gaps, so no single
         * offset links the two classes.
         */
        public final static int WaveSwipeHeader_wshAccentColor = 0x00001eb0;
        public final static int WaveSwipeHeader_wshPrimaryColor = 0x00001eb1;
        public final static int WaveSwipeHeader_wshShadowColor = 0x00001eb2;
        public final static int WaveSwipeHeader_wshShadowRadius = 0x00001eb3;
        /**
         * XBanner spans 32 values, 0x1eb4 to 0x1ed3 (7860 to 7891). AutoPlayTime leads because its
         * capital A sorts before every lowercase letter, including the a of android_scaleType at
         * 0x1eb5.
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
        /**
         * XBanner_viewpagerMargin is 0x1ed3 (7891), and the attr class has viewpagerMargin at
         * 0x5ff (1535). This gap of 6356 again differs from the other matched pairs.
         */
        public final static int XBanner_viewpagerMargin = 0x00001ed3;
        /**
         * Group names starting with a lowercase letter begin here, after every capitalized group,
         * because lowercase letters have higher character codes. background_bl_ holds 53 values,
         * 0x1ed4 to 0x1f08 (7892 to 7944).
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
        /**
         * Two background_button_drawable entries take 0x1f09 and 0x1f0a. The group sorts after
         * background_bl_ because the u of button follows the l of bl.
         */
        public final static int background_button_drawable_bl_checked_button_drawable = 0x00001f09;
        public final static int background_button_drawable_bl_unChecked_button_drawable = 0x00001f0a;
        /**
         * background_multi_selector holds six numbered entries, 0x1f0b to 0x1f10.
         * background_multi_selector_text repeats the numbers 1 to 6 at 0x1f11 to 0x1f16, so
         * matching numbers sit six apart.
         */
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
        /**
         * background_press holds two values, 0x1f17 and 0x1f18.
         */
        public final static int background_press_bl_pressed_color = 0x00001f17;
        public final static int background_press_bl_unpressed_color = 0x00001f18;
        /**
         * background_selector holds sixteen drawable-related values, 0x1f19 to 0x1f28 (7961 to
         * 7976). background_selector_pre_21, whose name extends this one, follows.
         */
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
        /**
         * background_selector_pre_21 holds 24 values, 0x1f29 to 0x1f40 (7977 to 8000). Each
         * solid_color entry sits directly before its stroke_color partner.
         */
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
        /**
         * bl_anim holds 33 values, 0x1f41 to 0x1f61 (8001 to 8033): auto_start, duration, fifteen
         * duration_item entries, fifteen frame_drawable_item entries and oneshot.
         */
        public final static int bl_anim_bl_anim_auto_start = 0x00001f41;
        public final static int bl_anim_bl_duration = 0x00001f42;
        public final static int bl_anim_bl_duration_item0 = 0x00001f43;
        public final static int bl_anim_bl_duration_item1 = 0x00001f44;
        /**
         * The item digits sort as text, not as numbers: duration_item1 is 0x1f44, then item10 to
         * item14 take 0x1f45 to 0x1f49, and item2 only comes at 0x1f4a. Code that loops over item
         * numbers cannot add the index to a base value.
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
        /**
         * frame_drawable_item follows the same textual order: item0 is 0x1f52, item10 is 0x1f54,
         * item2 is 0x1f59 and item9 is 0x1f60. The last one sits directly before
         * bl_anim_bl_oneshot at 0x1f61.
         */
        public final static int bl_anim_bl_frame_drawable_item0 = 0x00001f52;
        public final static int bl_anim_bl_frame_drawable_item1 = 0x00001f53;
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
        public final static int bl_anim_bl_oneshot = 0x00001f61;
        /**
         * bl_other holds two values, 0x1f62 and 0x1f63.
         */
        public final static int bl_other_bl_function = 0x00001f62;
        public final static int bl_other_bl_position = 0x00001f63;
        /**
         * pickerview_wheelview holds seven values, 0x1f64 to 0x1f6a (8036 to 8042). Their suffixes
         * match the attr wheelview_ names at 0x602 to 0x608 (1538 to 1544) in the same order, each
         * pair 6498 apart.
         */
        public final static int pickerview_wheelview_dividerColor = 0x00001f64;
        public final static int pickerview_wheelview_dividerWidth = 0x00001f65;
        public final static int pickerview_wheelview_gravity = 0x00001f66;
        public final static int pickerview_wheelview_lineSpacingMultiplier = 0x00001f67;
        public final static int pickerview_wheelview_textColorCenter = 0x00001f68;
        public final static int pickerview_wheelview_textColorOut = 0x00001f69;
        public final static int pickerview_wheelview_textSize = 0x00001f6a;
        /**
         * text_selector holds eighteen values, 0x1f6b to 0x1f7c. activated_textColor precedes
         * active_textColor because the a in activa sorts before the e in active.
         */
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
        /**
         * voiceView holds eleven values, 0x1f7d to 0x1f87 (8061 to 8071). Its viewMode and
         * voiceLine suffixes match attr constants at 0x5fe (1534) and 0x601 (1537).
         */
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
        /**
         * 0x00001f87 is 8071, the largest value in R2. A new styleable constant placed after it in
         * numeric order would have to go above 8071.
         */
        public final static int voiceView_voiceLine = 0x00001f87;
    }

    /**
     * The fields here are declared public final static, while most other classes write public
     * static final. Java accepts the modifiers in any order and the meaning is the same. Style
     * values run from 5267 to 6090 across three notations: eight-digit hex, decimal, then
     * four-digit hex.
     */
    public final static class style {



        /**
         * Style values open at 0x00001493, which is 5267, and rise by one through Base_CardView at
         * 0x000014a6 (5286), twenty constants. Names follow character codes, so
         * ActionSheetDialogAnimation comes before ActivityTranslucent because o sorts before v.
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
        /**
         * AppTheme (0x149f, 5279) comes before AppThemeNew (0x14a0, 5280) because a name that is a
         * prefix of another sorts first.
         */
        public final static int AppTheme = 0x0000149f;
        public final static int AppThemeNew = 0x000014a0;
        public final static int Base_AlertDialog_AppCompat = 0x000014a1;
        public final static int Base_AlertDialog_AppCompat_Light = 0x000014a2;
        public final static int Base_Animation_AppCompat_Dialog = 0x000014a3;
        public final static int Base_Animation_AppCompat_DropDownUp = 0x000014a4;
        public final static int Base_Animation_AppCompat_Tooltip = 0x000014a5;
        public final static int Base_CardView = 0x000014a6;



		/**
		 * The decimal run starts at 5289 and climbs by one to 5575. The two numbers between
		 * Base_CardView's 5286 and this one, 5287 and 5288, belong to constants declared further
		 * down.
		 */
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5289;

		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5290;

		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5291;

		/**
		 * Base_TextAppearance_AppCompat (5292) precedes Base_TextAppearance_AppCompat_Body1
		 * (5293). The same prefix rule orders every base name before its suffixed variants.
		 */
		public static final int Base_TextAppearance_AppCompat = 5292;

		public static final int Base_TextAppearance_AppCompat_Body1 = 5293;

		public static final int Base_TextAppearance_AppCompat_Body2 = 5294;

		public static final int Base_TextAppearance_AppCompat_Button = 5295;

		public static final int Base_TextAppearance_AppCompat_Caption = 5296;

		public static final int Base_TextAppearance_AppCompat_Display1 = 5297;

		public static final int Base_TextAppearance_AppCompat_Display2 = 5298;

		public static final int Base_TextAppearance_AppCompat_Display3 = 5299;

		public static final int Base_TextAppearance_AppCompat_Display4 = 5300;

		public static final int Base_TextAppearance_AppCompat_Headline = 5301;

		public static final int Base_TextAppearance_AppCompat_Inverse = 5302;

		public static final int Base_TextAppearance_AppCompat_Large = 5303;

		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5304;

		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5305;

		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5306;

		public static final int Base_TextAppearance_AppCompat_Medium = 5307;

		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5308;

		public static final int Base_TextAppearance_AppCompat_Menu = 5309;

		public static final int Base_TextAppearance_AppCompat_SearchResult = 5310;

		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5311;

		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5312;

		public static final int Base_TextAppearance_AppCompat_Small = 5313;

		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5314;

		public static final int Base_TextAppearance_AppCompat_Subhead = 5315;

		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5316;

		public static final int Base_TextAppearance_AppCompat_Title = 5317;

		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5318;

		public static final int Base_TextAppearance_AppCompat_Tooltip = 5319;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5320;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5321;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5322;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5323;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5324;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5325;

		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5326;

		public static final int Base_TextAppearance_AppCompat_Widget_Button = 5327;

		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5328;

		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5329;

		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5330;

		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5331;

		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5332;

		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5333;

		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5334;

		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5335;

		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5336;

		public static final int Base_TextAppearance_MaterialComponents_Badge = 5337;

		public static final int Base_TextAppearance_MaterialComponents_Button = 5338;

		public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5339;

		public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5340;

		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5341;

		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5342;

		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5343;

		/**
		 * All Base_ThemeOverlay_ names (5344 to 5355) come before Base_Theme_ names (5356 onward)
		 * because the capital O in ThemeOverlay has a lower character code than the underscore
		 * after Theme.
		 */
		public static final int Base_ThemeOverlay_AppCompat = 5344;

		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5345;

		public static final int Base_ThemeOverlay_AppCompat_Dark = 5346;

		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5347;

		public static final int Base_ThemeOverlay_AppCompat_Dialog = 5348;

		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5349;

		public static final int Base_ThemeOverlay_AppCompat_Light = 5350;

		public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5351;

		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5352;

		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5353;

		public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5354;

		public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5355;

		public static final int Base_Theme_AppCompat = 5356;

		public static final int Base_Theme_AppCompat_CompactMenu = 5357;

		public static final int Base_Theme_AppCompat_Dialog = 5358;

		/**
		 * Base_Theme_AppCompat_DialogWhenLarge at 5359 sits between Dialog at 5358 and
		 * Dialog_Alert at 5360, because capital W (87) sorts before the underscore (95).
		 */
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 5359;

		public static final int Base_Theme_AppCompat_Dialog_Alert = 5360;

		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5361;

		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5362;

		public static final int Base_Theme_AppCompat_Light = 5363;

		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5364;

		public static final int Base_Theme_AppCompat_Light_Dialog = 5365;

		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5366;

		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5367;

		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5368;

		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5369;

		public static final int Base_Theme_MaterialComponents = 5370;

		public static final int Base_Theme_MaterialComponents_Bridge = 5371;

		public static final int Base_Theme_MaterialComponents_CompactMenu = 5372;

		public static final int Base_Theme_MaterialComponents_Dialog = 5373;

		public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5374;

		public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5375;

		public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5376;

		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5377;

		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5378;

		public static final int Base_Theme_MaterialComponents_Light = 5379;

		public static final int Base_Theme_MaterialComponents_Light_Bridge = 5380;

		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5381;

		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5382;

		public static final int Base_Theme_MaterialComponents_Light_Dialog = 5383;

		public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5384;

		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5385;

		public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5386;

		public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5387;

		public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5388;

		/**
		 * The Base_V-prefixed names run from 5389 to 5430 and are ordered by the characters after
		 * V, not by the numbers they spell. V11, V12, V14, V21, V22, V23, V26 and V28 therefore
		 * all come before V7.
		 */
		public static final int Base_V11_Theme_AppCompat_Dialog = 5389;

		public static final int Base_V11_Theme_AppCompat_Light_Dialog = 5390;

		public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 5391;

		public static final int Base_V12_Widget_AppCompat_EditText = 5392;

		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5393;

		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5394;

		public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5395;

		public static final int Base_V14_Theme_MaterialComponents = 5396;

		public static final int Base_V14_Theme_MaterialComponents_Bridge = 5397;

		public static final int Base_V14_Theme_MaterialComponents_Dialog = 5398;

		public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5399;

		public static final int Base_V14_Theme_MaterialComponents_Light = 5400;

		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5401;

		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5402;

		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5403;

		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5404;

		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5405;

		public static final int Base_V21_Theme_AppCompat = 5406;

		public static final int Base_V21_Theme_AppCompat_Dialog = 5407;

		public static final int Base_V21_Theme_AppCompat_Light = 5408;

		public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5409;

		public static final int Base_V21_Theme_MaterialComponents = 5410;

		public static final int Base_V21_Theme_MaterialComponents_Dialog = 5411;

		public static final int Base_V21_Theme_MaterialComponents_Light = 5412;

		public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 5413;

		public static final int Base_V22_Theme_AppCompat = 5414;

		public static final int Base_V22_Theme_AppCompat_Light = 5415;

		public static final int Base_V23_Theme_AppCompat = 5416;

		public static final int Base_V23_Theme_AppCompat_Light = 5417;

		public static final int Base_V26_Theme_AppCompat = 5418;

		public static final int Base_V26_Theme_AppCompat_Light = 5419;

		public static final int Base_V26_Widget_AppCompat_Toolbar = 5420;

		public static final int Base_V28_Theme_AppCompat = 5421;

		public static final int Base_V28_Theme_AppCompat_Light = 5422;

		/**
		 * Base_V28_Theme_AppCompat_Light is 5422 and the next value, 5423, goes to this Base_V7
		 * name, because the character 2 sorts before 7.
		 */
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5423;

		public static final int Base_V7_Theme_AppCompat = 5424;

		public static final int Base_V7_Theme_AppCompat_Dialog = 5425;

		public static final int Base_V7_Theme_AppCompat_Light = 5426;

		public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5427;

		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5428;

		public static final int Base_V7_Widget_AppCompat_EditText = 5429;

		public static final int Base_V7_Widget_AppCompat_Toolbar = 5430;

		public static final int Base_Widget_AppCompat_ActionBar = 5431;

		public static final int Base_Widget_AppCompat_ActionBar_Solid = 5432;

		public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5433;

		public static final int Base_Widget_AppCompat_ActionBar_TabText = 5434;

		public static final int Base_Widget_AppCompat_ActionBar_TabView = 5435;

		public static final int Base_Widget_AppCompat_ActionButton = 5436;

		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 5437;

		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5438;

		public static final int Base_Widget_AppCompat_ActionMode = 5439;

		public static final int Base_Widget_AppCompat_ActivityChooserView = 5440;

		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5441;

		public static final int Base_Widget_AppCompat_Button = 5442;

		public static final int Base_Widget_AppCompat_ButtonBar = 5443;

		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5444;

		public static final int Base_Widget_AppCompat_Button_Borderless = 5445;

		public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5446;

		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5447;

		public static final int Base_Widget_AppCompat_Button_Colored = 5448;

		public static final int Base_Widget_AppCompat_Button_Small = 5449;

		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5450;

		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5451;

		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5452;

		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5453;

		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5454;

		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5455;

		public static final int Base_Widget_AppCompat_EditText = 5456;

		public static final int Base_Widget_AppCompat_ImageButton = 5457;

		public static final int Base_Widget_AppCompat_Light_ActionBar = 5458;

		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5459;

		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5460;

		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5461;

		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5462;

		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5463;

		public static final int Base_Widget_AppCompat_Light_PopupMenu = 5464;

		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5465;

		public static final int Base_Widget_AppCompat_ListMenuView = 5466;

		public static final int Base_Widget_AppCompat_ListPopupWindow = 5467;

		public static final int Base_Widget_AppCompat_ListView = 5468;

		public static final int Base_Widget_AppCompat_ListView_DropDown = 5469;

		public static final int Base_Widget_AppCompat_ListView_Menu = 5470;

		public static final int Base_Widget_AppCompat_PopupMenu = 5471;

		public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 5472;

		public static final int Base_Widget_AppCompat_PopupWindow = 5473;

		public static final int Base_Widget_AppCompat_ProgressBar = 5474;

		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 5475;

		public static final int Base_Widget_AppCompat_RatingBar = 5476;

		public static final int Base_Widget_AppCompat_RatingBar_Indicator = 5477;

		public static final int Base_Widget_AppCompat_RatingBar_Small = 5478;

		public static final int Base_Widget_AppCompat_SearchView = 5479;

		public static final int Base_Widget_AppCompat_SearchView_ActionBar = 5480;

		public static final int Base_Widget_AppCompat_SeekBar = 5481;

		public static final int Base_Widget_AppCompat_SeekBar_Discrete = 5482;

		public static final int Base_Widget_AppCompat_Spinner = 5483;

		public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar = 5484;

		public static final int Base_Widget_AppCompat_Spinner_Underlined = 5485;

		public static final int Base_Widget_AppCompat_TextView = 5486;

		public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 5487;

		public static final int Base_Widget_AppCompat_Toolbar = 5488;

		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 5489;

		public static final int Base_Widget_Design_TabLayout = 5490;

		public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 5491;

		public static final int Base_Widget_MaterialComponents_CheckedTextView = 5492;

		public static final int Base_Widget_MaterialComponents_Chip = 5493;

		public static final int Base_Widget_MaterialComponents_PopupMenu = 5494;

		public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 5495;

		public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5496;

		public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 5497;

		public static final int Base_Widget_MaterialComponents_Slider = 5498;

		public static final int Base_Widget_MaterialComponents_TextInputEditText = 5499;

		public static final int Base_Widget_MaterialComponents_TextInputLayout = 5500;

		public static final int Base_Widget_MaterialComponents_TextView = 5501;

		/**
		 * BottomDialogAnimation at 5502 is the first name after the Base_ block, because the o
		 * after B sorts after a. The BottomSheetStyle entries follow at 5504 to 5507.
		 */
		public static final int BottomDialogAnimation = 5502;

		public static final int BottomRightLeftStyle_18 = 5503;

		public static final int BottomSheetStyle = 5504;

		public static final int BottomSheetStyle1 = 5505;

		public static final int BottomSheetStyle2 = 5506;

		public static final int BottomSheetStyle3 = 5507;

		/**
		 * CardView, CardView_Dark and CardView_Light take 5508 to 5510. They are separate from
		 * Base_CardView at 0x14a6 (5286) and from the CardView groups of other classes.
		 */
		public static final int CardView = 5508;

		public static final int CardView_Dark = 5509;

		public static final int CardView_Light = 5510;

		/**
		 * CircleStyle is 5511, while the lowercase circleStyle at 0x1790 is 6032. Java identifiers
		 * are case-sensitive, so these are two constants with two values.
		 */
		public static final int CircleStyle = 5511;

		public static final int CommonBottomDialogStyle = 5512;

		public static final int EmptyTheme = 5513;

		public static final int HHUI_AuthDialog = 5514;

		public static final int HHUI_BottomDialog = 5515;

		public static final int HHUI_BottomSheet = 5516;

		public static final int HHUI_Compat = 5517;

		public static final int HHUI_TipDialog = 5518;

		public static final int HHUI_Toolbar = 5519;

		public static final int HHUI_Toolbar_TitleText = 5520;

		public static final int HH_ChatTheme = 5521;

		public static final int HH_Matisse_Zhihu = 5522;

		public static final int HH_Normal_Theme = 5523;

		public static final int HH_PopupAnimation = 5524;

		public static final int HH_Toolbar_Light = 5525;

		public static final int MaterialAlertDialog_MaterialComponents = 5526;

		public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 5527;

		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 5528;

		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 5529;

		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 5530;

		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 5531;

		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 5532;

		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 5533;

		public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 5534;

		public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 5535;

		public static final int Matisse_Dracula = 5536;

		public static final int Permission = 5537;

		public static final int Permission_Theme = 5538;

		public static final int PictureThemeDialogWindowStyle = 5539;

		public static final int Picture_Theme_AlertDialog = 5540;

		public static final int Picture_Theme_Dialog = 5541;

		public static final int Platform_AppCompat = 5542;

		public static final int Platform_AppCompat_Light = 5543;

		public static final int Platform_MaterialComponents = 5544;

		public static final int Platform_MaterialComponents_Dialog = 5545;

		public static final int Platform_MaterialComponents_Light = 5546;

		public static final int Platform_MaterialComponents_Light_Dialog = 5547;

		public static final int Platform_ThemeOverlay_AppCompat = 5548;

		public static final int Platform_ThemeOverlay_AppCompat_Dark = 5549;

		public static final int Platform_ThemeOverlay_AppCompat_Light = 5550;

		/**
		 * The Platform_V11 to Platform_V25 names take 5551 to 5560 in character order. They then
		 * give way to Platform_Widget_AppCompat_Spinner at 5561, because V sorts before W.
		 */
		public static final int Platform_V11_AppCompat = 5551;

		public static final int Platform_V11_AppCompat_Light = 5552;

		public static final int Platform_V12_AppCompat = 5553;

		public static final int Platform_V12_AppCompat_Light = 5554;

		public static final int Platform_V14_AppCompat = 5555;

		public static final int Platform_V14_AppCompat_Light = 5556;

		public static final int Platform_V21_AppCompat = 5557;

		public static final int Platform_V21_AppCompat_Light = 5558;

		public static final int Platform_V25_AppCompat = 5559;

		public static final int Platform_V25_AppCompat_Light = 5560;

		public static final int Platform_Widget_AppCompat_Spinner = 5561;

		public static final int Popup_Dracula = 5562;

		public static final int Popup_Zhihu = 5563;

		/**
		 * The RoundedStyle_ numbers sort as text: 10 (5564), 15 (5565), 18 (5566), 28 (5567), then
		 * 5 (5568) and 8 (5569). RoundedStyle_5 therefore ends up after RoundedStyle_28.
		 */
		public static final int RoundedStyle_10 = 5564;

		public static final int RoundedStyle_15 = 5565;

		public static final int RoundedStyle_18 = 5566;

		public static final int RoundedStyle_28 = 5567;

		/**
		 * RoundedStyle_5 at 5568 follows RoundedStyle_28 at 5567 because the character 5 sorts
		 * after 2. The smallest suffix is not given the smallest value.
		 */
		public static final int RoundedStyle_5 = 5568;

		public static final int RoundedStyle_8 = 5569;

		public static final int RtlOverlay_DialogWindowTitle_AppCompat = 5570;

		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 5571;

		public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 5572;

		public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 5573;

		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 5574;

		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 5575;

		/**
		 * Although declared last in the decimal run, 5287 belongs numerically between
		 * Base_CardView (5286) and Base_DialogWindowTitle_AppCompat (5288). TitleBackground comes
		 * before Title_ because B (66) sorts before the underscore (95).
		 */
		public static final int Base_DialogWindowTitleBackground_AppCompat = 5287;

		/**
		 * 5288 completes the sequence from 0x14a6 (5286) through to 5289. After it, the style
		 * values from 5267 to 5575 are each used once.
		 */
		public static final int Base_DialogWindowTitle_AppCompat = 5288;



        /**
         * The four-digit hex run begins at 0x16dd, which is 5853, and rises by one through
         * Widget_Support_CoordinatorLayout at 0x178e (6030), 178 constants. The shorter literals
         * need no leading zeros to mean the same kind of int.
         */
        public static final int Widget_AppCompat_ActionButton = 0x16dd;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 0x16de;
        public static final int Widget_AppCompat_ActionButton_Overflow = 0x16df;
        public static final int Widget_AppCompat_ActionMode = 0x16e0;
        public static final int Widget_AppCompat_ActivityChooserView = 0x16e1;
        public static final int Widget_AppCompat_AutoCompleteTextView = 0x16e2;
        public static final int Widget_AppCompat_Button = 0x16e3;
        public static final int Widget_AppCompat_ButtonBar = 0x16e4;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x16e5;
        public static final int Widget_AppCompat_Button_Borderless = 0x16e6;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 0x16e7;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x16e8;
        public static final int Widget_AppCompat_Button_Colored = 0x16e9;
        public static final int Widget_AppCompat_Button_Small = 0x16ea;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x16eb;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x16ec;
        public static final int Widget_AppCompat_CompoundButton_Switch = 0x16ed;
        public static final int Widget_AppCompat_DrawerArrowToggle = 0x16ee;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 0x16ef;
        public static final int Widget_AppCompat_EditText = 0x16f0;
        public static final int Widget_AppCompat_ImageButton = 0x16f1;
        /**
         * Widget_AppCompat_Light_ActionBar (0x16f2, 5874) falls between ImageButton (0x16f1) and
         * ListMenuView (0x1708). Light comes before ListMenuView because g sorts before s.
         */
        public static final int Widget_AppCompat_Light_ActionBar = 0x16f2;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x16f3;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x16f4;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x16f5;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x16f6;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x16f7;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x16f8;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x16f9;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x16fa;
        public static final int Widget_AppCompat_Light_ActionButton = 0x16fb;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x16fc;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x16fd;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x16fe;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 0x16ff;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x1700;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x1701;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 0x1702;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 0x1703;
        public static final int Widget_AppCompat_Light_PopupMenu = 0x1704;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x1705;
        public static final int Widget_AppCompat_Light_SearchView = 0x1706;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x1707;
        public static final int Widget_AppCompat_ListMenuView = 0x1708;
        public static final int Widget_AppCompat_ListPopupWindow = 0x1709;
        public static final int Widget_AppCompat_ListView = 0x170a;
        public static final int Widget_AppCompat_ListView_DropDown = 0x170b;
        public static final int Widget_AppCompat_ListView_Menu = 0x170c;
        public static final int Widget_AppCompat_PopupMenu = 0x170d;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 0x170e;
        public static final int Widget_AppCompat_PopupWindow = 0x170f;
        public static final int Widget_AppCompat_ProgressBar = 0x1710;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x1711;
        public static final int Widget_AppCompat_RatingBar = 0x1712;
        public static final int Widget_AppCompat_RatingBar_Indicator = 0x1713;
        public static final int Widget_AppCompat_RatingBar_Small = 0x1714;
        public static final int Widget_AppCompat_SearchView = 0x1715;
        public static final int Widget_AppCompat_SearchView_ActionBar = 0x1716;
        public static final int Widget_AppCompat_SeekBar = 0x1717;
        public static final int Widget_AppCompat_SeekBar_Discrete = 0x1718;
        public static final int Widget_AppCompat_Spinner = 0x1719;
        public static final int Widget_AppCompat_Spinner_DropDown = 0x171a;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x171b;
        public static final int Widget_AppCompat_Spinner_Underlined = 0x171c;
        public static final int Widget_AppCompat_TextView = 0x171d;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 0x171e;
        public static final int Widget_AppCompat_Toolbar = 0x171f;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x1720;
        public static final int Widget_Compat_NotificationActionContainer = 0x1721;
        public static final int Widget_Compat_NotificationActionText = 0x1722;
        public static final int Widget_Design_AppBarLayout = 0x1723;
        public static final int Widget_Design_BottomNavigationView = 0x1724;
        public static final int Widget_Design_BottomSheet_Modal = 0x1725;
        public static final int Widget_Design_CollapsingToolbar = 0x1726;
        public static final int Widget_Design_FloatingActionButton = 0x1727;
        public static final int Widget_Design_NavigationView = 0x1728;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 0x1729;
        public static final int Widget_Design_Snackbar = 0x172a;
        public static final int Widget_Design_TabLayout = 0x172b;
        public static final int Widget_Design_TextInputEditText = 0x172c;
        public static final int Widget_Design_TextInputLayout = 0x172d;
        /**
         * The Widget_MaterialComponents_ names begin at 0x172e (5934), after every Widget_Design_
         * name, because M sorts after D.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 0x172e;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x172f;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 0x1730;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 0x1731;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x1732;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x1733;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x1734;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x1735;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x1736;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x1737;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x1738;
        public static final int Widget_MaterialComponents_Badge = 0x1739;
        public static final int Widget_MaterialComponents_BottomAppBar = 0x173a;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x173b;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x173c;
        public static final int Widget_MaterialComponents_BottomNavigationView = 0x173d;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x173e;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x173f;
        public static final int Widget_MaterialComponents_BottomSheet = 0x1740;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x1741;
        public static final int Widget_MaterialComponents_Button = 0x1742;
        public static final int Widget_MaterialComponents_Button_Icon = 0x1743;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x1744;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x1745;
        public static final int Widget_MaterialComponents_Button_TextButton = 0x1746;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x1747;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x1748;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x1749;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x174a;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x174b;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x174c;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x174d;
        public static final int Widget_MaterialComponents_CardView = 0x174e;
        public static final int Widget_MaterialComponents_CheckedTextView = 0x174f;
        public static final int Widget_MaterialComponents_ChipGroup = 0x1750;
        public static final int Widget_MaterialComponents_Chip_Action = 0x1751;
        public static final int Widget_MaterialComponents_Chip_Choice = 0x1752;
        public static final int Widget_MaterialComponents_Chip_Entry = 0x1753;
        public static final int Widget_MaterialComponents_Chip_Filter = 0x1754;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x1755;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x1756;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x1757;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x1758;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x1759;
        public static final int Widget_MaterialComponents_FloatingActionButton = 0x175a;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x175b;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x175c;
        public static final int Widget_MaterialComponents_MaterialCalendar = 0x175d;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x175e;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x175f;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x1760;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x1761;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x1762;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x1763;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x1764;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x1765;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x1766;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x1767;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x1768;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x1769;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x176a;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x176b;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x176c;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x176d;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x176e;
        public static final int Widget_MaterialComponents_NavigationView = 0x176f;
        public static final int Widget_MaterialComponents_PopupMenu = 0x1770;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x1771;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x1772;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x1773;
        public static final int Widget_MaterialComponents_ShapeableImageView = 0x1774;
        public static final int Widget_MaterialComponents_Slider = 0x1775;
        public static final int Widget_MaterialComponents_Snackbar = 0x1776;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x1777;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x1778;
        public static final int Widget_MaterialComponents_TabLayout = 0x1779;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x177a;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x177b;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x177c;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x177d;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x177e;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x177f;
        /**
         * The FilledBox variants take 0x1780 to 0x1783 (6016 to 6019) in the order FilledBox,
         * FilledBox_Dense, FilledBox_Dense_ExposedDropdownMenu, FilledBox_ExposedDropdownMenu,
         * because D sorts before E. The OutlinedBox variants at 0x1784 to 0x1787 repeat that
         * order.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x1780;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x1781;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x1782;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x1783;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x1784;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x1785;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x1786;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x1787;
        public static final int Widget_MaterialComponents_TextView = 0x1788;
        public static final int Widget_MaterialComponents_Toolbar = 0x1789;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x178a;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x178b;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x178c;
        public static final int Widget_MaterialComponents_Tooltip = 0x178d;
        /**
         * Widget_Support_CoordinatorLayout at 0x178e (6030) is the last capitalized style name.
         * Every name after it starts with a lowercase letter.
         */
        public static final int Widget_Support_CoordinatorLayout = 0x178e;
        /**
         * actionActivity at 0x178f (6031) follows every Widget_ name because lowercase a (97)
         * sorts after capital W (87). The lowercase names then run to 0x17ca (6090), 60 constants.
         */
        public static final int actionActivity = 0x178f;
        /**
         * circleStyle (0x1790) and circleStyle10 (0x1791) are adjacent because the shorter name is
         * a prefix of the longer one.
         */
        public static final int circleStyle = 0x1790;
        public static final int circleStyle10 = 0x1791;
        public static final int custom_dialog2 = 0x1792;
        public static final int dialog_3 = 0x1793;
        public static final int dialog_anim_bottom = 0x1794;
        public static final int dialog_operate_message = 0x1795;
        public static final int dialogstyle = 0x1796;
        public static final int hh_av_btn = 0x1797;
        public static final int hh_base_dialog = 0x1798;
        public static final int hh_btn_style = 0x1799;
        public static final int hh_call_rescue_text_layout = 0x179a;
        public static final int hh_chat_username_style = 0x179b;
        public static final int hh_comment_button = 0x179c;
        public static final int hh_comment_complain_btn = 0x179d;
        public static final int hh_comment_submit_btn = 0x179e;
        public static final int hh_doctor_simple_info_text = 0x179f;
        public static final int hh_edit_title = 0x17a0;
        public static final int hh_face_verify_info_text = 0x17a1;
        public static final int hh_family_edit_layout = 0x17a2;
        public static final int hh_job_btn = 0x17a3;
        public static final int hh_matisse_button = 0x17a4;
        public static final int hh_negativeBtnStyle = 0x17a5;
        public static final int hh_normal_font = 0x17a6;
        public static final int hh_popupAnimation = 0x17a7;
        public static final int hh_positiveBtnStyle = 0x17a8;
        public static final int hh_privacy_not_agree = 0x17a9;
        public static final int hh_ratingbar = 0x17aa;
        public static final int hh_red_tip_style = 0x17ab;
        public static final int hh_sdk_blue_btn = 0x17ac;
        public static final int hh_sdk_dialog = 0x17ad;
        public static final int hh_sdk_grey_border_btn = 0x17ae;
        public static final int hh_sdk_line = 0x17af;
        public static final int hh_sdk_rx_title = 0x17b0;
        public static final int hh_sdk_user_input_content = 0x17b1;
        public static final int hh_video_bottom_btn = 0x17b2;
        public static final int hh_video_chat_style = 0x17b3;
        public static final int hh_yellow_bg_tip_style = 0x17b4;
        /**
         * hhui_tip_dialog_wrap (0x17b5, 6069) follows every hh_ name because the underscore sorts
         * before u. The hp_ names then follow from 0x17b6.
         */
        public static final int hhui_tip_dialog_wrap = 0x17b5;
        public static final int hp_card_content = 0x17b6;
        public static final int hp_card_layout = 0x17b7;
        public static final int hp_chat_card_layout = 0x17b8;
        public static final int hp_chat_icon_style = 0x17b9;
        public static final int hp_chat_layout = 0x17ba;
        public static final int hp_chat_time_text = 0x17bb;
        public static final int hp_dash_view = 0x17bc;
        public static final int hp_family_edit = 0x17bd;
        public static final int hp_real_name_item = 0x17be;
        public static final int hp_video_menu_layout = 0x17bf;
        public static final int hp_video_menu_text = 0x17c0;
        public static final int picker_view_scale_anim = 0x17c1;
        public static final int picker_view_slide_anim = 0x17c2;
        /**
         * roundedCorner10dpStyle (0x17c3), 15dp (0x17c4), 37dp (0x17c5) and 8dp (0x17c6) sort by
         * their first digit. They are distinct from the capitalized RoundedStyle_ names at 5564 to
         * 5569.
         */
        public static final int roundedCorner10dpStyle = 0x17c3;
        public static final int roundedCorner15dpStyle = 0x17c4;
        public static final int roundedCorner37dpStyle = 0x17c5;
        public static final int roundedCorner8dpStyle = 0x17c6;
        public static final int sheet_style = 0x17c7;
        public static final int tab = 0x17c8;
        /**
         * themePermission (0x17c9, 6089) precedes theme_alertdialog_transparent (0x17ca, 6090)
         * because capital P sorts before the underscore. 6090 is the largest style value, and it
         * is also distinct from Permission (5537) and Permission_Theme (5538).
         */
        public static final int themePermission = 0x17c9;
        public static final int theme_alertdialog_transparent = 0x17ca;
    }

    /**
     * String values are written as four-digit hex and run from 0x126e (4718) to 0x12d2 (4818).
     * That is 101 constants, each one higher than the last, in character order of their names.
     */
    public static final class string {


        /**
         * The abc_-prefixed names take the first 41 values, 0x126e to 0x1296 (4718 to 4758).
         * afternoon follows at 0x1297 because f sorts after b.
         */
        public static final int abc_action_bar_home_description = 0x126e;
        public static final int abc_action_bar_home_description_format = 0x126f;
        public static final int abc_action_bar_home_subtitle_description_format = 0x1270;
        public static final int abc_action_bar_up_description = 0x1271;
        public static final int abc_action_menu_overflow_description = 0x1272;
        public static final int abc_action_mode_done = 0x1273;
        public static final int abc_activity_chooser_view_see_all = 0x1274;
        public static final int abc_activitychooserview_choose_application = 0x1275;
        public static final int abc_capital_off = 0x1276;
        public static final int abc_capital_on = 0x1277;
        public static final int abc_font_family_body_1_material = 0x1278;
        public static final int abc_font_family_body_2_material = 0x1279;
        public static final int abc_font_family_button_material = 0x127a;
        public static final int abc_font_family_caption_material = 0x127b;
        public static final int abc_font_family_display_1_material = 0x127c;
        public static final int abc_font_family_display_2_material = 0x127d;
        public static final int abc_font_family_display_3_material = 0x127e;
        public static final int abc_font_family_display_4_material = 0x127f;
        public static final int abc_font_family_headline_material = 0x1280;
        public static final int abc_font_family_menu_material = 0x1281;
        public static final int abc_font_family_subhead_material = 0x1282;
        public static final int abc_font_family_title_material = 0x1283;
        /**
         * The nine abc_menu_*_shortcut_label names sit together at 0x1284 to 0x128c (4740 to
         * 4748), and abc_prepend_shortcut_label follows at 0x128d.
         */
        public static final int abc_menu_alt_shortcut_label = 0x1284;
        public static final int abc_menu_ctrl_shortcut_label = 0x1285;
        public static final int abc_menu_delete_shortcut_label = 0x1286;
        public static final int abc_menu_enter_shortcut_label = 0x1287;
        public static final int abc_menu_function_shortcut_label = 0x1288;
        public static final int abc_menu_meta_shortcut_label = 0x1289;
        public static final int abc_menu_shift_shortcut_label = 0x128a;
        public static final int abc_menu_space_shortcut_label = 0x128b;
        public static final int abc_menu_sym_shortcut_label = 0x128c;
        public static final int abc_prepend_shortcut_label = 0x128d;
        public static final int abc_search_hint = 0x128e;
        public static final int abc_searchview_description_clear = 0x128f;
        public static final int abc_searchview_description_query = 0x1290;
        public static final int abc_searchview_description_search = 0x1291;
        public static final int abc_searchview_description_submit = 0x1292;
        public static final int abc_searchview_description_voice = 0x1293;
        public static final int abc_shareactionprovider_share_with = 0x1294;
        public static final int abc_shareactionprovider_share_with_application = 0x1295;
        public static final int abc_toolbar_collapse_description = 0x1296;
        /**
         * afternoon is 0x1297 (4759), placed between the abc_ and agentweb_ names because the f in
         * af sorts before the g in ag.
         */
        public static final int afternoon = 0x1297;
        /**
         * agentweb_ names occupy 27 values, 0x1298 to 0x12b2 (4760 to 4786). app_name follows at
         * 0x12b3.
         */
        public static final int agentweb_camera = 0x1298;
        public static final int agentweb_cancel = 0x1299;
        public static final int agentweb_click_open = 0x129a;
        public static final int agentweb_coming_soon_download = 0x129b;
        public static final int agentweb_continue = 0x129c;
        public static final int agentweb_current_downloaded_length = 0x129d;
        public static final int agentweb_current_downloading_progress = 0x129e;
        public static final int agentweb_default_page_error = 0x129f;
        public static final int agentweb_download = 0x12a0;
        public static final int agentweb_download_fail = 0x12a1;
        public static final int agentweb_download_task_has_been_exist = 0x12a2;
        public static final int agentweb_file_chooser = 0x12a3;
        public static final int agentweb_file_download = 0x12a4;
        public static final int agentweb_honeycomblow = 0x12a5;
        public static final int agentweb_leave = 0x12a6;
        public static final int agentweb_leave_app_and_go_other_page = 0x12a7;
        public static final int agentweb_loading = 0x12a8;
        public static final int agentweb_max_file_length_limit = 0x12a9;
        public static final int agentweb_message_show_continue = 0x12aa;
        public static final int agentweb_message_show_ssl_error = 0x12ab;
        public static final int agentweb_message_show_ssl_expired = 0x12ac;
        public static final int agentweb_message_show_ssl_hostname_mismatch = 0x12ad;
        public static final int agentweb_message_show_ssl_not_yet_valid = 0x12ae;
        public static final int agentweb_message_show_ssl_untrusted = 0x12af;
        public static final int agentweb_tips = 0x12b0;
        public static final int agentweb_title_ssl_error = 0x12b1;
        public static final int agentweb_trickter = 0x12b2;
        /**
         * app_name (0x12b3) comes before appbar_scrolling_view_behavior (0x12b4) because the
         * underscore sorts before b. It is separate from brvah_app_name at 0x12ba.
         */
        public static final int app_name = 0x12b3;
        public static final int appbar_scrolling_view_behavior = 0x12b4;
        /**
         * bloodtype_a_text (0x12b5), bloodtype_ab_text (0x12b6), bloodtype_b_text (0x12b7) and
         * bloodtype_o_text (0x12b8) follow character order, where the underscore after a sorts
         * before the b of ab.
         */
        public static final int bloodtype_a_text = 0x12b5;
        public static final int bloodtype_ab_text = 0x12b6;
        public static final int bloodtype_b_text = 0x12b7;
        public static final int bloodtype_o_text = 0x12b8;
        public static final int bottom_sheet_behavior = 0x12b9;
        /**
         * The brvah_ group holds four values, 0x12ba to 0x12bd, with app_name first because a
         * sorts before l.
         */
        public static final int brvah_app_name = 0x12ba;
        public static final int brvah_load_end = 0x12bb;
        public static final int brvah_load_failed = 0x12bc;
        public static final int brvah_loading = 0x12bd;
        /**
         * Three character_counter_ names take 0x12be to 0x12c0 (4798 to 4800).
         */
        public static final int character_counter_content_description = 0x12be;
        public static final int character_counter_overflowed_content_description = 0x12bf;
        public static final int character_counter_pattern = 0x12c0;
        public static final int chip_text = 0x12c1;
        public static final int clear_text_end_icon_content_description = 0x12c2;
        public static final int comment_content_format = 0x12c3;
        public static final int comment_num_format = 0x12c4;
        /**
         * download_ names take nine values, 0x12c5 to 0x12cd (4805 to 4813). Eight of their
         * suffixes also appear under agentweb_ with different numbers: click_open is 0x129a there
         * and 0x12c5 here, and only paused has no agentweb_ counterpart.
         */
        public static final int download_click_open = 0x12c5;
        public static final int download_coming_soon_download = 0x12c6;
        public static final int download_current_downloaded_length = 0x12c7;
        public static final int download_current_downloading_progress = 0x12c8;
        public static final int download_download_fail = 0x12c9;
        public static final int download_file_download = 0x12ca;
        public static final int download_paused = 0x12cb;
        public static final int download_tips = 0x12cc;
        public static final int download_trickter = 0x12cd;
        /**
         * endByDate is 0x12ce (4814). Its capital B does not affect its place, because the order
         * is decided at the n of end.
         */
        public static final int endByDate = 0x12ce;
        public static final int error_icon_content_description = 0x12cf;
        /**
         * everyday, everymonth and everyweek close the class at 0x12d0 to 0x12d2, ordered by the
         * letter after every. everyweek's 4818 is the largest string value.
         */
        public static final int everyday = 0x12d0;
        public static final int everymonth = 0x12d1;
        public static final int everyweek = 0x12d2;
    }

    /**
     * The anim values run from 0x00000001 to 0x00000041, which is 1 to 65. The array class
     * continues directly at 66, so a new anim constant cannot take the next number without
     * colliding with hh_card_type_list.
     */
    public static final class anim {

        /**
         * The twelve abc_ names take 1 to 12. actionsheet_ entries follow at 13, because c sorts
         * before the b in abc only after the shared a and the b-versus-c comparison.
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
        /**
         * The four actionsheet_ names take 13 to 16, and each _right variant follows its plain
         * counterpart because a prefix sorts first.
         */
        public static final int actionsheet_dialog_in = 0x0000000d;
        public static final int actionsheet_dialog_in_right = 0x0000000e;
        public static final int actionsheet_dialog_out = 0x0000000f;
        public static final int actionsheet_dialog_out_right = 0x00000010;
        public static final int anim_marquee_in = 0x00000011;
        public static final int anim_marquee_out = 0x00000012;
        /**
         * The six btn_checkbox_ names hold 0x13 to 0x18 (19 to 24), and the six btn_radio_ names
         * follow at 0x19 to 0x1e (25 to 30).
         */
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
        /**
         * Seven fragment_ names take 0x25 to 0x2b (37 to 43). fragment_fast_out_extra_slow_in sits
         * at 41 between fade_exit and open_enter because fas sorts after fad.
         */
        public static final int fragment_close_enter = 0x00000025;
        public static final int fragment_close_exit = 0x00000026;
        public static final int fragment_fade_enter = 0x00000027;
        public static final int fragment_fade_exit = 0x00000028;
        public static final int fragment_fast_out_extra_slow_in = 0x00000029;
        public static final int fragment_open_enter = 0x0000002a;
        public static final int fragment_open_exit = 0x0000002b;
        /**
         * The eleven hh_-prefixed animations take 0x2c to 0x36 (44 to 54). Each _no_alpha variant
         * directly follows its plain name.
         */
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
        /**
         * The four pickerview_ names take 0x3a to 0x3d (58 to 61). ps_anim_modal_in follows at 62.
         */
        public static final int pickerview_dialog_scale_in = 0x0000003a;
        public static final int pickerview_dialog_scale_out = 0x0000003b;
        public static final int pickerview_slide_in_bottom = 0x0000003c;
        public static final int pickerview_slide_out_bottom = 0x0000003d;
        public static final int ps_anim_modal_in = 0x0000003e;
        public static final int ps_anim_modal_out = 0x0000003f;
        public static final int push_bottom_in = 0x00000040;
        /**
         * push_bottom_out is 0x41 (65), the largest anim value, and array starts at 0x42
         * immediately after.
         */
        public static final int push_bottom_out = 0x00000041;
    }

    /**
     * Array values run from 0x42 to 0x52, which is 66 to 82, so the seventeen constants continue
     * the anim numbering without overlap.
     */
    public static final class array {


        /**
         * hh_card_type_list is 0x42 (66), the first array value, one above anim's push_bottom_out.
         */
        public static final int hh_card_type_list = 0x00000042;
        /**
         * hh_sdk_relation (0x43) precedes its _male, _other and _women variants (0x44 to 0x46),
         * because a name that is a prefix sorts first. The variants then follow character order.
         */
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
         * The seven repeat_by_nth_ names run from 0x4c to 0x52 (76 to 82) in character order of
         * their endings (fri, mon, sat, sun, thurs, tues, wed). Adding an index to a base value
         * will not follow any other order.
         */
        public static final int repeat_by_nth_fri = 0x0000004c;
        public static final int repeat_by_nth_mon = 0x0000004d;
        public static final int repeat_by_nth_sat = 0x0000004e;
        public static final int repeat_by_nth_sun = 0x0000004f;
        public static final int repeat_by_nth_thurs = 0x00000050;
        public static final int repeat_by_nth_tues = 0x00000051;
        public static final int repeat_by_nth_wed = 0x00000052;
    }

    /**
     * The attr constants run from 0x5d8 to 0x61a, which is 1496 to 1562, 67 values. Several names
     * match styleable suffixes: tsb_ to TickSeekBar, window to Theme, wheelview_ to
     * pickerview_wheelview, wsh to WaveSwipeHeader. Each matched run keeps the same order, but the
     * gaps differ (6266, 6204, 6498, 6301), so a styleable value cannot be computed from its attr
     * value.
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

    /**
     * View ids read by the audio screens' @BindView/@OnClick annotations (the bindings themselves use R.id).
     * The numbers that some annotations carry as literals (e.g. 4038) are the values of their names here;
     * the rest follow in name order inside the same run, apart from every other value in this class.
     */
    public static final class id {
        /**
         * audioFmCustomView at 3515 is the smallest id. Order follows character codes, where
         * capitals sort before the underscore and the underscore before lowercase letters. That is
         * why audioFmCustomView precedes audio_layuot: F is 70 and the underscore is 95.
         */
        public static final int audioFmCustomView = 3515;
        public static final int audio_layuot = 3530;
        public static final int back_ok = 3545;
        public static final int countdownView = 3560;
        public static final int cvSleepTime = 3578;
        public static final int etScrean = 3585;
        public static final int fl_audio_fs = 3592;
        public static final int fl_content = 3599;
        /**
         * fl_t1, fl_t2 and fl_t3 take 3606, 3613 and 3620. floatView follows at 3627 because the
         * underscore in fl_ sorts before the o in flo.
         */
        public static final int fl_t1 = 3606;
        public static final int fl_t2 = 3613;
        public static final int fl_t3 = 3620;
        public static final int floatView = 3627;
        public static final int fm_btn = 3634;
        public static final int fm_city_layout = 3648;
        public static final int fm_info_layout = 3672;
        public static final int fm_layout = 3696;
        public static final int fragment_layout = 3720;
        public static final int icon_close = 3744;
        public static final int ivAState = 3768;
        public static final int ivAudioGoCollect = 3792;
        public static final int ivIsPlay = 3819;
        public static final int iv_asrtitle = 3821;
        public static final int iv_change = 3823;
        public static final int iv_close = 3825;
        public static final int iv_fm_led = 3827;
        public static final int iv_fm_point = 3829;
        public static final int iv_health = 3831;
        public static final int iv_health_playing = 3833;
        public static final int iv_image = 3835;
        public static final int iv_listenbook = 3837;
        public static final int iv_listenbook_playing = 3839;
        public static final int iv_music = 3841;
        public static final int iv_music_playing = 3843;
        public static final int iv_new = 3845;
        public static final int iv_new_more = 3847;
        public static final int iv_new_playing = 3849;
        public static final int iv_quyi = 3851;
        public static final int iv_quyi_playing = 3853;
        public static final int iv_search_history_clean = 3855;
        public static final int iv_sleep_playing = 3857;
        public static final int iv_source_icon = 3859;
        public static final int lavAudioGuide = 3861;
        public static final int lavFmGuide = 3863;
        public static final int linSleepView = 3873;
        public static final int linm_fm = 3884;
        public static final int listenSpectrumView = 3895;
        public static final int ll_audioinfo = 3906;
        public static final int ll_change = 3917;
        public static final int ll_close = 3928;
        public static final int loading_view = 3939;
        public static final int lottieAnimationView = 3950;
        public static final int magic_indicator = 3961;
        public static final int no_result_button = 3972;
        public static final int no_result_ly = 3983;
        public static final int no_result_tv = 3994;
        public static final int nsv_view = 4005;
        /**
         * recyclerView (4016) and recyclerview (4037) differ only in the case of one letter. Java
         * treats them as two constants with two values, and the capital V puts recyclerView first.
         */
        public static final int recyclerView = 4016;
        public static final int recyclerview = 4037;
        /**
         * refreshLayout is 4038, just one above recyclerview's 4037, while other neighbours here
         * are up to 27 apart. No fixed step links an id to the one before it.
         */
        public static final int refreshLayout = 4038;
        public static final int relAudioGuide = 4044;
        public static final int relFmGuide = 4050;
        public static final int rel_fm_ic = 4056;
        public static final int rel_fmtop = 4062;
        public static final int rel_fmtop1 = 4068;
        public static final int rel_health = 4074;
        public static final int rel_listenbook = 4080;
        public static final int rel_new = 4086;
        public static final int rel_new_more = 4092;
        public static final int rel_quyi = 4098;
        public static final int rl_more = 4104;
        public static final int rl_recordvoice = 4110;
        public static final int rl_search_history = 4116;
        public static final int rv_search_history = 4122;
        public static final int rv_search_result = 4128;
        public static final int sleep_layout = 4134;
        public static final int tagRecyclerview = 4140;
        public static final int tagResultRecyclerview = 4146;
        public static final int tagresult_anim = 4152;
        public static final int tagresult_empty = 4158;
        public static final int tagresult_layout = 4164;
        /**
         * textureView (4170) and texture_view (4176) are two distinct names, and capital V sorts
         * before the underscore. tickSeekBar then follows at 4199.
         */
        public static final int textureView = 4170;
        public static final int texture_view = 4176;
        public static final int tickSeekBar = 4199;
        /**
         * tvAState (4210), tvAlbumDesc (4222), tvAllCount (4227) and tvAudioRandom (4229) show the
         * character order at work. Capital S sorts before lowercase l, b before l, and l before u.
         */
        public static final int tvAState = 4210;
        public static final int tvAlbumDesc = 4222;
        public static final int tvAllCount = 4227;
        public static final int tvAudioRandom = 4229;
        public static final int tvFmRandom = 4232;
        public static final int tvLeft = 4234;
        public static final int tvPlayAll = 4237;
        public static final int tvPlayState = 4238;
        public static final int tvRight = 4241;
        /**
         * tvSleepTime (4243) precedes tvSleepTitle (4247) because m sorts before t. Every
         * tv_-prefixed name follows the tv-capital names, starting with tv_fm_city at 4251.
         */
        public static final int tvSleepTime = 4243;
        public static final int tvSleepTitle = 4247;
        public static final int tv_fm_city = 4251;
        public static final int tv_fm_des = 4255;
        public static final int tv_fm_title = 4259;
        public static final int tv_health = 4263;
        public static final int tv_history = 4267;
        public static final int tv_listenbook = 4271;
        public static final int tv_music = 4275;
        public static final int tv_new = 4279;
        public static final int tv_new_more = 4283;
        public static final int tv_quyi = 4287;
        public static final int tv_song_name = 4292;
        public static final int tv_song_singer = 4293;
        /**
         * The v_-prefixed ids run from 4299 to 4326. view_to_fmlist at 4327 follows them because
         * the underscore sorts before the i in vi.
         */
        public static final int v_audio_history = 4299;
        public static final int v_audio_search = 4305;
        public static final int v_placeholder = 4311;
        public static final int v_shadow_cover = 4317;
        /**
         * v_song_lrc (4326), view_to_fmlist (4327) and voiceLineView (4328) are consecutive
         * numbers, while the earlier v_ entries step by 6.
         */
        public static final int v_song_lrc = 4326;
        public static final int view_to_fmlist = 4327;
        /**
         * voiceLineView at 4328 is the largest id. It is separate from the attr constant voiceLine
         * at 0x601 (1537) and from styleable voiceView_voiceLine at 0x1f87 (8071).
         */
        public static final int voiceLineView = 4328;
    }
}
