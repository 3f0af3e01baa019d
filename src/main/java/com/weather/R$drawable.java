/*
 * Holds the integer IDs of the app's drawable resources so that code can name a drawable by field
 * instead of by literal number. Each field is a static final int with a constant initializer, so
 * the Java compiler copies the value into every class that reads it. If a value here changes,
 * callers compiled earlier keep the old number until they are rebuilt. The class has no methods or
 * state: callers pass these ints to Android resource lookups, which map them to drawables. The
 * numbers come from the resource build and can shift when resources are added or removed, so code
 * should refer to the field names, never to the literal values.
 */
package com.weather;

/**
 * Final only blocks subclassing; each value must equal the entry the resource table holds under
 * the same name, or a lookup with it returns a different drawable or fails to find one.
 */
public final class R$drawable {
    /**
     * The values in this class rise with the alphabetical order of the names, from 2131230947 here
     * to 2131232545 on the last field, so no two fields share an ID.
     */
    public static final int ai_doctor_btn_normal = 2131230947;
    /**
     * The b1 to b6 constants form runs one apart, for example b1_normal through b1_normal_radius10
     * take 2131231276 to 2131231279, so a name that sorts between two others gets a value between
     * theirs.
     */
    public static final int b1_1_normal = 2131231275;
    public static final int b1_normal = 2131231276;
    public static final int b1_normal_23 = 2131231277;
    public static final int b1_normal_50 = 2131231278;
    public static final int b1_normal_radius10 = 2131231279;
    public static final int b2_1_normal = 2131231280;
    public static final int b2_normal = 2131231281;
    public static final int b3_normal = 2131231282;
    public static final int b4_normal = 2131231283;
    public static final int b5_1_normal = 2131231284;
    public static final int b5_2_normal = 2131231285;
    public static final int b5_3_normal = 2131231286;
    public static final int b5_4_normal = 2131231287;
    public static final int b5_normal = 2131231288;
    /**
     * Alongside the normal entries, the b6 set has disenable and press entries, each with its own
     * ID, and any code that chooses between them must pick the field, not add an offset.
     */
    public static final int b6_1_disenable = 2131231289;
    public static final int b6_2_normal = 2131231290;
    public static final int b6_2_press = 2131231291;
    /**
     * From here the bg_ fields are listed in name order, and the suffixes such as ripple, radius
     * or a hex-like token are part of the resource name as written and must match the file name in
     * the resource set exactly.
     */
    public static final int bg_1164e0_r10_ripple = 2131231292;
    public static final int bg_1164eo_ripple = 2131231293;
    public static final int bg_ai_doctor_consult = 2131231299;
    public static final int bg_ai_doctor_home_tip = 2131231300;
    public static final int bg_ai_doctor_prompts = 2131231301;
    public static final int bg_bottom_radius10_resident = 2131231304;
    public static final int bg_bottom_radius12_c1 = 2131231305;
    public static final int bg_c7_blue_radius_10 = 2131231312;
    /**
     * The city item background has a base entry and normal and pressed entries on three
     * consecutive IDs, 2131231316 to 2131231318, and each can be looked up on its own.
     */
    public static final int bg_dialog_city_item = 2131231316;
    public static final int bg_dialog_city_item_normal = 2131231317;
    public static final int bg_dialog_city_item_pressed = 2131231318;
    public static final int bg_f35064_r10_ripple = 2131231319;
    public static final int bg_f35064_ripple = 2131231320;
    public static final int bg_fc_weather = 2131231321;
    public static final int bg_left_bottom_radius10_resident = 2131231322;
    public static final int bg_left_radius10_resident = 2131231323;
    public static final int bg_left_radius14_c1_1 = 2131231324;
    public static final int bg_left_radius16_c1 = 2131231325;
    public static final int bg_left_radius20_c2 = 2131231326;
    public static final int bg_left_radius8_c5 = 2131231327;
    public static final int bg_left_top_radius10_resident = 2131231328;
    public static final int bg_measure_add = 2131231334;
    public static final int bg_notify_daily_paper_bar_chart = 2131231336;
    /**
     * The bg_oval_ fields sit between 2131231344 and 2131231367, and the alphabetical order puts
     * white10, white20_stroke, white5, white8 and white80 in that sequence, since names sort as
     * text and not as numbers.
     */
    public static final int bg_oval_c1 = 2131231344;
    public static final int bg_oval_c2 = 2131231345;
    public static final int bg_oval_c4 = 2131231347;
    public static final int bg_oval_c5_5 = 2131231349;
    public static final int bg_oval_notify_c2 = 2131231351;
    public static final int bg_oval_red = 2131231352;
    public static final int bg_oval_red_stroke = 2131231353;
    public static final int bg_oval_stroke_1dp = 2131231356;
    public static final int bg_oval_t1 = 2131231357;
    public static final int bg_oval_t5 = 2131231358;
    public static final int bg_oval_t7_stroke_4dp = 2131231359;
    public static final int bg_oval_translucent50 = 2131231361;
    public static final int bg_oval_white = 2131231362;
    public static final int bg_oval_white10 = 2131231363;
    public static final int bg_oval_white20_stroke = 2131231364;
    public static final int bg_oval_white5 = 2131231365;
    public static final int bg_oval_white8 = 2131231366;
    public static final int bg_oval_white80 = 2131231367;
    /**
     * The bg_radius fields follow text order too, so bg_radius10 entries come before bg_radius12
     * and bg_radius4 entries come after bg_radius30 and bg_radius44.
     */
    public static final int bg_radius10_black70 = 2131231374;
    public static final int bg_radius10_c1 = 2131231375;
    public static final int bg_radius10_c2_borders = 2131231377;
    public static final int bg_radius10_c5 = 2131231380;
    public static final int bg_radius10_c5_6 = 2131231381;
    public static final int bg_radius10_ffad1e = 2131231384;
    public static final int bg_radius10_red = 2131231385;
    public static final int bg_radius10_trans20 = 2131231387;
    public static final int bg_radius10_white = 2131231388;
    public static final int bg_radius10_white15 = 2131231389;
    public static final int bg_radius10_white20 = 2131231390;
    public static final int bg_radius10_white90 = 2131231391;
    public static final int bg_radius12_14a19c = 2131231393;
    public static final int bg_radius12_232f5f = 2131231394;
    public static final int bg_radius12_black50 = 2131231395;
    public static final int bg_radius12_c1 = 2131231396;
    public static final int bg_radius12_c1_1 = 2131231397;
    public static final int bg_radius12_c2 = 2131231398;
    public static final int bg_radius12_c3 = 2131231399;
    public static final int bg_radius12_c4 = 2131231400;
    public static final int bg_radius12_c5_4 = 2131231401;
    public static final int bg_radius12_t7 = 2131231402;
    public static final int bg_radius12_trans50 = 2131231403;
    public static final int bg_radius12_trans60 = 2131231404;
    public static final int bg_radius12_white = 2131231405;
    public static final int bg_radius12_white10 = 2131231406;
    public static final int bg_radius12_white20 = 2131231407;
    public static final int bg_radius12_white30 = 2131231408;
    public static final int bg_radius12_white90 = 2131231409;
    public static final int bg_radius14_black30 = 2131231413;
    public static final int bg_radius14_black60 = 2131231414;
    public static final int bg_radius14_c1 = 2131231415;
    public static final int bg_radius14_c2 = 2131231416;
    public static final int bg_radius14_c2_borders = 2131231417;
    public static final int bg_radius14_c5 = 2131231418;
    public static final int bg_radius14_c5_6 = 2131231419;
    public static final int bg_radius14_notify_c1 = 2131231424;
    public static final int bg_radius14_notify_c2 = 2131231425;
    public static final int bg_radius14_notify_c5 = 2131231426;
    public static final int bg_radius14_trans5 = 2131231429;
    public static final int bg_radius14_white = 2131231430;
    public static final int bg_radius14_white10 = 2131231431;
    public static final int bg_radius14_white20 = 2131231432;
    public static final int bg_radius16_c1 = 2131231437;
    public static final int bg_radius16_c1_1 = 2131231438;
    public static final int bg_radius16_c2 = 2131231439;
    public static final int bg_radius16_c5 = 2131231440;
    public static final int bg_radius16_c5_borders = 2131231441;
    public static final int bg_radius16_c7_blue_deep = 2131231442;
    public static final int bg_radius16_notify_c1 = 2131231444;
    public static final int bg_radius16_notify_c5 = 2131231445;
    public static final int bg_radius16_white10 = 2131231448;
    public static final int bg_radius16_white20 = 2131231449;
    public static final int bg_radius18_c1_1 = 2131231450;
    public static final int bg_radius18_c5 = 2131231452;
    public static final int bg_radius18_c5_6 = 2131231453;
    public static final int bg_radius18_c6_5 = 2131231454;
    public static final int bg_radius20_c4 = 2131231458;
    public static final int bg_radius20_trans_borders_c4 = 2131231459;
    public static final int bg_radius20_white = 2131231460;
    public static final int bg_radius20_white80 = 2131231461;
    public static final int bg_radius20_white90 = 2131231462;
    public static final int bg_radius21_d1511a = 2131231463;
    public static final int bg_radius22_11396d = 2131231464;
    public static final int bg_radius22_c1 = 2131231465;
    public static final int bg_radius22_c5 = 2131231466;
    public static final int bg_radius22_fc = 2131231467;
    public static final int bg_radius22_t1 = 2131231469;
    public static final int bg_radius22_weather = 2131231470;
    public static final int bg_radius23_c2 = 2131231471;
    public static final int bg_radius24_c1 = 2131231472;
    public static final int bg_radius24_c1_1 = 2131231473;
    public static final int bg_radius24_c1_1_start = 2131231474;
    public static final int bg_radius24_c2 = 2131231475;
    public static final int bg_radius24_c3 = 2131231477;
    public static final int bg_radius24_c5 = 2131231478;
    public static final int bg_radius24_c5_5 = 2131231479;
    public static final int bg_radius24_c5_6 = 2131231480;
    public static final int bg_radius24_c5_8 = 2131231481;
    public static final int bg_radius24_c5_stroke1 = 2131231482;
    public static final int bg_radius24_c62b28 = 2131231483;
    public static final int bg_radius24_t2_stroke1 = 2131231484;
    public static final int bg_radius24_white = 2131231485;
    public static final int bg_radius24_white10 = 2131231486;
    public static final int bg_radius24_white20 = 2131231487;
    public static final int bg_radius24_white5 = 2131231488;
    public static final int bg_radius24_white50 = 2131231489;
    public static final int bg_radius26_c5_4 = 2131231490;
    public static final int bg_radius26_white80 = 2131231491;
    public static final int bg_radius27_c5_6 = 2131231492;
    public static final int bg_radius27_stroke2_c5 = 2131231493;
    public static final int bg_radius28_c2 = 2131231494;
    public static final int bg_radius28_c2_borders = 2131231495;
    public static final int bg_radius30_c5 = 2131231496;
    public static final int bg_radius30_c7_1 = 2131231497;
    public static final int bg_radius30_c7_3 = 2131231498;
    public static final int bg_radius30_c7_5 = 2131231499;
    public static final int bg_radius30_c7_6 = 2131231500;
    public static final int bg_radius30_d1511a = 2131231501;
    public static final int bg_radius30_db8a10 = 2131231502;
    public static final int bg_radius30_white10 = 2131231504;
    public static final int bg_radius40_dark_dialog = 2131231505;
    public static final int bg_radius44_white20 = 2131231507;
    /**
     * Because text order compares character by character, bg_radius4_20_red_title (2131231508)
     * follows bg_radius44_white20 (2131231507), and bg_radius5_c5 follows bg_radius50_c5.
     */
    public static final int bg_radius4_20_red_title = 2131231508;
    public static final int bg_radius4_c2 = 2131231509;
    public static final int bg_radius4_c5 = 2131231510;
    public static final int bg_radius4_notify_c2 = 2131231511;
    public static final int bg_radius50_c3 = 2131231513;
    public static final int bg_radius50_c5 = 2131231514;
    public static final int bg_radius5_c5 = 2131231517;
    public static final int bg_radius60_40_dark_dialog = 2131231518;
    public static final int bg_radius6_c1 = 2131231519;
    public static final int bg_radius6_c2 = 2131231520;
    public static final int bg_radius6_c5_5 = 2131231522;
    public static final int bg_radius8_a18354_30_stroke1 = 2131231526;
    public static final int bg_radius8_c1 = 2131231527;
    public static final int bg_radius8_c2 = 2131231528;
    public static final int bg_radius8_c5 = 2131231529;
    public static final int bg_radius8_gradient_0e9ae3_c99a7f = 2131231530;
    public static final int bg_radius8_notify_c2 = 2131231531;
    public static final int bg_radius8_white = 2131231533;
    public static final int bg_radius8_white20 = 2131231534;
    public static final int bg_radius8_white5 = 2131231535;
    public static final int bg_radius9_c1_1 = 2131231536;
    public static final int bg_right_radius10_resident2 = 2131231543;
    public static final int bg_right_radius14_c1 = 2131231544;
    public static final int bg_right_radius20_c2 = 2131231545;
    public static final int bg_seekbar_thumb = 2131231547;
    /**
     * These three bg_ fields hold IDs distinct from the bg_weather_ fields with similar words in
     * their names, so swapping bg_squall for bg_weather_squall changes which drawable is loaded.
     */
    public static final int bg_smoke = 2131231550;
    public static final int bg_squall = 2131231552;
    public static final int bg_stroke_radius28_white10 = 2131231561;
    public static final int bg_thunderstorm = 2131231563;
    public static final int bg_top_radius10_resident = 2131231564;
    public static final int bg_top_radius12_c1 = 2131231565;
    public static final int bg_top_radius12_trans50 = 2131231566;
    public static final int bg_top_radius16_c1 = 2131231567;
    public static final int bg_top_radius16_c1_1 = 2131231568;
    public static final int bg_top_radius16_c5 = 2131231569;
    public static final int bg_top_radius16_c7_blue = 2131231570;
    public static final int bg_top_radius20_c1 = 2131231571;
    public static final int bg_top_radius24_c1 = 2131231572;
    public static final int bg_top_radius24_c1_1 = 2131231573;
    public static final int bg_top_radius24_notify_per_bg = 2131231574;
    public static final int bg_trans_trans50 = 2131231578;
    /**
     * The bg_weather_ fields span 2131231581 to 2131231600, and a condition name matches a set of
     * ic_weather_ fields further down, so code that maps a condition to both a background and an
     * icon reads one field from each set.
     */
    public static final int bg_weather_alert = 2131231581;
    public static final int bg_weather_broken_cloud = 2131231582;
    public static final int bg_weather_clear = 2131231583;
    public static final int bg_weather_dust = 2131231584;
    public static final int bg_weather_few_cloud = 2131231585;
    public static final int bg_weather_fog = 2131231586;
    public static final int bg_weather_haze = 2131231587;
    public static final int bg_weather_moon_clear = 2131231588;
    public static final int bg_weather_moon_few_cloud = 2131231589;
    public static final int bg_weather_moon_fog = 2131231590;
    public static final int bg_weather_moon_shower_rain = 2131231591;
    public static final int bg_weather_push = 2131231592;
    public static final int bg_weather_rain = 2131231593;
    public static final int bg_weather_scattered_cloud = 2131231594;
    public static final int bg_weather_shower_rain = 2131231595;
    public static final int bg_weather_snow = 2131231596;
    public static final int bg_weather_squall = 2131231597;
    public static final int bg_weather_thunderstorm = 2131231599;
    public static final int bg_weather_tornado = 2131231600;
    public static final int btn_add_heart_rate = 2131231671;
    public static final int btn_add_pressure = 2131231672;
    public static final int btn_add_sugar = 2131231673;
    public static final int btn_c5_5 = 2131231674;
    public static final int btn_c5_normal = 2131231675;
    public static final int btn_c6_normal = 2131231676;
    public static final int btn_c7_4_blue = 2131231677;
    public static final int btn_c7_blue = 2131231678;
    public static final int btn_go = 2131231683;
    public static final int btn_take_normal = 2131231691;
    public static final int btn_white = 2131231692;
    public static final int btn_white_20 = 2131231693;
    public static final int color_c1_1 = 2131231695;
    /**
     * The ic_ fields are IDs like the rest: holding one does not load the image, which happens
     * only when the int is passed to a resource lookup.
     */
    public static final int ic_ad_bg = 2131231832;
    /**
     * The five air quality fields are consecutive, 2131231834 to 2131231838, but since the numbers
     * can shift between builds, choosing one by level should go through the named fields, not by
     * adding the level to the first value.
     */
    public static final int ic_air_quality_1 = 2131231834;
    public static final int ic_air_quality_2 = 2131231835;
    public static final int ic_air_quality_3 = 2131231836;
    public static final int ic_air_quality_4 = 2131231837;
    public static final int ic_air_quality_5 = 2131231838;
    public static final int ic_closed_black = 2131231849;
    public static final int ic_get_up = 2131231851;
    public static final int ic_location_colourful = 2131231857;
    public static final int ic_logo = 2131231858;
    public static final int ic_reposition = 2131231868;
    public static final int ic_warn = 2131231871;
    /**
     * Each ic_weather_ condition has a plain entry and a _big entry exactly one apart, for example
     * clear is 2131231874 and clear_big is 2131231875.
     */
    public static final int ic_weather_broken_clouds = 2131231872;
    public static final int ic_weather_broken_clouds_big = 2131231873;
    public static final int ic_weather_clear = 2131231874;
    public static final int ic_weather_clear_big = 2131231875;
    public static final int ic_weather_dust = 2131231876;
    public static final int ic_weather_dust_big = 2131231877;
    public static final int ic_weather_few_clouds = 2131231878;
    public static final int ic_weather_few_clouds_big = 2131231879;
    public static final int ic_weather_fog = 2131231880;
    public static final int ic_weather_fog_big = 2131231881;
    public static final int ic_weather_haze = 2131231882;
    public static final int ic_weather_haze_big = 2131231883;
    public static final int ic_weather_moon_clear = 2131231884;
    public static final int ic_weather_moon_clear_big = 2131231885;
    public static final int ic_weather_moon_few_clouds = 2131231886;
    public static final int ic_weather_moon_few_clouds_big = 2131231887;
    public static final int ic_weather_moon_fog = 2131231888;
    public static final int ic_weather_moon_fog_big = 2131231889;
    public static final int ic_weather_moon_shower_rain = 2131231890;
    public static final int ic_weather_moon_shower_rain_big = 2131231891;
    /**
     * ic_weather_normal is the only ic_weather_ entry here without a _big partner.
     */
    public static final int ic_weather_normal = 2131231892;
    public static final int ic_weather_rain = 2131231893;
    public static final int ic_weather_rain_big = 2131231894;
    public static final int ic_weather_scattered_clouds = 2131231895;
    public static final int ic_weather_scattered_clouds_big = 2131231896;
    public static final int ic_weather_shower_rain = 2131231897;
    public static final int ic_weather_shower_rain_big = 2131231898;
    public static final int ic_weather_snow = 2131231899;
    public static final int ic_weather_snow_big = 2131231900;
    public static final int ic_weather_squall = 2131231901;
    public static final int ic_weather_squall_big = 2131231902;
    public static final int ic_weather_thunderstorm = 2131231903;
    public static final int ic_weather_thunderstorm_big = 2131231904;
    public static final int ic_weather_tornado = 2131231905;
    public static final int ic_weather_tornado_big = 2131231906;
    /**
     * The icon_ fields occupy the consecutive range 2131231907 to 2131231916.
     */
    public static final int icon_close = 2131231907;
    public static final int icon_day = 2131231908;
    public static final int icon_drop_down = 2131231909;
    public static final int icon_humidity = 2131231910;
    public static final int icon_line_arrow_left_small = 2131231911;
    public static final int icon_line_arrow_right_small = 2131231912;
    public static final int icon_location = 2131231913;
    public static final int icon_more = 2131231914;
    public static final int icon_sunrise = 2131231915;
    public static final int icon_wind = 2131231916;
    /**
     * The layer_ names are kept as written, including the spelling of layer_raidus30_c5, because a
     * field name must match its resource name to be generated with it.
     */
    public static final int layer_b6_1_normal = 2131231919;
    public static final int layer_b6_2_new = 2131231920;
    public static final int layer_b6_2_normal = 2131231921;
    public static final int layer_b6_2_normal_min = 2131231922;
    public static final int layer_c1 = 2131231923;
    public static final int layer_radius24_c1 = 2131231934;
    public static final int layer_raidus30_c5 = 2131231935;
    public static final int native_2_btn = 2131232150;
    /**
     * The ripple_ fields run 2131232170 to 2131232199; a name with mask, oval or a radius token is
     * a separate resource with its own ID, not a variant of a shared one.
     */
    public static final int ripple_c1 = 2131232170;
    public static final int ripple_c1_mask = 2131232171;
    public static final int ripple_c1_mask_radius49 = 2131232172;
    public static final int ripple_c2_mask = 2131232173;
    public static final int ripple_c2_mask_radius10 = 2131232174;
    public static final int ripple_c2_mask_radius12 = 2131232175;
    public static final int ripple_c2_mask_radius14 = 2131232176;
    public static final int ripple_c2_mask_radius16 = 2131232177;
    public static final int ripple_c3_mask = 2131232178;
    public static final int ripple_c4_mask = 2131232179;
    public static final int ripple_c4_mask_oval = 2131232180;
    public static final int ripple_c4_mask_radius49 = 2131232191;
    public static final int ripple_c5_8_mask_oval = 2131232194;
    public static final int ripple_half_mask = 2131232198;
    public static final int ripple_radius6_c2 = 2131232199;
    /**
     * The sel_ fields sit between 2131232209 and 2131232240, and each b-series selector has its
     * own ID apart from the b-series normal drawables above.
     */
    public static final int sel_ai_doctor_confirm_bg = 2131232209;
    public static final int sel_b1 = 2131232210;
    public static final int sel_b1_1 = 2131232211;
    public static final int sel_b1_c6 = 2131232212;
    public static final int sel_b2 = 2131232213;
    public static final int sel_b2_1 = 2131232214;
    public static final int sel_b3 = 2131232215;
    public static final int sel_b4 = 2131232216;
    public static final int sel_b5 = 2131232217;
    public static final int sel_b5_1 = 2131232218;
    public static final int sel_b5_2 = 2131232219;
    public static final int sel_b5_3 = 2131232220;
    public static final int sel_b5_4 = 2131232221;
    public static final int sel_btn_c6 = 2131232223;
    public static final int sel_btn_go = 2131232224;
    public static final int sel_check_background = 2131232225;
    public static final int sel_check_foreground = 2131232226;
    public static final int sel_constellation = 2131232228;
    public static final int sel_subscribe = 2131232233;
    public static final int sel_take_waiting = 2131232240;
    /**
     * This ID is used like the others; any use of it outside a resource lookup is not shown in
     * this class.
     */
    public static final int shortcut_weather = 2131232292;
    /**
     * The svg_ fields are resource IDs like the others, and the svg prefix is only part of the
     * name.
     */
    public static final int svg_ad = 2131232299;
    public static final int svg_ad2 = 2131232300;
    public static final int svg_ad3 = 2131232301;
    public static final int svg_correct = 2131232363;
    public static final int svg_drink_water2 = 2131232370;
    public static final int svg_icon_confirm = 2131232413;
    public static final int svg_music_adopt_0 = 2131232464;
    public static final int svg_music_adopt_1 = 2131232465;
    public static final int svg_water = 2131232528;
    /**
     * The thumb and track fields form two runs of three consecutive IDs, 2131232538 to 2131232540
     * and 2131232543 to 2131232545, each with off, on and selector entries.
     */
    public static final int thumb_off = 2131232538;
    public static final int thumb_on = 2131232539;
    public static final int thumb_selector = 2131232540;
    public static final int track_off = 2131232543;
    public static final int track_on = 2131232544;
    public static final int track_selector = 2131232545;
}
