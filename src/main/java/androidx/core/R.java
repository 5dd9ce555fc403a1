package androidx.core;

public final class R {

    private R() {}

    public static final class attr {
        public static final int alpha = 0x7f040027;
        public static final int font = 0x7f0400f0;
        public static final int fontProviderAuthority = 0x7f0400f2;
        public static final int fontProviderCerts = 0x7f0400f3;
        public static final int fontProviderFetchStrategy = 0x7f0400f4;
        public static final int fontProviderFetchTimeout = 0x7f0400f5;
        public static final int fontProviderPackage = 0x7f0400f6;
        public static final int fontProviderQuery = 0x7f0400f7;
        public static final int fontStyle = 0x7f0400f8;
        public static final int fontVariationSettings = 0x7f0400f9;
        public static final int fontWeight = 0x7f0400fa;
        public static final int ttcIndex = 0x7f0402b0;

        private attr() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f08047c;
        public static final int notification_bg = 0x7f08047d;
        public static final int notification_bg_low = 0x7f08047e;
        public static final int notification_bg_low_normal = 0x7f08047f;
        public static final int notification_bg_low_pressed = 0x7f080480;
        public static final int notification_bg_normal = 0x7f080481;
        public static final int notification_bg_normal_pressed = 0x7f080482;
        public static final int notification_icon_background = 0x7f080483;
        public static final int notification_template_icon_bg = 0x7f080484;
        public static final int notification_template_icon_low_bg = 0x7f080485;
        public static final int notification_tile_bg = 0x7f080486;
        public static final int notify_panel_notification_icon_bg = 0x7f080487;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 0x7f09001b;
        public static final int action_divider = 0x7f09001d;
        public static final int action_image = 0x7f09001e;
        public static final int action_text = 0x7f090026;
        public static final int actions = 0x7f090027;
        public static final int async = 0x7f090033;
        public static final int blocking = 0x7f090048;
        public static final int chronometer = 0x7f09012a;
        public static final int forever = 0x7f0902cf;
        public static final int icon = 0x7f09032c;
        public static final int icon_group = 0x7f09032e;
        public static final int info = 0x7f090365;
        public static final int italic = 0x7f09036b;
        public static final int line1 = 0x7f0903d1;
        public static final int line3 = 0x7f0903d2;
        public static final int normal = 0x7f0904e0;
        public static final int notification_background = 0x7f0904e7;
        public static final int notification_main_column = 0x7f0904e8;
        public static final int notification_main_column_container = 0x7f0904e9;
        public static final int right_icon = 0x7f090584;
        public static final int right_side = 0x7f090588;
        public static final int tag_transition_group = 0x7f09066f;
        public static final int tag_unhandled_key_event_manager = 0x7f090670;
        public static final int tag_unhandled_key_listeners = 0x7f090671;
        public static final int text = 0x7f090681;
        public static final int text2 = 0x7f090683;
        public static final int time = 0x7f09069f;
        public static final int title = 0x7f0906a4;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0a0015;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 0x7f0c0281;
        public static final int notification_action_tombstone = 0x7f0c0282;
        public static final int notification_template_custom_big = 0x7f0c028a;
        public static final int notification_template_icon_group = 0x7f0c028b;
        public static final int notification_template_part_chronometer = 0x7f0c028f;
        public static final int notification_template_part_time = 0x7f0c0290;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f100485;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f110146;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f110147;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f110149;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f11014c;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f11014e;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1101f7;
        public static final int Widget_Compat_NotificationActionText = 0x7f1101f8;

        private style() {}
    }

    public static final class styleable {
        public static final int[] ColorStateListItem;
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] GradientColor;
        public static final int[] GradientColorItem;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;

        static {
            ColorStateListItem = new int[] { 0x010101a5, 0x0101031f, 0x7f040027 };
            FontFamily = new int[] { 0x7f0400f2, 0x7f0400f3, 0x7f0400f4, 0x7f0400f5, 0x7f0400f6, 0x7f0400f7 };
            FontFamilyFont = new int[] { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0400f0, 0x7f0400f8, 0x7f0400f9, 0x7f0400fa, 0x7f0402b0 };
            GradientColor = new int[] { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
            GradientColorItem = new int[] { 0x010101a5, 0x01010514 };
        }

        private styleable() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f060153;
        public static final int notification_icon_bg_color = 0x7f060154;
        public static final int ripple_material_light = 0x7f06018e;
        public static final int secondary_text_default_material_light = 0x7f0601a4;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070055;
        public static final int compat_button_inset_vertical_material = 0x7f070056;
        public static final int compat_button_padding_horizontal_material = 0x7f070057;
        public static final int compat_button_padding_vertical_material = 0x7f070058;
        public static final int compat_control_corner_material = 0x7f070059;
        public static final int compat_notification_large_icon_max_height = 0x7f07005a;
        public static final int compat_notification_large_icon_max_width = 0x7f07005b;
        public static final int notification_action_icon_size = 0x7f070117;
        public static final int notification_action_text_size = 0x7f070118;
        public static final int notification_big_circle_margin = 0x7f070119;
        public static final int notification_content_margin_start = 0x7f07011a;
        public static final int notification_large_icon_height = 0x7f07011b;
        public static final int notification_large_icon_width = 0x7f07011c;
        public static final int notification_main_column_padding_top = 0x7f07011d;
        public static final int notification_media_narrow_margin = 0x7f07011e;
        public static final int notification_right_icon_size = 0x7f07011f;
        public static final int notification_right_side_padding_top = 0x7f070120;
        public static final int notification_small_icon_background_padding = 0x7f070121;
        public static final int notification_small_icon_size_as_large = 0x7f070122;
        public static final int notification_subtext_size = 0x7f070123;
        public static final int notification_top_pad = 0x7f070124;
        public static final int notification_top_pad_large_text = 0x7f070125;

        private dimen() {}
    }
}
