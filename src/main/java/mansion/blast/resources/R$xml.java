package mansion.blast.resources;

/**
 * XML.
 * <p>
 * xml资源
 */

@SuppressWarnings("all")
public final class R$xml {
    /**
     * Callers inline this constant value, so changing it means recompiling them.
     */
    public static final int network_security_config = 2131689473;

    private R$xml() {
    }
}
