// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): the debugger settings of the SDK start.
package com.anythink.core.api;

public final class ATDebuggerConfig {
    public static final class Builder {
        public Builder(int networkFirmId) {}

        public ATDebuggerConfig build() { return new ATDebuggerConfig(); }
    }
}
