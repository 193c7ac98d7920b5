/*
 * Defines fixed int constants, grouped into six nested classes named styleable, style, string,
 * dimen, attr and bool, and has no methods or mutable state. Callers only read fields by name, as
 * in R2.style.AppTheme. Each field is public static final and set from an int literal, so Java
 * treats it as a constant variable. The compiler copies its value into any class that reads it,
 * which lets it serve as an annotation argument or a switch case label, but readers keep the old
 * number until they are recompiled. The class ranges do not overlap, so a value from one class
 * cannot equal a value from another: attr 81–535, bool 1479–1487, dimen 1987–2344, string
 * 3942–4027, style 4488–5306, styleable 5307–7203.
 */
package com.ixrotec.common;

/**
 * R2 declares no fields of its own and only holds the six nested classes. The same short name can
 * therefore sit under several kinds with different values: attr.colorAccent is 444, while
 * styleable.AppCompatTheme_colorAccent is 5466.
 */
public final class R2 {







    /**
     * The annotation applies only to the styleable class declared a few lines below. Unused-field
     * warnings are suppressed for styleable entries and not for style, string, dimen, attr or bool
     * entries.
     */
    @SuppressWarnings("unused")


    public static final class styleable {

        /**
         * The styleable entries start here at 5307 and end at 7203 with
         * text_selector_bl_unSelected_textColor. The ActionBar_ group holds 5307 through 5335,
         * rising by one per line, so ActionBar_title at 5334 is the twenty-eighth entry counting
         * from 5307.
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
         * ActionBarLayout_ and ActionMenuItemView_ each hold one entry. They carry on straight
         * after ActionBar_titleTextStyle at 5335, taking 5336 and 5337.
         */
        public static final int ActionBarLayout_android_layout_gravity = 5336;
        public static final int ActionMenuItemView_android_minWidth = 5337;
        /**
         * The ActionMode_ group holds 5338 through 5343. Its background, height and text-style
         * suffixes match ActionBar_ names but have different values: ActionMode_height is 5341,
         * while ActionBar_height is 5320.
         */
        public static final int ActionMode_background = 5338;
        public static final int ActionMode_backgroundSplit = 5339;
        public static final int ActionMode_closeItemLayout = 5340;
        public static final int ActionMode_height = 5341;
        public static final int ActionMode_subtitleTextStyle = 5342;
        public static final int ActionMode_titleTextStyle = 5343;
        /**
         * ActivityChooserView_ takes 5344 and 5345, then AlertDialog_ runs from 5346 for
         * android_layout to 5353 for singleChoiceItemLayout.
         */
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
        /**
         * AnimatedStateListDrawableCompat_ holds 5354 through 5359. The Item and Transition groups
         * below carry on at 5360–5361 and 5362–5365, so these three related prefixes occupy one
         * unbroken block of twelve values.
         */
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
         * The AppBarLayoutStates_ and AppBarLayout_Layout_ entries come first in this block but
         * take 5374 through 5379. Those values are higher than the plain AppBarLayout_ entries
         * below them, so the first line of the block does not hold its lowest value.
         */
        public static final int AppBarLayoutStates_state_collapsed = 5374;
        public static final int AppBarLayoutStates_state_collapsible = 5375;
        public static final int AppBarLayoutStates_state_liftable = 5376;
        public static final int AppBarLayoutStates_state_lifted = 5377;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 5378;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5379;
        /**
         * The plain AppBarLayout_ entries take 5366 through 5373, just below
         * AppBarLayoutStates_state_collapsed at 5374. Sorted by value, the order is AppBarLayout_,
         * then AppBarLayoutStates_, then AppBarLayout_Layout_, which is not the order of the
         * lines.
         */
        public static final int AppBarLayout_android_background = 5366;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 5367;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 5368;
        public static final int AppBarLayout_elevation = 5369;
        public static final int AppBarLayout_expanded = 5370;
        public static final int AppBarLayout_liftOnScroll = 5371;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 5372;
        public static final int AppBarLayout_statusBarForeground = 5373;
        /**
         * AppCompatImageView_ takes 5380 to 5383, right after
         * AppBarLayout_Layout_layout_scrollInterpolator at 5379. AppCompatSeekBar_ follows at 5384
         * to 5387.
         */
        public static final int AppCompatImageView_android_src = 5380;
        public static final int AppCompatImageView_srcCompat = 5381;
        public static final int AppCompatImageView_tint = 5382;
        public static final int AppCompatImageView_tintMode = 5383;
        public static final int AppCompatSeekBar_android_thumb = 5384;
        public static final int AppCompatSeekBar_tickMark = 5385;
        public static final int AppCompatSeekBar_tickMarkTint = 5386;
        public static final int AppCompatSeekBar_tickMarkTintMode = 5387;
        /**
         * AppCompatTextHelper_ holds 5388 through 5394. Its android_textAppearance at 5394 is a
         * separate value from AppCompatTextView_android_textAppearance at 5395, even though the
         * suffix is identical.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 5388;
        public static final int AppCompatTextHelper_android_drawableEnd = 5389;
        public static final int AppCompatTextHelper_android_drawableLeft = 5390;
        public static final int AppCompatTextHelper_android_drawableRight = 5391;
        public static final int AppCompatTextHelper_android_drawableStart = 5392;
        public static final int AppCompatTextHelper_android_drawableTop = 5393;
        public static final int AppCompatTextHelper_android_textAppearance = 5394;
        /**
         * This entry is 5395. The next line, drawableBottomCompat, is 5401, because 5396 to 5400
         * belong to the autoSize entries declared at the end of this group.
         */
        public static final int AppCompatTextView_android_textAppearance = 5395;
        /**
         * From drawableBottomCompat at 5401 to textLocale at 5415 the values rise by one per line,
         * fifteen entries in all.
         */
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
         * The five autoSize entries are declared in descending value order: autoSizeTextType is
         * 5400 and autoSizeMaxTextSize is 5396. Together they fill 5396 to 5400, between
         * android_textAppearance at 5395 and drawableBottomCompat at 5401.
         */
        public static final int AppCompatTextView_autoSizeTextType = 5400;
        public static final int AppCompatTextView_autoSizeStepGranularity = 5399;
        public static final int AppCompatTextView_autoSizePresetSizes = 5398;
        public static final int AppCompatTextView_autoSizeMinTextSize = 5397;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 5396;
        /**
         * These two android_ entries come first in the AppCompatTheme_ group but take 5453 and
         * 5454. By value they sit between alertDialogTheme at 5452 and autoCompleteTextViewStyle
         * at 5455.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 5453;
        public static final int AppCompatTheme_android_windowIsFloating = 5454;
        /**
         * From actionBarDivider to alertDialogTheme, the AppCompatTheme_ entries run 5416 through
         * 5452 without a break, which is thirty-seven values.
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
        /**
         * From autoCompleteTextViewStyle at 5455 to windowNoTitle at 5542 the values again rise by
         * one per line, eighty-eight entries in all. This is the top of the AppCompatTheme_ range.
         */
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
        /**
         * AppCompatTheme_colorAccent is 5466, MaterialComponentsTheme_colorAccent is 6365,
         * Theme_colorAccent is 6874 and attr.colorAccent is 444. A shared suffix does not make
         * values equal, so the full prefixed name decides which number a caller gets.
         */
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
         * ArcSeekBar_ holds 5543 through 5573, thirty-one entries. Each one is 5411 higher than
         * the attr field with the same suffix; for example, arcMax is 5555 here and 144 in attr.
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
         * Badge_ takes 5574 to 5580. BallPulseFooter_ follows at 5581 to 5583.
         */
        public static final int Badge_backgroundColor = 5574;
        public static final int Badge_badgeGravity = 5575;
        public static final int Badge_badgeTextColor = 5576;
        public static final int Badge_horizontalOffset = 5577;
        public static final int Badge_maxCharacterCount = 5578;
        public static final int Badge_number = 5579;
        public static final int Badge_verticalOffset = 5580;
        /**
         * BallPulseFooter_srlClassicsSpinnerStyle is 5582. The same suffix is 5736 under
         * ClassicsFooter_ and 5754 under ClassicsHeader_, so each owner prefix needs its own
         * constant.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 5581;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 5582;
        public static final int BallPulseFooter_srlNormalColor = 5583;
        /**
         * Banner_ holds 5584 through 5600, seventeen entries. BannerView_ is a separate group that
         * continues at 5601.
         */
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
        /**
         * BannerView_ holds 5601 through 5609, from hint_alpha to play_delay.
         */
        public static final int BannerView_hint_alpha = 5601;
        public static final int BannerView_hint_color = 5602;
        public static final int BannerView_hint_gravity = 5603;
        public static final int BannerView_hint_mode = 5604;
        public static final int BannerView_hint_paddingBottom = 5605;
        public static final int BannerView_hint_paddingLeft = 5606;
        public static final int BannerView_hint_paddingRight = 5607;
        public static final int BannerView_hint_paddingTop = 5608;
        public static final int BannerView_play_delay = 5609;
        /**
         * BaseVisualizer_ takes 5610 to 5616. BezierRadarHeader_ follows at 5617 to 5619.
         */
        public static final int BaseVisualizer_avColor = 5610;
        public static final int BaseVisualizer_avCount = 5611;
        public static final int BaseVisualizer_avDensity = 5612;
        public static final int BaseVisualizer_avGravity = 5613;
        public static final int BaseVisualizer_avSpeed = 5614;
        public static final int BaseVisualizer_avType = 5615;
        public static final int BaseVisualizer_avWidth = 5616;
        /**
         * BezierRadarHeader_srlAccentColor is 5617. The same suffix is 5735 under ClassicsFooter_,
         * 5753 under ClassicsHeader_ and 6606 under SmartRefreshLayout_.
         */
        public static final int BezierRadarHeader_srlAccentColor = 5617;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5618;
        public static final int BezierRadarHeader_srlPrimaryColor = 5619;
        /**
         * BlurView_ has the single value 5620, and BlurredView_ takes 5621 and 5622.
         * BlurredView_src at 5622 differs from SubsamplingScaleImageView_src at 6682.
         */
        public static final int BlurView_blurOverlayColor = 5620;
        public static final int BlurredView_disableBlurred = 5621;
        public static final int BlurredView_src = 5622;
        /**
         * BottomAppBar_ holds 5623 through 5633. Its elevation entry, 5624, is distinct from
         * BottomNavigationView_elevation at 5635 and AppBarLayout_elevation at 5369.
         */
        public static final int BottomAppBar_backgroundTint = 5623;
        public static final int BottomAppBar_elevation = 5624;
        public static final int BottomAppBar_fabAlignmentMode = 5625;
        public static final int BottomAppBar_fabAnimationMode = 5626;
        public static final int BottomAppBar_fabCradleMargin = 5627;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5628;


