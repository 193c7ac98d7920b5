package com.obdarex.her.audio;

// Holds style and string resource identifier constants.
public final class R2 {

    /**
     * Each field here is a static final int with a literal initializer, so javac copies its value
     * into every class that reads it. Changing a value here does not reach classes already
     * compiled against it until they are rebuilt. The same property lets these fields serve as
     * switch case labels.
     */
    public static final class style {
        /**
         * Style values run consecutively from 0x16dd (5853) to 0x17ca (6090), one per field in
         * declaration order, 238 in all, so no two style constants share a value. Fields are
         * ordered by name in plain character-code order, which puts every capitalised Widget_ name
         * ahead of all the lower-case names.
         */
        public static final int Widget_AppCompat_ActionButton = 0x16dd;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 0x16de;
        public static final int Widget_AppCompat_ActionButton_Overflow = 0x16df;
        public static final int Widget_AppCompat_ActionMode = 0x16e0;
        public static final int Widget_AppCompat_ActivityChooserView = 0x16e1;
        public static final int Widget_AppCompat_AutoCompleteTextView = 0x16e2;
        public static final int Widget_AppCompat_Button = 0x16e3;
        /**
         * ButtonBar takes 0x16e4, ahead of Button_Borderless at 0x16e6, because 'B' has a lower
         * character code than '_'. The same rule puts ChipGroup (0x1750) ahead of Chip_Action
         * (0x1751) further down.
         */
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
        public static final int Widget_Support_CoordinatorLayout = 0x178e;
        /**
         * This is the first lower-case name. It directly follows Widget_Support_CoordinatorLayout
         * (0x178e then 0x178f), so the numbering has no gap where the case of the first letter
         * changes.
         */
        public static final int actionActivity = 0x178f;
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
         * hhui_tip_dialog_wrap comes after every hh_ name, because '_' (0x5f) has a lower
         * character code than 'u'. The run stays unbroken: hh_yellow_bg_tip_style is 0x17b4 and
         * this is 0x17b5.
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
         * The rounded-corner names sort by character, not by the number inside them: 10dp, 15dp,
         * 37dp, then 8dp, holding 0x17c3 through 0x17c6. A name placed by its number would break
         * the ordering the rest of this class keeps.
         */
        public static final int roundedCorner10dpStyle = 0x17c3;
        public static final int roundedCorner15dpStyle = 0x17c4;
        public static final int roundedCorner37dpStyle = 0x17c5;
        public static final int roundedCorner8dpStyle = 0x17c6;
        public static final int sheet_style = 0x17c7;
        public static final int tab = 0x17c8;
        public static final int themePermission = 0x17c9;
        /**
         * This is the highest style value. A name added after it, in this order and keeping the
         * run unbroken, would take 0x17cb. Inserting a name earlier would mean renumbering every
         * later field to keep the values consecutive and still ordered by name.
         */
        public static final int theme_alertdialog_transparent = 0x17ca;
    }

    /**
     * String values run from 0x126e (4718) to 0x12d2 (4818), 101 consecutive values in declaration
     * order. All of them are below the lowest style value, 0x16dd, so no string constant shares a
     * value with a style constant.
     */
    public static final class string {
        /**
         * The same name ordering as in style applies here, so the abc_ names take the lowest
         * values, from 0x126e up to 0x1296.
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
         * afternoon sits between the abc_ group and the agentweb_ group because the ordering is by
         * the whole name, not by prefix. 'f' falls between 'b' and 'g', giving it 0x1297 between
         * 0x1296 and 0x1298.
         */
        public static final int afternoon = 0x1297;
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
        public static final int app_name = 0x12b3;
        public static final int appbar_scrolling_view_behavior = 0x12b4;
        public static final int bloodtype_a_text = 0x12b5;
        public static final int bloodtype_ab_text = 0x12b6;
        public static final int bloodtype_b_text = 0x12b7;
        public static final int bloodtype_o_text = 0x12b8;
        public static final int bottom_sheet_behavior = 0x12b9;
        public static final int brvah_app_name = 0x12ba;
        public static final int brvah_load_end = 0x12bb;
        public static final int brvah_load_failed = 0x12bc;
        public static final int brvah_loading = 0x12bd;
        public static final int character_counter_content_description = 0x12be;
        public static final int character_counter_overflowed_content_description = 0x12bf;
        public static final int character_counter_pattern = 0x12c0;
        public static final int chip_text = 0x12c1;
        public static final int clear_text_end_icon_content_description = 0x12c2;
        public static final int comment_content_format = 0x12c3;
        public static final int comment_num_format = 0x12c4;
        /**
         * Several download_ names parallel agentweb_ names, for example download_click_open and
         * agentweb_click_open. They are still separate constants with their own values (0x12c5 and
         * 0x129a), so a change to one leaves the other untouched.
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
         * endByDate precedes error_icon_content_description because 'n' sorts before 'r'. The
         * capital B later in the name plays no part in that comparison.
         */
        public static final int endByDate = 0x12ce;
        public static final int error_icon_content_description = 0x12cf;
        /**
         * everyday, everymonth and everyweek take 0x12d0, 0x12d1 and 0x12d2 in that order,
         * following 'd', 'm', 'w'. The last of them is the highest string value in this class.
         */
        public static final int everyday = 0x12d0;
        public static final int everymonth = 0x12d1;
        public static final int everyweek = 0x12d2;
    }
}
