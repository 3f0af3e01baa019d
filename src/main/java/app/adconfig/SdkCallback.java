/*
 * Empty SdkListener that configureSdk installs as ReportDispatcher's listener.
 */
package app.adconfig;

import sdk.SdkListener;

public final class SdkCallback implements SdkListener {
}
