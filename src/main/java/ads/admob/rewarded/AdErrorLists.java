/*
 * Builds two fixed lists of lowercase error-message fragments once, when the class is first
 * loaded. One holds load failures tied to networking, fill, request building or ad-server replies.
 * The other holds messages kept apart as ignorable. Both are public, static and mutable lists.
 */
package ads.admob.rewarded;

import java.util.ArrayList;

public final class AdErrorLists {

    /**
     * Every entry is written in lowercase, exception class names included, so any comparison
     * against these entries must use lowercase text to match.
     */
    public static final ArrayList networkErrorMessages;
    public static final ArrayList ignoredMessages;

    static {
        networkErrorMessages = new ArrayList();
        ignoredMessages = new ArrayList();

        networkErrorMessages.add("network error");
        networkErrorMessages.add("no ads meet ecpm floor");
        networkErrorMessages.add("no ad config");
        networkErrorMessages.add("error while connecting to ad server");

        networkErrorMessages.add("java.net.unknownhostexception");
        networkErrorMessages.add("no fill");
        networkErrorMessages.add("internal error");
        networkErrorMessages.add("unable to obtain a javascriptengine");

        networkErrorMessages.add("java.net.sockettimeoutexception");
        networkErrorMessages.add("java.net.connectexception");
        networkErrorMessages.add("error building request url");
        networkErrorMessages.add("java.net.socketexception");

        networkErrorMessages.add("received error http response code");
        networkErrorMessages.add("no network connection");
        networkErrorMessages.add("retrieve required value in native ad response failed");
        networkErrorMessages.add("javax.net.ssl.sslexception");

        networkErrorMessages.add("unable to parse serverresponse");
        networkErrorMessages.add("error connecting to ad server");
        networkErrorMessages.add("javax.net.ssl.sslhandshakeexception");
        networkErrorMessages.add("javax.net.ssl.sslprotocolexception");

        networkErrorMessages.add("admob no msg");

        networkErrorMessages.add("ad unit doesn't match format");

        // Kept apart from the network list: a timeout, and a show attempt made while the app is in
        // the background.
        ignoredMessages.add("timeout");
        ignoredMessages.add("the ad can not be shown when app is not in foreground");
    }
}
