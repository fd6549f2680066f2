// Stand-in for the Google Mobile Ads banner view (no network, nothing drawn). Written from the callers.
package com.google.android.gms.ads;

public class AdView {
}
