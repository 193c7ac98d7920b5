package com.ixrotec.common;

/**
 * Holds int constants for style and string names, grouped by resource type in nested classes.
 * Every field is static final and set from a literal, so each one is a compile-time constant. It
 * can be used in annotation values and switch case labels, and javac copies the number into every
 * class that reads it. If a number here changes, every class that refers to it must be recompiled,
 * or it keeps the old value.
 */
public final class R2 {
    /**
     * Style numbers run from 5072 to 5306 with no gaps and no repeats: 179 Widget_ entries plus 56
     * lowercase entries make 235 values. Numbers follow case-sensitive character order of the
     * name, not the order of the lines. Adding or removing a name shifts every number that sorts
     * after it.
     */
    public static final class style {
        /**
         * The lowercase names start at 5251, one past the last Widget_ entry (5250). In character
         * order, upper-case 'W' (0x57) comes before every lower-case letter, so all Widget_ names
         * take the lower numbers even though they are listed further down.
         */
        public static final int actionActivity = 5251;
        public static final int circleStyle = 5252;
        /**
         * A name that is a prefix of another sorts first: circleStyle is 5252 and circleStyle10 is
         * 5253.
         */
        public static final int circleStyle10 = 5253;
        public static final int custom_dialog2 = 5254;
        public static final int dialog_3 = 5255;
        public static final int dialogstyle = 5256;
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
        /**
         * hh_yellow_bg_tip_style (5286) comes before hhui_tip_dialog_wrap (5287) because '_'
         * (0x5F) sorts before 'u' (0x75). All hh_ names therefore fall before the hhui and hp
         * names.
         */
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
        /**
         * Digits compare one character at a time, not as numbers. roundedCorner10dpStyle (5301)
         * comes before roundedCorner8dpStyle (5302) because '1' sorts before '8'.
         */
        public static final int roundedCorner10dpStyle = 5301;
        public static final int roundedCorner8dpStyle = 5302;
        public static final int sheet_style = 5303;
        public static final int tab = 5304;
        public static final int themePermission = 5305;
        /**
         * 5306 is the highest style number. The next new lowercase name that sorts last would take
         * 5307.
         */
        public static final int theme_alertdialog_transparent = 5306;
        /**
         * The lowest style number, 5072. Its place at the start follows from its name, not from
         * where it sits in the file.
         */
        public static final int Widget_AppCompat_ActionBar_TabView = 5072;
        public static final int Widget_AppCompat_ActionButton = 5073;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 5074;
        public static final int Widget_AppCompat_ActionButton_Overflow = 5075;
        public static final int Widget_AppCompat_ActionMode = 5076;
        public static final int Widget_AppCompat_ActivityChooserView = 5077;
        public static final int Widget_AppCompat_AutoCompleteTextView = 5078;
        public static final int Widget_AppCompat_Button = 5079;
        /**
         * Widget_AppCompat_ButtonBar (5080) comes before Widget_AppCompat_Button_Borderless (5082)
         * because 'B' (0x42) sorts before '_' (0x5F). Names sharing the "Button" stem do not stay
         * together.
         */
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
        /**
         * All Light_ names sit together from 5094 to 5115, between ImageButton (5093) and
         * ListMenuView (5116). This follows from "Li" sorting between "Im" and "Lis".
         */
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
         * The last Widget_ entry, 5250. The next number, 5251, belongs to actionActivity at the
         * top of this class, which keeps the range unbroken.
         */
        public static final int Widget_Support_CoordinatorLayout = 5250;
    }

    /**
     * String numbers run from 3942 to 4027 with no gaps: 86 entries, one per line, in the same
     * case-sensitive name order. They do not overlap the style range, so a string number and a
     * style number are never equal within this class.
     */
    public static final class string {
        /**
         * The lowest string number, 3942. The abc_ names come first because "abc" sorts before
         * "afternoon" and the other names.
         */
        public static final int abc_action_bar_home_description = 3942;
        public static final int abc_action_bar_home_description_format = 3943;
        public static final int abc_action_bar_home_subtitle_description_format = 3944;
        public static final int abc_action_bar_up_description = 3945;
        public static final int abc_action_menu_overflow_description = 3946;
        public static final int abc_action_mode_done = 3947;
        /**
         * abc_activity_chooser_view_see_all (3948) comes before
         * abc_activitychooserview_choose_application (3949) because '_' (0x5F) sorts before 'c'
         * (0x63).
         */
        public static final int abc_activity_chooser_view_see_all = 3948;
        public static final int abc_activitychooserview_choose_application = 3949;
        /**
         * abc_capital_off (3950) comes before abc_capital_on (3951) because 'f' sorts before 'n'.
         */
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
        /**
         * afternoon (3983) falls between the abc_ and agentweb_ names because "af" sorts between
         * "ab" and "ag".
         */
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
        /**
         * agentweb_max_file_length_limit (4001) comes before agentweb_message_show_* (4002 onward)
         * because 'a' sorts before 'e' after the shared "m".
         */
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
         * app_name (4011) comes before appbar_scrolling_view_behavior (4012) because '_' (0x5F)
         * sorts before 'b' (0x62).
         */
        public static final int app_name = 4011;
        public static final int appbar_scrolling_view_behavior = 4012;
        public static final int bloodtype_a_text = 4013;
        public static final int bloodtype_ab_text = 4014;
        public static final int bloodtype_b_text = 4015;
        public static final int bloodtype_o_text = 4016;
        public static final int bottom_sheet_behavior = 4017;
        /**
         * The brvah_ names fill 4018 to 4021 and come after bottom_sheet_behavior (4017) because
         * "br" sorts after "bo".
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
        /**
         * 4027 is the highest string number. A new string whose name sorts last would take 4028,
         * and one that sorts earlier renumbers everything after it.
         */
        public static final int comment_content_format = 4027;
    }
}