        /**
         * The blank lines above do not affect the values: fabCradleVerticalOffset is 5629, one
         * more than fabCradleRoundedCornerRadius at 5628.
         */
        public static final int BottomAppBar_fabCradleVerticalOffset = 5629;
        public static final int BottomAppBar_hideOnScroll = 5630;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5631;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5632;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 5633;
        /**
         * BottomNavigationView_ holds 5634 through 5645, twelve entries. It ends with menu at
         * 5645, which differs from NavigationView_menu at 6466 and Toolbar_menu at 6951.
         */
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
        /**
         * BottomSheetBehavior_Layout_ holds 5646 through 5658, thirteen entries. Its behavior_
         * suffixes share no values with the attr fields of the same name; for example,
         * attr.behavior_peekHeight is 209.
         */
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
        /**
         * ButtonBarLayout_allowStacking is 5659. Camera2View_ follows from 5660 to 5665.
         */
        public static final int ButtonBarLayout_allowStacking = 5659;
        public static final int Camera2View_flashModel = 5660;
        public static final int Camera2View_isCircle = 5661;
        public static final int Camera2View_isFaceFront = 5662;
        public static final int Camera2View_isFlash = 5663;
        public static final int Camera2View_isSquare = 5664;
        public static final int Camera2View_raidus = 5665;
        /**
         * CardView_ holds 5666 through 5678, starting with its two android_ size entries and
         * ending with contentPaddingTop.
         */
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
         * Chip_ holds 5679 through 5719, forty-one entries, the largest widget group so far.
         * Chip_rippleColor at 5714 differs from FloatingActionButton_rippleColor at 6068 and
         * MaterialButton_rippleColor at 6321.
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
         * ChipGroup_ takes 5720 to 5726. Its selectionRequired at 5724 is a different value from
         * MaterialButtonToggleGroup_selectionRequired at 6327.
         */
        public static final int ChipGroup_checkedChip = 5720;
        public static final int ChipGroup_chipSpacing = 5721;
        public static final int ChipGroup_chipSpacingHorizontal = 5722;
        public static final int ChipGroup_chipSpacingVertical = 5723;
        public static final int ChipGroup_selectionRequired = 5724;
        public static final int ChipGroup_singleLine = 5725;
        public static final int ChipGroup_singleSelection = 5726;
        /**
         * CityPickerView_ takes 5727 to 5734. Each entry here is 5308 above the attr field of the
         * same name; for example, citypicker_wheel_color is 5732 here and 424 in attr.
         */
        public static final int CityPickerView_citypicker_text_cancel_color = 5727;
        public static final int CityPickerView_citypicker_text_confirm_color = 5728;
        public static final int CityPickerView_citypicker_title_action_size = 5729;
        public static final int CityPickerView_citypicker_title_background = 5730;
        public static final int CityPickerView_citypicker_title_text_size = 5731;
        public static final int CityPickerView_citypicker_wheel_color = 5732;
        public static final int CityPickerView_citypicker_wheel_text_color = 5733;
        public static final int CityPickerView_citypicker_wheel_text_size = 5734;
        /**
         * ClassicsFooter_ holds 5735 through 5752, eighteen entries. These are the values just
         * before ClassicsHeader_ begins at 5753.
         */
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
        /**
         * ClassicsHeader_ holds 5753 through 5774, twenty-two entries. The same suffix differs
         * from the footer: srlTextFinish is 5765 here and 5746 under ClassicsFooter_.
         */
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
         * As with AppBarLayout, the _Layout_ entries come first but take the higher values 5792
         * and 5793. The plain CollapsingToolbarLayout_ entries below them occupy 5775 to 5791.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5792;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5793;
        /**
         * Plain CollapsingToolbarLayout_ entries run 5775 for collapsedTitleGravity through 5791
         * for toolbarId, seventeen values. By value they come before layout_collapseMode at 5792.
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
         * ColorStateListItem_ takes 5794 to 5796. alpha at 5794 and android_alpha at 5795 are
         * separate entries, so the android_ prefix marks a distinct constant.
         */
        public static final int ColorStateListItem_alpha = 5794;
        public static final int ColorStateListItem_android_alpha = 5795;
        public static final int ColorStateListItem_android_color = 5796;
        /**
         * CompoundButton_ takes 5797 to 5800. ConstraintLayout_Layout_ follows at 5801.
         */
        public static final int CompoundButton_android_button = 5797;
        public static final int CompoundButton_buttonCompat = 5798;
        public static final int CompoundButton_buttonTint = 5799;
        public static final int CompoundButton_buttonTintMode = 5800;
        /**
         * ConstraintLayout_Layout_ holds 5801 through 5860, sixty entries ending with
         * layout_optimizationLevel. The two placeholder entries then take 5861 and 5862.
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
         * ConstraintSet_ starts at 5863 and runs to 5942, eighty entries. Names shared with
         * ConstraintLayout_Layout_ differ in value: layout_constraintTop_toTopOf is 5844 there and
         * 5927 here.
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
         * The blank lines that follow do not interrupt the count: constraintWidth_default at 5931
         * is followed by constraintWidth_max at 5932.
         */
        public static final int ConstraintSet_layout_constraintWidth_default = 5931;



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
        /**
         * goneMarginTop at 5942 closes the ConstraintSet_ range, and CoordinatorLayout_keylines
         * picks up at 5943.
         */
        public static final int ConstraintSet_layout_goneMarginTop = 5942;

        /**
         * CoordinatorLayout_ takes 5943 and 5944, and its _Layout_ group follows at 5945 to 5951.
         * Here, unlike the AppBarLayout and CollapsingToolbarLayout groups, the plain entries come
         * before the _Layout_ entries in both line order and value order.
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
         * CountDownItemView_hh_type is the single value 5952. CountdownView_, spelled with a
         * lowercase d, is a separate group starting at 5953.
         */
        public static final int CountDownItemView_hh_type = 5952;

        /**
         * CountdownView_ holds 5953 through 5992, forty entries from isConvertDaysToHours to
         * timeTextSize.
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

        /**
         * DesignTheme_ takes 5993 and 5994. The same two suffixes under MaterialComponentsTheme_
         * are 6360 and 6361.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 5993;
        public static final int DesignTheme_bottomSheetStyle = 5994;

        /**
         * DrawerArrowToggle_ holds 5995 through 6005, eleven entries. DropBoxHeader_ follows at
         * 6006 to 6008.
         */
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

        /**
         * DropBoxHeader_ has three numbered drawable entries, 6006, 6007 and 6008, whose order
         * matches their numbers.
         */
        public static final int DropBoxHeader_dhDrawable1 = 6006;
        public static final int DropBoxHeader_dhDrawable2 = 6007;
        public static final int DropBoxHeader_dhDrawable3 = 6008;

        /**
         * ExpandableTextView_ holds 6009 through 6026, eighteen entries, all with the ep_ prefix
         * after the group name.
         */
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
         * ExtendedFloatingActionButton_ takes 6027 to 6031, and its Behavior_Layout_ entries
         * follow at 6032 and 6033.
         */
        public static final int ExtendedFloatingActionButton_elevation = 6027;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 6028;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 6029;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 6030;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6031;

        /**
         * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide is 6032, while
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is 6073.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6032;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6033;

        /**
         * FlexboxLayout_ holds 6034 through 6045, twelve entries, and FlexboxLayout_Layout_
         * continues from 6046.
         */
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

        /**
         * FlexboxLayout_Layout_ holds 6046 through 6055, ten entries ending with
         * layout_wrapBefore.
         */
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
         * FloatingActionButton_ holds 6056 through 6072, seventeen entries. Its single Behavior
         * entry follows at 6073.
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

        /**
         * FlowLayout_ takes 6074 and 6075. FontFamily_ follows at 6076 to 6082.
         */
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
         * FontFamilyFont_ holds 6083 through 6092. Each android_ entry is five below its
         * unprefixed twin; for example, android_font is 6083 and font is 6088.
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

        /**
         * ForegroundLinearLayout_ takes 6093 to 6095. Fragment_ follows at 6096 to 6098 and
         * FragmentContainerView_ at 6099 and 6100.
         */
        public static final int ForegroundLinearLayout_android_foreground = 6093;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6094;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6095;

        public static final int Fragment_android_id = 6096;
        public static final int Fragment_android_name = 6097;
        public static final int Fragment_android_tag = 6098;

        public static final int FragmentContainerView_android_name = 6099;
        public static final int FragmentContainerView_android_tag = 6100;

        /**
         * FunGameHitBlockHeader_ takes 6101 and 6102. FunGameView_ then holds 6103 through 6116,
         * fourteen entries.
         */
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
         * The four GeneralRound groups each hold one corner_radius entry, at 6117, 6118, 6119 and
         * 6120. attr.corner_radius is 495, so none of them equals the attr value.
         */
        public static final int GeneralRoundConstraintLayout_corner_radius = 6117;

        public static final int GeneralRoundFrameLayout_corner_radius = 6118;

        public static final int GeneralRoundLinearLayout_corner_radius = 6119;

        public static final int GeneralRoundRelativeLayout_corner_radius = 6120;

        /**
         * GradientColor_ holds 6121 through 6132, twelve entries. GradientColorItem_ follows at
         * 6133 and 6134.
         */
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

        /**
         * HHBaseRatingBar_ holds 6135 through 6147, thirteen entries from hh_clearRatingEnabled to
         * hh_stepSize.
         */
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

        /**
         * HHCropAreaView_ takes 6148 to 6155, eight entries with the hh_gest_ suffix prefix.
         */
        public static final int HHCropAreaView_hh_gest_aspect = 6148;
        public static final int HHCropAreaView_hh_gest_backgroundColor = 6149;
        public static final int HHCropAreaView_hh_gest_borderColor = 6150;
        public static final int HHCropAreaView_hh_gest_borderWidth = 6151;
        public static final int HHCropAreaView_hh_gest_rounded = 6152;
        public static final int HHCropAreaView_hh_gest_rulesHorizontal = 6153;
        public static final int HHCropAreaView_hh_gest_rulesVertical = 6154;
        public static final int HHCropAreaView_hh_gest_rulesWidth = 6155;

        /**
         * HHGestureFrameLayout_ holds 6156 through 6177, twenty-two entries. HHGestureImageView_
         * and HHGestureView_ repeat the same twenty-two suffixes, each block 22 higher than the
         * one before.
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
         * HHGestureImageView_ holds 6178 through 6199. Its hh_gest_animationDuration is 6178,
         * exactly 22 above the frame-layout version at 6156.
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
         * HHGestureView_ holds 6200 through 6221. hh_gest_zoomEnabled is 6177, 6199 and 6221
         * across the three gesture groups.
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

        /**
         * HHSDKEditTextView_input_color is 6222. HHUILoadingView_ takes 6223 and 6224.
         */
        public static final int HHSDKEditTextView_input_color = 6222;

        public static final int HHUILoadingView_android_color = 6223;
        public static final int HHUILoadingView_hhui_loading_view_size = 6224;

        /**
         * Insets_ takes 6225 to 6227. Its three suffixes are 5631 to 5633 under BottomAppBar_.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 6225;
        public static final int Insets_paddingLeftSystemWindowInsets = 6226;
        public static final int Insets_paddingRightSystemWindowInsets = 6227;

        /**
         * LinearConstraintLayout_android_orientation is 6228. That is a separate value from the
         * android_orientation entries under ConstraintLayout_Layout_ (5805), ConstraintSet_ (5878)
         * and LinearLayoutCompat_ (6232).
         */
        public static final int LinearConstraintLayout_android_orientation = 6228;

        /**
         * LinearLayoutCompat_ holds 6229 through 6237, and its _Layout_ group follows at 6238 to
         * 6241.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 6229;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6230;
        public static final int LinearLayoutCompat_android_gravity = 6231;
        public static final int LinearLayoutCompat_android_orientation = 6232;
        public static final int LinearLayoutCompat_android_weightSum = 6233;
        public static final int LinearLayoutCompat_divider = 6234;
        public static final int LinearLayoutCompat_dividerPadding = 6235;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6236;
        public static final int LinearLayoutCompat_showDividers = 6237;

        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6238;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6239;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6240;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6241;

        /**
         * ListPopupWindow_ has two entries, 6242 here and 6243 a few lines below, across a change
         * in indentation.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6242;


    /**
     * Indentation shrinks from here, but these fields are still members of styleable, because that
     * class's closing brace comes only after text_selector_bl_unSelected_textColor. The count
     * carries on at 6243.
     */
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 6243;

    /**
     * LottieAnimationView_ holds 6244 through 6260, seventeen entries, now separated by blank
     * lines. The blank lines do not change the one-per-entry count.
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

    /**
     * LrcView_ holds 6261 through 6274, fourteen entries from lrcAlignment to
     * lrcTimelineTextColor.
     */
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
     * MNPasswordEditText_ holds 6275 through 6288, fourteen entries with the mnPsw_ suffix prefix.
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

    /**
     * MarqueeViewStyle_ takes 6289 to 6294. MaterialAlertDialog_ follows at 6295 to 6298.
     */
    public static final int MarqueeViewStyle_mvAnimDuration = 6289;

    public static final int MarqueeViewStyle_mvGravity = 6290;

    public static final int MarqueeViewStyle_mvInterval = 6291;

    public static final int MarqueeViewStyle_mvSingleLine = 6292;

    public static final int MarqueeViewStyle_mvTextColor = 6293;

    public static final int MarqueeViewStyle_mvTextSize = 6294;

    public static final int MaterialAlertDialog_backgroundInsetBottom = 6295;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 6296;

    public static final int MaterialAlertDialog_backgroundInsetStart = 6297;

    public static final int MaterialAlertDialog_backgroundInsetTop = 6298;

    /**
     * MaterialAlertDialogTheme_ takes 6299 to 6303. MaterialAutoCompleteTextView_android_inputType
     * then has 6304, which differs from SearchView_android_inputType at 6506.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6299;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6300;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6301;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6302;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6303;

    public static final int MaterialAutoCompleteTextView_android_inputType = 6304;

    /**
     * MaterialButton_ holds 6305 through 6325, twenty-one entries. MaterialButton_cornerRadius at
     * 6313 differs from attr.cornerRadius at 489.
     */
    public static final int MaterialButton_android_background = 6305;

    public static final int MaterialButton_android_checkable = 6306;

    public static final int MaterialButton_android_insetBottom = 6307;

    public static final int MaterialButton_android_insetLeft = 6308;

    public static final int MaterialButton_android_insetRight = 6309;

    public static final int MaterialButton_android_insetTop = 6310;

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

