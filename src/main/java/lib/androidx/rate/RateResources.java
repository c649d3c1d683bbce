/*
 * Holds fixed integer identifiers grouped by kind: colours, drawables, fonts, view ids, layouts,
 * mipmaps, raw files, strings and styles. The rate package refers to them as
 * RateResources.<kind>.<name>, the way FontUtils passes font.lato_extrabold to
 * FontLoader.loadFont. Nothing is looked up here; each value is a plain static int that is read
 * when a caller uses it. The fields are not final, so callers read them at run time instead of
 * having them inlined as compile-time constants, and they cannot serve as case labels in a switch.
 */
package lib.androidx.rate;

public final class RateResources {
    /**
     * The private constructor, repeated in every nested class, means these classes only group
     * static fields and are never instantiated.
     */
    private RateResources() { }

    /**
     * Colour identifiers. Several come in related pairs, such as rate_dialog_button_bg_start and
     * _end, or rate_bubble_tips_bg and its _disable variant, so code that switches between states
     * uses both members of a pair.
     */
    public static final class color {
        private color() { }

        public static int color_100_000000 = 2131099746;
        public static int color_100_1a31ff = 2131099747;
        public static int color_100_3c8aff = 2131099748;
        public static int color_100_FFFFFF = 2131099749;
        public static int nav_dialog_dark_color = 2131100548;
        public static int navigation_bar_color = 2131100549;
        public static int rate_bubble_tips_bg = 2131100567;
        public static int rate_bubble_tips_bg_disable = 2131100568;
        public static int rate_dialog_bottom_bg = 2131100569;
        public static int rate_dialog_bubble_text = 2131100570;
        public static int rate_dialog_button_ask_text = 2131100571;
        public static int rate_dialog_button_bg_disable = 2131100572;
        public static int rate_dialog_button_bg_end = 2131100573;
        public static int rate_dialog_button_bg_start = 2131100574;
        public static int rate_dialog_button_improve = 2131100575;
        public static int rate_dialog_thank_bg = 2131100576;
        public static int rate_dialog_tips_text = 2131100577;
        public static int rate_dialog_title_text = 2131100578;
        public static int rs_btn_text = 2131100583;
        public static int rs_dialog_rate_bg = 2131100584;
        public static int rs_dialog_top_bg = 2131100585;
        public static int ru_dialog_rate_enable = 2131100586;
        public static int ru_dialog_rate_unenable = 2131100587;
        public static int transparent = 2131100608;
    }
    /**
     * Drawable identifiers, kept apart from the bitmap images listed under mipmap.
     */
    public static final class drawable {
        private drawable() { }

        public static int rate_bg_btn_light = 2131231697;
        public static int rate_bubble_tips = 2131231698;
        public static int rate_tv_color_rate = 2131231699;
        public static int selector_rate_button = 2131231701;
    }
    /**
     * Font identifiers. lato_extrabold is the one that FontUtils.initFont loads in the background;
     * the Font* entries in style carry matching weight names.
     */
    public static final class font {
        private font() { }

        public static int lato_bold = 2131296256;
        public static int lato_extrabold = 2131296257;
        public static int lato_semibold = 2131296258;
    }
    /**
     * View identifiers. The star rows come as two sets of five, rate_iv_star_1 to _5 and
     * rate_iv_anim_star_1 to _5. Code that addresses a star by position must map index 1 to 5 onto
     * the matching field in the right set.
     */
    public static final class id {
        private id() { }

