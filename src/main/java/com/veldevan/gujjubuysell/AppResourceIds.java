/*
 * Maps names to fixed integer handles, sorted into nested holder classes named array, color,
 * drawable, font, id, layout, string, style and xml. Callers read a value by its qualified name,
 * such as AppResourceIds.layout.activity_login, and pass the number to whatever lookup resolves
 * it; nothing in this class resolves anything. There are no methods and no call order, only public
 * static int fields that every reader shares. None of them is final, so a reassignment anywhere is
 * seen everywhere. Within one holder the numbers share their upper four hex digits, such as 0x7f03
 * for array and 0x7f0a for id, and rise with the field names in ASCII order.
 */
package com.veldevan.gujjubuysell;

/**
 * Serves only as a namespace and declares no fields of its own, so every value is reached through
 * a nested holder. Each holder has its own upper four hex digits: 0x7f03, 0x7f06, 0x7f08, 0x7f09,
 * 0x7f0a, 0x7f0d, 0x7f11, 0x7f12 and 0x7f14. No number appears in two holders, so a handle's
 * prefix alone shows which holder it came from.
 */
public final class AppResourceIds {
    /**
     * Private and empty so no instance can be created from outside; an instance would hold
     * nothing, since every member is static. Each nested holder repeats this pattern with its own
     * private constructor.
     */
    private AppResourceIds() {}

    /**
     * Integer handles for named string arrays: one trio for each of 33 places, plus the
     * Jilla_array trio. Each trio has a plain name, an Eng variant and an add-post variant. The
     * 102 values run without a gap from 0x7f030000 to 0x7f030065 in ASCII name order. Because
     * capitals sort before the underscore, AhmedabadEng (0x7f030001) comes before
     * Ahmedabad_for_add_post (0x7f030002).
     */
    public static final class array {
        /**
         * The three handles of a place are separate numbers, linked only by their names. They sit
         * one apart here only because of name order, so select a variant by its field name and not
         * by adding 1 or 2 to the plain handle.
         */
        public static int Ahmedabad = 0x7f030000;
        public static int AhmedabadEng = 0x7f030001;
        /**
         * Ahmedabad and Jilla_array end their third name in _for_add_post, while the other 32
         * places use _add_post. Code that builds a name by appending _add_post to a place name
         * therefore finds nothing for Ahmedabad and must special-case it.
         */
        public static int Ahmedabad_for_add_post = 0x7f030002;
        public static int Amreli = 0x7f030003;
        public static int AmreliEng = 0x7f030004;
        public static int Amreli_add_post = 0x7f030005;
        public static int Anand = 0x7f030006;
        public static int AnandEng = 0x7f030007;
        public static int Anand_add_post = 0x7f030008;
        public static int Aravalli = 0x7f030009;
        public static int AravalliEng = 0x7f03000a;
        public static int Aravalli_add_post = 0x7f03000b;
        public static int Banaskantha = 0x7f03000c;
        public static int BanaskanthaEng = 0x7f03000d;
        public static int Banaskantha_add_post = 0x7f03000e;
        public static int Bharuch = 0x7f03000f;
        public static int BharuchEng = 0x7f030010;
        public static int Bharuch_add_post = 0x7f030011;
        public static int Bhavnagar = 0x7f030012;
        public static int BhavnagarEng = 0x7f030013;
        public static int Bhavnagar_add_post = 0x7f030014;
        public static int Botad = 0x7f030015;
        public static int BotadEng = 0x7f030016;
        public static int Botad_add_post = 0x7f030017;
        /**
         * Multi-word names keep their underscore in every variant: Chhota_Udaipur is 0x7f030018,
         * Chhota_UdaipurEng 0x7f030019 and Chhota_Udaipur_add_post 0x7f03001a. The same holds for
         * Devbhoomi_Dwarka and Gir_Somnath.
         */
        public static int Chhota_Udaipur = 0x7f030018;
        public static int Chhota_UdaipurEng = 0x7f030019;
        public static int Chhota_Udaipur_add_post = 0x7f03001a;
        public static int Dahod = 0x7f03001b;
        public static int DahodEng = 0x7f03001c;
        public static int Dahod_add_post = 0x7f03001d;
        public static int Dang = 0x7f03001e;
        public static int DangEng = 0x7f03001f;
        public static int Dang_add_post = 0x7f030020;
        public static int Devbhoomi_Dwarka = 0x7f030021;
        public static int Devbhoomi_DwarkaEng = 0x7f030022;
        public static int Devbhoomi_Dwarka_add_post = 0x7f030023;
        public static int Gandhinagar = 0x7f030024;
        public static int GandhinagarEng = 0x7f030025;
        public static int Gandhinagar_add_post = 0x7f030026;
        public static int Gir_Somnath = 0x7f030027;
        public static int Gir_SomnathEng = 0x7f030028;
        public static int Gir_Somnath_add_post = 0x7f030029;
        public static int Jamnagar = 0x7f03002a;
        public static int JamnagarEng = 0x7f03002b;
        public static int Jamnagar_add_post = 0x7f03002c;
        /**
         * This trio follows a different suffix pattern from the place trios: _eng in lower case
         * after an underscore, and _for_add_post. It sorts between Jamnagar (0x7f03002a to
         * 0x7f03002c) and Junagadh (0x7f030030) because i precedes u, which gives it 0x7f03002d to
         * 0x7f03002f.
         */
        public static int Jilla_array = 0x7f03002d;
        public static int Jilla_array_eng = 0x7f03002e;
        public static int Jilla_array_for_add_post = 0x7f03002f;
        public static int Junagadh = 0x7f030030;
        public static int JunagadhEng = 0x7f030031;
        public static int Junagadh_add_post = 0x7f030032;
        public static int Kheda = 0x7f030033;
        public static int KhedaEng = 0x7f030034;
        public static int Kheda_add_post = 0x7f030035;
        public static int Kutch = 0x7f030036;
        public static int KutchEng = 0x7f030037;
        public static int Kutch_add_post = 0x7f030038;
        public static int Mahisagar = 0x7f030039;
        public static int MahisagarEng = 0x7f03003a;
        public static int Mahisagar_add_post = 0x7f03003b;
        public static int Mehsana = 0x7f03003c;
        public static int MehsanaEng = 0x7f03003d;
        public static int Mehsana_add_post = 0x7f03003e;
        public static int Morbi = 0x7f03003f;
        public static int MorbiEng = 0x7f030040;
        public static int Morbi_add_post = 0x7f030041;
        public static int Narmada = 0x7f030042;
        public static int NarmadaEng = 0x7f030043;
        public static int Narmada_add_post = 0x7f030044;
        public static int Navsari = 0x7f030045;
        public static int NavsariEng = 0x7f030046;
        public static int Navsari_add_post = 0x7f030047;
        public static int Panchmahal = 0x7f030048;
        public static int PanchmahalEng = 0x7f030049;
        public static int Panchmahal_add_post = 0x7f03004a;
        public static int Patan = 0x7f03004b;
        public static int PatanEng = 0x7f03004c;
        public static int Patan_add_post = 0x7f03004d;
        public static int Porbandar = 0x7f03004e;
        public static int PorbandarEng = 0x7f03004f;
        public static int Porbandar_add_post = 0x7f030050;
        public static int Rajkot = 0x7f030051;
        public static int RajkotEng = 0x7f030052;
        public static int Rajkot_add_post = 0x7f030053;
        public static int Sabarkantha = 0x7f030054;
        public static int SabarkanthaEng = 0x7f030055;
        public static int Sabarkantha_add_post = 0x7f030056;
        public static int Surat = 0x7f030057;
        public static int SuratEng = 0x7f030058;
        public static int Surat_add_post = 0x7f030059;
        public static int Surendranagar = 0x7f03005a;
        public static int SurendranagarEng = 0x7f03005b;
        public static int Surendranagar_add_post = 0x7f03005c;
        public static int Tapi = 0x7f03005d;
        public static int TapiEng = 0x7f03005e;
        public static int Tapi_add_post = 0x7f03005f;
        public static int Vadodara = 0x7f030060;
        public static int VadodaraEng = 0x7f030061;
        public static int Vadodara_add_post = 0x7f030062;
        public static int Valsad = 0x7f030063;
        public static int ValsadEng = 0x7f030064;
        /**
         * This is the last array handle. Ahmedabad starts at 0x7f030000, so the span is 0x65 + 1 =
         * 102 entries, matching 33 place trios (99) plus the Jilla_array trio (3).
         */
        public static int Valsad_add_post = 0x7f030065;

