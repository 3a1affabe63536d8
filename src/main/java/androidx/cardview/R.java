package androidx.cardview;

public final class R {

    public static final class attr {
        public static final int cardBackgroundColor = 2132213950;
        public static final int cardCornerRadius = 2132213951;
        public static final int cardElevation = 2132213952;
        public static final int cardMaxElevation = 2132213954;
        public static final int cardPreventCornerOverlap = 2132213955;
        public static final int cardUseCompatPadding = 2132213956;
        public static final int cardViewStyle = 2132213957;
        public static final int contentPadding = 2132214097;
        public static final int contentPaddingBottom = 2132214098;
        public static final int contentPaddingLeft = 2132214099;
        public static final int contentPaddingRight = 2132214100;
        public static final int contentPaddingTop = 2132214101;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2132344912;
        public static final int cardview_light_background = 2132344913;
        public static final int cardview_shadow_end_color = 2132344914;
        public static final int cardview_shadow_start_color = 2132344915;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2132410459;
        public static final int cardview_default_elevation = 2132410460;
        public static final int cardview_default_radius = 2132410461;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2133131299;
        public static final int CardView = 2133131513;
        public static final int CardView_Dark = 2133131514;
        public static final int CardView_Light = 2133131515;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {16843071, 16843072, 2132213950, 2132213951, 2132213952, 2132213954, 2132213955, 2132213956, 2132214097, 2132214098, 2132214099, 2132214100, 2132214101};

        private styleable() {
        }
    }

    private R() {
    }
}
