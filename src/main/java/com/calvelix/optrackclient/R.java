package com.calvelix.optrackclient;

public final class R {
    public static final class attr {
        public static final int bb_icon_left = 2130771969;
        public static final int bb_icon_right = 2130771970;
        public static final int bb_roundedCorners = 2130771971;
        public static final int bb_size = 2130771973;
        public static final int bb_text_alignment = 2130771972;
        public static final int bb_text_gravity = 2130771974;
        public static final int bb_type = 2130771968;
        public static final int bct_image = 2130771983;
        public static final int bct_minimal = 2130771985;
        public static final int bct_size = 2130771984;
        public static final int be_roundedCorners = 2130771976;
        public static final int be_state = 2130771977;
        public static final int bt_height = 2130771981;
        public static final int bt_image = 2130771979;
        public static final int bt_inside_padding = 2130771982;
        public static final int bt_roundedCorners = 2130771978;
        public static final int bt_width = 2130771980;
        public static final int fa_icon = 2130771975;
    }

    public static final class color {
        public static final int bbutton_danger = 2130968586;
        public static final int bbutton_danger_disabled = 2130968590;
        public static final int bbutton_danger_disabled_edge = 2130968591;
        public static final int bbutton_danger_edge = 2130968587;
        public static final int bbutton_danger_pressed = 2130968588;
        public static final int bbutton_danger_pressed_edge = 2130968589;
        public static final int bbutton_default = 2130968610;
        public static final int bbutton_default_disabled = 2130968614;
        public static final int bbutton_default_disabled_edge = 2130968615;
        public static final int bbutton_default_edge = 2130968611;
        public static final int bbutton_default_pressed = 2130968612;
        public static final int bbutton_default_pressed_edge = 2130968613;
        public static final int bbutton_edittext_border = 2130968578;
        public static final int bbutton_edittext_disabled = 2130968579;
        public static final int bbutton_info = 2130968604;
        public static final int bbutton_info_disabled = 2130968608;
        public static final int bbutton_info_disabled_edge = 2130968609;
        public static final int bbutton_info_edge = 2130968605;
        public static final int bbutton_info_pressed = 2130968606;
        public static final int bbutton_info_pressed_edge = 2130968607;
        public static final int bbutton_inverse = 2130968616;
        public static final int bbutton_inverse_disabled = 2130968620;
        public static final int bbutton_inverse_disabled_edge = 2130968621;
        public static final int bbutton_inverse_edge = 2130968617;
        public static final int bbutton_inverse_pressed = 2130968618;
        public static final int bbutton_inverse_pressed_edge = 2130968619;
        public static final int bbutton_primary = 2130968580;
        public static final int bbutton_primary_disabled = 2130968584;
        public static final int bbutton_primary_disabled_edge = 2130968585;
        public static final int bbutton_primary_edge = 2130968581;
        public static final int bbutton_primary_pressed = 2130968582;
        public static final int bbutton_primary_pressed_edge = 2130968583;
        public static final int bbutton_success = 2130968592;
        public static final int bbutton_success_disabled = 2130968596;
        public static final int bbutton_success_disabled_edge = 2130968597;
        public static final int bbutton_success_edge = 2130968593;
        public static final int bbutton_success_pressed = 2130968594;
        public static final int bbutton_success_pressed_edge = 2130968595;
        public static final int bbutton_warning = 2130968598;
        public static final int bbutton_warning_disabled = 2130968602;
        public static final int bbutton_warning_disabled_edge = 2130968603;
        public static final int bbutton_warning_edge = 2130968599;
        public static final int bbutton_warning_pressed = 2130968600;
        public static final int bbutton_warning_pressed_edge = 2130968601;
        public static final int black = 2130968577;
        public static final int bthumbnail_background = 2130968622;
        public static final int bthumbnail_border = 2130968624;
        public static final int bthumbnail_font = 2130968625;
        public static final int bthumbnail_placeholder = 2130968623;
        public static final int white = 2130968576;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_vertical_margin = 2131034113;
        public static final int bbuton_rounded_corner_radius = 2131034114;
        public static final int bthumbnail_rounded_corner_radius = 2131034115;
        public static final int padding_large = 2131034119;
        public static final int padding_medium = 2131034118;
        public static final int padding_micro = 2131034116;
        public static final int padding_small = 2131034117;
    }