        private array() {}
    }

    /**
     * Integer handles for named colours. Values rise with the names but skip numbers: blue is
     * 0x7f060023 and card_dark_color is 0x7f060032. Neighbouring fields are therefore not one
     * apart, and no colour handle can be found by offset from another.
     */
    public static final class color {
        /**
         * black, black_new and d_black are three distinct handles (0x7f060021, 0x7f060022,
         * 0x7f060044). Nothing here says they resolve to the same colour, so replacing one with
         * another may change what is drawn.
         */
        public static int black = 0x7f060021;
        public static int black_new = 0x7f060022;
        public static int blue = 0x7f060023;
        public static int card_dark_color = 0x7f060032;
        /**
         * cat_list_bg and cat_list_dark_bg are a light/dark pair held as two independent handles,
         * one apart only through name order. Nothing in this holder switches between them, so the
         * caller must pick the field that fits the current mode.
         */
        public static int cat_list_bg = 0x7f060037;
        public static int cat_list_dark_bg = 0x7f060038;
        public static int d_black = 0x7f060044;
        public static int d_text_color = 0x7f060045;
        public static int gray_dark = 0x7f060074;
        public static int green = 0x7f060075;
        public static int light_orange = 0x7f060078;
        /**
         * orange jumps from light_orange at 0x7f060078 to 0x7f060309, the widest gap in this
         * holder. Only the pairing of name and number matters, so the gap implies no ordering or
         * grouping of colours.
         */
        public static int orange = 0x7f060309;
        /**
         * The profile_bg pair and the view pair below name their light side with white, while
         * card_dark_color has no light partner at all. Code that derives a light name by swapping
         * dark for white works for these two pairs only.
         */
        public static int profile_bg_dark = 0x7f060312;
        public static int profile_bg_white = 0x7f060313;
        public static int red = 0x7f060314;
        public static int text_hint_color = 0x7f060321;
        public static int transparent = 0x7f060324;
        public static int view_dark = 0x7f060325;
        public static int view_white = 0x7f060326;
        public static int white = 0x7f060334;
        public static int white_dark = 0x7f060335;

        private color() {}
    }

    /**
     * Integer handles for images. Many names come in pairs that differ only by a dark or black
     * suffix versus a white or light one, for example backbtn_icon_black (0x7f080080) and
     * backbtn_icon_white (0x7f080081). Each pair is two independent handles. Nothing in this
     * holder chooses between them, so code that follows a theme must name the right field for each
     * mode.
     */
    public static final class drawable {
        public static int ad_icon = 0x7f080077;
        public static int ad_icon_white = 0x7f080078;
        public static int arrow_up_black = 0x7f08007c;
        public static int arrow_up_white = 0x7f08007d;
        public static int backbtn_icon_black = 0x7f080080;
        public static int backbtn_icon_white = 0x7f080081;
        public static int baseline_close_dark = 0x7f080082;
        public static int baseline_close_light = 0x7f080083;
        /**
         * The _24 in these names is part of the name, not a size parameter. baseline_dark_mode_24
         * (0x7f080084) and baseline_dark_mode_24_white (0x7f080085) are separate handles.
         */
        public static int baseline_dark_mode_24 = 0x7f080084;
        public static int baseline_dark_mode_24_white = 0x7f080085;
        public static int baseline_info_outline_24 = 0x7f080086;
        public static int baseline_info_outline_24_white = 0x7f080087;
        public static int baseline_language_24 = 0x7f080088;
        public static int baseline_language_24_white = 0x7f080089;
        /**
         * baseline_link_24, baseline_play_arrow_24 and baseline_web_24 have no _white partner in
         * this holder. Code that pairs icons by appending _white to a name cannot use these three.
         */
        public static int baseline_link_24 = 0x7f08008a;
        public static int baseline_play_arrow_24 = 0x7f08008b;
        public static int baseline_privacy_tip_24 = 0x7f08008c;
        public static int baseline_privacy_tip_24_white = 0x7f08008d;
        public static int baseline_rule_24 = 0x7f08008e;
        public static int baseline_rule_24_white = 0x7f08008f;
        public static int baseline_star_rate_24 = 0x7f080090;
        public static int baseline_star_rate_24_white = 0x7f080091;
        public static int baseline_support_agent_24 = 0x7f080092;
        public static int baseline_support_agent_24_white = 0x7f080093;
        public static int baseline_web_24 = 0x7f080094;
        public static int border_blue = 0x7f080095;
        public static int bottom_sheet_background = 0x7f080096;
        public static int button_background_black = 0x7f08009f;
        public static int button_background_white = 0x7f0800a0;
        public static int button_border_black = 0x7f0800a1;
        /**
         * The circle_ handles run from 0x7f0800a2 to 0x7f0800a8, one name each. circle_white is
         * the only one whose suffix is also a mode suffix used elsewhere in this holder, so do not
         * treat it as the white twin of another circle.
         */
        public static int circle_dark_green = 0x7f0800a2;
        public static int circle_green = 0x7f0800a3;
        public static int circle_orange = 0x7f0800a4;
        public static int circle_pink = 0x7f0800a5;
        public static int circle_purple = 0x7f0800a6;
        public static int circle_rad = 0x7f0800a7;
        public static int circle_white = 0x7f0800a8;
        public static int end_btn_icon_gray_dark = 0x7f0800c1;
        public static int facebook_icon_white = 0x7f0800c2;
        public static int favorite_icon_black = 0x7f0800c3;
        public static int favorite_icon_dark = 0x7f0800c4;
        public static int favorite_icon_red = 0x7f0800c5;
        public static int favorite_icon_white = 0x7f0800c6;
        public static int flag_india = 0x7f0800c7;
        public static int friend_group_icon = 0x7f0800c8;
        public static int friend_group_icon_white = 0x7f0800c9;
        /**
         * gujju_logo_final (0x7f0800cc) and gujju_logo_final1 (0x7f0800cd) are separate handles;
         * the trailing 1 is part of the name, not an index. The two logo_without_color entries
         * below use dark and white, which differs from the _white suffix on
         * gujju_logo_final_white.
         */
        public static int gujju_logo_final = 0x7f0800cc;
        public static int gujju_logo_final1 = 0x7f0800cd;
        public static int gujju_logo_final_white = 0x7f0800ce;
        public static int gujju_logo_without_color_dark = 0x7f0800cf;
        public static int gujju_logo_without_color_white = 0x7f0800d0;
        public static int half_round_border_white = 0x7f0800d1;
        public static int ic_arrow_drop_down_24 = 0x7f0800d4;
        public static int ic_arrow_drop_down_24_white = 0x7f0800d5;
        public static int ic_baseline_delete_outline_24 = 0x7f0800d6;
        public static int ic_baseline_search_24 = 0x7f0800d7;
        public static int ic_done = 0x7f0800e0;
        public static int ic_edit_icon_dark = 0x7f0800e1;
        public static int ic_edit_icon_white = 0x7f0800e2;
        public static int ic_launcher_background = 0x7f0800e4;
        public static int ic_launcher_foreground = 0x7f0800e5;
        public static int ic_menu_icon_black = 0x7f0800e9;
        public static int ic_menu_icon_white = 0x7f0800ea;
        public static int ic_phone_icon_black = 0x7f0800ef;
        public static int ic_phone_icon_white = 0x7f0800f0;
        public static int ic_share_icon_dark = 0x7f0800f2;
        public static int ic_share_icon_white = 0x7f0800f3;
        /**
         * Six ic_watch_icon handles run from 0x7f0800f5 to 0x7f0800fa. The plain pair uses _dark
         * and _white, while the full and wishlist pairs use _black and _white. Swapping the suffix
         * by a single rule therefore fails for one of the three pairs.
         */
        public static int ic_watch_icon_dark = 0x7f0800f5;
        public static int ic_watch_icon_full_black = 0x7f0800f6;
        public static int ic_watch_icon_full_white = 0x7f0800f7;
        public static int ic_watch_icon_white = 0x7f0800f8;
        public static int ic_watch_icon_wishlist_black = 0x7f0800f9;
        public static int ic_watch_icon_wishlist_white = 0x7f0800fa;
        /**
         * Six ic_whatsap_icon handles run from 0x7f0800fb to 0x7f080100. Each spelling, including
         * _smal, must be matched exactly, because a near-miss name does not compile against this
         * holder.
         */
        public static int ic_whatsap_icon = 0x7f0800fb;
        public static int ic_whatsap_icon_green = 0x7f0800fc;
        public static int ic_whatsap_icon_green_white = 0x7f0800fd;
        public static int ic_whatsap_icon_plan_black = 0x7f0800fe;
        public static int ic_whatsap_icon_plan_white = 0x7f0800ff;
        public static int ic_whatsap_icon_smal = 0x7f080100;
        /**
         * image_plus_icon pairs with image_plus_icon_dark, where the plain name is the light form.
         * Unlike the _white pairs, the bare name here is one half of a pair, not a neutral
         * default.
         */
        public static int image_plus_icon = 0x7f080101;
        public static int image_plus_icon_dark = 0x7f080102;
        /**
         * Instagram appears under two name families, instagram_icon with _white and
         * instagram_logo_icon with _dark and _light (0x7f080104 to 0x7f080107). These are four
         * independent handles, not two views of one image.
         */
        public static int instagram_icon = 0x7f080104;
        public static int instagram_icon_white = 0x7f080105;
        public static int instagram_logo_icon_dark = 0x7f080106;
        public static int instagram_logo_icon_light = 0x7f080107;
        public static int invoice_icon = 0x7f080108;
        public static int invoice_icon_white = 0x7f080109;
        public static int like_love_icon = 0x7f08010a;
        public static int location_icon = 0x7f08010b;
        public static int meta_facebook_icon_dark = 0x7f080121;
        public static int meta_facebook_icon_light = 0x7f080122;
        public static int more_icon_dark = 0x7f080123;
        public static int nav_banner = 0x7f080149;
        public static int number_verified = 0x7f080158;
        public static int only_border_gray_dark = 0x7f08015b;
        public static int only_border_white = 0x7f08015c;
        public static int plan_round_border_black = 0x7f08015d;
        public static int plan_round_border_white = 0x7f08015e;
        public static int play_circle_black = 0x7f08015f;
        public static int play_circle_white = 0x7f080160;
        public static int pre = 0x7f080161;
        public static int premium_only_icon = 0x7f080162;
        public static int premium_only_nav_icon = 0x7f080163;
        public static int premium_only_nav_icon_dark = 0x7f080164;
        public static int protection_privacy_icon_dark = 0x7f080165;
        public static int protection_privacy_icon_light = 0x7f080166;
        public static int rate_us_icon_dark = 0x7f080167;
        public static int rate_us_icon_light = 0x7f080168;
        public static int read_more_cat_dark = 0x7f080169;
        public static int read_more_cat_light = 0x7f08016a;
        public static int refund_icon = 0x7f08016b;
        public static int refund_icon_white = 0x7f08016c;
        /**
         * The round_ and rounded_corner_ families are separate sets of handles, 0x7f08016d to
         * 0x7f080179 and 0x7f08017a to 0x7f08017e. A colour word that appears in both, such as
         * blue or white, names a different handle in each.
         */
        public static int round_black_plan = 0x7f08016d;
        public static int round_blue = 0x7f08016e;
        public static int round_border_dark = 0x7f08016f;
        public static int round_border_gray = 0x7f080170;
        public static int round_border_red = 0x7f080171;
        public static int round_border_white = 0x7f080172;
        public static int round_dark = 0x7f080173;
        public static int round_dark_white = 0x7f080174;
        public static int round_light = 0x7f080175;
        public static int round_orange = 0x7f080176;
        public static int round_red = 0x7f080177;
        public static int round_shape_bottom_sheet = 0x7f080178;
        public static int round_white = 0x7f080179;
        public static int rounded_corner_black = 0x7f08017a;
        public static int rounded_corner_blue = 0x7f08017b;
        public static int rounded_corner_gray = 0x7f08017c;
        public static int rounded_corner_green = 0x7f08017d;
        public static int rounded_corner_white = 0x7f08017e;
        public static int rupee_bold_icon_black = 0x7f08017f;
        public static int rupee_bold_icon_green = 0x7f080180;
        public static int rupee_bold_icon_white = 0x7f080181;
        public static int rupee_icon = 0x7f080182;
        public static int rupee_icon_black = 0x7f080183;
        public static int rupee_icon_red = 0x7f080184;
        /**
         * save_down_icon has both _dark and _white, but save_icon has only _white (0x7f080190). A
         * dark-mode lookup for save_icon has no matching field.
         */
        public static int save_down_icon_dark = 0x7f08018e;
        public static int save_down_icon_white = 0x7f08018f;
        public static int save_icon_white = 0x7f080190;
        public static int search_black = 0x7f080191;
        public static int search_white = 0x7f080192;
        public static int select_ads_black = 0x7f080193;
        public static int select_ads_white = 0x7f080194;
        public static int shakehand_black = 0x7f080195;
        public static int shakehand_light = 0x7f080196;
        /**
         * soldout_light has no dark counterpart in this holder, so both themes must reference this
         * single handle, 0x7f080197.
         */
        public static int soldout_light = 0x7f080197;
        public static int user_photo_light = 0x7f08019b;
        public static int verified_user_dark = 0x7f08019c;
        public static int view_round_transparent_blue = 0x7f08019d;
        public static int view_round_transparent_full_details = 0x7f08019e;
        public static int water_mark = 0x7f08019f;

