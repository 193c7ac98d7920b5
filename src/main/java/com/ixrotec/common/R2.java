package com.ixrotec.common;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Referencing classes copy the value in when they are compiled, so changing a number
 * here has no effect on them until they are recompiled too. Being constants, these fields also
 * work as switch case labels and annotation arguments.
 */
public final class R2 {
    /**
     * The values in this class run from 5307 to 5628 with no gaps and no repeats, which gives 322
     * constants. Two labels in one switch with the same value fail to compile, so a new or edited
     * value must stay distinct from every other value here. Source order is not value order. Where
     * the two differ, only the values matter.
     */
    public static final class styleable {
        /**
         * Each name prefix holds one consecutive block of values. For example, ActionBar runs from
         * 5307 to 5335, which is 29 entries. The next prefix starts one higher, at 5336.
         */
        public static final int ActionBar_background = 5307;
        public static final int ActionBar_backgroundSplit = 5308;
        public static final int ActionBar_backgroundStacked = 5309;
        public static final int ActionBar_contentInsetEnd = 5310;
        public static final int ActionBar_contentInsetEndWithActions = 5311;
        public static final int ActionBar_contentInsetLeft = 5312;
        public static final int ActionBar_contentInsetRight = 5313;
        public static final int ActionBar_contentInsetStart = 5314;
        public static final int ActionBar_contentInsetStartWithNavigation = 5315;
        public static final int ActionBar_customNavigationLayout = 5316;
        public static final int ActionBar_displayOptions = 5317;
        public static final int ActionBar_divider = 5318;
        public static final int ActionBar_elevation = 5319;
        public static final int ActionBar_height = 5320;
        public static final int ActionBar_hideOnContentScroll = 5321;
        public static final int ActionBar_homeAsUpIndicator = 5322;
        public static final int ActionBar_homeLayout = 5323;
        public static final int ActionBar_icon = 5324;
        public static final int ActionBar_indeterminateProgressStyle = 5325;
        public static final int ActionBar_itemPadding = 5326;
        public static final int ActionBar_logo = 5327;
        public static final int ActionBar_navigationMode = 5328;
        public static final int ActionBar_popupTheme = 5329;
        public static final int ActionBar_progressBarPadding = 5330;
        public static final int ActionBar_progressBarStyle = 5331;
        public static final int ActionBar_subtitle = 5332;
        public static final int ActionBar_subtitleTextStyle = 5333;
        public static final int ActionBar_title = 5334;
        public static final int ActionBar_titleTextStyle = 5335;
        /**
         * This prefix and the next each hold a single value, 5336 and 5337. So a one-entry prefix
         * still takes exactly one slot in the sequence.
         */
        public static final int ActionBarLayout_android_layout_gravity = 5336;
        public static final int ActionMenuItemView_android_minWidth = 5337;
        /**
         * ActionMode_background, ActionBar_background and AppBarLayout_android_background share an
         * attribute name but not a value. Always use the constant with the matching prefix; one
         * prefix's constant must never stand in for another's.
         */
        public static final int ActionMode_background = 5338;
        public static final int ActionMode_backgroundSplit = 5339;
        public static final int ActionMode_closeItemLayout = 5340;
        public static final int ActionMode_height = 5341;
        public static final int ActionMode_subtitleTextStyle = 5342;
        public static final int ActionMode_titleTextStyle = 5343;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5344;
        public static final int ActivityChooserView_initialActivityCount = 5345;
        public static final int AlertDialog_android_layout = 5346;
        public static final int AlertDialog_buttonIconDimen = 5347;
        public static final int AlertDialog_buttonPanelSideLayout = 5348;
        public static final int AlertDialog_listItemLayout = 5349;
        public static final int AlertDialog_listLayout = 5350;
        public static final int AlertDialog_multiChoiceItemLayout = 5351;
        public static final int AlertDialog_showTitle = 5352;
        public static final int AlertDialog_singleChoiceItemLayout = 5353;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 5354;
        public static final int AnimatedStateListDrawableCompat_android_dither = 5355;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5356;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5357;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5358;
        public static final int AnimatedStateListDrawableCompat_android_visible = 5359;
        public static final int AnimatedStateListDrawableItem_android_drawable = 5360;
        public static final int AnimatedStateListDrawableItem_android_id = 5361;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 5362;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 5363;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 5364;
        public static final int AnimatedStateListDrawableTransition_android_toId = 5365;
        /**
         * These lines appear before AppBarLayout_android_background, but their values come later.
         * The AppBarLayout fields below take 5366 to 5373, these States fields take 5374 to 5377,
         * and AppBarLayout_Layout takes 5378 to 5379. Reading the source top to bottom gives the
         * wrong value order for this stretch.
         */
        public static final int AppBarLayoutStates_state_collapsed = 5374;
        public static final int AppBarLayoutStates_state_collapsible = 5375;
        public static final int AppBarLayoutStates_state_liftable = 5376;
        public static final int AppBarLayoutStates_state_lifted = 5377;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 5378;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5379;
        /**
         * AppBarLayout starts its block at 5366, one past
         * AnimatedStateListDrawableTransition_android_toId at 5365, even though AppBarLayoutStates
         * is written first.
         */
        public static final int AppBarLayout_android_background = 5366;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 5367;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 5368;
        public static final int AppBarLayout_elevation = 5369;
        public static final int AppBarLayout_expanded = 5370;
        public static final int AppBarLayout_liftOnScroll = 5371;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 5372;
        public static final int AppBarLayout_statusBarForeground = 5373;
        public static final int AppCompatImageView_android_src = 5380;
        public static final int AppCompatImageView_srcCompat = 5381;
        public static final int AppCompatImageView_tint = 5382;
        public static final int AppCompatImageView_tintMode = 5383;
        public static final int AppCompatSeekBar_android_thumb = 5384;
        public static final int AppCompatSeekBar_tickMark = 5385;
        public static final int AppCompatSeekBar_tickMarkTint = 5386;
        public static final int AppCompatSeekBar_tickMarkTintMode = 5387;
        public static final int AppCompatTextHelper_android_drawableBottom = 5388;
        public static final int AppCompatTextHelper_android_drawableEnd = 5389;
        public static final int AppCompatTextHelper_android_drawableLeft = 5390;
        public static final int AppCompatTextHelper_android_drawableRight = 5391;
        public static final int AppCompatTextHelper_android_drawableStart = 5392;
        public static final int AppCompatTextHelper_android_drawableTop = 5393;
        public static final int AppCompatTextHelper_android_textAppearance = 5394;
        /**
         * AppCompatTextView covers 5395 to 5415. The autoSize fields written at the end of this
         * group really sit between this field and drawableBottomCompat.
         */
        public static final int AppCompatTextView_android_textAppearance = 5395;
        public static final int AppCompatTextView_drawableBottomCompat = 5401;
        public static final int AppCompatTextView_drawableEndCompat = 5402;
        public static final int AppCompatTextView_drawableLeftCompat = 5403;
        public static final int AppCompatTextView_drawableRightCompat = 5404;
        public static final int AppCompatTextView_drawableStartCompat = 5405;
        public static final int AppCompatTextView_drawableTint = 5406;
        public static final int AppCompatTextView_drawableTintMode = 5407;
        public static final int AppCompatTextView_drawableTopCompat = 5408;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 5409;
        public static final int AppCompatTextView_fontFamily = 5410;
        public static final int AppCompatTextView_fontVariationSettings = 5411;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 5412;
        public static final int AppCompatTextView_lineHeight = 5413;
        public static final int AppCompatTextView_textAllCaps = 5414;
        public static final int AppCompatTextView_textLocale = 5415;
        /**
         * These five autoSize values descend as written, from 5400 down to 5396. By value they run
         * Max, Min, Preset, Step, Type, which fills the slots from 5396 to 5400 right after
         * android_textAppearance at 5395.
         */
        public static final int AppCompatTextView_autoSizeTextType = 5400;
        public static final int AppCompatTextView_autoSizeStepGranularity = 5399;
        public static final int AppCompatTextView_autoSizePresetSizes = 5398;
        public static final int AppCompatTextView_autoSizeMinTextSize = 5397;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 5396;
        /**
         * These two android_ fields are written first, but their values, 5453 and 5454, sit
         * between alertDialogTheme at 5452 and autoCompleteTextViewStyle at 5455. The
         * AppCompatTheme block runs from 5416 to 5542, which is 127 entries.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 5453;
        public static final int AppCompatTheme_android_windowIsFloating = 5454;
        /**
         * The AppCompatTheme values from here on rise by one per line, apart from the two android_
         * fields above. If a field is moved within this stretch, its value has to keep its place
         * in that run.
         */
        public static final int AppCompatTheme_actionBarDivider = 5416;
        public static final int AppCompatTheme_actionBarItemBackground = 5417;
        public static final int AppCompatTheme_actionBarPopupTheme = 5418;
        public static final int AppCompatTheme_actionBarSize = 5419;
        public static final int AppCompatTheme_actionBarSplitStyle = 5420;
        public static final int AppCompatTheme_actionBarStyle = 5421;
        public static final int AppCompatTheme_actionBarTabBarStyle = 5422;
        public static final int AppCompatTheme_actionBarTabStyle = 5423;
        public static final int AppCompatTheme_actionBarTabTextStyle = 5424;
        public static final int AppCompatTheme_actionBarTheme = 5425;
        public static final int AppCompatTheme_actionBarWidgetTheme = 5426;
        public static final int AppCompatTheme_actionButtonStyle = 5427;
        public static final int AppCompatTheme_actionDropDownStyle = 5428;
        public static final int AppCompatTheme_actionMenuTextAppearance = 5429;
        public static final int AppCompatTheme_actionMenuTextColor = 5430;
        public static final int AppCompatTheme_actionModeBackground = 5431;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 5432;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 5433;
        public static final int AppCompatTheme_actionModeCloseDrawable = 5434;
        public static final int AppCompatTheme_actionModeCopyDrawable = 5435;
        public static final int AppCompatTheme_actionModeCutDrawable = 5436;
        public static final int AppCompatTheme_actionModeFindDrawable = 5437;
        public static final int AppCompatTheme_actionModePasteDrawable = 5438;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 5439;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 5440;
        public static final int AppCompatTheme_actionModeShareDrawable = 5441;
        public static final int AppCompatTheme_actionModeSplitBackground = 5442;
        public static final int AppCompatTheme_actionModeStyle = 5443;
        public static final int AppCompatTheme_actionModeTheme = 5444;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 5445;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 5446;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 5447;
        public static final int AppCompatTheme_activityChooserViewStyle = 5448;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5449;
        public static final int AppCompatTheme_alertDialogCenterButtons = 5450;
        public static final int AppCompatTheme_alertDialogStyle = 5451;
        public static final int AppCompatTheme_alertDialogTheme = 5452;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 5455;
        public static final int AppCompatTheme_borderlessButtonStyle = 5456;
        public static final int AppCompatTheme_buttonBarButtonStyle = 5457;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5458;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5459;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5460;
        public static final int AppCompatTheme_buttonBarStyle = 5461;
        public static final int AppCompatTheme_buttonStyle = 5462;
        public static final int AppCompatTheme_buttonStyleSmall = 5463;
        public static final int AppCompatTheme_checkboxStyle = 5464;
        public static final int AppCompatTheme_checkedTextViewStyle = 5465;
        public static final int AppCompatTheme_colorAccent = 5466;
        public static final int AppCompatTheme_colorBackgroundFloating = 5467;
        public static final int AppCompatTheme_colorButtonNormal = 5468;
        public static final int AppCompatTheme_colorControlActivated = 5469;
        public static final int AppCompatTheme_colorControlHighlight = 5470;
        public static final int AppCompatTheme_colorControlNormal = 5471;
        public static final int AppCompatTheme_colorError = 5472;
        public static final int AppCompatTheme_colorPrimary = 5473;
        public static final int AppCompatTheme_colorPrimaryDark = 5474;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 5475;
        public static final int AppCompatTheme_controlBackground = 5476;
        public static final int AppCompatTheme_dialogCornerRadius = 5477;
        public static final int AppCompatTheme_dialogPreferredPadding = 5478;
        public static final int AppCompatTheme_dialogTheme = 5479;
        public static final int AppCompatTheme_dividerHorizontal = 5480;
        public static final int AppCompatTheme_dividerVertical = 5481;
        public static final int AppCompatTheme_dropDownListViewStyle = 5482;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5483;
        public static final int AppCompatTheme_editTextBackground = 5484;
        public static final int AppCompatTheme_editTextColor = 5485;
        public static final int AppCompatTheme_editTextStyle = 5486;
        public static final int AppCompatTheme_homeAsUpIndicator = 5487;
        public static final int AppCompatTheme_imageButtonStyle = 5488;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5489;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5490;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5491;
        public static final int AppCompatTheme_listDividerAlertDialog = 5492;
        public static final int AppCompatTheme_listMenuViewStyle = 5493;
        public static final int AppCompatTheme_listPopupWindowStyle = 5494;
        public static final int AppCompatTheme_listPreferredItemHeight = 5495;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 5496;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 5497;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5498;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5499;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 5500;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 5501;
        public static final int AppCompatTheme_panelBackground = 5502;
        public static final int AppCompatTheme_panelMenuListTheme = 5503;
        public static final int AppCompatTheme_panelMenuListWidth = 5504;
        public static final int AppCompatTheme_popupMenuStyle = 5505;
        public static final int AppCompatTheme_popupWindowStyle = 5506;
        public static final int AppCompatTheme_radioButtonStyle = 5507;
        public static final int AppCompatTheme_ratingBarStyle = 5508;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 5509;
        public static final int AppCompatTheme_ratingBarStyleSmall = 5510;
        public static final int AppCompatTheme_searchViewStyle = 5511;
        public static final int AppCompatTheme_seekBarStyle = 5512;
        public static final int AppCompatTheme_selectableItemBackground = 5513;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5514;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 5515;
        public static final int AppCompatTheme_spinnerStyle = 5516;
        public static final int AppCompatTheme_switchStyle = 5517;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5518;
        public static final int AppCompatTheme_textAppearanceListItem = 5519;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 5520;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 5521;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5522;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5523;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5524;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5525;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 5526;
        public static final int AppCompatTheme_textColorSearchUrl = 5527;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5528;
        public static final int AppCompatTheme_toolbarStyle = 5529;
        public static final int AppCompatTheme_tooltipForegroundColor = 5530;
        public static final int AppCompatTheme_tooltipFrameBackground = 5531;
        public static final int AppCompatTheme_viewInflaterClass = 5532;
        public static final int AppCompatTheme_windowActionBar = 5533;
        public static final int AppCompatTheme_windowActionBarOverlay = 5534;
        public static final int AppCompatTheme_windowActionModeOverlay = 5535;
        public static final int AppCompatTheme_windowFixedHeightMajor = 5536;
        public static final int AppCompatTheme_windowFixedHeightMinor = 5537;
        public static final int AppCompatTheme_windowFixedWidthMajor = 5538;
        public static final int AppCompatTheme_windowFixedWidthMinor = 5539;
        public static final int AppCompatTheme_windowMinWidthMajor = 5540;
        public static final int AppCompatTheme_windowMinWidthMinor = 5541;
        public static final int AppCompatTheme_windowNoTitle = 5542;
        /**
         * ArcSeekBar takes 5543 to 5573, which is 31 entries. It starts right after
         * AppCompatTheme_windowNoTitle at 5542.
         */
        public static final int ArcSeekBar_arcAllowableOffsets = 5543;
        public static final int ArcSeekBar_arcBlockAngle = 5544;
        public static final int ArcSeekBar_arcDuration = 5545;
        public static final int ArcSeekBar_arcEnabledDrag = 5546;
        public static final int ArcSeekBar_arcEnabledSingle = 5547;
        public static final int ArcSeekBar_arcLabelPaddingBottom = 5548;
        public static final int ArcSeekBar_arcLabelPaddingLeft = 5549;
        public static final int ArcSeekBar_arcLabelPaddingRight = 5550;
        public static final int ArcSeekBar_arcLabelPaddingTop = 5551;
        public static final int ArcSeekBar_arcLabelText = 5552;
        public static final int ArcSeekBar_arcLabelTextColor = 5553;
        public static final int ArcSeekBar_arcLabelTextSize = 5554;
        public static final int ArcSeekBar_arcMax = 5555;
        public static final int ArcSeekBar_arcNormalColor = 5556;
        public static final int ArcSeekBar_arcProgress = 5557;
        public static final int ArcSeekBar_arcProgressColor = 5558;
        public static final int ArcSeekBar_arcShowLabel = 5559;
        public static final int ArcSeekBar_arcShowThumb = 5560;
        public static final int ArcSeekBar_arcShowTick = 5561;
        public static final int ArcSeekBar_arcStartAngle = 5562;
        public static final int ArcSeekBar_arcStrokeCap = 5563;
        public static final int ArcSeekBar_arcStrokeWidth = 5564;
        public static final int ArcSeekBar_arcSweepAngle = 5565;
        public static final int ArcSeekBar_arcThumbColor = 5566;
        public static final int ArcSeekBar_arcThumbRadius = 5567;
        public static final int ArcSeekBar_arcThumbRadiusEnlarges = 5568;
        public static final int ArcSeekBar_arcThumbStrokeWidth = 5569;
        public static final int ArcSeekBar_arcTickOffsetAngle = 5570;
        public static final int ArcSeekBar_arcTickPadding = 5571;
        public static final int ArcSeekBar_arcTickSplitAngle = 5572;
        public static final int ArcSeekBar_arcTickStrokeWidth = 5573;
        /**
         * From Badge onward, each prefix's block follows the one before it in both source order
         * and value order. That order is Badge, BallPulseFooter, Banner, BannerView,
         * BaseVisualizer, BezierRadarHeader, BlurView, BlurredView, then BottomAppBar.
         */
        public static final int Badge_backgroundColor = 5574;
        public static final int Badge_badgeGravity = 5575;
        public static final int Badge_badgeTextColor = 5576;
        public static final int Badge_horizontalOffset = 5577;
        public static final int Badge_maxCharacterCount = 5578;
        public static final int Badge_number = 5579;
        public static final int Badge_verticalOffset = 5580;
        public static final int BallPulseFooter_srlAnimatingColor = 5581;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 5582;
        public static final int BallPulseFooter_srlNormalColor = 5583;
        public static final int Banner_banner_default_image = 5584;
        public static final int Banner_banner_layout = 5585;
        public static final int Banner_delay_time = 5586;
        public static final int Banner_image_scale_type = 5587;
        public static final int Banner_indicator_drawable_selected = 5588;
        public static final int Banner_indicator_drawable_unselected = 5589;
        public static final int Banner_indicator_height = 5590;
        public static final int Banner_indicator_margin = 5591;
        public static final int Banner_indicator_selected_height = 5592;
        public static final int Banner_indicator_selected_width = 5593;
        public static final int Banner_indicator_width = 5594;
        public static final int Banner_is_auto_play = 5595;
        public static final int Banner_scroll_time = 5596;
        public static final int Banner_title_background = 5597;
        public static final int Banner_title_height = 5598;
        public static final int Banner_title_textcolor = 5599;
        public static final int Banner_title_textsize = 5600;
        public static final int BannerView_hint_alpha = 5601;
        public static final int BannerView_hint_color = 5602;
        public static final int BannerView_hint_gravity = 5603;
        public static final int BannerView_hint_mode = 5604;
        public static final int BannerView_hint_paddingBottom = 5605;
        public static final int BannerView_hint_paddingLeft = 5606;
        public static final int BannerView_hint_paddingRight = 5607;
        public static final int BannerView_hint_paddingTop = 5608;
        public static final int BannerView_play_delay = 5609;
        public static final int BaseVisualizer_avColor = 5610;
        public static final int BaseVisualizer_avCount = 5611;
        public static final int BaseVisualizer_avDensity = 5612;
        public static final int BaseVisualizer_avGravity = 5613;
        public static final int BaseVisualizer_avSpeed = 5614;
        public static final int BaseVisualizer_avType = 5615;
        public static final int BaseVisualizer_avWidth = 5616;
        public static final int BezierRadarHeader_srlAccentColor = 5617;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5618;
        public static final int BezierRadarHeader_srlPrimaryColor = 5619;
        public static final int BlurView_blurOverlayColor = 5620;
        /**
         * BlurredView holds 5621 and 5622. Its src attribute is separate from
         * AppCompatImageView_android_src at 5380.
         */
        public static final int BlurredView_disableBlurred = 5621;
        public static final int BlurredView_src = 5622;
        public static final int BottomAppBar_backgroundTint = 5623;
        public static final int BottomAppBar_elevation = 5624;
        public static final int BottomAppBar_fabAlignmentMode = 5625;
        public static final int BottomAppBar_fabAnimationMode = 5626;
        public static final int BottomAppBar_fabCradleMargin = 5627;
        /**
         * This is the highest value in the class, 5628. The whole class occupies the range from
         * 5307 to 5628.
         */
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5628;
    }
}
