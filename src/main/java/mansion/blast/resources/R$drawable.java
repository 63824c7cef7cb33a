package mansion.blast.resources;

/**
 * Drawable.
 * <p>
 * 图片
 */

@SuppressWarnings("all")
public final class R$drawable {
    /**
     * Callers inline this constant value, so changing it means recompiling them.
     */
    public static final int ic_notification = 2131099847;

    private R$drawable() {
    }
}