        private drawable() {}
    }

    /**
     * Three font handles run without a gap from 0x7f090000 to 0x7f090002, one for each weight
     * named in its field. No heavier weight than semibold is listed, so there is no handle to
     * request one.
     */
    public static final class font {
        public static int notosansmedium = 0x7f090000;
        public static int notosansregular = 0x7f090001;
        public static int notosanssemibold = 0x7f090002;

        private font() {}
    }

    /**
     * Integer handles grouped under id, with names such as nameET and progressBar. Names that
     * start with a capital come first (AdButton 0x7f0a0001 through GSTNumberET and GSTNumberTV
     * 0x7f0a0009) because the numbers follow ASCII order, where capitals precede lower case.
     * Suffixes like ET, TV, LL and RV are part of each name and are used as written.
     */
    public static final class id {
        public static int AdButton = 0x7f0a0001;
        public static int BusinessAddressET = 0x7f0a0004;
        public static int BusinessAddressTV = 0x7f0a0005;
        public static int GSTNumberET = 0x7f0a0008;
        public static int GSTNumberTV = 0x7f0a0009;
        /**
         * aboutUs (0x7f0a0013) and aboutusWebView (0x7f0a0014) differ in the case of one letter.
         * Because Java names are case-sensitive, aboutUsWebView would not compile.
         */
        public static int aboutUs = 0x7f0a0013;
        public static int aboutusWebView = 0x7f0a0014;
        public static int adCheckBox = 0x7f0a004e;
        public static int adHeading = 0x7f0a004f;
        public static int adID = 0x7f0a0050;
        public static int adSubmittedTV = 0x7f0a0051;
        public static int addPostLL = 0x7f0a0053;
        public static int address = 0x7f0a0054;
        public static int addressET = 0x7f0a0055;
        public static int addressTV = 0x7f0a0056;
        public static int agree = 0x7f0a0059;
        public static int allCatAdapterBG = 0x7f0a005d;
        public static int allCatBG = 0x7f0a005e;
        public static int allCateg = 0x7f0a005f;
        public static int allData = 0x7f0a0060;
        public static int allImg = 0x7f0a0061;
        public static int allcategoryRecy = 0x7f0a0063;
        public static int allow = 0x7f0a0064;
        public static int backIMG = 0x7f0a0077;
        public static int backIV = 0x7f0a0078;
        public static int backPress = 0x7f0a0079;
        public static int backPressLL = 0x7f0a007a;
        public static int bannerFixAd = 0x7f0a007b;
        public static int bannerProgressBar = 0x7f0a007c;
        public static int billDetailsLL = 0x7f0a0083;
        public static int bottomSheetContainer = 0x7f0a0087;
        public static int bottomSheetTitle = 0x7f0a0088;
        public static int businessAdsTV = 0x7f0a0092;
        public static int businessCardIMG = 0x7f0a0093;
        public static int businessET = 0x7f0a0094;
        /**
         * businessEightLineEng and eightLineEng are separate handles (0x7f0a0095 and 0x7f0a0126),
         * as are businessEnglishProgress and englishProgress. The business prefix marks a distinct
         * view, not a variant of the plain one.
         */
        public static int businessEightLineEng = 0x7f0a0095;
        public static int businessEnglishLL = 0x7f0a0096;
        public static int businessEnglishProgress = 0x7f0a0097;
        public static int businessPlanCall = 0x7f0a0098;
        public static int businessPlanRV = 0x7f0a0099;
        public static int businessPlanWhatsapp = 0x7f0a009a;
        public static int businessTV = 0x7f0a009b;
        public static int businessYouTubeLink = 0x7f0a009c;
        public static int business_plan_details = 0x7f0a009d;
        public static int buttonsRL = 0x7f0a009f;
        public static int buyPremiumTV = 0x7f0a00a1;
        public static int buyorsell = 0x7f0a00a5;
        public static int callDialogLL = 0x7f0a00a7;
        /**
         * card1 to card4 happen to be consecutive (0x7f0a00aa to 0x7f0a00ad), but name order alone
         * produces this. Refer to each by name instead of computing card1 + (N - 1), since the
         * same trick fails for img.
         */
        public static int card1 = 0x7f0a00aa;
        public static int card2 = 0x7f0a00ab;
        public static int card3 = 0x7f0a00ac;
        public static int card4 = 0x7f0a00ad;
        public static int catName = 0x7f0a00af;
        public static int categoryRecy = 0x7f0a00b0;
        public static int category_name = 0x7f0a00b1;
        public static int changeLanguageTV = 0x7f0a00ba;
        public static int change_lan = 0x7f0a00bb;
        public static int check1 = 0x7f0a00bc;
        public static int city = 0x7f0a00c2;
        public static int cityET = 0x7f0a00c3;
        public static int cityTV = 0x7f0a00c4;
        public static int city_text_view = 0x7f0a00c5;
        public static int clearFilter = 0x7f0a00c7;
        public static int closeButton = 0x7f0a00cc;
        public static int companyTV = 0x7f0a00cf;
        public static int contact = 0x7f0a00d4;
        public static int contactUs = 0x7f0a00d5;
        public static int countryCodeTV = 0x7f0a00de;
        public static int dashboardpost = 0x7f0a00e5;
        public static int date = 0x7f0a00e6;
        public static int dayEngTV = 0x7f0a00e8;
        /**
         * The bare name delete also exists in the string holder with a different number: id.delete
         * is 0x7f0a00ed and string.delete is 0x7f110075. Static-importing both holders makes the
         * bare name an ambiguous reference, so qualify it with the holder.
         */
        public static int delete = 0x7f0a00ed;
        public static int descEdTxt = 0x7f0a00f0;
        public static int description = 0x7f0a00f1;
        public static int descriptionET = 0x7f0a00f2;
        public static int descriptionTV = 0x7f0a00f3;
        public static int details_text_view = 0x7f0a00f9;
        public static int dialogText = 0x7f0a00fa;
        public static int dialogTextSec = 0x7f0a00fb;
        public static int dialogTitleTV = 0x7f0a00fc;
        public static int district = 0x7f0a0105;
        public static int districtBOX = 0x7f0a0106;
        public static int districtLL = 0x7f0a0107;
        public static int districtListItem = 0x7f0a0108;
        public static int districtTV = 0x7f0a0109;
        /**
         * download (0x7f0a010c) and download1 (0x7f0a010d) are distinct handles, and downloadIcon
         * follows at 0x7f0a010e. The trailing 1 is part of the name.
         */
        public static int download = 0x7f0a010c;
        public static int download1 = 0x7f0a010d;
        public static int downloadIcon = 0x7f0a010e;
        public static int drawer_layout = 0x7f0a0117;
        public static int edit = 0x7f0a011e;
        public static int editPostLL = 0x7f0a011f;
        public static int editProLL = 0x7f0a0120;
        public static int editProfile = 0x7f0a0121;
        public static int editText = 0x7f0a0122;
        public static int edtotp = 0x7f0a0125;
        public static int eightLineEng = 0x7f0a0126;
        public static int englishProgress = 0x7f0a012b;
        public static int enterOTPLL = 0x7f0a012e;
        public static int expireDateTV = 0x7f0a0133;
        public static int expireDateTxt = 0x7f0a0134;
        public static int expiredTxt = 0x7f0a0135;
        public static int facebookApp = 0x7f0a0136;
        public static int finalPriceClick = 0x7f0a013c;
        /**
         * firstEng and firstGuj, like secondEng and secondGuj, are separate handles for
         * language-specific items. Showing one language never hides the other through this class;
         * the caller must handle both fields.
         */
        public static int firstEng = 0x7f0a013d;
        public static int firstGuj = 0x7f0a013e;
        public static int frontAdCallDialogLL = 0x7f0a0149;
        public static int frontAdInstaDialogLL = 0x7f0a014a;
        public static int frontAdTitle = 0x7f0a014b;
        public static int frontAdWhatsappDialogLL = 0x7f0a014c;
        public static int frontAdYoutubeDialogLL = 0x7f0a014d;
        public static int fullLL = 0x7f0a014f;
        public static int fullLogo = 0x7f0a0150;
        public static int gotoProfile = 0x7f0a015e;
        public static int gstDetailsLayout = 0x7f0a0165;
        public static int gstNoRB = 0x7f0a0166;
        public static int gstRadioGroup = 0x7f0a0167;
        public static int gstYesRB = 0x7f0a0168;
        public static int homeBTN = 0x7f0a0171;
        public static int homeTV = 0x7f0a0172;
        public static int howToAD = 0x7f0a0176;
        public static int imageView = 0x7f0a017f;
        /**
         * img1 is followed by img1_image_view (0x7f0a0181), which pushes img2 to 0x7f0a0182
         * instead of img1 + 1. This is why numbered names must be looked up by field and not by
         * arithmetic.
         */
        public static int img1 = 0x7f0a0180;
        public static int img1_image_view = 0x7f0a0181;
        public static int img2 = 0x7f0a0182;
        public static int img3 = 0x7f0a0183;
        public static int img4 = 0x7f0a0184;
        public static int instaApp = 0x7f0a018a;
        public static int instaDialogLL = 0x7f0a018b;
        public static int installDialogLL = 0x7f0a018c;
        public static int invoiceBTN = 0x7f0a018e;
        public static int invoiceLL = 0x7f0a018f;
        public static int invoiceNo = 0x7f0a0190;
        public static int invoiceTV = 0x7f0a0191;
        public static int itemListLin = 0x7f0a0194;
        /**
         * jillo (0x7f0a0197) and jilo (0x7f0a019a) differ by one letter and are different handles.
         * A mistyped name compiles, but it points at another entry.
         */
        public static int jillo = 0x7f0a0197;
        public static int jilloTV = 0x7f0a0198;
        public static int jilloTaluko = 0x7f0a0199;
        public static int jilo = 0x7f0a019a;
        public static int languageLL = 0x7f0a019e;
        public static int linEnglish = 0x7f0a01a4;
        public static int linGujarati = 0x7f0a01a5;
        public static int lineView = 0x7f0a01a8;
        public static int linearItemData = 0x7f0a01aa;
        public static int listLL = 0x7f0a01ab;
        public static int listView = 0x7f0a01ad;
        public static int loadingTV = 0x7f0a01b0;
        public static int loginLL = 0x7f0a01b1;
        public static int logoIV = 0x7f0a01b2;
        public static int logout = 0x7f0a01b4;
        public static int madeTV = 0x7f0a01b6;
        public static int main = 0x7f0a01b7;
        public static int mainCard = 0x7f0a01b8;
        /**
         * makeOffer (0x7f0a01b9) and makerOffer (0x7f0a01ba) differ by one letter. Picking the
         * wrong one from autocompletion compiles without error but refers to a different handle.
         */
        public static int makeOffer = 0x7f0a01b9;
        public static int makerOffer = 0x7f0a01ba;
        public static int menu = 0x7f0a01d5;
        public static int menuIMG = 0x7f0a01d6;
        /**
         * mob, mobno and mono are three distinct handles (0x7f0a01da, 0x7f0a01dd, 0x7f0a01df),
         * with mobNote and mobileVerified between them. The short names are not prefixes of one
         * another in any linked sense.
         */
        public static int mob = 0x7f0a01da;
        public static int mobNote = 0x7f0a01db;
        public static int mobileVerified = 0x7f0a01dc;
        public static int mobno = 0x7f0a01dd;
        public static int mokle_jaherat = 0x7f0a01de;
        public static int mono = 0x7f0a01df;
        public static int more_read = 0x7f0a01e7;
        public static int msgTV = 0x7f0a01e9;
        public static int myAdsItemLL = 0x7f0a0202;
        public static int myAdsLL = 0x7f0a0203;
        public static int myInvoiceItemLL = 0x7f0a0204;
        public static int mySaveItemLL = 0x7f0a0205;
        /**
         * name, title, contact, price, pincode, state, taluko, share, edit, logout, resend, jillo
         * and plan_details each exist in both id and string under different numbers. For example,
         * id.name is 0x7f0a0206 and string.name is 0x7f110140. Always qualify these names with
         * their holder.
         */
        public static int name = 0x7f0a0206;
        public static int nameET = 0x7f0a0207;
        public static int nameTV = 0x7f0a0208;
        public static int navBG = 0x7f0a0209;
        public static int needGSTBill = 0x7f0a0211;
        public static int noDataText = 0x7f0a0215;
        public static int noRefundTV = 0x7f0a0216;
        public static int nodata = 0x7f0a0219;
        public static int notAllow = 0x7f0a021d;
        public static int notNowBtn = 0x7f0a021e;
        public static int note = 0x7f0a021f;
        public static int noteEng = 0x7f0a0220;
        public static int noteGuj = 0x7f0a0221;
        public static int notePlan = 0x7f0a0222;
        public static int okBtn = 0x7f0a022a;
        public static int oldPriceTV = 0x7f0a022b;
        public static int owner_name = 0x7f0a023f;
        public static int payNowTV = 0x7f0a0249;
        public static int paymentSuccessTV = 0x7f0a024a;
        public static int photoTV = 0x7f0a024d;
        public static int photoViewTitle = 0x7f0a024e;
        public static int pinCodeTV = 0x7f0a0250;
        /**
         * pincode (0x7f0a0251) and pincodes (0x7f0a0252) are different handles, and pinCodeTV
         * (0x7f0a0250) is a third. A plural s or a change of case is enough to select another
         * entry.
         */
        public static int pincode = 0x7f0a0251;
        public static int pincodes = 0x7f0a0252;
        public static int planCall = 0x7f0a0253;
        public static int planDayTV = 0x7f0a0254;
        public static int planDetailsClose = 0x7f0a0255;
        public static int planEngAdapterLL = 0x7f0a0256;
        public static int planEngTV = 0x7f0a0257;
        public static int planEnglishLL = 0x7f0a0258;
        public static int planExpireLL = 0x7f0a0259;
        public static int planIV = 0x7f0a025a;
        public static int planLL = 0x7f0a025b;
        public static int planPriceTV = 0x7f0a025c;
        public static int planRV = 0x7f0a025d;
        public static int planTitleTV = 0x7f0a025e;
        public static int planWhatsapp = 0x7f0a025f;
        public static int plan_details = 0x7f0a0260;
        public static int postBG = 0x7f0a0262;
        public static int postImage = 0x7f0a0263;
        public static int premiumAdsTV = 0x7f0a0265;
        public static int premiumTxt = 0x7f0a0266;
        public static int premiumView = 0x7f0a0267;
        public static int price = 0x7f0a0269;
        public static int priceAlert = 0x7f0a026a;
        public static int priceDetailsBottomSheet = 0x7f0a026b;
        public static int priceET = 0x7f0a026c;
        public static int priceEngTV = 0x7f0a026d;
        public static int priceTV = 0x7f0a026e;
        /**
         * The camelCase and underscore spellings are separate handles: priceTextView is 0x7f0a026f
         * and price_text_view is 0x7f0a0270. Because '_' sorts after capitals but before lower
         * case, priceedt follows at 0x7f0a0271.
         */
        public static int priceTextView = 0x7f0a026f;
        public static int price_text_view = 0x7f0a0270;
        public static int priceedt = 0x7f0a0271;
        public static int pricingLL = 0x7f0a0272;
        public static int privacyPolicy = 0x7f0a0273;
        public static int privacyPolicyWebView = 0x7f0a0274;
        public static int privacyScroll = 0x7f0a0275;
        public static int privacyTV = 0x7f0a0276;
        public static int productPrice = 0x7f0a0277;
        public static int productViewTV = 0x7f0a0278;
        public static int product_name = 0x7f0a0279;
        public static int profileImageCV = 0x7f0a027b;
        public static int profileTitle = 0x7f0a027c;
        public static int progressBar = 0x7f0a027d;
        /**
         * radioButton1 and radioButton2 are consecutive, and radioGroup follows at 0x7f0a0283. The
         * separate gstNoRB, gstRadioGroup and gstYesRB handles (0x7f0a0166 to 0x7f0a0168) form a
         * different set.
         */
        public static int radioButton1 = 0x7f0a0281;
        public static int radioButton2 = 0x7f0a0282;
        public static int radioGroup = 0x7f0a0283;
        public static int rateApp = 0x7f0a0284;
        public static int readTermsAndCondition = 0x7f0a0286;
        public static int rec_item_list = 0x7f0a0287;
        public static int recyclerView = 0x7f0a0289;
        public static int recyclerViewSachveli = 0x7f0a028a;
        public static int refundPolicyLL = 0x7f0a028b;
        public static int refundTV = 0x7f0a028c;
        public static int refundWebView = 0x7f0a028d;
        public static int remaininglimit = 0x7f0a028e;
        public static int reportAD = 0x7f0a028f;
        public static int resend = 0x7f0a0291;
        public static int rootLayout = 0x7f0a0297;
        public static int sachvel_jaherat = 0x7f0a029e;
        public static int safetyTips = 0x7f0a029f;
        public static int safetyTipsWebView = 0x7f0a02a0;
        public static int saveAdsLL = 0x7f0a02a3;
        public static int scrollProfile = 0x7f0a02ac;
        public static int searchAd = 0x7f0a02af;
        public static int searchBTN = 0x7f0a02b0;
        public static int searchBox = 0x7f0a02b1;
        public static int secondEng = 0x7f0a02bc;
        public static int secondGuj = 0x7f0a02bd;
        /**
         * selectAdsLL (0x7f0a02be) and selectsAdsLL (0x7f0a02c7) differ only by an s. Six other
         * select names fall between them, so the two cannot be told apart by position.
         */
        public static int selectAdsLL = 0x7f0a02be;
        public static int selectBusinessPlan = 0x7f0a02bf;
        public static int selectCategory = 0x7f0a02c0;
        public static int selectLL = 0x7f0a02c1;
        public static int selectPlan = 0x7f0a02c2;
        public static int selectsAdsLL = 0x7f0a02c7;
        public static int sellorbuy = 0x7f0a02c8;
        public static int sendAd = 0x7f0a02c9;
        public static int send_post = 0x7f0a02ca;
        public static int serverLL = 0x7f0a02cb;
        public static int share = 0x7f0a02cc;
        public static int shareApp = 0x7f0a02cd;
        public static int showPriceDetails = 0x7f0a02d3;
        public static int signupLL = 0x7f0a02d5;
        public static int soldListLL = 0x7f0a02de;
        public static int soldOutMainLL = 0x7f0a02df;
        public static int soldOutNoData = 0x7f0a02e0;
        public static int soldOutRV = 0x7f0a02e1;
        public static int soldRL = 0x7f0a02e2;
        public static int soldTV = 0x7f0a02e3;
        public static int splashLL = 0x7f0a02e7;
        /**
         * stat (0x7f0a02f6) and state (0x7f0a02f7) are distinct adjacent handles. state also has
         * stateBox, stateTV and state_text_view, each its own number.
         */
        public static int stat = 0x7f0a02f6;
        public static int state = 0x7f0a02f7;
        public static int stateBox = 0x7f0a02f8;
        public static int stateTV = 0x7f0a02f9;
        public static int state_text_view = 0x7f0a02fa;
        public static int statusTV = 0x7f0a02fd;
        public static int statusTxt = 0x7f0a02fe;
        public static int submitButton = 0x7f0a0303;
        public static int submit_ad = 0x7f0a0304;
        public static int surnameET = 0x7f0a0307;
        public static int surnameTV = 0x7f0a0308;
        public static int swipeRefreshLayout = 0x7f0a0309;
        public static int switchTheme = 0x7f0a030a;
        public static int tabLayout = 0x7f0a030b;
        public static int taluko = 0x7f0a031a;
        public static int talukoTV = 0x7f0a031b;
        public static int termandcondition = 0x7f0a031c;
        public static int termsScroll = 0x7f0a031d;
        public static int termsTV = 0x7f0a031e;
        public static int termsWebView = 0x7f0a031f;
        public static int textView = 0x7f0a0329;
        public static int timerTextView = 0x7f0a0334;
        public static int title = 0x7f0a0335;
        public static int titleET = 0x7f0a0337;
        public static int titleEdTxt = 0x7f0a0338;
        public static int titleTV = 0x7f0a0339;
        /**
         * titleTV through titleTV4 run from 0x7f0a0339 to 0x7f0a033d, but titleET and titleEdTxt
         * (0x7f0a0337, 0x7f0a0338) sit just before them. Treat each as a named field rather than
         * part of a numbered range.
         */
        public static int titleTV1 = 0x7f0a033a;
        public static int titleTV2 = 0x7f0a033b;
        public static int titleTV3 = 0x7f0a033c;
        public static int titleTV4 = 0x7f0a033d;
        public static int totalGSTTV = 0x7f0a0342;
        public static int totalPlanPriceTV = 0x7f0a0343;
        public static int totalPriceTV = 0x7f0a0344;
        public static int totalSoldOut = 0x7f0a0345;
        public static int txtDetails = 0x7f0a0354;
        public static int txtProductName = 0x7f0a0355;
        public static int txtSendOtp = 0x7f0a0356;
        public static int txtSignUp = 0x7f0a0357;
        public static int txtVerifyOtp = 0x7f0a0358;
        public static int txt_name = 0x7f0a0359;
        public static int update = 0x7f0a035e;
        public static int userDetailsLL = 0x7f0a0360;
        public static int user_address = 0x7f0a0361;
        public static int user_first_name = 0x7f0a0362;
        public static int user_image = 0x7f0a0363;
        public static int user_image_nav = 0x7f0a0364;
        public static int vellage = 0x7f0a0365;
        public static int view = 0x7f0a0368;
        public static int viewPager = 0x7f0a0369;
        public static int viewProLL = 0x7f0a036a;
        public static int viewTV = 0x7f0a036b;
        public static int waitMessage = 0x7f0a0374;
        public static int webSiteDialogLL = 0x7f0a0375;
        public static int whatsaAppChannel = 0x7f0a0377;
        public static int whatsappDialogLL = 0x7f0a0378;
        public static int whatsappLink = 0x7f0a0379;
        public static int withTV = 0x7f0a037b;
        public static int youTubeLink = 0x7f0a0385;
        public static int yourPhotoTV = 0x7f0a0386;
        public static int youtubeDialogLL = 0x7f0a0387;