        public static int cl_bubble_arrow = 2131361979;
        public static int dia_tip_title = 2131362025;
        public static int iv_bubble_arrow = 2131362181;
        public static int rate_cl_title_top = 2131362550;
        public static int rate_iv_anim_star_1 = 2131362551;
        public static int rate_iv_anim_star_2 = 2131362552;
        public static int rate_iv_anim_star_3 = 2131362553;
        public static int rate_iv_anim_star_4 = 2131362554;
        public static int rate_iv_anim_star_5 = 2131362555;
        public static int rate_iv_rate = 2131362556;
        public static int rate_iv_star_1 = 2131362557;
        public static int rate_iv_star_2 = 2131362558;
        public static int rate_iv_star_3 = 2131362559;
        public static int rate_iv_star_4 = 2131362560;
        public static int rate_iv_star_5 = 2131362561;
        public static int rate_tv_rate = 2131362562;
        public static int rate_tv_the_best_we_can_get = 2131362563;
        public static int rate_tv_tips = 2131362564;
        public static int rate_tv_title = 2131362565;
        public static int space_star_end = 2131362646;
        public static int space_star_start = 2131362647;
        public static int tv_description = 2131362735;
        public static int tv_improve = 2131362738;
        public static int tv_ok = 2131362739;
        public static int view_star_ripple = 2131362752;
    }
    /**
     * Three layout identifiers, one for each of the ask, rate-us and thank dialogs as named, all
     * sharing the _r3 suffix.
     */
    public static final class layout {
        private layout() { }

        public static int rate_dialog_ask_r3 = 2131558638;
        public static int rate_dialog_rate_us_r3 = 2131558639;
        public static int rate_dialog_thank_r3 = 2131558640;
    }
    /**
     * Mipmap identifiers for the rating images. rate_pic_rate_star and rate_pic_rate_unstar form a
     * star and unstar pair, and rate_pic_rate_unstart_5 is a separate fifth-star variant.
     */
    public static final class mipmap {
        private mipmap() { }

        public static int rate_bubble_arrow = 2131755012;
        public static int rate_pic_background = 2131755013;
        public static int rate_pic_rate_star = 2131755014;
        public static int rate_pic_rate_unstar = 2131755015;
        public static int rate_pic_rate_unstart_5 = 2131755016;
    }
    /**
     * Raw identifiers: one for each star count from onestar to fivestar, plus rate_default. The
     * fields are ordered alphabetically, not by count, so their order here says nothing about
     * their rating.
     */
    public static final class raw {
        private raw() { }
        public static int fivestar = 2131886087;
        public static int fourstar = 2131886088;
        public static int onestar = 2131886094;
        public static int rate_default = 2131886103;
        public static int threestar = 2131886104;
        public static int twostar = 2131886105;
    }
    /**
     * String identifiers for dialog titles, tips and button labels, listed alphabetically whatever
     * their prefix.
     */
    public static final class string {
        private string() { }

        public static int action_ok = 2131951647;
        public static int do_you_like_x = 2131951803;
        public static int make_you_more_satisfied = 2131952027;
        public static int not_so_much = 2131952204;
        public static int pdf_reader3_grateful_you_rate = 2131952234;
        public static int pdf_reader3_rating_heartbreaking = 2131952235;
        public static int pdf_reader3_rating_satisfied = 2131952236;
        public static int pdf_reader3_rating_thanks_improve = 2131952237;
        public static int pdf_reader3_tell_us_improve = 2131952238;
        public static int pdf_reader3_top_rating = 2131952239;
        public static int pdf_reader3_top_rating_thanks = 2131952240;
        public static int rate = 2131952283;
        public static int rate_low_rating = 2131952284;
        public static int rate_on_google = 2131952285;
        public static int scanner_lib_rate_oh_no = 2131952337;
        public static int thanks = 2131952397;
        public static int yes_like = 2131952574;
    }
    /**
     * Style identifiers. FontBold, FontExtraBold and FontSemiBold follow the weight names of the
     * fonts; FullScreenDialog and PickerBottomSheetDialog are the two dialog-named entries.
     */
    public static final class style {
        private style() { }

        public static int FontBold = 2132017451;
        public static int FontExtraBold = 2132017452;
        public static int FontSemiBold = 2132017453;
        public static int FullScreenDialog = 2132017454;
        public static int PickerBottomSheetDialog = 2132017481;
    }
}