    /**
     * MaterialButtonToggleGroup_ takes 6326 to 6328. MaterialCalendar_ follows from 6329.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 6326;

    public static final int MaterialButtonToggleGroup_selectionRequired = 6327;

    public static final int MaterialButtonToggleGroup_singleSelection = 6328;

    /**
     * MaterialCalendar_ holds 6329 through 6337, nine entries. MaterialCalendarItem_ continues at
     * 6338.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 6329;

    public static final int MaterialCalendar_dayInvalidStyle = 6330;

    public static final int MaterialCalendar_daySelectedStyle = 6331;

    public static final int MaterialCalendar_dayStyle = 6332;

    public static final int MaterialCalendar_dayTodayStyle = 6333;

    public static final int MaterialCalendar_rangeFillColor = 6334;

    public static final int MaterialCalendar_yearSelectedStyle = 6335;

    public static final int MaterialCalendar_yearStyle = 6336;

    public static final int MaterialCalendar_yearTodayStyle = 6337;

    /**
     * MaterialCalendarItem_ holds 6338 through 6347. Its four android_inset entries differ from
     * the MaterialButton_ ones at 6307 to 6310.
     */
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

    /**
     * MaterialCardView_ holds 6348 through 6357. Its checkedIcon at 6350 differs from
     * Chip_checkedIcon at 5685.
     */
    public static final int MaterialCardView_android_checkable = 6348;

    public static final int MaterialCardView_cardForegroundColor = 6349;

    public static final int MaterialCardView_checkedIcon = 6350;

    public static final int MaterialCardView_checkedIconTint = 6351;

    public static final int MaterialCardView_rippleColor = 6352;

    public static final int MaterialCardView_shapeAppearance = 6353;

    public static final int MaterialCardView_shapeAppearanceOverlay = 6354;

    public static final int MaterialCardView_state_dragged = 6355;

    public static final int MaterialCardView_strokeColor = 6356;

    public static final int MaterialCardView_strokeWidth = 6357;

    /**
     * MaterialCheckBox_ takes 6358 and 6359. MaterialRadioButton_ repeats both suffixes at 6397
     * and 6398.
     */
    public static final int MaterialCheckBox_buttonTint = 6358;

    public static final int MaterialCheckBox_useMaterialThemeColors = 6359;

    /**
     * MaterialComponentsTheme_ holds 6360 through 6391, thirty-two entries. Its colorPrimary at
     * 6367 differs from AppCompatTheme_colorPrimary at 5473 and Theme_colorPrimary at 6879.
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

    /**
     * The textAppearance entries here run from Body1 at 6378 through Subtitle2 at 6390, ordered by
     * name. Headline1 to Headline6 therefore take 6382 to 6387 in numeric order.
     */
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
     * MaterialHeader_ takes 6392 to 6396. MaterialRadioButton_ follows at 6397.
     */
    public static final int MaterialHeader_mhPrimaryColor = 6392;

    public static final int MaterialHeader_mhScrollableWhenRefreshing = 6393;

    public static final int MaterialHeader_mhShadowColor = 6394;

    public static final int MaterialHeader_mhShadowRadius = 6395;

    public static final int MaterialHeader_mhShowBezierWave = 6396;

    public static final int MaterialRadioButton_buttonTint = 6397;

    public static final int MaterialRadioButton_useMaterialThemeColors = 6398;

    /**
     * MaterialShape_ takes 6399 and 6400. ShapeableImageView_ repeats these two suffixes at 6563
     * and 6564.
     */
    public static final int MaterialShape_shapeAppearance = 6399;

    public static final int MaterialShape_shapeAppearanceOverlay = 6400;

    /**
     * MaterialTextAppearance_ takes 6401 and 6402, and MaterialTextView_ follows at 6403 to 6405.
     * Both groups have a lineHeight entry, but with different values.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 6401;

    public static final int MaterialTextAppearance_lineHeight = 6402;

    public static final int MaterialTextView_android_lineHeight = 6403;

    public static final int MaterialTextView_android_textAppearance = 6404;

    public static final int MaterialTextView_lineHeight = 6405;

    /**
     * MenuGroup_ holds 6406 through 6411, six android_ entries. MenuItem_ follows from 6412.
     */
    public static final int MenuGroup_android_checkableBehavior = 6406;

    public static final int MenuGroup_android_enabled = 6407;

    public static final int MenuGroup_android_id = 6408;

    public static final int MenuGroup_android_menuCategory = 6409;

    public static final int MenuGroup_android_orderInCategory = 6410;

    public static final int MenuGroup_android_visible = 6411;

    /**
     * MenuItem_ holds 6412 through 6434, twenty-three entries. Unprefixed and android_ names are
     * interleaved by name, so actionViewClass at 6414 comes before android_alphabeticShortcut at
     * 6416.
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

    /**
     * MenuView_ holds 6435 through 6443. MountainSceneView_ follows at 6444 and 6445.
     */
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

    /**
     * NavigationView_ holds 6446 through 6466, twenty-one entries. NavigationView_itemIconSize at
     * 6454 differs from BottomNavigationView_itemIconSize at 5638.
     */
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
     * NumberButton_ holds 6467 through 6475, nine entries. NumberCodeView_numberLength follows at
     * 6476.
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

    /**
     * PhoenixHeader_ takes 6477 and 6478. PopupWindow_ follows at 6479 to 6481, and its
     * background-state entry at 6482.
     */
    public static final int PhoenixHeader_phAccentColor = 6477;

    public static final int PhoenixHeader_phPrimaryColor = 6478;

    public static final int PopupWindow_android_popupAnimationStyle = 6479;

    public static final int PopupWindow_android_popupBackground = 6480;

    public static final int PopupWindow_overlapAnchor = 6481;

    public static final int PopupWindowBackgroundState_state_above_anchor = 6482;

    /**
     * RangeSlider_values is 6483. RealtimeBlurView_ follows at 6484 to 6486.
     */
    public static final int RangeSlider_values = 6483;

    public static final int RealtimeBlurView_realtimeBlurRadius = 6484;

    public static final int RealtimeBlurView_realtimeDownsampleFactor = 6485;

    public static final int RealtimeBlurView_realtimeOverlayColor = 6486;

    /**
     * RecycleListView_ at 6487 and 6488 is a separate group from RecyclerView_, which starts at
     * 6489.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 6487;

    public static final int RecycleListView_paddingTopNoTitle = 6488;

    /**
     * RecyclerView_ holds 6489 through 6500, twelve entries from android_clipToPadding to
     * stackFromEnd.
     */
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

    /**
     * ScrimInsetsFrameLayout_, ScrollingViewBehavior_Layout_ and SearchEditText_ each have one
     * entry: 6501, 6502 and 6503.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 6501;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6502;

    public static final int SearchEditText_drawableDel = 6503;

    /**
     * SearchView_ holds 6504 through 6520, seventeen entries. SearchView_closeIcon at 6508 differs
     * from Chip_closeIcon at 5703.
     */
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
     * ShadowLayout_ holds 6521 through 6552, thirty-two entries. ShadowLayout_clickable at 6521
     * differs from attr.clickable at 427.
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

    public static final int ShadowLayout_hl_text = 6549;

    public static final int ShadowLayout_hl_textColor = 6550;

    public static final int ShadowLayout_hl_textColor_true = 6551;

    public static final int ShadowLayout_hl_text_true = 6552;

    /**
     * ShapeAppearance_ holds 6553 through 6562: five cornerFamily entries, then five cornerSize
     * entries.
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

    /**
     * ShapeableImageView_ takes 6563 to 6566. Its strokeColor at 6565 differs from
     * MaterialButton_strokeColor at 6324 and MaterialCardView_strokeColor at 6356.
     */
    public static final int ShapeableImageView_shapeAppearance = 6563;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 6564;

    public static final int ShapeableImageView_strokeColor = 6565;

    public static final int ShapeableImageView_strokeWidth = 6566;

    /**
     * SheetBehavior_ has three entries, 6567 here and 6568 and 6569 after the blank lines.
     */
    public static final int SheetBehavior_hiddenEnable = 6567;