        private id() {}
    }

    /**
     * Integer handles for layouts. The 33 names starting with activity_ run without a gap from
     * 0x7f0d001c to 0x7f0d003c. After them the numbers skip: add_offer_dialog is 0x7f0d003e but
     * all_cate_adapter is 0x7f0d0040. No layout handle can be found by offset from another.
     */
    public static final class layout {
        public static int activity_about_us = 0x7f0d001c;
        public static int activity_add_ad_plan = 0x7f0d001d;
        public static int activity_add_post_details = 0x7f0d001e;
        public static int activity_all_category = 0x7f0d001f;
        public static int activity_dashboard = 0x7f0d0020;
        public static int activity_deep_link_full_details = 0x7f0d0021;
        public static int activity_edit_post_details = 0x7f0d0022;
        public static int activity_edit_profile = 0x7f0d0023;
        public static int activity_enter_otp = 0x7f0d0024;
        public static int activity_full_details = 0x7f0d0025;
        public static int activity_invoice = 0x7f0d0026;
        public static int activity_item_list = 0x7f0d0027;
        public static int activity_login = 0x7f0d0028;
        public static int activity_moklel_jaherat = 0x7f0d0029;
        public static int activity_notifaction_full_details = 0x7f0d002a;
        public static int activity_payment = 0x7f0d002b;
        public static int activity_payment_for_add_ad = 0x7f0d002c;
        public static int activity_photo_download = 0x7f0d002d;
        public static int activity_plan = 0x7f0d002e;
        public static int activity_privacy_policy = 0x7f0d002f;
        public static int activity_refund_policy = 0x7f0d0030;
        public static int activity_sachveli_jaherat = 0x7f0d0031;
        public static int activity_safty_tips = 0x7f0d0032;
        public static int activity_select_ads = 0x7f0d0033;
        public static int activity_select_category = 0x7f0d0034;
        public static int activity_select_languges = 0x7f0d0035;
        public static int activity_server_down = 0x7f0d0036;
        public static int activity_signup = 0x7f0d0037;
        public static int activity_sold_out = 0x7f0d0038;
        public static int activity_splash = 0x7f0d0039;
        public static int activity_taluka = 0x7f0d003a;
        public static int activity_term_and_conditions = 0x7f0d003b;
        public static int activity_view_profile = 0x7f0d003c;
        public static int add_ad_plan_adapter = 0x7f0d003d;
        public static int add_offer_dialog = 0x7f0d003e;
        public static int all_cate_adapter = 0x7f0d0040;
        public static int all_post_adapter = 0x7f0d0041;
        public static int banner_dialog = 0x7f0d0042;
        public static int business_card_bottom_sheet_layout = 0x7f0d0045;
        public static int dialog_loading = 0x7f0d0056;
        public static int district_list_item = 0x7f0d0057;
        /**
         * Four fragment_ handles run from 0x7f0d0059 to 0x7f0d005c. fragment_business_plan_english
         * and fragment_plan_english are separate from fragment_english, and only fragment_english
         * has a fragment_gujarati counterpart.
         */
        public static int fragment_business_plan_english = 0x7f0d0059;
        public static int fragment_english = 0x7f0d005a;
        public static int fragment_gujarati = 0x7f0d005b;
        public static int fragment_plan_english = 0x7f0d005c;
        public static int front_ad_bottom_sheet_layout = 0x7f0d005d;
        public static int image_item = 0x7f0d005e;
        /**
         * The item_ handles run from 0x7f0d0061 to 0x7f0d006a. item_loading (0x7f0d0067) sorts
         * among them by name, so it is not set apart from the list-row layouts by its number.
         */
        public static int item_business_plan_english = 0x7f0d0061;
        public static int item_category = 0x7f0d0062;
        public static int item_data_moklel = 0x7f0d0063;
        public static int item_data_sachvel = 0x7f0d0064;
        public static int item_invoice = 0x7f0d0065;
        public static int item_list_adapter = 0x7f0d0066;
        public static int item_loading = 0x7f0d0067;
        public static int item_plan_english = 0x7f0d0068;
        public static int item_select_ads = 0x7f0d0069;
        public static int item_sold_out = 0x7f0d006a;
        /**
         * nav_layout jumps to 0x7f0d009e after item_sold_out at 0x7f0d006a. The size of the gap
         * has no effect on how the handle is used.
         */
        public static int nav_layout = 0x7f0d009e;
        public static int payment_success_dialog = 0x7f0d00a6;
        public static int permission_dialog = 0x7f0d00a7;
        public static int price_details_bottom_sheet_layout = 0x7f0d00a8;
        public static int success_dialog_add_post = 0x7f0d00b1;
        public static int term_and_condition_dialog = 0x7f0d00b3;

