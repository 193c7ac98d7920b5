package com.ixrotec.common;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Unlike a plain static field, it can be used as an annotation argument or a switch case
 * label. The catch is that the value is copied into each class that reads it when that class is
 * compiled. Changing a number here does nothing for callers until they are recompiled too.
 */
public final class R2 {

 /**
  * Callers name these values as R2.styleable.Name. The lowercase nested class name and every field
  * name are part of that reference, so renaming either breaks every use site.
  */
 public static final class styleable {
   /**
    * No two values in this class are equal, and callers may depend on that. Two equal constants
    * used as case labels in one switch would fail to compile. Code that compares a value against
    * several of these would also stop telling them apart. Any value added or changed must stay
    * distinct from all the others.
    */
   public static final int SheetBehavior_peekHeight=6568;
   public static final int SheetBehavior_slideMode=6569;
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
    * The numbers run on without a gap from one prefix group to the next. For example,
    * SimpleViewBehavior_svb_targetY is 6584 and Slider_android_enabled is 6585. A field's group
    * can only be read from its name, not from its number.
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
    * Slider_trackHeight ends at 6603 and this group starts at 6604. Inserting a field into the
    * middle of a run would mean renumbering everything after it to keep every value distinct.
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
    * The SmartRefreshLayout_Layout_ fields are their own prefix group that shares the
    * SmartRefreshLayout_ stem. Their numbers 6641 and 6642 follow straight on from
    * SmartRefreshLayout_srlReboundDuration at 6640. Code that matches on the stem alone would
    * catch both groups.
    */
   public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=6641;
   public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=6642;
   public static final int Snackbar_snackbarButtonStyle=6643;
   public static final int Snackbar_snackbarStyle=6644;
   public static final int Snackbar_snackbarTextViewStyle=6645;
   /**
    * Text order and numeric order disagree here. SnackbarLayout_android_maxWidth is written first
    * but holds 6647, and SnackbarLayout_actionTextColorAlpha below it holds 6646. Only the
    * assigned value counts, so sorting or reordering these lines changes nothing. Deriving a value
    * from a line's position would give the wrong number.
    */
   public static final int SnackbarLayout_android_maxWidth=6647;
   /**
    * This is the lower of the two SnackbarLayout values even though it is declared second. The
    * group as a whole covers 6646 to 6653.
    */
   public static final int SnackbarLayout_actionTextColorAlpha=6646;
   public static final int SnackbarLayout_animationMode=6648;
   public static final int SnackbarLayout_backgroundOverlayColorAlpha=6649;
   public static final int SnackbarLayout_backgroundTint=6650;
   public static final int SnackbarLayout_backgroundTintMode=6651;
   public static final int SnackbarLayout_elevation=6652;
   public static final int SnackbarLayout_maxActionInlineWidth=6653;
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
   public static final int StateListDrawable_android_constantSize=6668;
   public static final int StateListDrawable_android_dither=6669;
   public static final int StateListDrawable_android_enterFadeDuration=6670;
   public static final int StateListDrawable_android_exitFadeDuration=6671;
   public static final int StateListDrawable_android_variablePadding=6672;
   public static final int StateListDrawable_android_visible=6673;
   /**
    * StateListDrawableItem is a separate prefix group with one field. Its 6674 sits right after
    * the last StateListDrawable value, 6673.
    */
   public static final int StateListDrawableItem_android_drawable=6674;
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
    * SwitchCompat_ values start at 6703, just after SwitchButton_sb_uncheckcircle_width at 6702.
    * The two groups share the Switch stem but are otherwise unrelated.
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
   /**
    * SwitchMaterial has a single field, 6717, between the SwitchCompat run ending at 6716 and the
    * TabItem run starting at 6718.
    */
   public static final int SwitchMaterial_useMaterialThemeColors=6717;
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
   public static final int TaurusHeader_thPrimaryColor=6746;
   /**
    * The TextAppearance group mixes android_-prefixed and unprefixed fields.
    * TextAppearance_android_fontFamily at 6747 and TextAppearance_fontFamily at 6759 are different
    * constants with different values. Swapping one for the other gives a value that no longer
    * matches the same name.
    */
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
   public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=6763;
   /**
    * TextInputLayout_android_enabled, 6764, and Slider_android_enabled, 6585, share a suffix but
    * not a value. Each field name maps to its own number.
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
   /**
    * Both the passwordToggle fields and the endIcon fields are declared in this group, each with
    * its own distinct value. Neither set shares a number with the other.
    */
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
    * The ThemeEnforcement_ fields appear before the Theme_ fields in the text, but their values
    * 6934 to 6936 are above every Theme_ value shown here, which runs from 6826 up. A new Theme_
    * field must not reuse any of 6934 to 6936.
    */
   public static final int ThemeEnforcement_android_textAppearance=6934;
   public static final int ThemeEnforcement_enforceMaterialTheme=6935;
   public static final int ThemeEnforcement_enforceTextAppearance=6936;
   /**
    * The Theme_ run begins at 6826, one past TextInputLayout_suffixTextColor at 6825. It continues
    * in steps of one to Theme_listPreferredItemHeightSmall at 6898.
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
    * The android_-prefixed Theme_ fields sit among the others in name order rather than in a block
    * of their own. Their numbers, 6861 and 6862, follow that same sequence.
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
   /**
    * The three listPreferredItemHeight variants are separate constants, 6896 to 6898. Code that
    * reads one of them does not pick up the others.
    */
   public static final int Theme_listPreferredItemHeight=6896;
   public static final int Theme_listPreferredItemHeightLarge=6897;
   public static final int Theme_listPreferredItemHeightSmall=6898;
 }
}