   /**
    * Spacing around the equals sign is dropped from here on, which changes nothing. peekHeight
    * carries on at 6568.
    */
   public static final int SheetBehavior_peekHeight=6568;
   public static final int SheetBehavior_slideMode=6569;
   /**
    * SimpleViewBehavior_ holds 6570 through 6584, fifteen entries with the svb_ suffix prefix.
    */
   public static final int SimpleViewBehavior_svb_animation=6570;
   public static final int SimpleViewBehavior_svb_dependOn=6571;
   public static final int SimpleViewBehavior_svb_dependTargetHeight=6572;
   public static final int SimpleViewBehavior_svb_dependTargetWidth=6573;
   public static final int SimpleViewBehavior_svb_dependTargetX=6574;
   public static final int SimpleViewBehavior_svb_dependTargetY=6575;
   public static final int SimpleViewBehavior_svb_dependType=6576;
   public static final int SimpleViewBehavior_svb_targetAlpha=6577;
   public static final int SimpleViewBehavior_svb_targetBackgroundColor=6578;
   public static final int SimpleViewBehavior_svb_targetHeight=6579;
   public static final int SimpleViewBehavior_svb_targetRotateX=6580;
   public static final int SimpleViewBehavior_svb_targetRotateY=6581;
   public static final int SimpleViewBehavior_svb_targetWidth=6582;
   public static final int SimpleViewBehavior_svb_targetX=6583;
   public static final int SimpleViewBehavior_svb_targetY=6584;
   /**
    * Slider_ holds 6585 through 6603, nineteen entries. Its android_ entries come first because of
    * name order, not value grouping.
    */
   public static final int Slider_android_enabled=6585;
   public static final int Slider_android_stepSize=6586;
   public static final int Slider_android_value=6587;
   public static final int Slider_android_valueFrom=6588;
   public static final int Slider_android_valueTo=6589;
   public static final int Slider_haloColor=6590;
   public static final int Slider_haloRadius=6591;
   public static final int Slider_labelBehavior=6592;
   public static final int Slider_labelStyle=6593;
   public static final int Slider_thumbColor=6594;
   public static final int Slider_thumbElevation=6595;
   public static final int Slider_thumbRadius=6596;
   public static final int Slider_tickColor=6597;
   public static final int Slider_tickColorActive=6598;
   public static final int Slider_tickColorInactive=6599;
   public static final int Slider_trackColor=6600;
   public static final int Slider_trackColorActive=6601;
   public static final int Slider_trackColorInactive=6602;
   public static final int Slider_trackHeight=6603;
   /**
    * SmartRefreshLayout_ holds 6604 through 6640, thirty-seven entries. Its _Layout_ group follows
    * at 6641 and 6642.
    */
   public static final int SmartRefreshLayout_android_clipChildren=6604;
   public static final int SmartRefreshLayout_android_clipToPadding=6605;
   public static final int SmartRefreshLayout_srlAccentColor=6606;
   public static final int SmartRefreshLayout_srlDisableContentWhenLoading=6607;
   public static final int SmartRefreshLayout_srlDisableContentWhenRefresh=6608;
   public static final int SmartRefreshLayout_srlDragRate=6609;
   public static final int SmartRefreshLayout_srlEnableAutoLoadMore=6610;
   public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind=6611;
   public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind=6612;
   public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished=6613;
   public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData=6614;
   public static final int SmartRefreshLayout_srlEnableFooterTranslationContent=6615;
   public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent=6616;
   public static final int SmartRefreshLayout_srlEnableLoadMore=6617;
   public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull=6618;
   public static final int SmartRefreshLayout_srlEnableNestedScrolling=6619;
   public static final int SmartRefreshLayout_srlEnableOverScrollBounce=6620;
   public static final int SmartRefreshLayout_srlEnableOverScrollDrag=6621;
   public static final int SmartRefreshLayout_srlEnablePreviewInEditMode=6622;
   public static final int SmartRefreshLayout_srlEnablePureScrollMode=6623;
   public static final int SmartRefreshLayout_srlEnableRefresh=6624;
   public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded=6625;
   public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed=6626;
   public static final int SmartRefreshLayout_srlFixedFooterViewId=6627;
   public static final int SmartRefreshLayout_srlFixedHeaderViewId=6628;
   public static final int SmartRefreshLayout_srlFooterHeight=6629;
   public static final int SmartRefreshLayout_srlFooterInsetStart=6630;
   public static final int SmartRefreshLayout_srlFooterMaxDragRate=6631;
   public static final int SmartRefreshLayout_srlFooterTranslationViewId=6632;
   public static final int SmartRefreshLayout_srlFooterTriggerRate=6633;
   public static final int SmartRefreshLayout_srlHeaderHeight=6634;
   public static final int SmartRefreshLayout_srlHeaderInsetStart=6635;
   public static final int SmartRefreshLayout_srlHeaderMaxDragRate=6636;
   public static final int SmartRefreshLayout_srlHeaderTranslationViewId=6637;
   public static final int SmartRefreshLayout_srlHeaderTriggerRate=6638;
   public static final int SmartRefreshLayout_srlPrimaryColor=6639;
   public static final int SmartRefreshLayout_srlReboundDuration=6640;
   /**
    * SmartRefreshLayout_Layout_layout_srlSpinnerStyle is 6642, distinct from the
    * srlClassicsSpinnerStyle entries of the footer and header groups.
    */
   public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=6641;
   public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=6642;
   /**
    * Snackbar_ takes 6643 to 6645, and SnackbarLayout_ follows from 6646.
    */
   public static final int Snackbar_snackbarButtonStyle=6643;
   public static final int Snackbar_snackbarStyle=6644;
   public static final int Snackbar_snackbarTextViewStyle=6645;
   /**
    * The first two SnackbarLayout_ lines are swapped in value: android_maxWidth is 6647 and
    * actionTextColorAlpha is 6646. From animationMode at 6648 to maxActionInlineWidth at 6653 the
    * values rise again by one per line.
    */
   public static final int SnackbarLayout_android_maxWidth=6647;
   public static final int SnackbarLayout_actionTextColorAlpha=6646;
   public static final int SnackbarLayout_animationMode=6648;
   public static final int SnackbarLayout_backgroundOverlayColorAlpha=6649;
   public static final int SnackbarLayout_backgroundTint=6650;
   public static final int SnackbarLayout_backgroundTintMode=6651;
   public static final int SnackbarLayout_elevation=6652;
   public static final int SnackbarLayout_maxActionInlineWidth=6653;
   /**
    * Spinner_ holds 6654 through 6667, fourteen entries. Spinner_popupTheme at 6665 differs from
    * ActionBar_popupTheme at 5329 and Toolbar_popupTheme at 6954.
    */
   public static final int Spinner_android_background=6654;
   public static final int Spinner_android_dropDownHorizontalOffset=6655;
   public static final int Spinner_android_dropDownSelector=6656;
   public static final int Spinner_android_dropDownVerticalOffset=6657;
   public static final int Spinner_android_dropDownWidth=6658;
   public static final int Spinner_android_entries=6659;
   public static final int Spinner_android_gravity=6660;
   public static final int Spinner_android_popupBackground=6661;
   public static final int Spinner_android_prompt=6662;
   public static final int Spinner_disableChildrenWhenDisabled=6663;
   public static final int Spinner_popupPromptView=6664;
   public static final int Spinner_popupTheme=6665;
   public static final int Spinner_prompt=6666;
   public static final int Spinner_spinnerMode=6667;
   /**
    * StateListDrawable_ takes 6668 to 6673 with the same six suffixes as
    * AnimatedStateListDrawableCompat_ at 5354 to 5359. The Item entry follows at 6674.
    */
   public static final int StateListDrawable_android_constantSize=6668;
   public static final int StateListDrawable_android_dither=6669;
   public static final int StateListDrawable_android_enterFadeDuration=6670;
   public static final int StateListDrawable_android_exitFadeDuration=6671;
   public static final int StateListDrawable_android_variablePadding=6672;
   public static final int StateListDrawable_android_visible=6673;
   public static final int StateListDrawableItem_android_drawable=6674;
   /**
    * StoreHouseHeader_ takes 6675 to 6678. SubsamplingScaleImageView_ follows at 6679 to 6684.
    */
   public static final int StoreHouseHeader_shhDropHeight=6675;
   public static final int StoreHouseHeader_shhEnableFadeAnimation=6676;
   public static final int StoreHouseHeader_shhLineWidth=6677;
   public static final int StoreHouseHeader_shhText=6678;
   public static final int SubsamplingScaleImageView_assetName=6679;
   public static final int SubsamplingScaleImageView_panEnabled=6680;
   public static final int SubsamplingScaleImageView_quickScaleEnabled=6681;
   public static final int SubsamplingScaleImageView_src=6682;
   public static final int SubsamplingScaleImageView_tileBackgroundColor=6683;
   public static final int SubsamplingScaleImageView_zoomEnabled=6684;
   /**
    * SwitchButton_ holds 6685 through 6702, eighteen entries with the sb_ suffix prefix.
    */
   public static final int SwitchButton_sb_background=6685;
   public static final int SwitchButton_sb_border_width=6686;
   public static final int SwitchButton_sb_button_color=6687;
   public static final int SwitchButton_sb_checked=6688;
   public static final int SwitchButton_sb_checked_color=6689;
   public static final int SwitchButton_sb_checkline_color=6690;
   public static final int SwitchButton_sb_checkline_width=6691;
   public static final int SwitchButton_sb_effect_duration=6692;
   public static final int SwitchButton_sb_enable_effect=6693;
   public static final int SwitchButton_sb_shadow_color=6694;
   public static final int SwitchButton_sb_shadow_effect=6695;
   public static final int SwitchButton_sb_shadow_offset=6696;
   public static final int SwitchButton_sb_shadow_radius=6697;
   public static final int SwitchButton_sb_show_indicator=6698;
   public static final int SwitchButton_sb_uncheck_color=6699;
   public static final int SwitchButton_sb_uncheckcircle_color=6700;
   public static final int SwitchButton_sb_uncheckcircle_radius=6701;
   public static final int SwitchButton_sb_uncheckcircle_width=6702;
   /**
    * SwitchCompat_ holds 6703 through 6716. SwitchMaterial_ follows with one entry at 6717.
    */
   public static final int SwitchCompat_android_textOff=6703;
   public static final int SwitchCompat_android_textOn=6704;
   public static final int SwitchCompat_android_thumb=6705;
   public static final int SwitchCompat_showText=6706;
   public static final int SwitchCompat_splitTrack=6707;
   public static final int SwitchCompat_switchMinWidth=6708;
   public static final int SwitchCompat_switchPadding=6709;
   public static final int SwitchCompat_switchTextAppearance=6710;
   public static final int SwitchCompat_thumbTextPadding=6711;
   public static final int SwitchCompat_thumbTint=6712;
   public static final int SwitchCompat_thumbTintMode=6713;
   public static final int SwitchCompat_track=6714;
   public static final int SwitchCompat_trackTint=6715;
   public static final int SwitchCompat_trackTintMode=6716;
   public static final int SwitchMaterial_useMaterialThemeColors=6717;
   /**
    * TabItem_ takes 6718 to 6720. TabLayout_ then holds 6721 through 6745, twenty-five entries.
    */
   public static final int TabItem_android_icon=6718;
   public static final int TabItem_android_layout=6719;
   public static final int TabItem_android_text=6720;
   public static final int TabLayout_tabBackground=6721;
   public static final int TabLayout_tabContentStart=6722;
   public static final int TabLayout_tabGravity=6723;
   public static final int TabLayout_tabIconTint=6724;
   public static final int TabLayout_tabIconTintMode=6725;
   public static final int TabLayout_tabIndicator=6726;
   public static final int TabLayout_tabIndicatorAnimationDuration=6727;
   public static final int TabLayout_tabIndicatorColor=6728;
   public static final int TabLayout_tabIndicatorFullWidth=6729;
   public static final int TabLayout_tabIndicatorGravity=6730;
   public static final int TabLayout_tabIndicatorHeight=6731;
   public static final int TabLayout_tabInlineLabel=6732;
   public static final int TabLayout_tabMaxWidth=6733;
   public static final int TabLayout_tabMinWidth=6734;
   public static final int TabLayout_tabMode=6735;
   public static final int TabLayout_tabPadding=6736;
   public static final int TabLayout_tabPaddingBottom=6737;
   public static final int TabLayout_tabPaddingEnd=6738;
   public static final int TabLayout_tabPaddingStart=6739;
   public static final int TabLayout_tabPaddingTop=6740;
   public static final int TabLayout_tabRippleColor=6741;
   public static final int TabLayout_tabSelectedTextColor=6742;
   public static final int TabLayout_tabTextAppearance=6743;
   public static final int TabLayout_tabTextColor=6744;
   public static final int TabLayout_tabUnboundedRipple=6745;
   /**
    * TaurusHeader_ is 6746. TextAppearance_ follows at 6747 through 6762.
    */
   public static final int TaurusHeader_thPrimaryColor=6746;
   public static final int TextAppearance_android_fontFamily=6747;
   public static final int TextAppearance_android_shadowColor=6748;
   public static final int TextAppearance_android_shadowDx=6749;
   public static final int TextAppearance_android_shadowDy=6750;
   public static final int TextAppearance_android_shadowRadius=6751;
   public static final int TextAppearance_android_textColor=6752;
   public static final int TextAppearance_android_textColorHint=6753;
   public static final int TextAppearance_android_textColorLink=6754;
   public static final int TextAppearance_android_textFontWeight=6755;
   public static final int TextAppearance_android_textSize=6756;
   public static final int TextAppearance_android_textStyle=6757;
   public static final int TextAppearance_android_typeface=6758;
   public static final int TextAppearance_fontFamily=6759;
   public static final int TextAppearance_fontVariationSettings=6760;
   public static final int TextAppearance_textAllCaps=6761;
   public static final int TextAppearance_textLocale=6762;
   /**
    * TextInputEditText_ is 6763. TextInputLayout_ follows from 6764.
    */
   public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=6763;
   /**
    * TextInputLayout_ holds 6764 through 6825, sixty-two entries, the largest single widget group.
    * It ends with suffixTextColor.
    */
   public static final int TextInputLayout_android_enabled=6764;
   public static final int TextInputLayout_android_hint=6765;
   public static final int TextInputLayout_android_textColorHint=6766;
   public static final int TextInputLayout_boxBackgroundColor=6767;
   public static final int TextInputLayout_boxBackgroundMode=6768;
   public static final int TextInputLayout_boxCollapsedPaddingTop=6769;
   public static final int TextInputLayout_boxCornerRadiusBottomEnd=6770;
   public static final int TextInputLayout_boxCornerRadiusBottomStart=6771;
   public static final int TextInputLayout_boxCornerRadiusTopEnd=6772;
   public static final int TextInputLayout_boxCornerRadiusTopStart=6773;
   public static final int TextInputLayout_boxStrokeColor=6774;
   public static final int TextInputLayout_boxStrokeErrorColor=6775;
   public static final int TextInputLayout_boxStrokeWidth=6776;
   public static final int TextInputLayout_boxStrokeWidthFocused=6777;
   public static final int TextInputLayout_counterEnabled=6778;
   public static final int TextInputLayout_counterMaxLength=6779;
   public static final int TextInputLayout_counterOverflowTextAppearance=6780;
   public static final int TextInputLayout_counterOverflowTextColor=6781;
   public static final int TextInputLayout_counterTextAppearance=6782;
   public static final int TextInputLayout_counterTextColor=6783;
   public static final int TextInputLayout_endIconCheckable=6784;
   public static final int TextInputLayout_endIconContentDescription=6785;
   public static final int TextInputLayout_endIconDrawable=6786;
   public static final int TextInputLayout_endIconMode=6787;
   public static final int TextInputLayout_endIconTint=6788;
   public static final int TextInputLayout_endIconTintMode=6789;
   public static final int TextInputLayout_errorContentDescription=6790;
   public static final int TextInputLayout_errorEnabled=6791;
   public static final int TextInputLayout_errorIconDrawable=6792;
   public static final int TextInputLayout_errorIconTint=6793;
   public static final int TextInputLayout_errorIconTintMode=6794;
   public static final int TextInputLayout_errorTextAppearance=6795;
   public static final int TextInputLayout_errorTextColor=6796;
   public static final int TextInputLayout_helperText=6797;
   public static final int TextInputLayout_helperTextEnabled=6798;
   public static final int TextInputLayout_helperTextTextAppearance=6799;
   public static final int TextInputLayout_helperTextTextColor=6800;
   public static final int TextInputLayout_hintAnimationEnabled=6801;
   public static final int TextInputLayout_hintEnabled=6802;
   public static final int TextInputLayout_hintTextAppearance=6803;
   public static final int TextInputLayout_hintTextColor=6804;
   public static final int TextInputLayout_passwordToggleContentDescription=6805;
   public static final int TextInputLayout_passwordToggleDrawable=6806;
   public static final int TextInputLayout_passwordToggleEnabled=6807;
   public static final int TextInputLayout_passwordToggleTint=6808;
   public static final int TextInputLayout_passwordToggleTintMode=6809;
   public static final int TextInputLayout_placeholderText=6810;
   public static final int TextInputLayout_placeholderTextAppearance=6811;
   public static final int TextInputLayout_placeholderTextColor=6812;
   public static final int TextInputLayout_prefixText=6813;
   public static final int TextInputLayout_prefixTextAppearance=6814;
   public static final int TextInputLayout_prefixTextColor=6815;
   public static final int TextInputLayout_shapeAppearance=6816;
   public static final int TextInputLayout_shapeAppearanceOverlay=6817;
   public static final int TextInputLayout_startIconCheckable=6818;
   public static final int TextInputLayout_startIconContentDescription=6819;
   public static final int TextInputLayout_startIconDrawable=6820;
   public static final int TextInputLayout_startIconTint=6821;
   public static final int TextInputLayout_startIconTintMode=6822;
   public static final int TextInputLayout_suffixText=6823;
   public static final int TextInputLayout_suffixTextAppearance=6824;
   public static final int TextInputLayout_suffixTextColor=6825;
   /**
    * The ThemeEnforcement_ lines come before the Theme_ lines but take 6934 to 6936. Those values
    * sit just after Theme_windowNoTitle at 6933, the last Theme_ value.
    */
   public static final int ThemeEnforcement_android_textAppearance=6934;
   public static final int ThemeEnforcement_enforceMaterialTheme=6935;
   public static final int ThemeEnforcement_enforceTextAppearance=6936;
   /**
    * Theme_ starts at 6826. It repeats many AppCompatTheme_ suffixes with values 1410 higher:
    * actionBarDivider is 5416 there and 6826 here.
    */
   public static final int Theme_actionBarDivider=6826;
   public static final int Theme_actionBarItemBackground=6827;
   public static final int Theme_actionBarPopupTheme=6828;
   public static final int Theme_actionBarSize=6829;
   public static final int Theme_actionBarSplitStyle=6830;
   public static final int Theme_actionBarStyle=6831;
   public static final int Theme_actionBarTabBarStyle=6832;
   public static final int Theme_actionBarTabStyle=6833;
   public static final int Theme_actionBarTabTextStyle=6834;
   public static final int Theme_actionBarTheme=6835;
   public static final int Theme_actionBarWidgetTheme=6836;
   public static final int Theme_actionButtonStyle=6837;
   public static final int Theme_actionDropDownStyle=6838;
   public static final int Theme_actionMenuTextAppearance=6839;
   public static final int Theme_actionMenuTextColor=6840;
   public static final int Theme_actionModeBackground=6841;
   public static final int Theme_actionModeCloseButtonStyle=6842;
   public static final int Theme_actionModeCloseDrawable=6843;
   public static final int Theme_actionModeCopyDrawable=6844;
   public static final int Theme_actionModeCutDrawable=6845;
   public static final int Theme_actionModeFindDrawable=6846;
   public static final int Theme_actionModePasteDrawable=6847;
   public static final int Theme_actionModePopupWindowStyle=6848;
   public static final int Theme_actionModeSelectAllDrawable=6849;
   public static final int Theme_actionModeShareDrawable=6850;
   public static final int Theme_actionModeSplitBackground=6851;
   public static final int Theme_actionModeStyle=6852;
   public static final int Theme_actionModeWebSearchDrawable=6853;
   public static final int Theme_actionOverflowButtonStyle=6854;
   public static final int Theme_actionOverflowMenuStyle=6855;
   public static final int Theme_activityChooserViewStyle=6856;
   public static final int Theme_alertDialogButtonGroupStyle=6857;
   public static final int Theme_alertDialogCenterButtons=6858;
   public static final int Theme_alertDialogStyle=6859;
   public static final int Theme_alertDialogTheme=6860;
   /**
    * Unlike the AppCompatTheme_ group, the android_ entries here keep the running order.
    * alertDialogTheme is 6860, these two are 6861 and 6862, and autoCompleteTextViewStyle is 6863.
    */
   public static final int Theme_android_windowAnimationStyle=6861;
   public static final int Theme_android_windowIsFloating=6862;
   public static final int Theme_autoCompleteTextViewStyle=6863;
   public static final int Theme_borderlessButtonStyle=6864;
   public static final int Theme_buttonBarButtonStyle=6865;
   public static final int Theme_buttonBarNegativeButtonStyle=6866;
   public static final int Theme_buttonBarNeutralButtonStyle=6867;
   public static final int Theme_buttonBarPositiveButtonStyle=6868;
   public static final int Theme_buttonBarStyle=6869;
   public static final int Theme_buttonStyle=6870;
   public static final int Theme_buttonStyleSmall=6871;
   public static final int Theme_checkboxStyle=6872;
   public static final int Theme_checkedTextViewStyle=6873;
   public static final int Theme_colorAccent=6874;
   public static final int Theme_colorButtonNormal=6875;
   public static final int Theme_colorControlActivated=6876;
   public static final int Theme_colorControlHighlight=6877;
   public static final int Theme_colorControlNormal=6878;
   public static final int Theme_colorPrimary=6879;
   public static final int Theme_colorPrimaryDark=6880;
   public static final int Theme_colorSwitchThumbNormal=6881;
   public static final int Theme_controlBackground=6882;
   public static final int Theme_dialogPreferredPadding=6883;
   public static final int Theme_dialogTheme=6884;
   public static final int Theme_dividerHorizontal=6885;
   public static final int Theme_dividerVertical=6886;
   public static final int Theme_dropDownListViewStyle=6887;
   public static final int Theme_dropdownListPreferredItemHeight=6888;
   public static final int Theme_editTextBackground=6889;
   public static final int Theme_editTextColor=6890;
   public static final int Theme_editTextStyle=6891;
   public static final int Theme_homeAsUpIndicator=6892;
   public static final int Theme_listChoiceBackgroundIndicator=6893;
   public static final int Theme_listDividerAlertDialog=6894;
   public static final int Theme_listPopupWindowStyle=6895;
   public static final int Theme_listPreferredItemHeight=6896;
   public static final int Theme_listPreferredItemHeightLarge=6897;
   public static final int Theme_listPreferredItemHeightSmall=6898;



