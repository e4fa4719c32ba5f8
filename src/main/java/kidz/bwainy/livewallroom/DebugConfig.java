package kidz.bwainy.livewallroom;

/**
 * Build-time debug flag.
 */
public final class DebugConfig {
    /**
     * Compile-time constant: callers inline it, so changing it means recompiling them.
     */
    public static final boolean DEBUG = false;
}
