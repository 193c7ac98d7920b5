package com.obdarex.her.audio;

/**
 * Every field in this file is a static final int set from a literal, so it is a compile-time
 * constant. The compiler copies the number into each class that reads it rather than loading it at
 * run time. After changing a value, every class that reads it must be recompiled, or it keeps
 * using the old number.
 */
public final class R2 {
	/**
	 * The nested class is named in lower case, as style, so that references read as R2.style.Name.
	 * Field names use underscores where the style names they stand for would use dots, for example
	 * Base_TextAppearance_AppCompat_Body1. Renaming or moving a field changes every reference to
	 * it.
	 */
	public static final class style {

		/**
		 * From here to the end of the alphabetical run, values rise by exactly one per field. They
		 * start at 5289 for this entry and reach 5575 for the last Rtl entry, which is 287 fields.
		 */
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5289;

		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5290;

		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5291;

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
		 * Names with a V and a number after Base keep the same one-per-field numbering as the
		 * entries around them. The number in the name plays no part in the value.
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
		 * Entries without the Base prefix carry on the same sequence, starting at 5502. The names
		 * are sorted case-sensitively, so upper-case prefixes like HHUI sort before HH_.
		 */
		public static final int BottomDialogAnimation = 5502;

		public static final int BottomRightLeftStyle_18 = 5503;

		public static final int BottomSheetStyle = 5504;

		public static final int BottomSheetStyle1 = 5505;

		public static final int BottomSheetStyle2 = 5506;

		public static final int BottomSheetStyle3 = 5507;

		public static final int CardView = 5508;

		public static final int CardView_Dark = 5509;

		public static final int CardView_Light = 5510;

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

		/**
		 * Matisse_Dracula sorts after the MaterialAlertDialog entries because the sort compares
		 * characters one by one, and "Matis" comes after "Mater". Placing a new name by this rule
		 * keeps the list easy to scan.
		 */
		public static final int Matisse_Dracula = 5536;

		public static final int Permission = 5537;

		public static final int Permission_Theme = 5538;

		public static final int PictureThemeDialogWindowStyle = 5539;

		public static final int Picture_Theme_AlertDialog = 5540;

		public static final int Picture_Theme_Dialog = 5541;

		/**
		 * The Platform entries follow on directly from 5542 with no gap, so the whole block from
		 * 5289 stays contiguous.
		 */
		public static final int Platform_AppCompat = 5542;

		public static final int Platform_AppCompat_Light = 5543;

		public static final int Platform_MaterialComponents = 5544;

		public static final int Platform_MaterialComponents_Dialog = 5545;

		public static final int Platform_MaterialComponents_Light = 5546;

		public static final int Platform_MaterialComponents_Light_Dialog = 5547;

		public static final int Platform_ThemeOverlay_AppCompat = 5548;

		public static final int Platform_ThemeOverlay_AppCompat_Dark = 5549;

		public static final int Platform_ThemeOverlay_AppCompat_Light = 5550;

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
		 * The number at the end of each RoundedStyle name is part of the identifier only. Values
		 * follow sort order, so RoundedStyle_5 gets 5568, after RoundedStyle_28 at 5567, because
		 * the names are compared as text.
		 */
		public static final int RoundedStyle_10 = 5564;

		public static final int RoundedStyle_15 = 5565;

		public static final int RoundedStyle_18 = 5566;

		public static final int RoundedStyle_28 = 5567;

		public static final int RoundedStyle_5 = 5568;

		public static final int RoundedStyle_8 = 5569;

		public static final int RtlOverlay_DialogWindowTitle_AppCompat = 5570;

		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 5571;

		public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 5572;

		public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 5573;

		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 5574;

		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 5575;

		/**
		 * These two fields hold the lowest values, 5287 and 5288, yet they come last. Code that
		 * walks the fields by reflection sees them in declaration order, so it cannot assume the
		 * values arrive sorted.
		 */
		public static final int Base_DialogWindowTitleBackground_AppCompat = 5287;

		/**
		 * This is the last field. With 5287 and 5288 added in front of the 5289 to 5575 run, the
		 * class has no missing number in its range.
		 */
		public static final int Base_DialogWindowTitle_AppCompat = 5288;
	}
}