        /**
         * listPreferredItemPaddingLeft continues at 6899, one past listPreferredItemHeightSmall at
         * 6898. Neither the blank lines above nor the deeper indentation changes anything.
         */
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
        /**
         * windowNoTitle at 6933 is the last Theme_ value. Toolbar_ on the next line starts at
         * 6937, because 6934 to 6936 went to ThemeEnforcement_.
         */
        public static final int Theme_windowNoTitle = 6933;
        /**
         * Toolbar_ holds 6937 through 6966, thirty entries. Toolbar_contentInsetStart at 6946
         * differs from ActionBar_contentInsetStart at 5314.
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
         * Tooltip_ takes 6967 to 6973. TwoLevelHeader_ follows at 6974 to 6979.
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
        /**
         * View_ holds 6980 through 6986. android_theme at 6981 and theme at 6986 are separate
         * entries.
         */
        public static final int View_android_focusable = 6980;
        public static final int View_android_theme = 6981;
        public static final int View_backgroundTint = 6982;
        public static final int View_backgroundTintMode = 6983;
        public static final int View_paddingEnd = 6984;
        public static final int View_paddingStart = 6985;
        public static final int View_theme = 6986;
        /**
         * ViewBackgroundHelper_ takes 6987 to 6989, ViewPager2_ has 6990, and ViewStubCompat_
         * takes 6991 to 6993.
         */
        public static final int ViewBackgroundHelper_android_background = 6987;
        public static final int ViewBackgroundHelper_backgroundTint = 6988;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6989;
        public static final int ViewPager2_android_orientation = 6990;
        public static final int ViewStubCompat_android_id = 6991;
        public static final int ViewStubCompat_android_inflatedId = 6992;
        public static final int ViewStubCompat_android_layout = 6993;
        /**
         * WaveSideBarView_ takes 6994 to 6998. WaveSwipeHeader_ follows at 6999 to 7002.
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
        /**
         * XBanner_ holds 7003 through 7034, thirty-two entries. Its capitalised AutoPlayTime comes
         * first and is 7003, while attr.AutoPlayTime is 81.
         */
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
         * The lowercase-prefixed groups carry on the count after XBanner_ at 7035. background_bl_
         * alone runs from 7035 to 7087, fifty-three entries.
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
        /**
         * background_button_drawable_ takes 7088 and 7089. The multi-selector groups follow from
         * 7090.
         */
        public static final int background_button_drawable_bl_checked_button_drawable = 7088;
        public static final int background_button_drawable_bl_unChecked_button_drawable = 7089;
        /**
         * The six drawable multi-selector entries take 7090 to 7095, and the six text ones take
         * 7096 to 7101. Their numeric suffixes 1 to 6 follow value order.
         */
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
        /**
         * background_press_ takes 7102 and 7103. background_selector_ follows from 7104 to 7119.
         */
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
        /**
         * background_selector_pre_21_ holds 7120 through 7143, twenty-four entries. A shared
         * suffix does not give a shared value: bl_checked_solid_color is 7037 under background_
         * and 7122 here.
         */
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
        /**
         * bl_anim_ holds 7144 through 7176, starting with the auto-start and duration entries.
         */
        public static final int bl_anim_bl_anim_auto_start = 7144;
        public static final int bl_anim_bl_duration = 7145;
        public static final int bl_anim_bl_duration_item0 = 7146;
        public static final int bl_anim_bl_duration_item1 = 7147;
        /**
         * The item numbers are ordered as text, so item10 to item14 take 7148 to 7152 and item2
         * comes after them at 7153. Adding an index to bl_anim_bl_duration_item0 does not reach
         * the matching item; item0 plus 2 gives 7148, which is item10.
         */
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
         * The frame entries follow the same text order: item0 is 7161, item10 is 7163 and item2 is
         * 7168.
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
        /**
         * bl_anim_bl_oneshot at 7176 closes the bl_anim_ group. bl_other_ follows at 7177 and
         * 7178.
         */
        public static final int bl_anim_bl_oneshot = 7176;
        public static final int bl_other_bl_function = 7177;
        public static final int bl_other_bl_position = 7178;
        /**
         * pickerview_wheelview_ takes 7179 to 7185. text_selector_ then runs 7186 through 7203,
         * the last styleable values.
         */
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
     * The style constants are declared in three blocks whose values are out of order. The first
     * block runs 4488 to 4524, the lowercase names run 5251 to 5306, and the Widget_ names placed
     * after them run 5072 to 5250.
     */
    public static final class style {


        /**
         * From ActionSheetDialogAnimation at 4488 to Base_TextAppearance_AppCompat_Large_Inverse
         * at 4524 the values rise by one per line, thirty-seven entries.
         */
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


