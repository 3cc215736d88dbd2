// Stands in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): events are kept in memory, nothing is uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AnalyticsClient;

/** One instance per process, as with Firebase; logged events can be read back. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client that user properties are set through. */
    public final AnalyticsClient a = new AnalyticsClient();
    private final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(new Event(name, params == null ? null : new Bundle(params)));
        }
    }

    public void setUserProperty(String name, String value) {
        a.setUserProperty(name, value);
    }

    /** The events logged so far, oldest first. */
    public List<Event> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** A logged event: its name and parameters (null when none). */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
