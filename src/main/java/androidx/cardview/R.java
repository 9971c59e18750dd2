package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int cardBackgroundColor = 0x7f03008e;
        public static int cardCornerRadius = 0x7f03008f;
        public static int cardElevation = 0x7f030090;
        public static int cardMaxElevation = 0x7f030093;
        public static int cardPreventCornerOverlap = 0x7f030094;
        public static int cardUseCompatPadding = 0x7f030096;
        public static int cardViewStyle = 0x7f030097;
        public static int contentPadding = 0x7f0300fd;
        public static int contentPaddingBottom = 0x7f0300fe;
        public static int contentPaddingLeft = 0x7f030100;
        public static int contentPaddingRight = 0x7f030101;
        public static int contentPaddingTop = 0x7f030103;

        private attr() {
        }
    }

    public static final class color {
        public static int cardview_dark_background = 0x7f05002a;
        public static int cardview_light_background = 0x7f05002b;
        public static int cardview_shadow_end_color = 0x7f05002c;
        public static int cardview_shadow_start_color = 0x7f05002d;

        private color() {
        }
    }

    public static final class dimen {
        public static int cardview_compat_inset_shadow = 0x7f060053;
        public static int cardview_default_elevation = 0x7f060054;
        public static int cardview_default_radius = 0x7f060055;

        private dimen() {
        }
    }

    public static final class style {
        public static int Base_CardView = 0x7f14000e;
        public static int CardView = 0x7f1400ed;
        public static int CardView_Dark = 0x7f1400ee;
        public static int CardView_Light = 0x7f1400ef;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CardView = {
            android.R.attr.minWidth, android.R.attr.minHeight, 0x7f03008e, 0x7f03008f, 0x7f030090, 0x7f030093, 0x7f030094, 0x7f030096, 0x7f0300fd, 0x7f0300fe, 0x7f030100, 0x7f030101, 0x7f030103
        };
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }
}