        /**
         * The lowercase style names run from actionActivity at 5251 to
         * theme_alertdialog_transparent at 5306, fifty-six entries. These values are higher than
         * those of the Widget_ names declared below them.
         */
        public static final int actionActivity = 5251;
        public static final int circleStyle = 5252;
        public static final int circleStyle10 = 5253;
        public static final int custom_dialog2 = 5254;
        public static final int dialog_3 = 5255;
        public static final int dialogstyle = 5256;
        /**
         * The hh_ style entries take 5257 through 5286, and the hhui_ and hp_ entries continue at
         * 5287 through 5298.
         */
        public static final int hh_av_btn = 5257;
        public static final int hh_base_dialog = 5258;
        public static final int hh_btn_style = 5259;
        public static final int hh_call_rescue_text_layout = 5260;
        public static final int hh_chat_username_style = 5261;
        public static final int hh_comment_button = 5262;
        public static final int hh_comment_complain_btn = 5263;
        public static final int hh_comment_submit_btn = 5264;
        public static final int hh_doctor_simple_info_text = 5265;
        public static final int hh_edit_title = 5266;
        public static final int hh_face_verify_info_text = 5267;
        public static final int hh_family_edit_layout = 5268;
        public static final int hh_job_btn = 5269;
        public static final int hh_matisse_button = 5270;
        public static final int hh_negativeBtnStyle = 5271;
        public static final int hh_normal_font = 5272;
        public static final int hh_popupAnimation = 5273;
        public static final int hh_positiveBtnStyle = 5274;
        public static final int hh_privacy_not_agree = 5275;
        public static final int hh_ratingbar = 5276;
        public static final int hh_red_tip_style = 5277;
        public static final int hh_sdk_blue_btn = 5278;
        public static final int hh_sdk_dialog = 5279;
        public static final int hh_sdk_grey_border_btn = 5280;
        public static final int hh_sdk_line = 5281;
        public static final int hh_sdk_rx_title = 5282;
        public static final int hh_sdk_user_input_content = 5283;
        public static final int hh_video_bottom_btn = 5284;
        public static final int hh_video_chat_style = 5285;
        public static final int hh_yellow_bg_tip_style = 5286;
        public static final int hhui_tip_dialog_wrap = 5287;
        public static final int hp_card_content = 5288;
        public static final int hp_card_layout = 5289;
        public static final int hp_chat_card_layout = 5290;
        public static final int hp_chat_icon_style = 5291;
        public static final int hp_chat_layout = 5292;
        public static final int hp_chat_time_text = 5293;
        public static final int hp_dash_view = 5294;
        public static final int hp_family_edit = 5295;
        public static final int hp_real_name_item = 5296;
        public static final int hp_video_menu_layout = 5297;
        public static final int hp_video_menu_text = 5298;
        public static final int picker_view_scale_anim = 5299;
        public static final int picker_view_slide_anim = 5300;
        public static final int roundedCorner10dpStyle = 5301;
        public static final int roundedCorner8dpStyle = 5302;
        public static final int sheet_style = 5303;
        public static final int tab = 5304;
        public static final int themePermission = 5305;
        public static final int theme_alertdialog_transparent = 5306;
        /**
         * The Widget_ block starts at 5072 and rises one per line to 5250, a hundred and
         * seventy-nine entries. Although it is declared last, it holds lower values than the
         * lowercase block above.
         */
        public static final int Widget_AppCompat_ActionBar_TabView = 5072;
        public static final int Widget_AppCompat_ActionButton = 5073;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 5074;
        public static final int Widget_AppCompat_ActionButton_Overflow = 5075;
        public static final int Widget_AppCompat_ActionMode = 5076;
        public static final int Widget_AppCompat_ActivityChooserView = 5077;
        public static final int Widget_AppCompat_AutoCompleteTextView = 5078;
        public static final int Widget_AppCompat_Button = 5079;
        public static final int Widget_AppCompat_ButtonBar = 5080;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 5081;
        public static final int Widget_AppCompat_Button_Borderless = 5082;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 5083;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 5084;
        public static final int Widget_AppCompat_Button_Colored = 5085;
        public static final int Widget_AppCompat_Button_Small = 5086;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 5087;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 5088;
        public static final int Widget_AppCompat_CompoundButton_Switch = 5089;
        public static final int Widget_AppCompat_DrawerArrowToggle = 5090;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 5091;
        public static final int Widget_AppCompat_EditText = 5092;
        public static final int Widget_AppCompat_ImageButton = 5093;
        public static final int Widget_AppCompat_Light_ActionBar = 5094;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 5095;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 5096;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 5097;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 5098;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 5099;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5100;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 5101;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 5102;
        public static final int Widget_AppCompat_Light_ActionButton = 5103;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 5104;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 5105;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 5106;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 5107;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 5108;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 5109;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 5110;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 5111;
        public static final int Widget_AppCompat_Light_PopupMenu = 5112;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 5113;
        public static final int Widget_AppCompat_Light_SearchView = 5114;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 5115;
        public static final int Widget_AppCompat_ListMenuView = 5116;
        public static final int Widget_AppCompat_ListPopupWindow = 5117;
        public static final int Widget_AppCompat_ListView = 5118;
        public static final int Widget_AppCompat_ListView_DropDown = 5119;
        public static final int Widget_AppCompat_ListView_Menu = 5120;
        public static final int Widget_AppCompat_PopupMenu = 5121;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 5122;
        public static final int Widget_AppCompat_PopupWindow = 5123;
        public static final int Widget_AppCompat_ProgressBar = 5124;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 5125;
        public static final int Widget_AppCompat_RatingBar = 5126;
        public static final int Widget_AppCompat_RatingBar_Indicator = 5127;
        public static final int Widget_AppCompat_RatingBar_Small = 5128;
        public static final int Widget_AppCompat_SearchView = 5129;
        public static final int Widget_AppCompat_SearchView_ActionBar = 5130;
        public static final int Widget_AppCompat_SeekBar = 5131;
        public static final int Widget_AppCompat_SeekBar_Discrete = 5132;
        public static final int Widget_AppCompat_Spinner = 5133;
        public static final int Widget_AppCompat_Spinner_DropDown = 5134;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 5135;
        public static final int Widget_AppCompat_Spinner_Underlined = 5136;
        public static final int Widget_AppCompat_TextView = 5137;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 5138;
        public static final int Widget_AppCompat_Toolbar = 5139;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 5140;
        public static final int Widget_Compat_NotificationActionContainer = 5141;
        public static final int Widget_Compat_NotificationActionText = 5142;
        /**
         * Widget_Design_ entries take 5143 to 5153. Widget_MaterialComponents_ follows from 5154
         * to 5249.
         */
        public static final int Widget_Design_AppBarLayout = 5143;
        public static final int Widget_Design_BottomNavigationView = 5144;
        public static final int Widget_Design_BottomSheet_Modal = 5145;
        public static final int Widget_Design_CollapsingToolbar = 5146;
        public static final int Widget_Design_FloatingActionButton = 5147;
        public static final int Widget_Design_NavigationView = 5148;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 5149;
        public static final int Widget_Design_Snackbar = 5150;
        public static final int Widget_Design_TabLayout = 5151;
        public static final int Widget_Design_TextInputEditText = 5152;
        public static final int Widget_Design_TextInputLayout = 5153;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 5154;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 5155;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 5156;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 5157;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 5158;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 5159;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 5160;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 5161;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 5162;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 5163;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 5164;
        public static final int Widget_MaterialComponents_Badge = 5165;
        public static final int Widget_MaterialComponents_BottomAppBar = 5166;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 5167;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 5168;
        public static final int Widget_MaterialComponents_BottomNavigationView = 5169;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 5170;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 5171;
        public static final int Widget_MaterialComponents_BottomSheet = 5172;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 5173;
        public static final int Widget_MaterialComponents_Button = 5174;
        public static final int Widget_MaterialComponents_Button_Icon = 5175;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 5176;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5177;
        public static final int Widget_MaterialComponents_Button_TextButton = 5178;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5179;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 5180;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5181;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5182;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 5183;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5184;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5185;
        public static final int Widget_MaterialComponents_CardView = 5186;
        public static final int Widget_MaterialComponents_CheckedTextView = 5187;
        public static final int Widget_MaterialComponents_ChipGroup = 5188;
        public static final int Widget_MaterialComponents_Chip_Action = 5189;
        public static final int Widget_MaterialComponents_Chip_Choice = 5190;
        public static final int Widget_MaterialComponents_Chip_Entry = 5191;
        public static final int Widget_MaterialComponents_Chip_Filter = 5192;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 5193;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 5194;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 5195;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 5196;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 5197;
        public static final int Widget_MaterialComponents_FloatingActionButton = 5198;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 5199;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 5200;
        public static final int Widget_MaterialComponents_MaterialCalendar = 5201;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 5202;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 5203;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 5204;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5205;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 5206;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 5207;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 5208;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 5209;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 5210;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 5211;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 5212;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 5213;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 5214;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 5215;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 5216;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 5217;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 5218;
        public static final int Widget_MaterialComponents_NavigationView = 5219;
        public static final int Widget_MaterialComponents_PopupMenu = 5220;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 5221;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5222;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 5223;
        public static final int Widget_MaterialComponents_ShapeableImageView = 5224;
        public static final int Widget_MaterialComponents_Slider = 5225;
        public static final int Widget_MaterialComponents_Snackbar = 5226;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5227;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 5228;
        public static final int Widget_MaterialComponents_TabLayout = 5229;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 5230;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 5231;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5232;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5233;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5234;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5235;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5236;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5237;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 5238;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 5239;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5240;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5241;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 5242;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 5243;
        public static final int Widget_MaterialComponents_TextView = 5244;
        public static final int Widget_MaterialComponents_Toolbar = 5245;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 5246;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 5247;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 5248;
        public static final int Widget_MaterialComponents_Tooltip = 5249;
        /**
         * Widget_Support_CoordinatorLayout is 5250. The next value, 5251, is actionActivity near
         * the top of the lowercase block, so the numbering wraps back across the declaration
         * order.
         */
        public static final int Widget_Support_CoordinatorLayout = 5250;
    }

    /**
     * The string constants run from 3942 to 4027, eighty-six entries rising by one per line in
     * name order.
     */
    public static final class string {


        /**
         * The abc_ strings take 3942 through 3982. afternoon follows at 3983, then the agentweb_
         * strings at 3984 through 4010.
         */
        public static final int abc_action_bar_home_description = 3942;
        public static final int abc_action_bar_home_description_format = 3943;
        public static final int abc_action_bar_home_subtitle_description_format = 3944;
        public static final int abc_action_bar_up_description = 3945;
        public static final int abc_action_menu_overflow_description = 3946;
        public static final int abc_action_mode_done = 3947;
        public static final int abc_activity_chooser_view_see_all = 3948;
        public static final int abc_activitychooserview_choose_application = 3949;
        public static final int abc_capital_off = 3950;
        public static final int abc_capital_on = 3951;
        public static final int abc_font_family_body_1_material = 3952;
        public static final int abc_font_family_body_2_material = 3953;
        public static final int abc_font_family_button_material = 3954;
        public static final int abc_font_family_caption_material = 3955;
        public static final int abc_font_family_display_1_material = 3956;
        public static final int abc_font_family_display_2_material = 3957;
        public static final int abc_font_family_display_3_material = 3958;
        public static final int abc_font_family_display_4_material = 3959;
        public static final int abc_font_family_headline_material = 3960;
        public static final int abc_font_family_menu_material = 3961;
        public static final int abc_font_family_subhead_material = 3962;
        public static final int abc_font_family_title_material = 3963;
        public static final int abc_menu_alt_shortcut_label = 3964;
        public static final int abc_menu_ctrl_shortcut_label = 3965;
        public static final int abc_menu_delete_shortcut_label = 3966;
        public static final int abc_menu_enter_shortcut_label = 3967;
        public static final int abc_menu_function_shortcut_label = 3968;
        public static final int abc_menu_meta_shortcut_label = 3969;
        public static final int abc_menu_shift_shortcut_label = 3970;
        public static final int abc_menu_space_shortcut_label = 3971;
        public static final int abc_menu_sym_shortcut_label = 3972;
        public static final int abc_prepend_shortcut_label = 3973;
        public static final int abc_search_hint = 3974;
        public static final int abc_searchview_description_clear = 3975;
        public static final int abc_searchview_description_query = 3976;
        public static final int abc_searchview_description_search = 3977;
        public static final int abc_searchview_description_submit = 3978;
        public static final int abc_searchview_description_voice = 3979;
        public static final int abc_shareactionprovider_share_with = 3980;
        public static final int abc_shareactionprovider_share_with_application = 3981;
        public static final int abc_toolbar_collapse_description = 3982;
        public static final int afternoon = 3983;
        public static final int agentweb_camera = 3984;
        public static final int agentweb_cancel = 3985;
        public static final int agentweb_click_open = 3986;
        public static final int agentweb_coming_soon_download = 3987;
        public static final int agentweb_continue = 3988;
        public static final int agentweb_current_downloaded_length = 3989;
        public static final int agentweb_current_downloading_progress = 3990;
        public static final int agentweb_default_page_error = 3991;
        public static final int agentweb_download = 3992;
        public static final int agentweb_download_fail = 3993;
        public static final int agentweb_download_task_has_been_exist = 3994;
        public static final int agentweb_file_chooser = 3995;
        public static final int agentweb_file_download = 3996;
        public static final int agentweb_honeycomblow = 3997;
        public static final int agentweb_leave = 3998;
        public static final int agentweb_leave_app_and_go_other_page = 3999;
        public static final int agentweb_loading = 4000;
        public static final int agentweb_max_file_length_limit = 4001;
        public static final int agentweb_message_show_continue = 4002;
        public static final int agentweb_message_show_ssl_error = 4003;
        public static final int agentweb_message_show_ssl_expired = 4004;
        public static final int agentweb_message_show_ssl_hostname_mismatch = 4005;
        public static final int agentweb_message_show_ssl_not_yet_valid = 4006;
        public static final int agentweb_message_show_ssl_untrusted = 4007;
        public static final int agentweb_tips = 4008;
        public static final int agentweb_title_ssl_error = 4009;
        public static final int agentweb_trickter = 4010;
        /**
         * app_name is 4011 and appbar_scrolling_view_behavior is 4012. The bloodtype_ strings
         * follow at 4013 to 4016.
         */
        public static final int app_name = 4011;
        public static final int appbar_scrolling_view_behavior = 4012;
        public static final int bloodtype_a_text = 4013;
        public static final int bloodtype_ab_text = 4014;
        public static final int bloodtype_b_text = 4015;
        public static final int bloodtype_o_text = 4016;
        public static final int bottom_sheet_behavior = 4017;
        /**
         * The brvah_ strings take 4018 to 4021. The character counter and chip strings follow from
         * 4022 to 4027, ending with comment_content_format.
         */
        public static final int brvah_app_name = 4018;
        public static final int brvah_load_end = 4019;
        public static final int brvah_load_failed = 4020;
        public static final int brvah_loading = 4021;
        public static final int character_counter_content_description = 4022;
        public static final int character_counter_overflowed_content_description = 4023;
        public static final int character_counter_pattern = 4024;
        public static final int chip_text = 4025;
        public static final int clear_text_end_icon_content_description = 4026;
        public static final int comment_content_format = 4027;
    }

