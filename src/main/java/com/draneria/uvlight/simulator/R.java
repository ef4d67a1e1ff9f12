package com.draneria.uvlight.simulator;

public final class R {
  private R() {}

  public static final class anim {
    public static final int dialog_slide_left=0x7f01001c;
    public static final int fade_in=0x7f01001d;
    public static final int slide_left=0x7f01002e;
    private anim() {}
  }

  public static final class array {
    public static final int colors=0x7f030000;
    public static final int com_google_android_gms_fonts_certs=0x7f030001;
    public static final int com_google_android_gms_fonts_certs_dev=0x7f030002;
    public static final int com_google_android_gms_fonts_certs_prod=0x7f030003;
    public static final int preloaded_fonts=0x7f030004;
    private array() {}
  }

  public static final class attr {
    public static final int Color=0x7f040000;
    public static final int gnt_template_type=0x7f040214;
    private attr() {}
  }

  public static final class color {
    public static final int black=0x7f060021;
    public static final int colorAccent=0x7f060032;
    public static final int colorPrimary=0x7f060033;
    public static final int colorPrimaryDark=0x7f060034;
    public static final int dialog_gb=0x7f060066;
    public static final int gnt_ad_green=0x7f06006f;
    public static final int gnt_blue=0x7f060070;
    public static final int gnt_gray=0x7f060071;
    public static final int gnt_outline=0x7f060072;
    public static final int gnt_test_background_color=0x7f060073;
    public static final int gnt_white=0x7f060074;
    public static final int gray=0x7f060075;
    public static final int main_bg=0x7f060228;
    public static final int menu_bg=0x7f0602cd;
    public static final int menu_bg_opacity=0x7f0602ce;
    public static final int status_bar_color=0x7f060316;
    public static final int txt_card_color=0x7f06031f;
    public static final int uv_btn_tint_color=0x7f060320;
    public static final int white=0x7f060321;
    private color() {}
  }

  public static final class dimen {
    public static final int fab_gradient_color=0x7f070326;
    public static final int fab_size=0x7f070327;
    public static final int gnt_ad_indicator_height=0x7f07032b;
    public static final int gnt_ad_indicator_text_size=0x7f07032c;
    public static final int gnt_ad_indicator_top_margin=0x7f07032d;
    public static final int gnt_ad_indicator_width=0x7f07032e;
    public static final int gnt_default_margin=0x7f07032f;
    public static final int gnt_no_margin=0x7f070330;
    public static final int gnt_no_size=0x7f070331;
    public static final int gnt_text_row_weight=0x7f070332;
    public static final int gnt_text_size_large=0x7f070333;
    public static final int gnt_text_size_small=0x7f070334;
    private dimen() {}
  }

