package com.sellerio;

public final class R {
    private R() {}

    public static final class xml {
        public static final int network_security_config = 0x7f0f0001;
        public static final int ucore_backup_rule = 0x7f0f0002;

        private xml() {}
    }
}