	/**
	 * The dimen constants span 1987 to 2344. The first two lines break the order, holding 2326 and
	 * 2344.
	 */
	public static final class dimen{

		/**
		 * sp_14 is 2326, which by value sits between pickerview_topbar_title_textsize at 2325 and
		 * subtitle_corner_radius at 2327. uikit_horizontal_margin is 2344, one above
		 * tooltip_y_offset_touch at 2343.
		 */
		public static final int sp_14 = 2326;
		public static final int uikit_horizontal_margin = 2344;
		/**
		 * From design_appbar_elevation at 1987 to pickerview_topbar_title_textsize at 2325 the
		 * values rise by one per line, three hundred and thirty-nine entries.
		 */
		public static final int design_appbar_elevation = 1987;
		public static final int design_bottom_navigation_active_item_max_width = 1988;
		public static final int design_bottom_navigation_active_item_min_width = 1989;
		public static final int design_bottom_navigation_active_text_size = 1990;
		public static final int design_bottom_navigation_elevation = 1991;
		public static final int design_bottom_navigation_height = 1992;
		public static final int design_bottom_navigation_icon_size = 1993;
		public static final int design_bottom_navigation_item_max_width = 1994;
		public static final int design_bottom_navigation_item_min_width = 1995;
		public static final int design_bottom_navigation_margin = 1996;
		public static final int design_bottom_navigation_shadow_height = 1997;
		public static final int design_bottom_navigation_text_size = 1998;
		public static final int design_bottom_sheet_elevation = 1999;
		public static final int design_bottom_sheet_modal_elevation = 2000;
		public static final int design_bottom_sheet_peek_height_min = 2001;
		public static final int design_fab_border_width = 2002;
		public static final int design_fab_elevation = 2003;
		public static final int design_fab_image_size = 2004;
		public static final int design_fab_size_mini = 2005;
		public static final int design_fab_size_normal = 2006;
		public static final int design_fab_translation_z_hovered_focused = 2007;
		public static final int design_fab_translation_z_pressed = 2008;
		public static final int design_navigation_elevation = 2009;
		public static final int design_navigation_icon_padding = 2010;
		public static final int design_navigation_icon_size = 2011;
		public static final int design_navigation_item_horizontal_padding = 2012;
		public static final int design_navigation_item_icon_padding = 2013;
		public static final int design_navigation_max_width = 2014;
		public static final int design_navigation_padding_bottom = 2015;
		public static final int design_navigation_separator_vertical_padding = 2016;
		public static final int design_snackbar_action_inline_max_width = 2017;
		public static final int design_snackbar_action_text_color_alpha = 2018;
		public static final int design_snackbar_background_corner_radius = 2019;
		public static final int design_snackbar_elevation = 2020;
		public static final int design_snackbar_extra_spacing_horizontal = 2021;
		public static final int design_snackbar_max_width = 2022;
		public static final int design_snackbar_min_width = 2023;
		public static final int design_snackbar_padding_horizontal = 2024;
		public static final int design_snackbar_padding_vertical = 2025;
		public static final int design_snackbar_padding_vertical_2lines = 2026;
		public static final int design_snackbar_text_size = 2027;
		public static final int design_tab_max_width = 2028;
		public static final int design_tab_scrollable_min_width = 2029;
		public static final int design_tab_text_size = 2030;
		public static final int design_tab_text_size_2line = 2031;
		public static final int design_textinput_caption_translate_y = 2032;
		/**
		 * The dialog_fixed_ entries take 2033 to 2036. The two disabled_alpha_ entries follow at
		 * 2037 and 2038.
		 */
		public static final int dialog_fixed_height_major = 2033;
		public static final int dialog_fixed_height_minor = 2034;
		public static final int dialog_fixed_width_major = 2035;
		public static final int dialog_fixed_width_minor = 2036;
		public static final int disabled_alpha_material_dark = 2037;
		public static final int disabled_alpha_material_light = 2038;
		/**
		 * The dp_ names are ordered as text, not by the number in the name. dp_0 is 2039, dp_10 is
		 * 2040, dp_15 is 2041 and dp_4 is 2042, so neither the name order nor the stored value
		 * follows the number in the name.
		 */
		public static final int dp_0 = 2039;
		public static final int dp_10 = 2040;
		public static final int dp_15 = 2041;
		public static final int dp_4 = 2042;
		public static final int dp_40 = 2043;
		public static final int dp_5 = 2044;
		public static final int dp_6 = 2045;
		/**
		 * The fastscroll_ entries take 2046 to 2048. The hh_ entries follow from 2049 to 2097.
		 */
		public static final int fastscroll_default_thickness = 2046;
		public static final int fastscroll_margin = 2047;
		public static final int fastscroll_minimum_range = 2048;
		public static final int hh_action_bar_height = 2049;
		public static final int hh_album_item_height = 2050;
		public static final int hh_av_profile_height = 2051;
		public static final int hh_bottom_sheet_grid_item_icon_size = 2052;
		public static final int hh_bottom_sheet_grid_item_mini_width = 2053;
		public static final int hh_bottom_sheet_grid_line_padding_horizontal = 2054;
		public static final int hh_bottom_sheet_grid_line_vertical_space = 2055;
		public static final int hh_bottom_sheet_grid_padding_vertical = 2056;
		public static final int hh_bottom_sheet_list_item_height = 2057;
		public static final int hh_bottom_sheet_title_height = 2058;
		public static final int hh_btn_border = 2059;
		public static final int hh_callback_padding = 2060;
		public static final int hh_chat_small_layout_top = 2061;
		public static final int hh_chat_water_layout_top = 2062;
		public static final int hh_comment_horizontal_spacing = 2063;
		public static final int hh_comment_vertical_spacing = 2064;
		public static final int hh_feedback_content_height_l = 2065;
		public static final int hh_health_count_down_bottom = 2066;
		public static final int hh_health_count_down_space = 2067;
		public static final int hh_health_count_down_top = 2068;
		public static final int hh_health_hangup_margin_bottom = 2069;
		public static final int hh_horizontal_margin = 2070;
		public static final int hh_line_height = 2071;
		public static final int hh_list_divider_height = 2072;
		public static final int hh_matisse_button_radius = 2073;
		public static final int hh_media_grid_size = 2074;
		public static final int hh_media_grid_spacing = 2075;
		public static final int hh_notify_carton_font = 2076;
		public static final int hh_notify_phone_button_font = 2077;
		public static final int hh_notify_phone_button_padding = 2078;
		public static final int hh_radius = 2079;
		public static final int hh_real_name_list_is_start_margin = 2080;
		public static final int hh_real_name_list_is_text_size = 2081;
		public static final int hh_real_name_view_line_text_size = 2082;
		public static final int hh_sdk_dialog_margin_h = 2083;
		public static final int hh_sdk_dialog_margin_v = 2084;
		public static final int hh_sdk_video_bottom_margin = 2085;
		public static final int hh_setting_item_height = 2086;
		public static final int hh_tablet_slogan_size = 2087;
		public static final int hh_tv_qr_common_text_size = 2088;
		public static final int hh_vertical_large = 2089;
		public static final int hh_vertical_margin = 2090;
		public static final int hh_vertical_medium = 2091;
		public static final int hh_waiting_room_name_size = 2092;
		public static final int hh_waiting_room_name_top = 2093;
		public static final int hh_waiting_room_waiting_margin_bottom = 2094;
		public static final int hh_waiting_room_waiting_num = 2095;
		public static final int hh_waiting_room_waiting_num_bottom = 2096;
		public static final int hh_waiting_room_waiting_size = 2097;
		/**
		 * hhui_ takes 2098 and 2099, and the highlight and hint alpha entries follow at 2100 to
		 * 2106.
		 */
		public static final int hhui_content_padding_horizontal = 2098;
		public static final int hhui_content_spacing_horizontal = 2099;
		public static final int highlight_alpha_material_colored = 2100;
		public static final int highlight_alpha_material_dark = 2101;
		public static final int highlight_alpha_material_light = 2102;
		public static final int hint_alpha_material_dark = 2103;
		public static final int hint_alpha_material_light = 2104;
		public static final int hint_pressed_alpha_material_dark = 2105;
		public static final int hint_pressed_alpha_material_light = 2106;
		/**
		 * The hp_ entries take 2107 through 2124. item_touch_helper_ follows at 2125 to 2127.
		 */
		public static final int hp_card_product_right_space = 2107;
		public static final int hp_chat_icon_margin_left = 2108;
		public static final int hp_chat_layout_padding = 2109;
		public static final int hp_chat_margin_right = 2110;
		public static final int hp_chat_name_margin = 2111;
		public static final int hp_chat_name_top_margin = 2112;
		public static final int hp_content_font_padding = 2113;
		public static final int hp_content_padding = 2114;
		public static final int hp_drug_count_bottom_margin = 2115;
		public static final int hp_drug_count_top_margin = 2116;
		public static final int hp_invite_video_small_height = 2117;
		public static final int hp_invite_video_small_width = 2118;
		public static final int hp_video_menu_text_font = 2119;
		public static final int hp_video_menu_text_font_tv = 2120;
		public static final int hp_video_small_height = 2121;
		public static final int hp_video_small_width = 2122;
		public static final int hp_wait_expert_icon_height = 2123;
		public static final int hp_wait_expert_icon_width = 2124;
		public static final int item_touch_helper_max_drag_scroll_per_frame = 2125;
		public static final int item_touch_helper_swipe_escape_max_velocity = 2126;
		public static final int item_touch_helper_swipe_escape_velocity = 2127;
		/**
		 * The lrc_ dimension entries take 2128 to 2134, separate from the LrcView_ styleable
		 * entries at 6261 to 6274.
		 */
		public static final int lrc_divider_height = 2128;
		public static final int lrc_drawable_width = 2129;
		public static final int lrc_padding = 2130;
		public static final int lrc_text_size = 2131;
		public static final int lrc_time_text_size = 2132;
		public static final int lrc_time_width = 2133;
		public static final int lrc_timeline_height = 2134;
		/**
		 * The material_ entries take 2135 to 2139. The mtrl_ entries then run from 2140 to 2304,
		 * the largest dimen group.
		 */
		public static final int material_emphasis_disabled = 2135;
		public static final int material_emphasis_high_type = 2136;
		public static final int material_emphasis_medium = 2137;
		public static final int material_text_view_test_line_height = 2138;
		public static final int material_text_view_test_line_height_override = 2139;
		public static final int mtrl_alert_dialog_background_inset_bottom = 2140;
		public static final int mtrl_alert_dialog_background_inset_end = 2141;
		public static final int mtrl_alert_dialog_background_inset_start = 2142;
		public static final int mtrl_alert_dialog_background_inset_top = 2143;
		public static final int mtrl_alert_dialog_picker_background_inset = 2144;
		public static final int mtrl_badge_horizontal_edge_offset = 2145;
		public static final int mtrl_badge_long_text_horizontal_padding = 2146;
		public static final int mtrl_badge_radius = 2147;
		public static final int mtrl_badge_text_horizontal_edge_offset = 2148;
		public static final int mtrl_badge_text_size = 2149;
		public static final int mtrl_badge_with_text_radius = 2150;
		public static final int mtrl_bottomappbar_fabOffsetEndMode = 2151;
		public static final int mtrl_bottomappbar_fab_bottom_margin = 2152;
		public static final int mtrl_bottomappbar_fab_cradle_margin = 2153;
		public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2154;
		public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2155;
		public static final int mtrl_bottomappbar_height = 2156;
		public static final int mtrl_btn_corner_radius = 2157;
		public static final int mtrl_btn_dialog_btn_min_width = 2158;
		public static final int mtrl_btn_disabled_elevation = 2159;
		public static final int mtrl_btn_disabled_z = 2160;
		public static final int mtrl_btn_elevation = 2161;
		public static final int mtrl_btn_focused_z = 2162;
		public static final int mtrl_btn_hovered_z = 2163;
		public static final int mtrl_btn_icon_btn_padding_left = 2164;
		public static final int mtrl_btn_icon_padding = 2165;
		public static final int mtrl_btn_inset = 2166;
		public static final int mtrl_btn_letter_spacing = 2167;
		public static final int mtrl_btn_padding_bottom = 2168;
		public static final int mtrl_btn_padding_left = 2169;
		public static final int mtrl_btn_padding_right = 2170;
		public static final int mtrl_btn_padding_top = 2171;
		public static final int mtrl_btn_pressed_z = 2172;
		public static final int mtrl_btn_stroke_size = 2173;
		public static final int mtrl_btn_text_btn_icon_padding = 2174;
		public static final int mtrl_btn_text_btn_padding_left = 2175;
		public static final int mtrl_btn_text_btn_padding_right = 2176;
		public static final int mtrl_btn_text_size = 2177;
		public static final int mtrl_btn_z = 2178;
		public static final int mtrl_calendar_action_height = 2179;
		public static final int mtrl_calendar_action_padding = 2180;
		public static final int mtrl_calendar_bottom_padding = 2181;
		public static final int mtrl_calendar_content_padding = 2182;
		public static final int mtrl_calendar_day_corner = 2183;
		public static final int mtrl_calendar_day_height = 2184;
		public static final int mtrl_calendar_day_horizontal_padding = 2185;
		public static final int mtrl_calendar_day_today_stroke = 2186;
		public static final int mtrl_calendar_day_vertical_padding = 2187;
		public static final int mtrl_calendar_day_width = 2188;
		public static final int mtrl_calendar_days_of_week_height = 2189;
		public static final int mtrl_calendar_dialog_background_inset = 2190;
		public static final int mtrl_calendar_header_content_padding = 2191;
		public static final int mtrl_calendar_header_content_padding_fullscreen = 2192;
		public static final int mtrl_calendar_header_divider_thickness = 2193;
		public static final int mtrl_calendar_header_height = 2194;
		public static final int mtrl_calendar_header_height_fullscreen = 2195;
		public static final int mtrl_calendar_header_selection_line_height = 2196;
		public static final int mtrl_calendar_header_text_padding = 2197;
		public static final int mtrl_calendar_header_toggle_margin_bottom = 2198;
		public static final int mtrl_calendar_header_toggle_margin_top = 2199;
		public static final int mtrl_calendar_landscape_header_width = 2200;
		public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2201;
		public static final int mtrl_calendar_month_horizontal_padding = 2202;
		public static final int mtrl_calendar_month_vertical_padding = 2203;
		public static final int mtrl_calendar_navigation_bottom_padding = 2204;
		public static final int mtrl_calendar_navigation_height = 2205;
		public static final int mtrl_calendar_navigation_top_padding = 2206;
		public static final int mtrl_calendar_pre_l_text_clip_padding = 2207;
		public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2208;
		public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2209;
		public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2210;
		public static final int mtrl_calendar_selection_text_baseline_to_top = 2211;
		public static final int mtrl_calendar_text_input_padding_top = 2212;
		public static final int mtrl_calendar_title_baseline_to_top = 2213;
		public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2214;
		public static final int mtrl_calendar_year_corner = 2215;
		public static final int mtrl_calendar_year_height = 2216;
		public static final int mtrl_calendar_year_horizontal_padding = 2217;
		public static final int mtrl_calendar_year_vertical_padding = 2218;
		public static final int mtrl_calendar_year_width = 2219;
		public static final int mtrl_card_checked_icon_margin = 2220;
		public static final int mtrl_card_checked_icon_size = 2221;
		public static final int mtrl_card_corner_radius = 2222;
		public static final int mtrl_card_dragged_z = 2223;
		public static final int mtrl_card_elevation = 2224;
		public static final int mtrl_card_spacing = 2225;
		public static final int mtrl_chip_pressed_translation_z = 2226;
		public static final int mtrl_chip_text_size = 2227;
		public static final int mtrl_edittext_rectangle_top_offset = 2228;
		public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2229;
		public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2230;
		public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2231;
		public static final int mtrl_extended_fab_bottom_padding = 2232;
		public static final int mtrl_extended_fab_corner_radius = 2233;
		public static final int mtrl_extended_fab_disabled_elevation = 2234;
		public static final int mtrl_extended_fab_disabled_translation_z = 2235;
		public static final int mtrl_extended_fab_elevation = 2236;
		public static final int mtrl_extended_fab_end_padding = 2237;
		public static final int mtrl_extended_fab_end_padding_icon = 2238;
		public static final int mtrl_extended_fab_icon_size = 2239;
		public static final int mtrl_extended_fab_icon_text_spacing = 2240;
		public static final int mtrl_extended_fab_min_height = 2241;
		public static final int mtrl_extended_fab_min_width = 2242;
		public static final int mtrl_extended_fab_start_padding = 2243;
		public static final int mtrl_extended_fab_start_padding_icon = 2244;
		public static final int mtrl_extended_fab_top_padding = 2245;
		public static final int mtrl_extended_fab_translation_z_base = 2246;
		public static final int mtrl_extended_fab_translation_z_hovered_focused = 2247;
		public static final int mtrl_extended_fab_translation_z_pressed = 2248;
		public static final int mtrl_fab_elevation = 2249;
		public static final int mtrl_fab_min_touch_target = 2250;
		public static final int mtrl_fab_translation_z_hovered_focused = 2251;
		public static final int mtrl_fab_translation_z_pressed = 2252;
		public static final int mtrl_high_ripple_default_alpha = 2253;
		public static final int mtrl_high_ripple_focused_alpha = 2254;
		public static final int mtrl_high_ripple_hovered_alpha = 2255;
		public static final int mtrl_high_ripple_pressed_alpha = 2256;
		public static final int mtrl_large_touch_target = 2257;
		public static final int mtrl_low_ripple_default_alpha = 2258;
		public static final int mtrl_low_ripple_focused_alpha = 2259;
		public static final int mtrl_low_ripple_hovered_alpha = 2260;
		public static final int mtrl_low_ripple_pressed_alpha = 2261;
		public static final int mtrl_min_touch_target_size = 2262;
		public static final int mtrl_navigation_elevation = 2263;
		public static final int mtrl_navigation_item_horizontal_padding = 2264;
		public static final int mtrl_navigation_item_icon_padding = 2265;
		public static final int mtrl_navigation_item_icon_size = 2266;
		public static final int mtrl_navigation_item_shape_horizontal_margin = 2267;
		public static final int mtrl_navigation_item_shape_vertical_margin = 2268;
		public static final int mtrl_shape_corner_size_large_component = 2269;
		public static final int mtrl_shape_corner_size_medium_component = 2270;
		public static final int mtrl_shape_corner_size_small_component = 2271;
		public static final int mtrl_slider_halo_radius = 2272;
		public static final int mtrl_slider_label_padding = 2273;
		public static final int mtrl_slider_label_radius = 2274;
		public static final int mtrl_slider_label_square_side = 2275;
		public static final int mtrl_slider_thumb_elevation = 2276;
		public static final int mtrl_slider_thumb_radius = 2277;
		public static final int mtrl_slider_track_height = 2278;
		public static final int mtrl_slider_track_side_padding = 2279;
		public static final int mtrl_slider_track_top = 2280;
		public static final int mtrl_slider_widget_height = 2281;
		public static final int mtrl_snackbar_action_text_color_alpha = 2282;
		public static final int mtrl_snackbar_background_corner_radius = 2283;
		public static final int mtrl_snackbar_background_overlay_color_alpha = 2284;
		public static final int mtrl_snackbar_margin = 2285;
		public static final int mtrl_switch_thumb_elevation = 2286;
		public static final int mtrl_textinput_box_bottom_offset = 2287;
		public static final int mtrl_textinput_box_corner_radius_medium = 2288;
		public static final int mtrl_textinput_box_corner_radius_small = 2289;
		public static final int mtrl_textinput_box_label_cutout_padding = 2290;
		public static final int mtrl_textinput_box_padding_end = 2291;
		public static final int mtrl_textinput_box_stroke_width_default = 2292;
		public static final int mtrl_textinput_box_stroke_width_focused = 2293;
		public static final int mtrl_textinput_counter_margin_start = 2294;
		public static final int mtrl_textinput_end_icon_margin_start = 2295;
		public static final int mtrl_textinput_outline_box_expanded_padding = 2296;
		public static final int mtrl_textinput_start_icon_margin_end = 2297;
		public static final int mtrl_toolbar_default_height = 2298;
		public static final int mtrl_tooltip_arrowSize = 2299;
		public static final int mtrl_tooltip_cornerSize = 2300;
		public static final int mtrl_tooltip_minHeight = 2301;
		public static final int mtrl_tooltip_minWidth = 2302;
		public static final int mtrl_tooltip_padding = 2303;
		public static final int mtrl_transition_shared_axis_slide_distance = 2304;
		/**
		 * normal_margin is 2305. The notification_ entries follow at 2306 through 2320.
		 */
		public static final int normal_margin = 2305;
		public static final int notification_action_icon_size = 2306;
		public static final int notification_action_text_size = 2307;
		public static final int notification_big_circle_margin = 2308;
		public static final int notification_content_margin_start = 2309;
		public static final int notification_large_icon_height = 2310;
		public static final int notification_large_icon_width = 2311;
		public static final int notification_main_column_padding_top = 2312;
		public static final int notification_media_narrow_margin = 2313;
		public static final int notification_right_icon_size = 2314;
		public static final int notification_right_side_padding_top = 2315;
		public static final int notification_small_icon_background_padding = 2316;
		public static final int notification_small_icon_size_as_large = 2317;
		public static final int notification_subtext_size = 2318;
		public static final int notification_top_pad = 2319;
		public static final int notification_top_pad_large_text = 2320;
		/**
		 * The pickerview_ dimension entries take 2321 to 2325, just below sp_14 at 2326.
		 */
		public static final int pickerview_textsize = 2321;
		public static final int pickerview_topbar_btn_textsize = 2322;
		public static final int pickerview_topbar_height = 2323;
		public static final int pickerview_topbar_padding = 2324;
		public static final int pickerview_topbar_title_textsize = 2325;
		/**
		 * subtitle_ takes 2327 to 2330 and test_mtrl_calendar_day_cornerSize is 2331. The toast_
		 * and tooltip_ entries run from 2332 to 2343.
		 */
		public static final int subtitle_corner_radius = 2327;
		public static final int subtitle_outline_width = 2328;
		public static final int subtitle_shadow_offset = 2329;
		public static final int subtitle_shadow_radius = 2330;
		public static final int test_mtrl_calendar_day_cornerSize = 2331;
		public static final int toast_nofavorite_layout_height = 2332;
		public static final int toast_nofavorite_marginbottom = 2333;
		public static final int toast_nofavorite_textsize = 2334;
		public static final int toast_nomal_marginbottom = 2335;
		public static final int tooltip_corner_radius = 2336;
		public static final int tooltip_horizontal_padding = 2337;
		public static final int tooltip_margin = 2338;
		public static final int tooltip_precise_anchor_extra_offset = 2339;
		public static final int tooltip_precise_anchor_threshold = 2340;
		public static final int tooltip_vertical_padding = 2341;
		public static final int tooltip_y_offset_non_touch = 2342;
		public static final int tooltip_y_offset_touch = 2343;
    }

