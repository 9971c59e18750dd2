package com.drararo.helios;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int circle_grow=0x7f010018;
  }

  public static final class color {
    private color() {}

    public static int a05black=0x7f050000;
    public static int darkBlue=0x7f050032;
    public static int darkBlueSupport=0x7f050033;
    public static int disabledGrey=0x7f05005e;
    public static int grey=0x7f050063;
    public static int lightBlue=0x7f05009b;
    public static int orange=0x7f0500f4;
    public static int primaryColor=0x7f0500f5;
    public static int primaryDarkColor=0x7f0500f6;
    public static int primaryLightColor=0x7f0500f7;
    public static int primaryTextColor=0x7f0500f8;
    public static int red=0x7f050102;
    public static int redSupport=0x7f050103;
    public static int safety=0x7f050106;
    public static int secondaryColor=0x7f050107;
    public static int secondaryDarkColor=0x7f050108;
    public static int secondaryLightColor=0x7f050109;
    public static int secondaryTextColor=0x7f05010a;
    public static int white=0x7f050119;
    public static int yellow=0x7f05011a;
    public static int yellowSupport=0x7f05011b;
  }

  public static final class drawable {
    private drawable() {}

    public static int d_circle=0x7f07005f;
    public static int d_connected_dot=0x7f070060;
    public static int d_disconnected_dot=0x7f070061;
    public static int d_divider=0x7f070062;
    public static int d_indicator=0x7f070063;
    public static int d_upload_progress_bar=0x7f070064;
    public static int d_upload_progress_bar_bg=0x7f070065;
    public static int vd_bar_bot=0x7f0700c9;
    public static int vd_bar_mid=0x7f0700ca;
    public static int vd_bar_top=0x7f0700cb;
    public static int vd_battery_high=0x7f0700cc;
    public static int vd_battery_low=0x7f0700cd;
    public static int vd_battery_medium=0x7f0700ce;
    public static int vd_battery_verylow=0x7f0700cf;
    public static int vd_bluetooth=0x7f0700d0;
    public static int vd_bluetooth_disabled=0x7f0700d1;
    public static int vd_bt_notconnected=0x7f0700d2;
    public static int vd_designedinsweden=0x7f0700d3;
    public static int vd_dfu=0x7f0700d4;
    public static int vd_dfu_fail=0x7f0700d5;
    public static int vd_dfu_success=0x7f0700d6;
    public static int vd_edit=0x7f0700d7;
    public static int vd_firmware_update=0x7f0700d8;
    public static int vd_important=0x7f0700d9;
    public static int vd_kid=0x7f0700da;
    public static int vd_list_dot=0x7f0700db;
    public static int vd_location_disabled=0x7f0700dc;
    public static int vd_logo=0x7f0700dd;
    public static int vd_menu_addseat=0x7f0700de;
    public static int vd_menu_info=0x7f0700df;
    public static int vd_menu_logo=0x7f0700e0;
    public static int vd_state_scan=0x7f0700e1;
    public static int vd_state_seat=0x7f0700e2;
    public static int vd_state_temp=0x7f0700e3;
    public static int vd_state_temp_danger=0x7f0700e4;
    public static int vd_state_temp_warning=0x7f0700e5;
    public static int vd_state_timeinseat=0x7f0700e6;
    public static int vd_state_timeinseat_warning=0x7f0700e7;
    public static int vd_state_turnbton=0x7f0700e8;
    public static int vd_status_danger=0x7f0700e9;
    public static int vd_status_safe=0x7f0700ea;
    public static int vd_status_warning=0x7f0700eb;
  }

  public static final class font {
    private font() {}

    public static int kostic_monotalic_narrow_light=0x7f080000;
    public static int kostic_monotalic_narrow_medium=0x7f080001;
    public static int kostic_monotalic_wide_bold=0x7f080002;
    public static int neue_haas_grotesk_di_pro_35_extra_light=0x7f080003;
    public static int neue_haas_grotesk_ds_pro_45_light=0x7f080004;
    public static int neue_haas_grotesk_ds_pro_65_medium=0x7f080005;
    public static int neue_haas_grotesk_tx_pro_55_regular=0x7f080006;
    public static int neue_haas_grotesk_tx_pro_75_bold=0x7f080007;
  }

  public static final class id {
    private id() {}

    public static int action_addSeatFragment_to_devicesFragment=0x7f0a0037;
    public static int action_devicesFragment_to_bondFragment=0x7f0a0041;
    public static int action_devicesFragment_to_connectionHelpFragment=0x7f0a0042;
    public static int action_devicesFragment_to_deviceDetailFragment=0x7f0a0043;
    public static int action_devicesFragment_to_dfuFragment=0x7f0a0044;
    public static int action_devicesFragment_to_installFragment=0x7f0a0045;
    public static int action_devicesFragment_to_scanFragment=0x7f0a0046;
    public static int action_scanFragment_to_addSeatFragment=0x7f0a0051;
    public static int action_splashFragment_to_devicesFragment=0x7f0a0052;
    public static int action_splashFragment_to_welcomeFragment=0x7f0a0053;
    public static int action_welcomeFragment_to_installFragment=0x7f0a0055;
    public static int action_welcomeFragment_to_scanFragment=0x7f0a0056;
    public static int actv_addseat_edition=0x7f0a005a;
    public static int actv_detail_edition=0x7f0a005b;
    public static int addSeatFragment=0x7f0a005d;
    public static int b_addseat_save=0x7f0a006c;
    public static int b_bond=0x7f0a006d;
    public static int b_detail_remove=0x7f0a006e;
    public static int b_detail_save=0x7f0a006f;
    public static int b_dfu_done=0x7f0a0070;
    public static int b_dfu_start=0x7f0a0071;
    public static int b_dfu_try_again=0x7f0a0072;
    public static int b_disconnected_connectionhelp=0x7f0a0073;
    public static int b_manualconnect_connectionhelp=0x7f0a0074;
    public static int b_splash_gotowelcome=0x7f0a0075;
    public static int b_welcome_installation=0x7f0a0076;
    public static int b_welcome_pair=0x7f0a0077;
    public static int bondFragment=0x7f0a0084;
    public static int cl_devices_container=0x7f0a00a5;
    public static int connectDeviceFragment=0x7f0a00ad;
    public static int connectionHelpFragment=0x7f0a00ae;
    public static int deviceDetailFragment=0x7f0a00dd;
    public static int devicesFragment=0x7f0a00de;
    public static int dfuFragment=0x7f0a00df;
    public static int f_navhost=0x7f0a00ff;
    public static int fab_connect_1=0x7f0a0100;
    public static int fab_connect_2=0x7f0a0101;
    public static int g_bondning=0x7f0a010f;
    public static int g_card_battery=0x7f0a0110;
    public static int g_fwstart=0x7f0a0111;
    public static int g_no_bt=0x7f0a0112;
    public static int g_no_loc=0x7f0a0113;
    public static int g_scanning=0x7f0a0114;
    public static int gl_card_divider=0x7f0a0117;
    public static int gl_end=0x7f0a0118;
    public static int gl_start=0x7f0a0119;
    public static int guideline=0x7f0a013a;
    public static int installFragment=0x7f0a014e;
    public static int iv_addseat_divider=0x7f0a0153;
    public static int iv_bond_bondning=0x7f0a0154;
    public static int iv_bond_nobonded=0x7f0a0155;
    public static int iv_bond_nobt=0x7f0a0156;
    public static int iv_bond_noloc=0x7f0a0157;
    public static int iv_connections_dot=0x7f0a0158;
    public static int iv_dfu_fwupdate=0x7f0a0159;
    public static int iv_disconnected_noconnection=0x7f0a015a;
    public static int iv_fail=0x7f0a015b;
    public static int iv_item_icon=0x7f0a015c;
    public static int iv_manualconnect_noconnection=0x7f0a015d;
    public static int iv_quickaction_icon=0x7f0a015e;
    public static int iv_scan_nobt=0x7f0a015f;
    public static int iv_scan_noloc=0x7f0a0160;
    public static int iv_scan_scanning=0x7f0a0161;
    public static int iv_seat_battery=0x7f0a0162;
    public static int iv_seat_connected_dot=0x7f0a0163;
    public static int iv_seat_edit=0x7f0a0164;
    public static int iv_seat_icon=0x7f0a0165;
    public static int iv_seat_update=0x7f0a0166;
    public static int iv_splash_logo=0x7f0a0167;
    public static int iv_splash_madeinsweden=0x7f0a0168;
    public static int iv_status_icon=0x7f0a0169;
    public static int iv_success=0x7f0a016a;
    public static int iv_welcome_logo=0x7f0a016b;
    public static int ml_connect_root=0x7f0a01c1;
    public static int nav_graph=0x7f0a01e3;
    public static int pg_connecting=0x7f0a0205;
    public static int pg_dfu_progress=0x7f0a0206;
    public static int pg_progress=0x7f0a0207;
    public static int pi_devices_indicator=0x7f0a0208;
    public static int rv_alerts=0x7f0a0223;
    public static int rv_cards=0x7f0a0224;
    public static int rv_seat_state=0x7f0a0225;
    public static int s_detail_fieldedition=0x7f0a0226;
    public static int sb_seat_badge=0x7f0a022a;
    public static int scanFragment=0x7f0a022d;
    public static int sf_addseat_name=0x7f0a0245;
    public static int sf_detail_name=0x7f0a0246;
    public static int splashFragment=0x7f0a0256;
    public static int tiet_field_edittext=0x7f0a028e;
    public static int til_addseat_edition=0x7f0a028f;
    public static int til_field_edittext=0x7f0a0290;
    public static int toolbar=0x7f0a0299;
    public static int tv_addseat_title=0x7f0a02a8;
    public static int tv_app_status_subtext=0x7f0a02a9;
    public static int tv_badge_subtitle=0x7f0a02aa;
    public static int tv_badge_title=0x7f0a02ab;
    public static int tv_bond_bondning=0x7f0a02ac;
    public static int tv_bond_nobond_desc=0x7f0a02ad;
    public static int tv_bond_nobt=0x7f0a02ae;
    public static int tv_bond_noloc=0x7f0a02af;
    public static int tv_connections_text=0x7f0a02b0;
    public static int tv_detail_title=0x7f0a02b1;
    public static int tv_dfu_fwupdate=0x7f0a02b2;
    public static int tv_dfu_status=0x7f0a02b3;
    public static int tv_disconnected_noconnection_desc=0x7f0a02b4;
    public static int tv_item_subtitle=0x7f0a02b5;
    public static int tv_item_title=0x7f0a02b6;
    public static int tv_manualconnect_noconnection_desc=0x7f0a02b7;
    public static int tv_progress=0x7f0a02b8;
    public static int tv_scan_nobt=0x7f0a02b9;
    public static int tv_scan_noloc=0x7f0a02ba;
    public static int tv_scan_scanning=0x7f0a02bb;
    public static int tv_seat_battery=0x7f0a02bc;
    public static int tv_seat_connectionstatus=0x7f0a02bd;
    public static int tv_seat_title=0x7f0a02be;
    public static int tv_welcome_subtitle=0x7f0a02bf;
    public static int tv_welcome_title=0x7f0a02c0;
    public static int v_blob=0x7f0a02c6;
    public static int v_bond=0x7f0a02c7;
    public static int v_detail_separator=0x7f0a02c8;
    public static int v_scan=0x7f0a02c9;
    public static int v_status_side_bot=0x7f0a02ca;
    public static int v_status_side_mid=0x7f0a02cb;
    public static int v_status_side_top=0x7f0a02cc;
    public static int va_card_states=0x7f0a02cd;
    public static int vsc_bond=0x7f0a02d8;
    public static int vsc_connected=0x7f0a02d9;
    public static int vsc_connecting=0x7f0a02da;
    public static int vsc_disconnected=0x7f0a02db;
    public static int vsc_manual_connect=0x7f0a02dc;
    public static int welcomeFragment=0x7f0a02dd;
    public static int wv_connectionhelp_browser=0x7f0a02e2;
    public static int wv_help_browser=0x7f0a02e3;
    public static int wv_install_browser=0x7f0a02e4;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main=0x7f0d001c;
    public static int blank=0x7f0d001d;
    public static int dropdown_menu_popup_item=0x7f0d002e;
    public static int field_string=0x7f0d002f;
    public static int fragment_add_seat=0x7f0d0030;
    public static int fragment_bond=0x7f0d0031;
    public static int fragment_connectionhelp=0x7f0d0032;
    public static int fragment_devicedetail=0x7f0d0033;
    public static int fragment_devices=0x7f0d0034;
    public static int fragment_dfu=0x7f0d0035;
    public static int fragment_info=0x7f0d0036;
    public static int fragment_install=0x7f0d0037;
    public static int fragment_scan=0x7f0d0038;
    public static int fragment_splash=0x7f0d0039;
    public static int fragment_welcome=0x7f0d003a;
    public static int view_devicestate_item=0x7f0d00c4;
    public static int view_quickaction=0x7f0d00c5;
    public static int view_seatbadge=0x7f0d00c6;
    public static int view_seatcard=0x7f0d00c7;
    public static int view_seatcard_bond=0x7f0d00c8;
    public static int view_seatcard_connected=0x7f0d00c9;
    public static int view_seatcard_connecting=0x7f0d00ca;
    public static int view_seatcard_disconnected=0x7f0d00cb;
    public static int view_seatcard_manualconnect=0x7f0d00cc;
    public static int view_uploadprogressbar=0x7f0d00cd;
  }

  public static final class menu {
    private menu() {}

    public static int main_menu=0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f0f0000;
    public static int ic_launcher_round=0x7f0f0001;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph=0x7f100000;
  }

  public static final class plurals {
    private plurals() {}

    public static int devices_footer_connected_seats=0x7f110000;
    public static int notification_service_message=0x7f110002;
  }

  public static final class raw {
    private raw() {}

    public static int abandonment_warning=0x7f120000;
    public static int helios_dfu_0_0_3_latest=0x7f120001;
    public static int helios_dfu_0_0_4_latest=0x7f120002;
    public static int helios_dfu_1_0_0_latest=0x7f120003;
  }

  public static final class string {
    private string() {}

    public static int addseat_edition_hint=0x7f13001b;
    public static int addseat_error_blankname=0x7f13001c;
    public static int addseat_error_nomodelselected=0x7f13001d;
    public static int addseat_name=0x7f13001e;
    public static int addseat_name_hint=0x7f13001f;
    public static int addseat_save=0x7f130020;
    public static int addseat_title=0x7f130021;
    public static int addseat_toast_onseatadded=0x7f130022;
    public static int any_fragment_title=0x7f130024;
    public static int app_name=0x7f130025;
    public static int battery_high=0x7f130027;
    public static int battery_low=0x7f130028;
    public static int battery_medium=0x7f130029;
    public static int battery_unknown=0x7f13002a;
    public static int battery_verylow=0x7f13002b;
    public static int bond_bonding_device=0x7f13002c;
    public static int bond_bt_button=0x7f13002d;
    public static int bond_bt_text=0x7f13002e;
    public static int bond_location_button_enable=0x7f13002f;
    public static int bond_location_rationale=0x7f130030;
    public static int bond_location_text=0x7f130031;
    public static int bond_scan_failed_generic=0x7f130032;
    public static int com_crashlytics_android_build_id=0x7f13003a;
    public static int connect_button_connect=0x7f13003c;
    public static int connectionhelp_fragment_title=0x7f13003d;
    public static int connectionstate_connected=0x7f13003e;
    public static int connectionstate_connecting=0x7f13003f;
    public static int connectionstate_disconnected=0x7f130040;
    public static int default_web_client_id=0x7f130041;
    public static int detail_remove=0x7f130042;
    public static int detail_save=0x7f130043;
    public static int detail_title=0x7f130044;
    public static int devicedetail_failedtoremoveseat=0x7f130045;
    public static int devicedetail_failedtosaveseat=0x7f130046;
    public static int devicedetail_seatremoved=0x7f130047;
    public static int devicedetail_seatsaved=0x7f130048;
    public static int devices_status_no_seats_connected=0x7f130049;
    public static int devices_status_safe=0x7f13004a;
    public static int devices_status_setupdevice=0x7f13004b;
    public static int devices_status_temp_high=0x7f13004c;
    public static int devices_status_timeinseat_warning=0x7f13004d;
    public static int devices_status_turnonbt=0x7f13004e;
    public static int devices_toast_bluetooth_activating=0x7f13004f;
    public static int devicestate_status_title=0x7f130050;
    public static int devicestate_temp_danger_veryhigh=0x7f130051;
    public static int devicestate_temp_danger_verylow=0x7f130052;
    public static int devicestate_temp_ok=0x7f130053;
    public static int devicestate_temp_title=0x7f130054;
    public static int devicestate_temp_warning_high=0x7f130055;
    public static int devicestate_temp_warning_low=0x7f130056;
    public static int devicestate_timeinseat_ok=0x7f130057;
    public static int devicestate_timeinseat_title=0x7f130058;
    public static int devicestate_timeinseat_warning=0x7f130059;
    public static int dfu_aborted=0x7f13005a;
    public static int dfu_button_done=0x7f13005c;
    public static int dfu_button_retry=0x7f13005d;
    public static int dfu_button_start=0x7f13005e;
    public static int dfu_connecting=0x7f130061;
    public static int dfu_error_btoff=0x7f130062;
    public static int dfu_error_disconnected=0x7f130063;
    public static int dfu_error_other=0x7f130064;
    public static int dfu_fragment_title=0x7f130065;
    public static int dfu_preparing=0x7f130066;
    public static int dfu_pressaborttocancel=0x7f130067;
    public static int dfu_success=0x7f13007f;
    public static int dfu_updateavailble=0x7f130081;
    public static int dfu_updating=0x7f130082;
    public static int fragmenty_addseat_title=0x7f130087;
    public static int gcm_defaultSenderId=0x7f130088;
    public static int google_api_key=0x7f130089;
    public static int google_app_id=0x7f13008a;
    public static int google_crash_reporting_api_key=0x7f13008b;
    public static int google_storage_bucket=0x7f13008c;
    public static int help_fragment_title=0x7f13008d;
    public static int install_fragment_title=0x7f130090;
    public static int menu_addseat=0x7f1300cc;
    public static int menu_info=0x7f1300cd;
    public static int notification_abandonment_message=0x7f1300f3;
    public static int notification_abandonment_title=0x7f1300f4;
    public static int notification_connection_message=0x7f1300f5;
    public static int notification_connection_title=0x7f1300f6;
    public static int notification_seattime_message=0x7f1300f7;
    public static int notification_seattime_title=0x7f1300f8;
    public static int notification_temp_message=0x7f1300f9;
    public static int notification_temp_title=0x7f1300fa;
    public static int notificationchannel_connection=0x7f1300fb;
    public static int notificationchannel_seat=0x7f1300fc;
    public static int notificationchannel_seat_danger=0x7f1300fd;
    public static int notificationchannel_service=0x7f1300fe;
    public static int project_id=0x7f130105;
    public static int scan_bt_button_enable=0x7f130108;
    public static int scan_bt_enable=0x7f130109;
    public static int scan_failed_generic=0x7f13010a;
    public static int scan_fragment_title=0x7f13010b;
    public static int scan_location_enable=0x7f13010c;
    public static int scan_location_rationale=0x7f13010d;
    public static int scan_location_text=0x7f13010e;
    public static int scan_scanning_text=0x7f13010f;
    public static int seatcard_bond=0x7f130111;
    public static int seatcard_bond_button=0x7f130112;
    public static int seatcard_connection_help=0x7f130113;
    public static int seatcard_connectionhelp_desc=0x7f130114;
    public static int seatcard_manualconnect=0x7f130115;
    public static int seatedstate_seated=0x7f130116;
    public static int seatedstate_unknown=0x7f130117;
    public static int seatedstate_unseated=0x7f130118;
    public static int seatmodel_drararo_babyfix=0x7f130119;
    public static int seatmodel_drararo_dallas=0x7f13011a;
    public static int seatmodel_drararo_duofix_isofix=0x7f13011b;
    public static int seatmodel_drararo_grow=0x7f13011c;
    public static int seatmodel_drararo_grow_isofix=0x7f13011d;
    public static int seatmodel_drararo_grow_pillow=0x7f13011e;
    public static int seatmodel_drararo_kidzone=0x7f13011f;
    public static int seatmodel_drararo_minikid=0x7f130120;
    public static int seatmodel_drararo_modukid_infant=0x7f130121;
    public static int seatmodel_drararo_modukid_seat=0x7f130122;
    public static int seatmodel_drararo_move=0x7f130123;
    public static int seatmodel_drararo_one=0x7f130124;
    public static int seatmodel_drararo_one_plus=0x7f130125;
    public static int seatmodel_drararo_rekid_isofix=0x7f130126;
    public static int seatmodel_drararo_wolmax=0x7f130127;
    public static int seatmodel_other_baby=0x7f130128;
    public static int seatmodel_other_child=0x7f130129;
    public static int seatusertype_baby=0x7f13012a;
    public static int seatusertype_child=0x7f13012b;
    public static int uploadprogressbar_percent=0x7f13012e;
    public static int welcome_installation=0x7f13012f;
    public static int welcome_pair=0x7f130130;
    public static int welcome_subtitle=0x7f130131;
    public static int welcome_title=0x7f130132;
  }

  public static final class style {
    private style() {}

    public static int AppTheme=0x7f140008;
    public static int Body1 = 0x7f1400e5;
    public static int Body2 = 0x7f1400e6;
    public static int Body3 = 0x7f1400e7;
    public static int Button = 0x7f1400e8;
    public static int ButtonBig=0x7f1400e9;
    public static int ButtonBigOutlined=0x7f1400ea;
    public static int Caption1 = 0x7f1400eb;
    public static int Caption2 = 0x7f1400ec;
    public static int H0 = 0x7f1400f3;
    public static int H1 = 0x7f1400f4;
    public static int H2 = 0x7f1400f5;
    public static int H3 = 0x7f1400f6;
    public static int HeliosExposedDropdownMenu=0x7f1400f7;
    public static int HeliosTextInputStyle=0x7f1400f8;
    public static int Overline = 0x7f140103;
    public static int ToolbarStyle=0x7f14023d;
  }

  public static final class xml {
    private xml() {}

    public static int data_extraction_rules=0x7f170000;
    public static int network_sec_conf=0x7f170001;
  }
}
