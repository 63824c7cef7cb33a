package mansion.blast.resources;

public final class R {
    private R() {}

    /**
     * Drawable.
     * <p>
     * 图片
     */

    @SuppressWarnings("all")
    public static final class drawable {
        /**
         * Callers inline this constant value, so changing it means recompiling them.
         */
        public static final int ic_notification = 2131099847;

        private drawable() {
        }
    }

    /**
     * XML.
     * <p>
     * xml资源
     */

    @SuppressWarnings("all")
    public static final class xml {
        /**
         * Callers inline this constant value, so changing it means recompiling them.
         */
        public static final int network_security_config = 2131689473;

        private xml() {
        }
    }
}