  public static final class drawable {
    public static final int black_bg=0x7f080165;
    public static final int button_disco_light=0x7f08016e;
    public static final int button_party_light=0x7f08016f;
    public static final int button_simulation=0x7f080170;
    public static final int circular_shape=0x7f080171;
    public static final int dimlight=0x7f08018a;
    public static final int disco_light_bg=0x7f08018b;
    public static final int disco_light_icon=0x7f08018c;
    public static final int discoactivitybg=0x7f08018d;
    public static final int gnt_outline_shape=0x7f08018e;
    public static final int gnt_rounded_corners_shape=0x7f08018f;
    public static final int half_animation=0x7f080192;
    public static final int half_one=0x7f080193;
    public static final int half_two=0x7f080194;
    public static final int homescreenbg=0x7f080195;
    public static final int ic_brightnes_uv_light=0x7f080197;
    public static final int ic_launcher_background=0x7f08019b;
    public static final int ic_launcher_foreground=0x7f08019c;
    public static final int ic_splash_icon=0x7f0801a5;
    public static final int ic_three_tubes_simulation_svg=0x7f0801a6;
    public static final int ic_two_tube_stimulation=0x7f0801a7;
    public static final int last_third_led=0x7f0801a8;
    public static final int last_third_led_new=0x7f0801a9;
    public static final int light_simulation_bg=0x7f0801aa;
    public static final int light_simulation_icon=0x7f0801ab;
    public static final int main_bg=0x7f0801b7;
    public static final int main_screen_blub=0x7f0801b8;
    public static final int menu_icon=0x7f0801c3;
    public static final int new_more_icon=0x7f0801ea;
    public static final int new_share_icon=0x7f0801eb;
    public static final int off_button=0x7f0801f8;
    public static final int off_image=0x7f0801f9;
    public static final int off_image_new=0x7f0801fa;
    public static final int off_new_image=0x7f0801fb;
    public static final int on_image_new=0x7f0801fc;
    public static final int on_images=0x7f0801fd;
    public static final int one_led=0x7f0801fe;
    public static final int one_third_led=0x7f0801ff;
    public static final int one_third_led_new=0x7f080200;
    public static final int party_light_bg=0x7f080201;
    public static final int party_light_icon=0x7f080202;
    public static final int privacy_policy_icon=0x7f080203;
    public static final int progress=0x7f080204;
    public static final int progress_blue=0x7f080205;
    public static final int rate_us_icon=0x7f080206;
    public static final int ripple_circle=0x7f080207;
    public static final int ripple_uv_light=0x7f080208;
    public static final int round_button_bright=0x7f080209;
    public static final int rounded_button_time=0x7f08020a;
    public static final int rounded_corner_bg=0x7f08020b;
    public static final int second_third_led=0x7f08020c;
    public static final int second_third_led_new=0x7f08020d;
    public static final int seek_bg_blue=0x7f08020e;
    public static final int seekbar_bg=0x7f08020f;
    public static final int shape_btn_timer=0x7f080210;
    public static final int shape_line=0x7f080211;
    public static final int shape_with_border=0x7f080212;
    public static final int shape_with_curve_border=0x7f080213;
    public static final int share_icon=0x7f080214;
    public static final int simulation_bg=0x7f080215;
    public static final int splash_screen=0x7f080216;
    public static final int splashbg=0x7f080217;
    public static final int sun_uv=0x7f080218;
    public static final int theme_vu=0x7f08021a;
    public static final int thumb=0x7f08021b;
    public static final int thumb_blue=0x7f08021c;
    public static final int timer_clock=0x7f08021d;
    public static final int timer_dialog_bg=0x7f08021e;
    public static final int timer_uv=0x7f08021f;
    public static final int two_led=0x7f080222;
    public static final int uv_light_bg=0x7f080223;
    public static final int uv_light_icon=0x7f080224;
    public static final int uv_light_vibes=0x7f080225;
    public static final int uv_ligth_main_bg=0x7f080226;
    public static final int uv_vibes_icon=0x7f080227;
    private drawable() {}
  }

  public static final class font {
    public static final int comfortaa=0x7f090000;
    public static final int comfortaa_bold=0x7f090001;
    public static final int inter_bold=0x7f090002;
    public static final int inter_medium=0x7f090003;
    public static final int inter_regular=0x7f090004;
    public static final int poppins=0x7f090005;
    private font() {}
  }

