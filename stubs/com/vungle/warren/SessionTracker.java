// Stand-in for the Vungle ads SDK 6.x (com.vungle.warren, not served): the session events it would send (kept in memory; sent nowhere).
package com.vungle.warren;

import com.vungle.warren.model.SessionData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionTracker {
    private static final SessionTracker INSTANCE = new SessionTracker();

    public final List<SessionData> events = new CopyOnWriteArrayList<>();

    public static SessionTracker getInstance() { return INSTANCE; }

    public void trackEvent(SessionData data) { events.add(data); }
}
