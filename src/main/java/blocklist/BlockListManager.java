package blocklist;

import java.util.HashSet;
import java.util.Set;

/** The class names of screens that are not to be shown (filled by RMApplication from its assets). */
public final class BlockListManager {
    private static final BlockListManager INSTANCE = new BlockListManager();

    public final Set<String> blockList = new HashSet<>();

    private BlockListManager() {
    }

    public static BlockListManager getInstance() {
        return INSTANCE;
    }
}