  public static final class id {
    public static final int ad=0x7f0a0046;
    public static final int adView=0x7f0a0047;
    public static final int ad_advertiser=0x7f0a0048;
    public static final int ad_app_icon=0x7f0a0049;
    public static final int ad_body=0x7f0a004a;
    public static final int ad_call_to_action=0x7f0a004b;
    public static final int ad_headline=0x7f0a004c;
    public static final int ad_notification_view=0x7f0a004d;
    public static final int ad_stars=0x7f0a004e;
    public static final int anchorPoint=0x7f0a0057;
    public static final int animation_view=0x7f0a005a;
    public static final int appCompatImageView=0x7f0a005d;
    public static final int appCompatImageView2=0x7f0a005e;
    public static final int appCompatImageView3=0x7f0a005f;
    public static final int appCompatImageView4=0x7f0a0060;
    public static final int background=0x7f0a0069;
    public static final int body=0x7f0a0070;
    public static final int body_lay=0x7f0a0071;
    public static final int bottomLayout=0x7f0a0073;
    public static final int bottomlayout=0x7f0a0074;
    public static final int btn_10_minutes=0x7f0a007e;
    public static final int btn_10_minutes_card=0x7f0a007f;
    public static final int btn_15_minutes=0x7f0a0080;
    public static final int btn_15_minutes_card=0x7f0a0081;
    public static final int btn_30_minutes=0x7f0a0082;
    public static final int btn_30_minutes_card=0x7f0a0083;
    public static final int btn_5_minutes=0x7f0a0084;
    public static final int btn_5_minutes_card=0x7f0a0085;
    public static final int btn_brightness=0x7f0a0086;
    public static final int btn_close=0x7f0a0087;
    public static final int btn_close_card=0x7f0a0088;
    public static final int btn_color=0x7f0a0089;
    public static final int btn_dialog_privacy_policy=0x7f0a008a;
    public static final int btn_dialog_rate_us=0x7f0a008b;
    public static final int btn_dilaog_more_apps=0x7f0a008c;
    public static final int btn_remind=0x7f0a008d;
    public static final int btn_timer=0x7f0a008e;
    public static final int btn_txt_container=0x7f0a008f;
    public static final int btn_uv_light=0x7f0a0090;
    public static final int btn_uv_simulations=0x7f0a0091;
    public static final int button_container=0x7f0a0093;
    public static final int changingbackgroundlayout=0x7f0a00a0;
    public static final int content=0x7f0a00af;
    public static final int countertv=0x7f0a00b6;
    public static final int cta=0x7f0a00b8;
    public static final int custom_toast_container=0x7f0a00bc;
    public static final int disco_icon_id=0x7f0a00d2;
    public static final int disco_light_card=0x7f0a00d3;
    public static final int disco_title=0x7f0a00d4;
    public static final int discoimage=0x7f0a00d5;
    public static final int discolightActivity=0x7f0a00d6;
    public static final int drawerLayout=0x7f0a00e0;
    public static final int glow_txt=0x7f0a0109;
    public static final int guideline=0x7f0a0110;
    public static final int header_app_name=0x7f0a0112;
    public static final int header_img_view=0x7f0a0113;
    public static final int headline=0x7f0a0115;
    public static final int icon=0x7f0a011b;
    public static final int imageChangeroff=0x7f0a0122;
    public static final int imgchngr=0x7f0a0123;
    public static final int iv_splash=0x7f0a024e;
    public static final int main=0x7f0a013b;
    public static final int main_layout=0x7f0a013c;
    public static final int main_title_uv=0x7f0a013d;
    public static final int masked=0x7f0a013f;
    public static final int media_view=0x7f0a0157;
    public static final int middle=0x7f0a0159;
    public static final int native_ad_view=0x7f0a017a;
    public static final int nav_img_view=0x7f0a017b;
    public static final int navigation_view_1=0x7f0a0183;
    public static final int opacityView=0x7f0a0192;
    public static final int other=0x7f0a01a1;
    public static final int party_icon_id=0x7f0a01ab;
    public static final int party_light=0x7f0a01ac;
    public static final int party_light_card=0x7f0a01ad;
    public static final int party_title=0x7f0a01ae;
    public static final int primary=0x7f0a01b8;
    public static final int privacy_policy=0x7f0a01b9;
    public static final int progressshape=0x7f0a01bc;
    public static final int rate_us=0x7f0a01be;
    public static final int rating_bar=0x7f0a01bf;
    public static final int row_two=0x7f0a01cc;
    public static final int secondary=0x7f0a01e1;
    public static final int seek_bar=0x7f0a01e2;
    public static final int share_app=0x7f0a01e6;
    public static final int simulation_card=0x7f0a01ed;
    public static final int simulator_icon_id=0x7f0a01ee;
    public static final int simulator_title=0x7f0a01ef;
    public static final int theme_txt=0x7f0a022f;
    public static final int timer_clock_img=0x7f0a0231;
    public static final int timer_txt=0x7f0a0232;
    public static final int timingbutton=0x7f0a0233;
    public static final int title=0x7f0a0234;
    public static final int toast_text=0x7f0a0237;
    public static final int tool_bar=0x7f0a0239;
    public static final int uv_light_card=0x7f0a024a;
    public static final int uv_light_icon=0x7f0a024b;
    public static final int uv_vibes_desc_txt=0x7f0a024c;
    public static final int uv_vibes_txt=0x7f0a024d;
    private id() {}
  }

