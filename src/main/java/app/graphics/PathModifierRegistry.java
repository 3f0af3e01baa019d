package app.graphics;

import android.graphics.Path;

import content.PathModifier;

import values.FloatValue;

import java.util.ArrayList;
import java.util.List;

import pathutils.PathTrimmer;

import lifecycle.EventListener;

/**
 * A registry for {@link PathModifier}s.
 */
public final class PathModifierRegistry {
    public static volatile PathModifierRegistry instance;
    // Either the list of path modifiers (mode 1) or an EventListener set from outside
    public Object content;

    public PathModifierRegistry(int mode) {
        if (mode != 1) {
            return;
        }
        content = new ArrayList<>();
    }

    public static PathModifierRegistry getInstance() {
        if (instance == null) {
            synchronized (PathModifierRegistry.class) {
                if (instance == null) {
                    instance = new PathModifierRegistry(0);
                }
            }
        }
        return instance;
    }

    /**
     * Applies all path modifiers on specified path
     *
     * @param path Path
     */
    public final void applyTo(Path path) {
        for (int i = ((List) content).size() - 1; i >= 0; i--) {
            PathModifier modifier = (PathModifier) ((List) content).get(i);
            ThreadLocal threadLocal = PathTrimmer.threadLocal;
            if (modifier != null && !modifier.hidden) {
                PathTrimmer.applyTrim(path, ((FloatValue) modifier.start).getValue() / 100.0F,
                        ((FloatValue) modifier.end).getValue() / 100.0F,
                        ((FloatValue) modifier.offset).getValue() / 360.0F);
            }
        }
    }

    /**
     * Commit a {@link PathModifier} to registry.
     *
     * @param modifier {@link PathModifier}
     */
    public final void add(PathModifier modifier) {
        ((List) content).add(modifier);
    }

    public final EventListener getListener() {
        return (EventListener) content;
    }
}