    public static final class drawable {
        public static final int bbuton_danger = 2130837504;
        public static final int bbuton_danger_rounded = 2130837505;
        public static final int bbuton_default = 2130837506;
        public static final int bbuton_default_rounded = 2130837507;
        public static final int bbuton_info = 2130837508;
        public static final int bbuton_info_rounded = 2130837509;
        public static final int bbuton_inverse = 2130837510;
        public static final int bbuton_inverse_rounded = 2130837511;
        public static final int bbuton_primary = 2130837512;
        public static final int bbuton_primary_rounded = 2130837513;
        public static final int bbuton_success = 2130837514;
        public static final int bbuton_success_rounded = 2130837515;
        public static final int bbuton_warning = 2130837516;
        public static final int bbuton_warning_rounded = 2130837517;
        public static final int bthumbnail_container_rounded = 2130837518;
        public static final int bthumbnail_container_square = 2130837519;
        public static final int bthumbnail_placeholder_default = 2130837520;
        public static final int edittext_background = 2130837521;
        public static final int edittext_background_danger = 2130837522;
        public static final int edittext_background_rounded = 2130837523;
        public static final int edittext_background_rounded_danger = 2130837524;
        public static final int edittext_background_rounded_success = 2130837525;
        public static final int edittext_background_rounded_warning = 2130837526;
        public static final int edittext_background_success = 2130837527;
        public static final int edittext_background_warning = 2130837528;
        public static final int ic_launcher = 2130837529;
        public static final int logo = 2130837530;
        public static final int thumbnail_circle = 2130837531;
        public static final int thumbnail_circle_container = 2130837532;
        public static final int thumbnail_circle_minimal = 2130837533;
    }

    public static final class id {
        public static final int container = 2131296268;
        public static final int dimensionsLabel = 2131296270;
        public static final int dismiss = 2131296272;
        public static final int footer = 2131296263;
        public static final int form = 2131296257;
        public static final int header = 2131296256;
        public static final int image = 2131296271;
        public static final int layout = 2131296264;
        public static final int lblLeft = 2131296265;
        public static final int lblMiddle = 2131296266;
        public static final int lblRight = 2131296267;
        public static final int lblTwo = 2131296261;
        public static final int name = 2131296258;
        public static final int placeholder = 2131296269;
        public static final int registerButton = 2131296260;
        public static final int vehicleNumber = 2131296259;

        public static final int settingsButton=2131296262;
        
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int bootstrap_button = 2130903041;
        public static final int bootstrap_thumbnail = 2130903042;
        public static final int bootstrap_thumbnail_circle = 2130903043;
        public static final int footer_repeat = 2130903044;
        public static final int header_gradient = 2130903045;

        public static final int main=2130903046;
        
        public static final int placeholder = 2130903047;

         public static final int popup=2130903048;
        
    }

    public static final class menu {
        public static final int main = 2131230720;
    }

    public static final class string {
        public static final int action_settings = 2131099649;
        public static final int app_name = 2131099648;
        public static final int hello_world = 2131099650;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
    }

    public static final class styleable {
        public static final int BootstrapButton_android_enabled = 0;
        public static final int BootstrapButton_android_layout_weight = 4;
        public static final int BootstrapButton_android_layout_width = 2;
        public static final int BootstrapButton_android_text = 3;
        public static final int BootstrapButton_android_textSize = 1;
        public static final int BootstrapButton_bb_icon_left = 6;
        public static final int BootstrapButton_bb_icon_right = 7;
        public static final int BootstrapButton_bb_roundedCorners = 8;
        public static final int BootstrapButton_bb_size = 10;
        public static final int BootstrapButton_bb_text_alignment = 9;
        public static final int BootstrapButton_bb_text_gravity = 11;
        public static final int BootstrapButton_bb_type = 5;
        public static final int BootstrapCircleThumbnail_android_text = 0;
        public static final int BootstrapCircleThumbnail_bct_image = 1;
        public static final int BootstrapCircleThumbnail_bct_minimal = 3;
        public static final int BootstrapCircleThumbnail_bct_size = 2;
        public static final int BootstrapEditText_android_enabled = 0;
        public static final int BootstrapEditText_android_hint = 3;
        public static final int BootstrapEditText_android_text = 2;
        public static final int BootstrapEditText_android_textSize = 1;
        public static final int BootstrapEditText_be_roundedCorners = 4;
        public static final int BootstrapEditText_be_state = 5;
        public static final int BootstrapThumbnail_android_text = 0;
        public static final int BootstrapThumbnail_bt_height = 4;
        public static final int BootstrapThumbnail_bt_image = 2;
        public static final int BootstrapThumbnail_bt_inside_padding = 5;
        public static final int BootstrapThumbnail_bt_roundedCorners = 1;
        public static final int BootstrapThumbnail_bt_width = 3;
        public static final int FontAwesomeText_fa_icon = 0;

        public static final int[] BootstrapButton = { 16842766, 16842901, 16842996, 16843087, 16843137, 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974 };
        public static final int[] BootstrapCircleThumbnail = { 16843087, 2130771983, 2130771984, 2130771985 };
        public static final int[] BootstrapEditText = { 16842766, 16842901, 16843087, 16843088, 2130771976, 2130771977 };
        public static final int[] BootstrapThumbnail = { 16843087, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982 };
        public static final int[] FontAwesomeText = { 2130771975 };
    }
}