  public static final class layout {
    public static final int activity_disco=0x7f0d001c;
    public static final int activity_launcher=0x7f0d0071;
    public static final int activity_home=0x7f0d001d;
    public static final int activity_my_privacy=0x7f0d001e;
    public static final int activity_party=0x7f0d001f;
    public static final int activity_uv_light_simulation=0x7f0d0020;
    public static final int activity_uvlight=0x7f0d0021;
    public static final int ad_unified_fix=0x7f0d0022;
    public static final int custom_toast=0x7f0d0027;
    public static final int dialog_text_layout=0x7f0d0037;
    public static final int gnt_medium_template_view=0x7f0d0039;
    public static final int gnt_small_template_view=0x7f0d003a;
    public static final int layout_more_dialog=0x7f0d003b;
    public static final int layout_timer_dialog=0x7f0d003c;
    public static final int nav_header=0x7f0d0070;
    private layout() {}
  }

  public static final class menu {
    public static final int sidemenu=0x7f0f0000;
    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f100000;
    public static final int ic_launcher_foreground=0x7f100001;
    private mipmap() {}
  }

  public static final class raw {
    public static final int background_firework=0x7f120000;
    public static final int disco_anim=0x7f120001;
    public static final int party_light=0x7f120002;
    public static final int party_man=0x7f120003;
    private raw() {}
  }

  public static final class string {
    public static final int Privacy_terxt=0x7f130000;
    public static final int _5_sec=0x7f130001;
    public static final int adOpenAd=0x7f13001d;
    public static final int admob_app_id=0x7f13001e;
    public static final int admob_interstitial_ad=0x7f13001f;
    public static final int app_name=0x7f130021;
    public static final int bannerad=0x7f130023;
    public static final int blub=0x7f130024;
    public static final int more_apps=0x7f130073;
    public static final int more_apps_link=0x7f130074;
    public static final int native_ad=0x7f1300b3;
    public static final int privacy=0x7f1300c6;
    public static final int rate_us=0x7f1300c7;
    public static final int seekbar_to_increase_and_decrease_opacaity_of_backgroud_color=0x7f1300d3;
    public static final int tap_to_start=0x7f1300d7;
    public static final int time_option=0x7f1300d8;
    public static final int toast_screen_disabled=0x7f1300d9;
    private string() {}
  }

  public static final class style {
    public static final int AppTheme_FullScreen=0x7f14000b;
    public static final int Base_Theme_UVLightApp=0x7f140079;
    public static final int SplashTheme=0x7f140195;
    public static final int Theme_UVLightApp=0x7f140275;
    public static final int full_screen_dialog=0x7f140461;
    private style() {}
  }

  public static final class styleable {
    public static final int[] IM={0x7f040000 };
    public static final int IM_Color=0;
    public static final int[] TemplateView={0x7f040214 };
    public static final int TemplateView_gnt_template_type=0;
    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules=0x7f160000;
    public static final int data_extraction_rules=0x7f160001;
    public static final int file_paths=0x7f160002;
    private xml() {}
  }
}
