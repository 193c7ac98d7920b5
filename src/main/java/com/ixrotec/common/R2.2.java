package com.ixrotec.common;

/**
 * Holds only int constants in one nested class. Every field is static final with a literal value,
 * so each is a compile-time constant that javac copies into any class that reads it. Changing a
 * number here does not reach callers compiled earlier; they keep the old value until they are
 * rebuilt as well.
 */
public final class R2 {
    /**
     * The 303 fields here take every int from 5629 through 5931 exactly once (5931 - 5629 + 1 =
     * 303), so no two names share a value. Code that uses them as switch case labels depends on
     * that: two equal values in one switch would not compile, and a reused number would make two
     * attributes indistinguishable at run time.
     */
    public static final class styleable {
        /**
         * Declarations are sorted by name in plain character order. Within most groups the values
         * count up by one in that same order. For example, BottomNavigationView_backgroundTint is
         * 5634 and the next name, BottomNavigationView_elevation, is 5635. Because the range has
         * no gaps, a new value cannot go between two neighbours without renumbering the fields
         * after it.
         */
        public static final int BottomAppBar_fabCradleVerticalOffset = 5629;
        public static final int BottomAppBar_hideOnScroll = 5630;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5631;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5632;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 5633;
        public static final int BottomNavigationView_backgroundTint = 5634;
        public static final int BottomNavigationView_elevation = 5635;
        public static final int BottomNavigationView_itemBackground = 5636;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5637;
        public static final int BottomNavigationView_itemIconSize = 5638;
        public static final int BottomNavigationView_itemIconTint = 5639;
        public static final int BottomNavigationView_itemRippleColor = 5640;
        public static final int BottomNavigationView_itemTextAppearanceActive = 5641;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 5642;
        public static final int BottomNavigationView_itemTextColor = 5643;
        public static final int BottomNavigationView_labelVisibilityMode = 5644;
        public static final int BottomNavigationView_menu = 5645;
        public static final int BottomSheetBehavior_Layout_android_elevation = 5646;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 5647;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 5648;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5649;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5650;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5651;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 5652;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5653;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5654;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5655;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5656;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 5657;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5658;
        public static final int ButtonBarLayout_allowStacking = 5659;
        public static final int Camera2View_flashModel = 5660;
        public static final int Camera2View_isCircle = 5661;
        public static final int Camera2View_isFaceFront = 5662;
        public static final int Camera2View_isFlash = 5663;
        public static final int Camera2View_isSquare = 5664;
        public static final int Camera2View_raidus = 5665;
        public static final int CardView_android_minHeight = 5666;
        public static final int CardView_android_minWidth = 5667;
        public static final int CardView_cardBackgroundColor = 5668;
        public static final int CardView_cardCornerRadius = 5669;
        public static final int CardView_cardElevation = 5670;
        public static final int CardView_cardMaxElevation = 5671;
        public static final int CardView_cardPreventCornerOverlap = 5672;
        public static final int CardView_cardUseCompatPadding = 5673;
        public static final int CardView_contentPadding = 5674;
        public static final int CardView_contentPaddingBottom = 5675;
        public static final int CardView_contentPaddingLeft = 5676;
        public static final int CardView_contentPaddingRight = 5677;
        public static final int CardView_contentPaddingTop = 5678;
        /**
         * The Chip_android_ entries sort ahead of the group's own attributes because "android"
         * comes before "checkedIcon" in character order. As a result they hold the group's lowest
         * numbers, 5679 through 5684.
         */
        public static final int Chip_android_checkable = 5679;
        public static final int Chip_android_ellipsize = 5680;
        public static final int Chip_android_maxWidth = 5681;
        public static final int Chip_android_text = 5682;
        public static final int Chip_android_textAppearance = 5683;
        public static final int Chip_android_textColor = 5684;
        public static final int Chip_checkedIcon = 5685;
        public static final int Chip_checkedIconEnabled = 5686;
        public static final int Chip_checkedIconTint = 5687;
        public static final int Chip_checkedIconVisible = 5688;
        public static final int Chip_chipBackgroundColor = 5689;
        public static final int Chip_chipCornerRadius = 5690;
        public static final int Chip_chipEndPadding = 5691;
        public static final int Chip_chipIcon = 5692;
        public static final int Chip_chipIconEnabled = 5693;
        public static final int Chip_chipIconSize = 5694;
        public static final int Chip_chipIconTint = 5695;
        public static final int Chip_chipIconVisible = 5696;
        public static final int Chip_chipMinHeight = 5697;
        public static final int Chip_chipMinTouchTargetSize = 5698;
        public static final int Chip_chipStartPadding = 5699;
        public static final int Chip_chipStrokeColor = 5700;
        public static final int Chip_chipStrokeWidth = 5701;
        public static final int Chip_chipSurfaceColor = 5702;
        public static final int Chip_closeIcon = 5703;
        public static final int Chip_closeIconEnabled = 5704;
        public static final int Chip_closeIconEndPadding = 5705;
        public static final int Chip_closeIconSize = 5706;
        public static final int Chip_closeIconStartPadding = 5707;
        public static final int Chip_closeIconTint = 5708;
        public static final int Chip_closeIconVisible = 5709;
        public static final int Chip_ensureMinTouchTargetSize = 5710;
        public static final int Chip_hideMotionSpec = 5711;
        public static final int Chip_iconEndPadding = 5712;
        public static final int Chip_iconStartPadding = 5713;
        public static final int Chip_rippleColor = 5714;
        public static final int Chip_shapeAppearance = 5715;
        public static final int Chip_shapeAppearanceOverlay = 5716;
        public static final int Chip_showMotionSpec = 5717;
        public static final int Chip_textEndPadding = 5718;
        public static final int Chip_textStartPadding = 5719;
        /**
         * ChipGroup is a separate group despite sharing the Chip prefix. Chip_ names end at 5719
         * with Chip_textStartPadding, and ChipGroup_ names start at 5720.
         */
        public static final int ChipGroup_checkedChip = 5720;
        public static final int ChipGroup_chipSpacing = 5721;
        public static final int ChipGroup_chipSpacingHorizontal = 5722;
        public static final int ChipGroup_chipSpacingVertical = 5723;
        public static final int ChipGroup_selectionRequired = 5724;
        public static final int ChipGroup_singleLine = 5725;
        public static final int ChipGroup_singleSelection = 5726;
        public static final int CityPickerView_citypicker_text_cancel_color = 5727;
        public static final int CityPickerView_citypicker_text_confirm_color = 5728;
        public static final int CityPickerView_citypicker_title_action_size = 5729;
        public static final int CityPickerView_citypicker_title_background = 5730;
        public static final int CityPickerView_citypicker_title_text_size = 5731;
        public static final int CityPickerView_citypicker_wheel_color = 5732;
        public static final int CityPickerView_citypicker_wheel_text_color = 5733;
        public static final int CityPickerView_citypicker_wheel_text_size = 5734;
        public static final int ClassicsFooter_srlAccentColor = 5735;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 5736;
        public static final int ClassicsFooter_srlDrawableArrow = 5737;
        public static final int ClassicsFooter_srlDrawableArrowSize = 5738;
        public static final int ClassicsFooter_srlDrawableMarginRight = 5739;
        public static final int ClassicsFooter_srlDrawableProgress = 5740;
        public static final int ClassicsFooter_srlDrawableProgressSize = 5741;
        public static final int ClassicsFooter_srlDrawableSize = 5742;
        public static final int ClassicsFooter_srlFinishDuration = 5743;
        public static final int ClassicsFooter_srlPrimaryColor = 5744;
        public static final int ClassicsFooter_srlTextFailed = 5745;
        public static final int ClassicsFooter_srlTextFinish = 5746;
        public static final int ClassicsFooter_srlTextLoading = 5747;
        public static final int ClassicsFooter_srlTextNothing = 5748;
        public static final int ClassicsFooter_srlTextPulling = 5749;
        public static final int ClassicsFooter_srlTextRefreshing = 5750;
        public static final int ClassicsFooter_srlTextRelease = 5751;
        public static final int ClassicsFooter_srlTextSizeTitle = 5752;
        public static final int ClassicsHeader_srlAccentColor = 5753;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 5754;
        public static final int ClassicsHeader_srlDrawableArrow = 5755;
        public static final int ClassicsHeader_srlDrawableArrowSize = 5756;
        public static final int ClassicsHeader_srlDrawableMarginRight = 5757;
        public static final int ClassicsHeader_srlDrawableProgress = 5758;
        public static final int ClassicsHeader_srlDrawableProgressSize = 5759;
        public static final int ClassicsHeader_srlDrawableSize = 5760;
        public static final int ClassicsHeader_srlEnableLastTime = 5761;
        public static final int ClassicsHeader_srlFinishDuration = 5762;
        public static final int ClassicsHeader_srlPrimaryColor = 5763;
        public static final int ClassicsHeader_srlTextFailed = 5764;
        public static final int ClassicsHeader_srlTextFinish = 5765;
        public static final int ClassicsHeader_srlTextLoading = 5766;
        public static final int ClassicsHeader_srlTextPulling = 5767;
        public static final int ClassicsHeader_srlTextRefreshing = 5768;
        public static final int ClassicsHeader_srlTextRelease = 5769;
        public static final int ClassicsHeader_srlTextSecondary = 5770;
        public static final int ClassicsHeader_srlTextSizeTime = 5771;
        public static final int ClassicsHeader_srlTextSizeTitle = 5772;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 5773;
        public static final int ClassicsHeader_srlTextUpdate = 5774;
        /**
         * By name, this pair sits first in the CollapsingToolbarLayout block because uppercase 'L'
         * sorts before lowercase letters. By value, 5792 and 5793 come after
         * CollapsingToolbarLayout_toolbarId at 5791. Declaration order is not numeric order here,
         * so the whole group spans 5775 through 5793, not 5775 through the last declared value.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5792;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5793;
        /**
         * The entries without the _Layout_ segment run from 5775 through 5791, seventeen values.
         * The two _Layout_ entries above follow them directly by number, leaving no gap inside the
         * group.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5775;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5776;
        public static final int CollapsingToolbarLayout_contentScrim = 5777;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 5778;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 5779;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5780;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5781;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5782;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5783;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5784;
        public static final int CollapsingToolbarLayout_maxLines = 5785;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5786;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5787;
        public static final int CollapsingToolbarLayout_statusBarScrim = 5788;
        public static final int CollapsingToolbarLayout_title = 5789;
        public static final int CollapsingToolbarLayout_titleEnabled = 5790;
        public static final int CollapsingToolbarLayout_toolbarId = 5791;
        /**
         * Numbering resumes at 5794, one past the highest CollapsingToolbarLayout value (5793). It
         * is not one past the 5791 on the line above. ColorStateListItem_alpha (5794) and
         * ColorStateListItem_android_alpha (5795) are separate entries with separate numbers and
         * cannot stand in for each other.
         */
        public static final int ColorStateListItem_alpha = 5794;
        public static final int ColorStateListItem_android_alpha = 5795;
        public static final int ColorStateListItem_android_color = 5796;
        public static final int CompoundButton_android_button = 5797;
        public static final int CompoundButton_buttonCompat = 5798;
        public static final int CompoundButton_buttonTint = 5799;
        public static final int CompoundButton_buttonTintMode = 5800;
        /**
         * ConstraintLayout_Layout_ entries run from 5801 through 5860, and the two
         * ConstraintLayout_placeholder_ entries take 5861 and 5862. Here name order and value
         * order agree because 'L' sorts before 'p'.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 5801;
        public static final int ConstraintLayout_Layout_android_maxWidth = 5802;
        public static final int ConstraintLayout_Layout_android_minHeight = 5803;
        public static final int ConstraintLayout_Layout_android_minWidth = 5804;
        public static final int ConstraintLayout_Layout_android_orientation = 5805;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5806;
        public static final int ConstraintLayout_Layout_barrierDirection = 5807;
        public static final int ConstraintLayout_Layout_chainUseRtl = 5808;
        public static final int ConstraintLayout_Layout_constraintSet = 5809;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5810;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5811;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5812;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5813;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5814;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5815;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5816;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5817;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5818;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5819;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5820;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5821;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5822;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5823;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5824;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5825;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5826;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5827;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5828;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5829;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5830;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5831;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5832;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5833;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5834;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5835;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5836;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5837;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5838;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5839;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5840;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5841;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5842;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5843;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5844;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5845;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5846;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5847;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5848;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5849;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5850;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5851;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5852;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5853;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5854;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5855;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5856;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5857;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5858;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5859;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5860;
        public static final int ConstraintLayout_placeholder_content = 5861;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 5862;
        /**
         * ConstraintSet repeats many ConstraintLayout_Layout_ attribute names under its own prefix
         * with different numbers. For example, layout_constraintDimensionRatio is 5821 under
         * ConstraintLayout_Layout and 5904 under ConstraintSet. The same attribute name must
         * therefore be read through the prefix of the group being parsed, never through the other
         * group's constant.
         */
        public static final int ConstraintSet_android_alpha = 5863;
        public static final int ConstraintSet_android_elevation = 5864;
        public static final int ConstraintSet_android_id = 5865;
        public static final int ConstraintSet_android_layout_height = 5866;
        public static final int ConstraintSet_android_layout_marginBottom = 5867;
        public static final int ConstraintSet_android_layout_marginEnd = 5868;
        public static final int ConstraintSet_android_layout_marginLeft = 5869;
        public static final int ConstraintSet_android_layout_marginRight = 5870;
        public static final int ConstraintSet_android_layout_marginStart = 5871;
        public static final int ConstraintSet_android_layout_marginTop = 5872;
        public static final int ConstraintSet_android_layout_width = 5873;
        public static final int ConstraintSet_android_maxHeight = 5874;
        public static final int ConstraintSet_android_maxWidth = 5875;
        public static final int ConstraintSet_android_minHeight = 5876;
        public static final int ConstraintSet_android_minWidth = 5877;
        public static final int ConstraintSet_android_orientation = 5878;
        public static final int ConstraintSet_android_rotation = 5879;
        public static final int ConstraintSet_android_rotationX = 5880;
        public static final int ConstraintSet_android_rotationY = 5881;
        public static final int ConstraintSet_android_scaleX = 5882;
        public static final int ConstraintSet_android_scaleY = 5883;
        public static final int ConstraintSet_android_transformPivotX = 5884;
        public static final int ConstraintSet_android_transformPivotY = 5885;
        public static final int ConstraintSet_android_translationX = 5886;
        public static final int ConstraintSet_android_translationY = 5887;
        public static final int ConstraintSet_android_translationZ = 5888;
        public static final int ConstraintSet_android_visibility = 5889;
        /**
         * After the android_ entries, ConstraintSet lists its own attributes. Unlike
         * ConstraintLayout_Layout, it has no layout_editor_ or layout_goneMargin entries, so its
         * numbering does not line up entry for entry with that group.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 5890;
        public static final int ConstraintSet_barrierDirection = 5891;
        public static final int ConstraintSet_chainUseRtl = 5892;
        public static final int ConstraintSet_constraint_referenced_ids = 5893;
        public static final int ConstraintSet_layout_constrainedHeight = 5894;
        public static final int ConstraintSet_layout_constrainedWidth = 5895;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 5896;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5897;
        public static final int ConstraintSet_layout_constraintBottom_creator = 5898;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5899;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5900;
        public static final int ConstraintSet_layout_constraintCircle = 5901;
        public static final int ConstraintSet_layout_constraintCircleAngle = 5902;
        public static final int ConstraintSet_layout_constraintCircleRadius = 5903;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 5904;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 5905;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 5906;
        public static final int ConstraintSet_layout_constraintGuide_begin = 5907;
        public static final int ConstraintSet_layout_constraintGuide_end = 5908;
        public static final int ConstraintSet_layout_constraintGuide_percent = 5909;
        public static final int ConstraintSet_layout_constraintHeight_default = 5910;
        public static final int ConstraintSet_layout_constraintHeight_max = 5911;
        public static final int ConstraintSet_layout_constraintHeight_min = 5912;
        public static final int ConstraintSet_layout_constraintHeight_percent = 5913;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 5914;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 5915;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 5916;
        public static final int ConstraintSet_layout_constraintLeft_creator = 5917;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 5918;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 5919;
        public static final int ConstraintSet_layout_constraintRight_creator = 5920;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 5921;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 5922;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 5923;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 5924;
        public static final int ConstraintSet_layout_constraintTop_creator = 5925;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 5926;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 5927;
        public static final int ConstraintSet_layout_constraintVertical_bias = 5928;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 5929;
        public static final int ConstraintSet_layout_constraintVertical_weight = 5930;
        /**
         * This is the highest value in the class, 5931. Any range check over the whole table ends
         * here, not at a declared name from an earlier group.
         */
        public static final int ConstraintSet_layout_constraintWidth_default = 5931;
    }
}
