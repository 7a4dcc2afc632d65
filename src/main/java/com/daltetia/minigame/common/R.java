package com.daltetia.minigame.common;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int app_icon = 2131099748;
        public static final int ic_launcher = 2131099775;

        private drawable() {}
    }
    public static final class string {
        public static final int app_name = 2131361834;

        private string() {}
    }
    public static final class style {
        public static final int AppBaseTheme = 2131427333;
        public static final int AppTheme = 2131427334;

        private style() {}
    }
}
