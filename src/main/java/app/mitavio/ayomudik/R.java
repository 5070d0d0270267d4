package app.mitavio.ayomudik;

public final class R {
    public static final class anim {
        public static final int cycle_7=0x7f040000;
        public static final int disappear=0x7f040001;
        public static final int fade=0x7f040002;
        public static final int grow_from_bottom=0x7f040003;
        public static final int grow_from_bottomleft_to_topright=0x7f040004;
        public static final int grow_from_bottomright_to_topleft=0x7f040005;
        public static final int grow_from_top=0x7f040006;
        public static final int grow_from_topleft_to_bottomright=0x7f040007;
        public static final int grow_from_topright_to_bottomleft=0x7f040008;
        public static final int hold=0x7f040009;
        public static final int left_out=0x7f04000a;
        public static final int pump_bottom=0x7f04000b;
        public static final int pump_top=0x7f04000c;
        public static final int push_left_in=0x7f04000d;
        public static final int push_up_out=0x7f04000e;
        public static final int rail=0x7f04000f;
        public static final int right_in=0x7f040010;
        public static final int shake=0x7f040011;
        public static final int shrink_from_bottom=0x7f040012;
        public static final int shrink_from_bottomleft_to_topright=0x7f040013;
        public static final int shrink_from_bottomright_to_topleft=0x7f040014;
        public static final int shrink_from_top=0x7f040015;
        public static final int shrink_from_topleft_to_bottomright=0x7f040016;
        public static final int shrink_from_topright_to_bottomleft=0x7f040017;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int circular_parallax=0x7f010014;
        public static final int inner_parallax_factor=0x7f010012;
        public static final int mapType=0x7f010003;
        public static final int parallax_factor=0x7f010011;
        public static final int parallax_views_num=0x7f010013;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f060009;
        public static final int common_signin_btn_dark_text_default=0x7f060000;
        public static final int common_signin_btn_dark_text_disabled=0x7f060002;
        public static final int common_signin_btn_dark_text_focused=0x7f060003;
        public static final int common_signin_btn_dark_text_pressed=0x7f060001;
        public static final int common_signin_btn_default_background=0x7f060008;
        public static final int common_signin_btn_light_text_default=0x7f060004;
        public static final int common_signin_btn_light_text_disabled=0x7f060006;
        public static final int common_signin_btn_light_text_focused=0x7f060007;
        public static final int common_signin_btn_light_text_pressed=0x7f060005;
        public static final int common_signin_btn_text_dark=0x7f06000a;
        public static final int common_signin_btn_text_light=0x7f06000b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0a0000;
        public static final int activity_vertical_margin=0x7f0a0001;
    }
    public static final class drawable {
        public static final int arrow_down=0x7f020000;
        public static final int arrow_up=0x7f020001;
        public static final int btn_info=0x7f020002;
        public static final int btn_review=0x7f020003;
        public static final int btn_share=0x7f020004;
        public static final int common_signin_btn_icon_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020006;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020007;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020008;
        public static final int common_signin_btn_icon_disabled_light=0x7f020009;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000a;
        public static final int common_signin_btn_icon_focus_light=0x7f02000b;
        public static final int common_signin_btn_icon_light=0x7f02000c;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000d;
        public static final int common_signin_btn_icon_normal_light=0x7f02000e;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000f;
        public static final int common_signin_btn_icon_pressed_light=0x7f020010;
        public static final int common_signin_btn_text_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_dark=0x7f020012;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020013;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020014;
        public static final int common_signin_btn_text_disabled_light=0x7f020015;
        public static final int common_signin_btn_text_focus_dark=0x7f020016;
        public static final int common_signin_btn_text_focus_light=0x7f020017;
        public static final int common_signin_btn_text_light=0x7f020018;
        public static final int common_signin_btn_text_normal_dark=0x7f020019;
        public static final int common_signin_btn_text_normal_light=0x7f02001a;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001b;
        public static final int common_signin_btn_text_pressed_light=0x7f02001c;
        public static final int ic_alarm=0x7f02001d;
        public static final int ic_bar_map=0x7f02001e;
        public static final int ic_bar_search=0x7f02001f;
        public static final int ic_logo=0x7f020020;
        public static final int ic_menu_atm=0x7f020021;
        public static final int ic_menu_beritalalin=0x7f020022;
        public static final int ic_menu_caritempat=0x7f020023;
        public static final int ic_menu_infoshalat=0x7f020024;
        public static final int ic_menu_masjid=0x7f020025;
        public static final int ic_menu_mobil=0x7f020026;
        public static final int ic_menu_motor=0x7f020027;
        public static final int ic_menu_restoran=0x7f020028;
        public static final int ic_menu_spbu=0x7f020029;
        public static final int ic_menu_tips=0x7f02002a;
        public static final int ic_plusone_medium_off_client=0x7f02002b;
        public static final int ic_plusone_small_off_client=0x7f02002c;
        public static final int ic_plusone_standard_off_client=0x7f02002d;
        public static final int ic_plusone_tall_off_client=0x7f02002e;
        public static final int ic_setting=0x7f02002f;
        public static final int imgjudul=0x7f020030;
        public static final int logo_elvbit=0x7f020031;
        public static final int macet=0x7f020032;
        public static final int silang=0x7f020033;
    }
    public static final class id {
        public static final int action_settings=0x7f070067;
        public static final int alamat=0x7f07002a;
        public static final int app_name=0x7f070008;
        public static final int arrow_down=0x7f07004e;
        public static final int arrow_up=0x7f07004d;
        public static final int btnAlarm=0x7f070054;
        public static final int btnCari=0x7f070030;
        public static final int btnMobil=0x7f070066;
        public static final int btnMotor=0x7f070065;
        public static final int btnNtmc=0x7f070032;
        public static final int btnSettings=0x7f070034;
        public static final int btnSholat=0x7f070031;
        public static final int btnTips=0x7f070033;
        public static final int deskripsi=0x7f070060;
        public static final int et_search=0x7f07002b;
        public static final int gambar=0x7f07002e;
        public static final int grid=0x7f07000b;
        public static final int gridview=0x7f07000c;
        public static final int gridview2=0x7f07000e;
        public static final int hybrid=0x7f070004;
        public static final int id=0x7f070051;
        public static final int imageView1=0x7f070027;
        public static final int imgLogo=0x7f070020;
        public static final int img_album=0x7f070050;
        public static final int iv_icon=0x7f070005;
        public static final int judul=0x7f070028;
        public static final int label_ashar=0x7f07005d;
        public static final int label_dzuhur=0x7f07005c;
        public static final int label_isya=0x7f07005f;
        public static final int label_kategori=0x7f070052;
        public static final int label_maghrib=0x7f07005e;
        public static final int label_subuh=0x7f07005b;
        public static final int layout_atas=0x7f07000a;
        public static final int layout_details=0x7f070016;
        public static final int layout_mobil=0x7f070035;
        public static final int layout_motor=0x7f070045;
        public static final int layout_tips=0x7f070064;
        public static final int linear=0x7f070018;
        public static final int linearLayout=0x7f07000f;
        public static final int link=0x7f070063;
        public static final int linlay=0x7f070010;
        public static final int linlay2=0x7f070055;
        public static final int list_view=0x7f07002d;
        public static final int listview=0x7f070009;
        public static final int logo=0x7f070011;
        public static final int macet=0x7f07002f;
        public static final int map=0x7f070015;
        public static final int nama=0x7f070029;
        public static final int none=0x7f070000;
        public static final int normal=0x7f070001;
        public static final int picture=0x7f07001c;
        public static final int relative=0x7f07001f;
        public static final int satellite=0x7f070002;
        public static final int scroll=0x7f070036;
        public static final int scroller=0x7f07004b;
        public static final int search=0x7f07002c;
        public static final int tab_Bar=0x7f070007;
        public static final int tab_bawah=0x7f070053;
        public static final int tab_bottom=0x7f070062;
        public static final int terrain=0x7f070003;
        public static final int text=0x7f07001d;
        public static final int textView1=0x7f07000d;
        public static final int title=0x7f07004f;
        public static final int tracks=0x7f07004c;
        public static final int tv_alamat=0x7f070013;
        public static final int tv_international_phone=0x7f070014;
        public static final int tv_nama=0x7f070012;
        public static final int tv_title=0x7f070006;
        public static final int txtApp=0x7f070021;
        public static final int txtAppDes=0x7f070026;
        public static final int txtAppDev=0x7f070023;
        public static final int txtAppDev1=0x7f070024;
        public static final int txtAppDev2=0x7f070025;
        public static final int txtDeskripsi=0x7f070019;
        public static final int txtJudul=0x7f070017;
        public static final int txtLink=0x7f07001a;
        public static final int txtPubdate=0x7f07001b;
        public static final int txtSalam=0x7f070044;
        public static final int txtTab=0x7f07001e;
        public static final int txtTips1=0x7f070037;
        public static final int txtTips10=0x7f070040;
        public static final int txtTips11=0x7f070041;
        public static final int txtTips12=0x7f070042;
        public static final int txtTips13=0x7f070043;
        public static final int txtTips14=0x7f070046;
        public static final int txtTips15=0x7f070047;
        public static final int txtTips16=0x7f070048;
        public static final int txtTips17=0x7f070049;
        public static final int txtTips18=0x7f07004a;
        public static final int txtTips2=0x7f070038;
        public static final int txtTips3=0x7f070039;
        public static final int txtTips4=0x7f07003a;
        public static final int txtTips5=0x7f07003b;
        public static final int txtTips6=0x7f07003c;
        public static final int txtTips7=0x7f07003d;
        public static final int txtTips8=0x7f07003e;
        public static final int txtTips9=0x7f07003f;
        public static final int txtVersi=0x7f070022;
        public static final int update=0x7f070061;
        public static final int waktu_ashar=0x7f070058;
        public static final int waktu_dzuhur=0x7f070057;
        public static final int waktu_isya=0x7f07005a;
        public static final int waktu_maghrib=0x7f070059;
        public static final int waktu_subuh=0x7f070056;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int action_item_horizontal=0x7f030000;
        public static final int action_item_vertical=0x7f030001;
        public static final int berita=0x7f030002;
        public static final int cari_tempat=0x7f030003;
        public static final int detail=0x7f030004;
        public static final int details=0x7f030005;
        public static final int gridview_item=0x7f030006;
        public static final int horiz_separator=0x7f030007;
        public static final int informasi=0x7f030008;
        public static final int item=0x7f030009;
        public static final int list_single=0x7f03000a;
        public static final int list_tempat=0x7f03000b;
        public static final int listviewadapter_item=0x7f03000c;
        public static final int map=0x7f03000d;
        public static final int menu_utama=0x7f03000e;
        public static final int mobil=0x7f03000f;
        public static final int motor=0x7f030010;
        public static final int popup_horizontal=0x7f030011;
        public static final int popup_vertical=0x7f030012;
        public static final int sholat=0x7f030013;
        public static final int singleitemview=0x7f030014;
        public static final int tips=0x7f030015;
    }
    public static final class menu {
        public static final int main=0x7f0c0000;
    }
    public static final class raw {
        public static final int adzan=0x7f050000;
        public static final int bell=0x7f050001;
        public static final int click=0x7f050002;
    }
    public static final class string {
        public static final int auth_client_needs_enabling_title=0x7f080015;
        public static final int auth_client_needs_installation_title=0x7f080016;
        public static final int auth_client_needs_update_title=0x7f080017;
        public static final int auth_client_play_services_err_notification_msg=0x7f080018;
        public static final int auth_client_requested_by_msg=0x7f080019;
        public static final int auth_client_using_bad_version_title=0x7f080014;
        public static final int common_google_play_services_enable_button=0x7f080006;
        public static final int common_google_play_services_enable_text=0x7f080005;
        public static final int common_google_play_services_enable_title=0x7f080004;
        public static final int common_google_play_services_install_button=0x7f080003;
        public static final int common_google_play_services_install_text_phone=0x7f080001;
        public static final int common_google_play_services_install_text_tablet=0x7f080002;
        public static final int common_google_play_services_install_title=0x7f080000;
        public static final int common_google_play_services_invalid_account_text=0x7f08000c;
        public static final int common_google_play_services_invalid_account_title=0x7f08000b;
        public static final int common_google_play_services_network_error_text=0x7f08000a;
        public static final int common_google_play_services_network_error_title=0x7f080009;
        public static final int common_google_play_services_unknown_issue=0x7f08000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f080010;
        public static final int common_google_play_services_unsupported_text=0x7f08000f;
        public static final int common_google_play_services_unsupported_title=0x7f08000e;
        public static final int common_google_play_services_update_button=0x7f080011;
        public static final int common_google_play_services_update_text=0x7f080008;
        public static final int common_google_play_services_update_title=0x7f080007;
        public static final int common_signin_button_text=0x7f080012;
        public static final int common_signin_button_text_long=0x7f080013;
    }
    public static final class style {
        public static final int Animations=0x7f0b0000;
        public static final int Animations_PopDownMenu=0x7f0b0001;
        public static final int Animations_PopDownMenu_Center=0x7f0b0002;
        public static final int Animations_PopDownMenu_Left=0x7f0b0003;
        public static final int Animations_PopDownMenu_Reflect=0x7f0b0005;
        public static final int Animations_PopDownMenu_Right=0x7f0b0004;
        public static final int Animations_PopUpMenu=0x7f0b0006;
        public static final int Animations_PopUpMenu_Center=0x7f0b0007;
        public static final int Animations_PopUpMenu_Left=0x7f0b0008;
        public static final int Animations_PopUpMenu_Reflect=0x7f0b000a;
        public static final int Animations_PopUpMenu_Right=0x7f0b0009;
        public static final int AppBaseTheme=0x7f0b000b;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
        public static final int[] ParallaxScroll={
            0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014
        };
        public static final int ParallaxScroll_circular_parallax=3;
        public static final int ParallaxScroll_inner_parallax_factor=1;
        public static final int ParallaxScroll_parallax_factor=0;
        public static final int ParallaxScroll_parallax_views_num=2;
    }
}