        private layout() {}
    }

    /**
     * Integer handles for text. Most user-facing names come in pairs, a plain name and the same
     * name with _guj, and the two are independent handles. A pair is not always one apart, because
     * name order can place other entries between them. For example, accepted is 0x7f110011d's
     * neighbour chain: accepted is 0x7f11001d, accepted_desc and accepted_desc_guj take 0x7f11001e
     * and 0x7f11001f, and accepted_guj is 0x7f110020. Select a variant by name, never by adding 1.
     */
    public static final class string {
        /**
         * SendthecodeviaSMS and its _guj twin come first because their names start with a capital.
         * They sit at 0x7f110000 and 0x7f110001, ahead of every lower-case name.
         */
        public static int SendthecodeviaSMS = 0x7f110000;
        public static int SendthecodeviaSMS_guj = 0x7f110001;
        public static int accepted = 0x7f11001d;
        public static int accepted_desc = 0x7f11001e;
        public static int accepted_desc_guj = 0x7f11001f;
        public static int accepted_guj = 0x7f110020;
        /**
         * ad_accepted, ad_checking and ad_removed have no _guj partner, while ad_price does. Code
         * that appends _guj to a name to switch language needs a fallback for entries without a
         * twin.
         */
        public static int ad_accepted = 0x7f110021;
        public static int ad_checking = 0x7f110022;
        public static int ad_price = 0x7f110023;
        public static int ad_price_guj = 0x7f110024;
        public static int ad_removed = 0x7f110025;
        public static int add_post = 0x7f110026;
        public static int add_post_guj = 0x7f110027;
        public static int add_post_sucess = 0x7f110028;
        public static int add_post_sucess_guj = 0x7f110029;
        public static int adding_to_wishlist = 0x7f11002a;
        public static int advice_limit = 0x7f11002b;
        public static int ahijovamalse = 0x7f11002c;
        public static int all_cat = 0x7f11002d;
        public static int all_cat_guj = 0x7f11002e;
        public static int all_post = 0x7f11002f;
        public static int already_wishlist_done = 0x7f110030;
        public static int app_name = 0x7f110032;
        public static int bill_list = 0x7f110034;
        public static int bill_list_guj = 0x7f110035;
        public static int business_ad_plan = 0x7f11003c;
        public static int business_ad_plan_guj = 0x7f11003d;
        public static int buy_plan = 0x7f11003e;
        public static int buy_plan_guj = 0x7f11003f;
        public static int call = 0x7f110040;
        public static int call_guj = 0x7f110041;
        public static int camera_needed = 0x7f110049;
        public static int camera_needed_desc = 0x7f11004a;
        public static int camera_permission = 0x7f11004b;
        public static int cancel = 0x7f11004c;
        public static int cancel_guj = 0x7f11004d;
        /**
         * change_language and change_language_two are two separate handles with no _guj forms. The
         * _two suffix names a second text, not a second language.
         */
        public static int change_language = 0x7f11004e;
        public static int change_language_two = 0x7f11004f;
        public static int checkbox_comp = 0x7f110053;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f110057;
        public static int contact = 0x7f11006a;
        public static int contact_guj = 0x7f11006b;
        public static int contact_us = 0x7f11006c;
        public static int contact_us_guj = 0x7f11006d;
        public static int dark_mode = 0x7f11006f;
        public static int dark_mode_guj = 0x7f110070;
        public static int day = 0x7f110071;
        public static int day_guj = 0x7f110072;
        /**
         * Like every field here, this holds only a handle (0x7f110074), not the text itself.
         * Renaming the field breaks every reference to it at compile time, while the text it
         * resolves to is not read from this class.
         */
        public static int default_web_client_id = 0x7f110074;
        public static int delete = 0x7f110075;
        public static int delete_guj = 0x7f110076;
        public static int deleting = 0x7f110077;
        public static int desc = 0x7f110078;
        public static int desc_com = 0x7f110079;
        public static int desc_guj = 0x7f11007a;
        public static int desc_hint = 0x7f11007b;
        public static int desc_hint_guj = 0x7f11007c;
        public static int direct_call = 0x7f11007d;
        public static int direct_call_guj = 0x7f11007e;
        public static int direct_msg = 0x7f11007f;
        public static int direct_msg_guj = 0x7f110080;
        public static int download_photo = 0x7f110081;
        public static int downloading = 0x7f110082;
        public static int edit = 0x7f110083;
        public static int edit_guj = 0x7f110084;
        public static int ent_mob = 0x7f110085;
        public static int ent_mob_guj = 0x7f110086;
        public static int enter_mob = 0x7f110087;
        public static int enter_mob_guj = 0x7f110088;
        public static int enter_mob_toast = 0x7f110089;
        public static int enter_otp = 0x7f11008a;
        public static int enter_otp_guj = 0x7f11008b;
        public static int enter_otp_toast = 0x7f11008c;
        public static int enter_your_offer = 0x7f11008d;
        public static int enter_your_offer_guj = 0x7f11008e;
        /**
         * enterfourdigit and enterfourdigit_guj form a pair, while otp_wrong and enter_otp_toast
         * have no _guj twin. Error texts for the code-entry flow are therefore in only one form
         * here.
         */
        public static int enterfourdigit = 0x7f11008f;
        public static int enterfourdigit_guj = 0x7f110090;
        public static int expired_repost = 0x7f110093;
        public static int expired_repost_guj = 0x7f110094;
        public static int facebookpage = 0x7f110098;
        public static int facebookpage_guj = 0x7f110099;
        public static int fb = 0x7f11009d;
        public static int free = 0x7f11009f;
        public static int free_add_post_sucess = 0x7f1100a0;
        public static int free_add_post_sucess_guj = 0x7f1100a1;
        public static int free_add_post_sucess_sec = 0x7f1100a2;
        public static int free_add_post_sucess_sec_guj = 0x7f1100a3;
        public static int free_guj = 0x7f1100a4;
        public static int full_download = 0x7f1100a5;
        public static int full_download_guj = 0x7f1100a6;
        /**
         * full_name_format, invoice_no_format, location_format and price_format are marked as
         * formats only by their names. The handle itself carries no count or type of arguments,
         * and none of them has a _guj partner.
         */
        public static int full_name_format = 0x7f1100a7;
        public static int full_photo = 0x7f1100a8;
        public static int full_photo_guj = 0x7f1100a9;
        public static int gaam = 0x7f1100aa;
        public static int gaam_hint = 0x7f1100ab;
        public static int gcm_defaultSenderId = 0x7f1100ac;
        public static int go_to_home = 0x7f1100ad;
        public static int go_to_home_guj = 0x7f1100ae;
        public static int go_to_invoice = 0x7f1100af;
        /**
         * google_api_key, google_app_id, google_storage_bucket, gcm_defaultSenderId and project_id
         * are ordinary string handles like the rest. Each is only a number in this class,
         * 0x7f1100b0 for google_api_key.
         */
        public static int google_api_key = 0x7f1100b0;
        public static int google_app_id = 0x7f1100b1;
        public static int google_crash_reporting_api_key = 0x7f1100b2;
        public static int google_storage_bucket = 0x7f1100b3;
        public static int gujarat = 0x7f1100b4;
        public static int how_to_add_post = 0x7f1100b6;
        public static int how_to_add_post_guj = 0x7f1100b7;
        public static int how_to_buy_business_plan = 0x7f1100b8;
        public static int how_to_buy_business_plan_guj = 0x7f1100b9;
        public static int how_to_buy_plan = 0x7f1100ba;
        public static int how_to_buy_plan_guj = 0x7f1100bb;
        public static int insta = 0x7f1100bf;
        public static int insta_guj = 0x7f1100c0;
        public static int install = 0x7f1100c1;
        public static int invoice = 0x7f1100c2;
        public static int invoice_guj = 0x7f1100c3;
        public static int invoice_no_format = 0x7f1100c4;
        public static int jillo = 0x7f1100c6;
        public static int jillo_comp = 0x7f1100c7;
        public static int jillo_guj = 0x7f1100c8;
        public static int jillo_hint = 0x7f1100c9;
        public static int jillo_hint_guj = 0x7f1100ca;
        public static int join_group = 0x7f1100cb;
        public static int join_group_guj = 0x7f1100cc;
        public static int limit_text = 0x7f1100cd;
        public static int location_format = 0x7f1100ce;
        public static int logout = 0x7f1100cf;
        public static int logout_guj = 0x7f1100d0;
        public static int make_an_offer = 0x7f1100e1;
        public static int make_an_offer_buy = 0x7f1100e2;
        public static int message = 0x7f1100f9;
        public static int message_guj = 0x7f1100fa;
        public static int mobile_number_verified = 0x7f1100fb;
        public static int mobile_number_verified_guj = 0x7f1100fc;
        public static int my_ads = 0x7f11013b;
        public static int my_ads_guj = 0x7f11013c;
        public static int name = 0x7f11013d;
        public static int name_comp = 0x7f11013e;
        public static int name_guj = 0x7f11013f;
        public static int name_hint = 0x7f110140;
        public static int name_hint_guj = 0x7f110141;
        public static int next = 0x7f110146;
        public static int no_data_available = 0x7f110147;
        public static int no_data_available_guj = 0x7f110148;
        public static int no_invoice_available = 0x7f110149;
        public static int no_invoice_available_guj = 0x7f11014a;
        public static int no_mobile_number = 0x7f11014b;
        public static int no_mobile_number_guj = 0x7f11014c;
        public static int no_refund_policy = 0x7f11014d;
        public static int no_refund_policy_guj = 0x7f11014e;
        public static int not_now = 0x7f11014f;
        public static int not_now_guj = 0x7f110150;
        public static int not_our_responsibility = 0x7f110151;
        public static int not_our_responsibility_guj = 0x7f110152;
        public static int note_plan = 0x7f110154;
        public static int note_plan_guj = 0x7f110155;
        public static int ok = 0x7f110162;
        public static int ok_guj = 0x7f110163;
        /**
         * optionss is spelled with a double s, and the field must be referenced exactly that way.
         * Unlike optionss, option or options would not compile.
         */
        public static int optionss = 0x7f110165;
        public static int otp_wrong = 0x7f110166;
        public static int our_info = 0x7f110167;
        public static int payment_success = 0x7f11016d;
        public static int payment_success_guj = 0x7f11016e;
        public static int photo = 0x7f11016f;
        public static int photo_guj = 0x7f110170;
        public static int pincode = 0x7f110171;
        public static int pincode_guj = 0x7f110172;
        public static int pincode_hint = 0x7f110173;
        public static int pincode_hint_guj = 0x7f110174;
        public static int plan = 0x7f110175;
        public static int plan_details = 0x7f110176;
        public static int plan_details_guj = 0x7f110177;
        public static int plan_end_date = 0x7f110178;
        public static int plan_end_date_guj = 0x7f110179;
        public static int plan_guj = 0x7f11017a;
        public static int playstore_rate = 0x7f11017b;
        public static int playstore_rate_guj = 0x7f11017c;
        public static int please_wait = 0x7f11017d;
        public static int please_wait_guj = 0x7f11017e;
        public static int popular_cat = 0x7f11017f;
        public static int premium_ad_plan = 0x7f110180;
        public static int premium_ad_plan_guj = 0x7f110181;
        public static int price = 0x7f110182;
        public static int price_comp = 0x7f110183;
        public static int price_desc = 0x7f110184;
        public static int price_desc_guj = 0x7f110185;
        public static int price_format = 0x7f110186;
        public static int price_guj = 0x7f110187;
        public static int profile = 0x7f110188;
        public static int profile_guj = 0x7f110189;
        public static int profile_update = 0x7f11018a;
        public static int profile_update_done = 0x7f11018b;
        public static int profile_update_guj = 0x7f11018c;
        public static int project_id = 0x7f11018d;
        public static int read_more = 0x7f11018e;
        public static int read_more_guj = 0x7f11018f;
        public static int reel = 0x7f110190;
        public static int report = 0x7f110191;
        public static int report_guj = 0x7f110192;
        public static int resend = 0x7f110193;
        public static int resend_guj = 0x7f110194;
        public static int rules = 0x7f110195;
        public static int rules_guj = 0x7f110196;
        public static int rules_nav = 0x7f110197;
        public static int safety_tips = 0x7f11019f;
        public static int safety_tips_title = 0x7f1101a0;
        public static int safety_tips_title_guj = 0x7f1101a1;
        public static int sarnamu = 0x7f1101a2;
        public static int sarnamu_hint = 0x7f1101a3;
        public static int save = 0x7f1101a4;
        public static int search_empty = 0x7f1101a5;
        public static int search_empty_guj = 0x7f1101a6;
        public static int search_hint = 0x7f1101a7;
        public static int search_hint_guj = 0x7f1101a8;
        public static int see_more = 0x7f1101ad;
        public static int see_more_guj = 0x7f1101ae;
        public static int select = 0x7f1101af;
        public static int select_ad = 0x7f1101b0;
        public static int select_ads = 0x7f1101b1;
        public static int select_ads_guj = 0x7f1101b2;
        public static int select_category = 0x7f1101b3;
        public static int select_category_guj = 0x7f1101b4;
        public static int select_district_first = 0x7f1101b5;
        public static int select_district_first_guj = 0x7f1101b6;
        public static int select_guj = 0x7f1101b7;
        public static int sending_ad = 0x7f1101b9;
        /**
         * server1 to server4 each have a _guj twin, interleaved in name order: server1 is
         * 0x7f1101ba, server1_guj 0x7f1101bb, server2 0x7f1101bc. The English handle for server N
         * matches 0x7f1101ba + 2 × (N − 1) only because of this ordering, so refer to each by
         * name.
         */
        public static int server1 = 0x7f1101ba;
        public static int server1_guj = 0x7f1101bb;
        public static int server2 = 0x7f1101bc;
        public static int server2_guj = 0x7f1101bd;
        public static int server3 = 0x7f1101be;
        public static int server3_guj = 0x7f1101bf;
        public static int server4 = 0x7f1101c0;
        public static int server4_guj = 0x7f1101c1;
        public static int share = 0x7f1101c2;
        public static int share_guj = 0x7f1101c3;
        public static int share_with_friends = 0x7f1101c4;
        public static int share_with_friends_guj = 0x7f1101c5;
        public static int sharing = 0x7f1101c6;
        public static int signup = 0x7f1101c9;
        public static int sold_out = 0x7f1101ca;
        public static int sold_out_guj = 0x7f1101cb;
        public static int soldout_ad = 0x7f1101cc;
        public static int soldout_ad_guj = 0x7f1101cd;
        public static int state = 0x7f1101ce;
        public static int state_guj = 0x7f1101cf;
        /**
         * status_guj is 0x7f1101d2, two above status at 0x7f1101d0, with no shown name between
         * them. Even declarations that sit next to each other are not guaranteed to be one apart.
         */
        public static int status = 0x7f1101d0;
        public static int status_guj = 0x7f1101d2;
        public static int submit = 0x7f1101d3;
        public static int submit_guj = 0x7f1101d4;
        public static int surname = 0x7f1101d5;
        public static int surname_comp = 0x7f1101d6;
        public static int surname_guj = 0x7f1101d7;
        public static int surname_hint = 0x7f1101d8;
        public static int surname_hint_guj = 0x7f1101d9;
        public static int taluko = 0x7f1101db;
        public static int taluko_comp = 0x7f1101dc;
        public static int taluko_guj = 0x7f1101dd;
        public static int timer_expired = 0x7f1101df;
        public static int timer_expired_guj = 0x7f1101e0;
        public static int timer_text = 0x7f1101e1;
        public static int timer_text_guj = 0x7f1101e2;
        public static int title = 0x7f1101e3;
        public static int title_com = 0x7f1101e4;
        public static int title_guj = 0x7f1101e5;
        public static int title_hint = 0x7f1101e6;
        public static int title_hint_guj = 0x7f1101e7;
        public static int total_soldout = 0x7f1101e8;
        public static int total_soldout_guj = 0x7f1101e9;
        public static int try_again = 0x7f1101ea;
        public static int video = 0x7f1101eb;
        public static int wait_msg = 0x7f1101ec;
        public static int wait_msg_guj = 0x7f1101ed;
        public static int watch_video = 0x7f1101ef;
        public static int watch_video_guj = 0x7f1101f0;
        public static int website = 0x7f1101f2;
        public static int whatsapp = 0x7f1101f3;
        public static int whatsapp_me = 0x7f1101f4;
        public static int whatsappchannel = 0x7f1101f5;
        public static int whatsappchannel_guj = 0x7f1101f6;
        /**
         * wishlist has both wishlist_guj and wishlist_status_sold with its own _guj, while
         * wishlist_done and adding_to_wishlist have none. Language switching has to be handled one
         * entry at a time.
         */
        public static int wishlist = 0x7f1101f7;
        public static int wishlist_done = 0x7f1101f8;
        public static int wishlist_guj = 0x7f1101f9;
        public static int wishlist_status_sold = 0x7f1101fa;
        public static int wishlist_status_sold_guj = 0x7f1101fb;
        public static int your_photo = 0x7f1101fc;
        public static int your_photo_guj = 0x7f1101fd;
        public static int youtube_chan = 0x7f1101fe;

        private string() {}
    }

    /**
     * Four style handles. Theme_Design_NoActionBar (0x7f12022a) and Theme_Design_NoActionBar_photo
     * (0x7f12022b) are separate entries that are one apart only through name order, so code
     * applying one style never refers to the other.
     */
    public static final class style {
        public static int FullScreenDialog = 0x7f120124;
        public static int TabTextStyle = 0x7f120196;
        public static int Theme_Design_NoActionBar = 0x7f12022a;
        public static int Theme_Design_NoActionBar_photo = 0x7f12022b;

        private style() {}
    }

    /**
     * Four handles for XML resources. backup_rules, data_extraction_rules and file_paths run from
     * 0x7f140000 to 0x7f140002, and network_security_config jumps to 0x7f140007. As in the other
     * holders, the numbers identify entries and do not count them.
     */
    public static final class xml {
        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
        public static int file_paths = 0x7f140002;
        public static int network_security_config = 0x7f140007;

        private xml() {}
    }
}