    /**
     * The attr constants run from 81 to 535, four hundred and fifty-five entries rising by one per
     * line. This is the lowest range in R2.
     */
    public static final class attr {

        /**
         * The capitalised names AutoPlayTime (81) and HHUILoadingStyle (82) come before the
         * lowercase names, and actionBarDivider continues at 83.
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
        /**
         * The arc attr entries take 132 to 162. Each one is 5411 below the ArcSeekBar_ styleable
         * entry of the same suffix, for example arcStartAngle at 151 here and 5562 there.
         */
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
        /**
         * The bl_ attr entries run from 212 to 349. Their suffixes reappear under styleable with
         * values above 7000, such as bl_solid_color at 313 here and background_bl_solid_color at
         * 7070.
         */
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
         * As in styleable, the frame items are ordered as text: bl_frame_drawable_item10 is 258
         * and item2 is 263, so an item number cannot be added to item0 at 256 to find its field.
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
        public static final int bl_multi_selector1 = 281;
        public static final int bl_multi_selector2 = 282;
        public static final int bl_multi_selector3 = 283;
        public static final int bl_multi_selector4 = 284;
        public static final int bl_multi_selector5 = 285;
        public static final int bl_multi_selector6 = 286;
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
        /**
         * The citypicker_ attr entries take 419 to 426. clickable follows at 427, and the clip and
         * close entries follow it.
         */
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
        /**
         * The color attr entries run from color at 443 to colorSwitchThumbNormal at 464.
         * colorOnPrimarySurface and colorPrimarySurface here have no styleable counterpart among
         * the names shown.
         */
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
         * corner_radius is 495, a single attr value. Styleable has four separate corner_radius
         * entries, 6117 to 6120, one per GeneralRound group.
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
        /**
         * drawerArrowStyle at 535 is the highest attr value, well below the lowest bool value at
         * 1479.
         */
        public static final int drawerArrowStyle = 535;
    }

    /**
     * The bool constants take 1479 through 1487, nine entries rising by one per line.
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
         * mtrl_btn_textappearance_all_caps at 1487 is the only bool without the abc_ prefix and
         * the highest bool value.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1487;
    }
}
